/*
 * Pairs a nullable total with a list of entries and params.
 */
package com.zenlarix.countrysidehouseandriod

class AIHuoQuTuZhiModel(
    val total:Int?,
    val list: MutableList<AIHuoQuTuZhiListModel>?,
    val params: ParamsModel?
)

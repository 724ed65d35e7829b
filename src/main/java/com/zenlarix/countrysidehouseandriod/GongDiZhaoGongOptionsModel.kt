/*
 * Wraps a nullable list of option groups with code, msg and time.
 */
package com.zenlarix.countrysidehouseandriod

class GongDiZhaoGongOptionsModel(
    val code: Int?,
    val msg: String?,
    val time: String?,
    val data: List<GongDiZhaoGongOptionsDetailModel>?
)

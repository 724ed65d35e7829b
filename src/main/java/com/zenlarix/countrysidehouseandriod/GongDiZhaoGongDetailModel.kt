/*
 * Wraps a total count and the list of GongDiZhaoGongDetailListModel entries.
 */
package com.zenlarix.countrysidehouseandriod

class GongDiZhaoGongDetailModel(
    val total: Int?,
    val list: List<GongDiZhaoGongDetailListModel>?
)

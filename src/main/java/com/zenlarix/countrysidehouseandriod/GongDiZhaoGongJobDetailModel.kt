/*
 * Wraps a total count and the list of GongDiZhaoGongJobDetailListModel entries.
 */
package com.zenlarix.countrysidehouseandriod

class GongDiZhaoGongJobDetailModel(
    val total: Int?,
    val list: List<GongDiZhaoGongJobDetailListModel>?
)

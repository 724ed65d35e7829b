/*
 * Reuses seven of DrawingInfoModel's field names with the same types, all nullable.
 */
package com.zenlarix.countrysidehouseandriod

class DrawingListModel(
    val id: String?,
    val title: String?,
    val cover_image: String?,
    val cost_money: Int?,
    val jianzhu_area: String?,
    val dept: String?,
    val width: String?
) {
}

/*
 * All nine fields are nullable; updatetime and createtime are Int here, unlike the String fields
 * with the same names in DrawingInfoModel.
 */
package com.zenlarix.countrysidehouseandriod

class GongDiZhaoGongDetailListCategoryModel (
    val id: Int?,
    val pid: Int?,
    val name: String?,
    val image: String?,
    val worker_num: Int?,
    val status: String?,
    val weigh: Int?,
    val updatetime: Int?,
    val createtime: Int?
) {
}

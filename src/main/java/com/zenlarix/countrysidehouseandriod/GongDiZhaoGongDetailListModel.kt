/*
 * Holds one entry of the list carried by GongDiZhaoGongDetailModel, with flat fields plus the
 * nested tag_list and category_list. It is a plain class, not a data class, so instances compare
 * by reference and have no copy().
 */
package com.zenlarix.countrysidehouseandriod

class GongDiZhaoGongDetailListModel(
    val w_id: Int?,
    val enterprise_id: Int?,
    val gender: Int?,
    val salary_type: String?,
    val salary: String?,
    val age: Int?,
    val summary: String?,
    val createtime: Int?,
    val province: String?,
    val city: String?,
    val district: String?,
    val address: String?,
    val category_id: String?,
    val need_ids: String?,
    val leader: String?,
    val utype: Int?,
    val score: Int?,
    val logo: String?,
    val id: Int?,
    val residue_time: Int?,
    val status: String?,
    val d: String?,
    val logintime: Int?,
    val tag_list: List<GongDiZhaoGongDetailListTagModel>?,
    val category_list: List<GongDiZhaoGongDetailListCategoryModel>?,
    val active_time: String?
)

/*
 * Holds one entry of the list in GongDiZhaoGongJobDetailModel. Compared with
 * GongDiZhaoGongDetailListModel it adds title, name and tag_ids, drops need_ids and leader, and
 * reuses the same tag and category item types. All properties are nullable.
 */
package com.zenlarix.countrysidehouseandriod

class GongDiZhaoGongJobDetailListModel(
    val w_id: Int?,
    val enterprise_id: Int?,
    val gender: Int?,
    val salary_type: String?,
    val salary: String?,
    val age: Int?,
    val title: String?,
    val summary: String?,
    val createtime: Int?,
    val province: String?,
    val city: String?,
    val district: String?,
    val address: String?,
    val category_id: String?,
    val utype: Int?,
    val score: Int?,
    val logo: String?,
    val name: String?,
    val tag_ids: String?,
    val id: Int?,
    val residue_time: Int?,
    val status: String?,
    val d: String?,
    val logintime: Int?,
    val tag_list: List<GongDiZhaoGongDetailListTagModel>?,
    val category_list: List<GongDiZhaoGongDetailListCategoryModel>?,
    val active_time: String?
)

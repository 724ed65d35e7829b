package com.zenlarix.countrysidehouseandriod

/**
 * Every field is nullable; lng, lat and score are Strings, so numeric use needs parsing plus null
 * and format checks.
 */
class GongDiZhaoGongGongRenDetailWorkerModel(
    val id: Int?,
    val enterprise_id: Int?,
    val admin_id: Int?,
    val category_id: String?,
    val age: Int?,
    val gender: Int?,
    val salary_type: String?,
    val salary: String?,
    val province: String?,
    val city: String?,
    val district: String?,
    val address: String?,
    val lng: String?,
    val lat: String?,
    val score: String?,
    val status: String?,
    val tag_ids: String?,
    val summary: String?,
    val desc: String?,
    val updatetime: Int?,
    val createtime: Int?
)

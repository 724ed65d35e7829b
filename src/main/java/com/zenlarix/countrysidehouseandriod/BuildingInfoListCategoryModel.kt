/*
 * Category record with nullable fields, where isSelected is the only var, so it can be changed
 * after the object is built.
 */
package com.zenlarix.countrysidehouseandriod

class BuildingInfoListCategoryModel (
    val id: Int?,
    val pid: Int?,
    val name: String?,
    val weigh: Int?,
    val seo_title: String?,
    val seo_keyword: String?,
    val seo_describe: String?,
    val status: Int?,
    val create_time: Long?,
    val update_time: Long?,
    var isSelected: Boolean?

)

/*
 * Groups prew and next lists of article entries, two category lists, and nullable title, keywords,
 * description and info strings.
 */
package com.zenlarix.countrysidehouseandriod

class BuildingDetailInfoListModel(
    val prew:MutableList<BuildingDetailInfoListNextModel>?,
    val next:MutableList<BuildingDetailInfoListNextModel>?,
    val categoryOne:MutableList<BuildingInfoListCategoryModel>?,
    val categoryTwo:MutableList<BuildingInfoListCategoryModel>?,
    val title:String?,
    val keywords:String?,
    val description:String?,
    val info:String?
)

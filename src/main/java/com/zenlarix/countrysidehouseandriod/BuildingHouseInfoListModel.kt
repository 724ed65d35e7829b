/*
 * Holds activeId and firstActiveId, one categoryOne, a categoryTwo list, list items with their
 * total, and title, description and keywords.
 */
package com.zenlarix.countrysidehouseandriod

class BuildingHouseInfoListModel(
    val activeId:Int?,
    val firstActiveId:Int?,
    val categoryOne:BuildingInfoListCategoryModel?,
    val categoryTwo:MutableList<BuildingInfoListCategoryModel>?,
    val total:Int?,
    val list:MutableList<BuildingInfoListListModel>?,
    val title:String?,
    val description:String?,
    val keywords:String?

)

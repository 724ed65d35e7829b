/*
 * A short case entry in SheJiShiInfoListModel.cases; area is a nullable Int here, not a string.
 */
package com.zenlarix.countrysidehouseandriod

class SheJiShiInfoListCaseModel(
    val id :Int?,
    val name :String?,
    val cover_image :String?,
    val area :Int?,
    val cost : String?,
    val province: String?,
    val city:String?,
    val district:String?
)

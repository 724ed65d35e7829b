/*
 * A case entry in SheJiShiListDetailInfoModel.cases, with area and cost as strings plus a source
 * field that the list-row case model lacks.
 */
package com.zenlarix.countrysidehouseandriod

class SheJiShiListDetailInfoCasesModel (
    val id : Int?,
    val name: String?,
    val area: String?,
    val cost: String?,
    val province: String?,
    val city: String?,
    val district: String?,
    val cover_image: String?,
    val source: String?


)

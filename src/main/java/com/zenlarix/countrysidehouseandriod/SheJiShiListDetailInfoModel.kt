/*
 * Holds the detail of one entry, with info_images as TeamListDetailQiYeXuanChuanModel items. tags
 * and cases are declared non-null, unlike every other field, so Kotlin code reads them without
 * null checks.
 */
package com.zenlarix.countrysidehouseandriod

class SheJiShiListDetailInfoModel (
    val id : Int?,
    val name: String?,
    val province: String?,
    val city: String?,
    val district: String?,
    val address: String?,
    val pledge_money: String?,
    val score: String?,
    val summary: String?,
    val createtime : String?,
    val info_images : List<TeamListDetailQiYeXuanChuanModel>?,
    val tags: String,
    val cases: List<SheJiShiListDetailInfoCasesModel>

)

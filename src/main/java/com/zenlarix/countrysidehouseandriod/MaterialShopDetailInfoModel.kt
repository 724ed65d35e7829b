/*
 * Carries one material shop's detail: location, logo, summary, status and time values as nullable
 * Strings, plus nullable lists of tags and of goods entries.
 */
package com.zenlarix.countrysidehouseandriod

/**
 * lng and lat are Strings, so they must be converted before any numeric use, and either may be
 * null.
 */
class MaterialShopDetailInfoModel (
    val id: String?,
    val name: String?,
    val province: String?,
    val city: String?,
    val district: String?,
    val address: String?,
    val lng: String?,                 // 经度
    val lat: String?,                 // 纬度
    val logo: String?,
    val summary: String?,
    val goods_num: String?,
    val d: String?,
    val createtime: String?,
    val type: String?,
    val d_text: String?,
    val recommend_switch: String?,
    val status: String?,
    val updatetime: String?,
    val tags: List<MaterialShopListTagModel>?,
    val goods: List<MaterialShopDetailInfoGoodsModel>?
)

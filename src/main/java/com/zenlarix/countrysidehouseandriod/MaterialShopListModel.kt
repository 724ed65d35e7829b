/*
 * Describes one shop row in a material shop list, with identity, address, coordinates, category,
 * distance, tags and goods. Every property is a mutable, nullable var, so an instance can be
 * changed after it is created.
 */
package com.zenlarix.countrysidehouseandriod

class MaterialShopListModel (
    var id: String?,
    var name: String?,
    var province: String?,
    var city: String?,
    var district: String?,
    var address: String?,
    var lng: String?,                 // 经度
    var lat: String?,                 // 纬度
    var logo: String?,
    var summary: String?,             // 简介
    var goods_num: String?,
    var calleeAnsweredTime: String?,
    var calleeDuration: String?,
    var category_id: String?,         // 营业类型
    var category_name: String?,
    var d: String?,                   // 距离（单位米）
    var createtime: String?,
    var type: String?,
    var d_text: String?,              // 距离（文字）
    var tags: List<MaterialShopListTagModel>?,
    var goods: List<MaterialShopListTagGoodsModel>?
)

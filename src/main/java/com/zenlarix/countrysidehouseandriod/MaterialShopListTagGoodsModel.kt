/*
 * Holds one goods summary in a shop list, with seller id, prices, postage, stocking days, delivery
 * area and category, all as mutable nullable Strings.
 */
package com.zenlarix.countrysidehouseandriod

class MaterialShopListTagGoodsModel (
    var id: String?,
    var name: String?,
    var seller_id: String?,
    var list_image: String?,
    var min_price: String?,
    var max_price: String?,
    var postage: String?,
    var stocking_day: String?,
    var delivery_area: String?,
    var delivery_city: String?,
    var category_name: String?
)

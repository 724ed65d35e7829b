/*
 * Holds one goods entry of a shop's detail; every field, the prices included, is a nullable
 * String.
 */
package com.zenlarix.countrysidehouseandriod

class MaterialShopDetailInfoGoodsModel (
    val id: String?,
    val name: String?,
    val seller_name: String?,
    val list_image: String?,
    val min_price: String?,
    val max_price: String?,
    val province: String?,
    val city: String?,
    val district: String?
)

/*
 * Holds one goods item: prices, postage, stocking days, images, video, description, sales count,
 * and the style and colour choices, each nullable.
 */
package com.zenlarix.countrysidehouseandriod

/**
 * A list here can be null or empty, so callers must handle both before iterating.
 */
class MaterialShopInfoThenGoodsInfoModel (
    val id: String?,
    val name: String?,
    val cover_image: String?,
    val video_file: String?,
    val list_image: String?,
    val max_price: String?,
    val min_price: String?,
    val postage: String?,
    val stocking_day: String?,
    val goods_images: List<String>?,
    val description: String?,
    val sell_num: String?,
    val colorstyle_num: String?,
    val unit: String?,
    val styles: List<String>?,
    val colors: List<String>?,
    val status: String?,
    val colorstyles: List<ColorStylesModel>?
)

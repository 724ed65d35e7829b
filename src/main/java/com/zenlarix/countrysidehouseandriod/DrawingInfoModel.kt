/*
 * Holds the detailed record for one drawing, and every field is nullable. updatetime and
 * createtime are strings, while cost_money, layer_num, is_fav and enterprise_id are Int. details
 * nests DrawingInfoImageArrModel groups. As a plain class it has no value equality or copy.
 */
package com.zenlarix.countrysidehouseandriod

class DrawingInfoModel (
    val id: String?,
    val title: String?,
    val cover_image: String?,
    val province: String?,
    val city: String?,
    val district: String?,
    val structtype: String?,
    val cost_money: Int?,
    val layer_num: Int?,
    val kaijian_num: String?,
    val woshi_num: String?,
    val width: String?,
    val shigong_area: String?,
    val video_file: String?,
    val video_width: String?,
    val video_height: String?,
    val panoramic_inner: String?,
    val panoramic_outer: String?,
    val updatetime: String?,
    val createtime: String?,
    val styles: String?,
    val dept: String?,
    val jianzhu_area: String?,
    val zhandi_area: String?,
    val is_fav: Int?,
    val tags: String?,
    val details: List<DrawingInfoImageArrModel>?,
    val enterprise_id: Int?,
    val enterprise_name: String?
) {
}

/*
 * Article list item shaped like BuildingDetailInfoListNextModel, but with Long timestamps and an
 * extra nullable detail string.
 */
package com.zenlarix.countrysidehouseandriod

class BuildingInfoListListModel(
    val id:Int?,
    val article_category_id:Int?,
    val title:String?,
    val icon:String?,
    val desc:String?,
    val create_time:Long?,
    val update_time:Long?,
    val look_num:Int?,
    val seo_title:String?,
    val seo_keyword:String?,
    val seo_describe:String?,
    val detail:String?

)

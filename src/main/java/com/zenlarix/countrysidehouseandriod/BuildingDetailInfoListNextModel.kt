/*
 * One article entry, where ids, timestamps and look_num are nullable Ints and title, icon, desc
 * and seo fields are nullable Strings.
 */
package com.zenlarix.countrysidehouseandriod

class BuildingDetailInfoListNextModel(
    val id:Int?,
    val article_category_id:Int?,
    val title:String?,
    val icon:String?,
    val desc:String?,
    val create_time:Int?,
    val update_time:Int?,
    val look_num:Int?,
    val seo_title:String?,
    val seo_keyword:String?,
    val seo_describe:String?


)

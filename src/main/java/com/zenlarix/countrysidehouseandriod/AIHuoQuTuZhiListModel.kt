/*
 * Holds one list entry in which every scalar field is a nullable String, even numeric-looking ones
 * such as width, layer and woshi_num, along with a nullable list of named image groups.
 */
package com.zenlarix.countrysidehouseandriod

class AIHuoQuTuZhiListModel(
    val id:String?,
    val filename:String?,
    val filesn:String?,
    val width:String?,
    val dept:String?,
    val style:String?,
    val layer:String?,
    val woshi_num:String?,
    val roof_type:String?,
    val has_balcony:String?,
    val stair_toward:String?,
    val cover_image:String?,
    val is_delete:String?,
    val watermarktime:String?,
    val updatetime:String?,
    val createtime:String?,
    val images: MutableList<AIHuoQuTuZhiListImageModel>?
)

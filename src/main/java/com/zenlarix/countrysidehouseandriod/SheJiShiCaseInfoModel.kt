/*
 * Describes one case in full detail, with images as a nullable list of strings and area as a
 * String, where SheJiShiInfoListCaseModel uses an Int. Every field is nullable, so each read needs
 * a null check.
 */
package com.zenlarix.countrysidehouseandriod

class SheJiShiCaseInfoModel  (
    val id : Int?,
    val name: String?,
    val cover_image: String?,
    val area: String?,
    val cost: String?,
    val images: List<String>?,
    val vedio_file : String?,
    val province: String?,
    val city: String?,
    val district : String?,
    val address : String?,
    val description : String?,
    val type_id : Int?,
    val project_status : String?,
    val createtime : String?,
    val struct_type : String?,
    val contract_type : String?,
    val builder_name : String?
)

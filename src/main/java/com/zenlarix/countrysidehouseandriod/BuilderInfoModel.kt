/*
 * Holds a builder's profile and location fields, all nullable Strings, including id and score.
 */
package com.zenlarix.countrysidehouseandriod

class BuilderInfoModel(
    val id:String?,
    val name:String?,
    val phone:String?,
    val avatar:String?,
    val createtime:String?,
    val province:String?,
    val city:String?,
    val district:String?,
    val address:String?,
    val score:String?
)

/*
 * Basic user profile strings; createtime is kept as a String, not a number.
 */
package com.zenlarix.countrysidehouseandriod

class UserInfoModel (
    val id:String?,
    val name:String?,
    val phone:String?,
    val avatar:String?,
    val createtime:String?){

}

/*
 * Holds one seller's profile; all ten fields, including score and createtime, are nullable
 * strings.
 */
package com.zenlarix.countrysidehouseandriod

class SellerInfoModel (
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

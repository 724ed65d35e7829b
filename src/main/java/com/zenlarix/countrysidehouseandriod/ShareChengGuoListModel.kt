/*
 * One entry of ShareChengGuoModel.list, with id and phone plus a nullable Long createtime.
 */
package com.zenlarix.countrysidehouseandriod

class ShareChengGuoListModel (
    val id : Int?,
    val phone: String?,
    val createtime : Long?
)

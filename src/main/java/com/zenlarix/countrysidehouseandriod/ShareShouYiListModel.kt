/*
 * One entry of ShareShouYiModel.list; money and status are strings, createtime is a nullable Long,
 * and the ids are nullable Ints.
 */
package com.zenlarix.countrysidehouseandriod

class ShareShouYiListModel (
    val id: Int?,
    val share_id: Int?,
    val children_id: Int?,
    val from_type : String?,
    val phone: String?,
    val money : String?,
    val status : String?,
    val createtime : Long?
)

/*
 * Groups click_num and customer_num with a nullable list of ShareChengGuoListModel entries, and
 * any of them may be null.
 */
package com.zenlarix.countrysidehouseandriod

class ShareChengGuoModel(
    val click_num:Int?,
    val customer_num:Int?,
    val list : List<ShareChengGuoListModel>?
)

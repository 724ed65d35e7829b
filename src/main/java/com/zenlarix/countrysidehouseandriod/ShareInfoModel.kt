/*
 * Pairs share_url with phone, and either string may be null.
 */
package com.zenlarix.countrysidehouseandriod

class ShareInfoModel (
    val share_url:String?,
    val phone:String?
)

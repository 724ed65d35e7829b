/*
 * Holds six sign-package fields; timestamp alone is a nullable Long, and the other five are
 * nullable strings.
 */
package com.zenlarix.countrysidehouseandriod

class ShareWeChatSignPackageModel (
    val appId: String?,
    val nonceStr : String?,
    val timestamp : Long?,
    val url:String?,
    val signature:String?,
    val rawString:String?
)

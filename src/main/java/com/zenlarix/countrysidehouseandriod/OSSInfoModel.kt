/*
 * Holds a security token, an access key pair and an Expiration value, each a nullable String.
 */
package com.zenlarix.countrysidehouseandriod

class OSSInfoModel(
    val SecurityToken: String?,
    val AccessKeyId: String?,
    val AccessKeySecret: String?,
    val Expiration: String?
)

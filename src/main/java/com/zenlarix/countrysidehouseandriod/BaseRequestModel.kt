/*
 * Response wrapper whose data payload is a nullable String.
 */
package com.zenlarix.countrysidehouseandriod

class BaseRequestModel(
    val code: Int?,
    val data: String?,
    val msg: String?,
    val time: String?
)

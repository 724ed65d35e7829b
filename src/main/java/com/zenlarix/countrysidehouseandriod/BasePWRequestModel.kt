/*
 * Response shape with only nullable code, msg and time and no data field.
 */
package com.zenlarix.countrysidehouseandriod

class BasePWRequestModel(
    val code: Int?,
    val msg: String?,
    val time: String?
)

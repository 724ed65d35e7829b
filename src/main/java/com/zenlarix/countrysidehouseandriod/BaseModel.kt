/*
 * Response wrapper with nullable code, msg and time and a covariant data value.
 */
package com.zenlarix.countrysidehouseandriod

class BaseModel<out T>(
    val code: Int?,
    val data: T?,
    val msg: String?,
    val time: String?
)

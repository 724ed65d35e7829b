/*
 * Response wrapper with a code of generic type T, plus nullable msg and time.
 */
package com.zenlarix.countrysidehouseandriod

class AIBaseModel<T>(
    val code: T,
    val msg:String?,
    val time:String?
)

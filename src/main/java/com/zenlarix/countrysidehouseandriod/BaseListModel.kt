/*
 * Response wrapper whose data is a nullable mutable list of covariant T.
 */
package com.zenlarix.countrysidehouseandriod

class BaseListModel<out T>(
    val code: Int?,
    val data: MutableList<@UnsafeVariance T>?,
    val msg: String?,
    val time: String?
)

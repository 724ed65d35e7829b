/*
 * Wraps a single nullable token string, so callers must allow for null.
 */
package com.zenlarix.countrysidehouseandriod

class RegisterModel(
    val token: String?
)

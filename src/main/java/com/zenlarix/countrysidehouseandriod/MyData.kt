/*
 * Wraps a single nullable url string, so callers must allow for null.
 */
package com.zenlarix.countrysidehouseandriod

class MyData (
    val url: String?
)

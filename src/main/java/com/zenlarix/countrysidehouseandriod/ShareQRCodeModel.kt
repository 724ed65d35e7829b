/*
 * Wraps one nullable code_url string, so callers must null-check it before use.
 */
package com.zenlarix.countrysidehouseandriod

class ShareQRCodeModel (
    val code_url: String?
)

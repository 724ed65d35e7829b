/*
 * Carries one nullable url; the trailing comma is valid Kotlin syntax.
 */
package com.zenlarix.countrysidehouseandriod

class DownloadPageModel(
    val url: String?,
) {
}

/*
 * Read-only nullable id, name, time, pdfUrl and savePath strings with no behaviour.
 */
package com.zenlarix.countrysidehouseandriod

class IdNameTimeModel(
    val id: String?,
    val name: String?,
    val time: String?,
    val pdfUrl: String?,
    val savePath: String?,
)

/*
 * Holds a nullable version string and a nullable aiUrl string.
 */
package com.zenlarix.countrysidehouseandriod

class AiDownloadModel(
    val version:String?,
    val aiUrl:String?
)

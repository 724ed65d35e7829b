package com.zenlarix.countrysidehouseandriod

/**
 * A download kept on the device (LocalStore "myDownload"): title, subtitle and the file's url.
 */
class MyLocalDownloadModel(
    val title: String?,
    val subTitle: String?,
    val url: String?
)

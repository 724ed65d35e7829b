package com.zenlarix.countrysidehouseandriod

/**
 * One generated budget file: its download url (rows come as Excel, PDF, PNG in that order).
 */
class YuSuanInfoListModel(
    val url: String?
)

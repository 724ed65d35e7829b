/*
 * Pairs a nullable list of ShopCaseManageListModel entries with a nullable cdnurl string.
 */
package com.zenlarix.countrysidehouseandriod

class ShopCaseManageModel(
    val list: List<ShopCaseManageListModel>?,
    val cdnurl: String?
)

/*
 * Holds a balance string plus a nullable list of ShopScoreInfoListModel records.
 */
package com.zenlarix.countrysidehouseandriod

class ShopScoreInfoModel(
    val balance: String?,
    val list: List<ShopScoreInfoListModel>?,
)

/*
 * Wraps one nullable ShopCaseManageDetailItemModel together with a nullable cdnurl string.
 */
package com.zenlarix.countrysidehouseandriod

class ShopCaseManageDetailModel(
    val item: ShopCaseManageDetailItemModel?,
    val cdnurl: String?
)

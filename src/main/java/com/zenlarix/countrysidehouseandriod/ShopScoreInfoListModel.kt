package com.zenlarix.countrysidehouseandriod

/**
 * One score ledger entry. score and balance are strings, not numbers.
 */
class ShopScoreInfoListModel(
    val id: String?,//: 记录ID
    val title: String?,//: 操作标题
    val score: String?,//: 分数
    val balance: String?,//: 余额
    val createtime: String?,//: 时间
)

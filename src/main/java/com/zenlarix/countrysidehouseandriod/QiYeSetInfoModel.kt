/*
 * Holds a profile with contact, location, score, membership and type codes, two image lists, a
 * pledge amount and a creation time. The codes is_member, utype and type are nullable Ints, while
 * score and pledge_money stay Strings and createtime is a nullable Long.
 */
package com.zenlarix.countrysidehouseandriod

class QiYeSetInfoModel(
    val id: Int?,
    val name: String?,
    val phone: String?,
    val logo: String?,                             // 头像
    val province: String?,
    val city: String?,
    val district: String?,
    val address: String?,
    val score: String?,
    val is_member: Int?,                          // 传1是vip
    val summary: String?,
    val leader: String?,
    val utype: Int?,                            // 传1是企业
    val info_images: List<String>?,
    val images: List<String>?,
    val pledge_money: String?,                    // pledge_money  保证金金额
    val type: Int?,                               // 1，图文     2 企业     3商家
    val createtime: Long?
)

package com.zenlarix.countrysidehouseandriod

/**
 * WeChat app payment parameters. All six are strings, sign included, and any may be null.
 */
class ShopPrePayModel(
    val appid: String?,         // 应用id
    val partnerid: String?,     // 微信商户号
    val prepayid: String?,      // 微信生成的预支付会话
    val timestamp: String?,     // 系统当前时间
    val noncestr: String?,      // 随机字符串
    val sign: String?,          // 校验签名
)

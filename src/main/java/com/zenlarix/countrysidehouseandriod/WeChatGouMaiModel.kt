/*
 * Holds seven nullable strings used to start a WeChat payment, from appid to sign.
 */
package com.zenlarix.countrysidehouseandriod

class WeChatGouMaiModel(
    val appid:String?,
    val partnerid:String?,
    val prepayid:String?,
    val timestamp:String?,
    val noncestr:String?,
    val packages:String?,
    val sign:String?)

/*
 * The same code, msg and time envelope, here carrying a nullable SheJiShiListDetailInfoModel.
 */
package com.zenlarix.countrysidehouseandriod

class SheJiShiDetailModel (
    val code:Int?,
    val msg :String?,
    val time :String?,
    val data : SheJiShiListDetailInfoModel?
)

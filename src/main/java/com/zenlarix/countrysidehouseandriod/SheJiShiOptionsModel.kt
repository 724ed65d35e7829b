/*
 * A code, msg and time envelope wrapping a nullable SheJiShiOptionsInfoModel.
 */
package com.zenlarix.countrysidehouseandriod

class SheJiShiOptionsModel(
    val code:Int?,
    val msg :String?,
    val time :String?,
    val data : SheJiShiOptionsInfoModel?
)

/*
 * A code, msg and time envelope wrapping a nullable SheJiShiInfoModel.
 */
package com.zenlarix.countrysidehouseandriod

class SheJiShiModel(
    val code:Int?,
    val msg :String?,
    val time :String?,
    val data : SheJiShiInfoModel?
)

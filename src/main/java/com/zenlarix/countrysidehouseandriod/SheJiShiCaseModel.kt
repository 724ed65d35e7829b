/*
 * A code, msg and time envelope around a nullable SheJiShiCaseInfoModel payload.
 */
package com.zenlarix.countrysidehouseandriod

class SheJiShiCaseModel (
    val code:Int?,
    val msg :String?,
    val time :String?,
    val data : SheJiShiCaseInfoModel?
)

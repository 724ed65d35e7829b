/*
 * Wraps a nullable GongDiZhaoGongGongRenDetailInfoModel payload with code, msg and time.
 */
package com.zenlarix.countrysidehouseandriod

class GongDiZhaoGongGongRenDetailModel(
    val code: Int?,
    val msg: String?,
    val time: String?,
    val data: GongDiZhaoGongGongRenDetailInfoModel?
)

/*
 * Wraps a nullable GongDiZhaoGongWorkDetailInfoModel payload with code, msg and time.
 */
package com.zenlarix.countrysidehouseandriod

class GongDiZhaoGongWorkDetailModel(
    val code: Int?,
    val msg: String?,
    val time: String?,
    val data: GongDiZhaoGongWorkDetailInfoModel?
)

/*
 * Wraps a nullable GongDiZhaoGongJobDetailModel payload with code, msg and time.
 */
package com.zenlarix.countrysidehouseandriod

class GongDiZhaoGongJobModel(
    val code: Int?,
    val msg: String?,
    val time: String?,
    val data: GongDiZhaoGongJobDetailModel?
)

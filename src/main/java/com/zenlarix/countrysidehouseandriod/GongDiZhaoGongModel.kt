/*
 * Wraps a nullable GongDiZhaoGongDetailModel payload with code, msg and time.
 */
package com.zenlarix.countrysidehouseandriod

class GongDiZhaoGongModel(
    val code: Int?,
    val msg: String?,
    val time: String?,
    val data: GongDiZhaoGongDetailModel?
)

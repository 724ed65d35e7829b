/*
 * Carries a nullable repeat flag, a nullable total count and an sn string.
 */
package com.zenlarix.countrysidehouseandriod

class AIShengChengTuZhiModel(
    val repeat:Boolean?,
    val total:Int?,
    val sn:String?
)

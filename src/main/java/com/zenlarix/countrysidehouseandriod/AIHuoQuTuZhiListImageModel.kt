/*
 * Pairs a nullable name with a nullable, mutable list of image strings.
 */
package com.zenlarix.countrysidehouseandriod

class AIHuoQuTuZhiListImageModel(
    val name:String?,
    val images:MutableList<String>?
)

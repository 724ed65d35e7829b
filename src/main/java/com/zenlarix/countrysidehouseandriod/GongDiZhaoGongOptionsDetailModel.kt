/*
 * Holds one option group, made of a name, a field and its IdNameIntModel entries.
 */
package com.zenlarix.countrysidehouseandriod

class GongDiZhaoGongOptionsDetailModel(
    val name: String?,
    val field: String?,
    val list: List<IdNameIntModel>?
)

/*
 * Holds one option entry: a nullable Int key paired with a nullable name.
 */
package com.zenlarix.countrysidehouseandriod

class ParamsDetailListModel(
    val key: Int?,
    val name: String?
)

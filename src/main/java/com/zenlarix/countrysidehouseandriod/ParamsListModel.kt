/*
 * Wraps a nullable list of key and name entries, and either level may be null.
 */
package com.zenlarix.countrysidehouseandriod

class ParamsListModel(
    val list: List<ParamsDetailListModel>?
)

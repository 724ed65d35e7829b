/*
 * Flat counterpart of CityInfoListLocalModel without children; only isSelected is mutable.
 */
package com.zenlarix.countrysidehouseandriod

class CityInfoListModel (
    val id: String?,
    val name: String?,
    val short: String?,
    val level: String?,
    val lng: String?,
    val lat: String?,
    var isSelected: Boolean?
)

/*
 * A tree node: subData holds children of the same type, and both subData and isSelected stay
 * mutable.
 */
package com.zenlarix.countrysidehouseandriod

class CityInfoListLocalModel (
    val id: String?,
    val name: String?,
    val short: String?,
    val level: String?,
    val lng: String?,
    val lat: String?,
    var subData: MutableList<CityInfoListLocalModel>?,
    var isSelected: Boolean?
)

/*
 * An id, name, level, province, coordinates and num, all nullable strings. lng, lat and num need
 * parsing before numeric use.
 */
package com.zenlarix.countrysidehouseandriod

class MapBubbleListModel(val id: String?,
                         val name: String?,
                         val level: String?,
                         val province: String?,
                         val lng: String?,
                         val lat: String?,
                         val num: String?)

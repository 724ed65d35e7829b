/*
 * Stores one list entry: contact details, a county and street address, string coordinates and a no
 * value, all nullable.
 */
package com.zenlarix.countrysidehouseandriod

/**
 * addtime is a Long, unlike the Int times in other models. lng, lat and d stay strings and must be
 * parsed to use as numbers.
 */
class GouZhaiJiDiListModel(val id: Int?,
                           val nick: String?,
                           val phone: String?,
                           val head: String?,
                           val province: String?,
                           val city: String?,
                           val county: String?,
                           val street: String?,
                           val address: String?,
                           val lng: String?,
                           val lat: String?,
                           val d: String?,
                           val addtime: Long?,
                           val no: String?)

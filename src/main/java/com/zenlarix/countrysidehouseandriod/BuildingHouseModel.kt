/*
 * Response wrapper whose data is a single nullable house info list.
 */
package com.zenlarix.countrysidehouseandriod

class BuildingHouseModel(
    val code: Int?,
    val msg: String?,
    val time: String?,
    val data: BuildingHouseInfoListModel?
)

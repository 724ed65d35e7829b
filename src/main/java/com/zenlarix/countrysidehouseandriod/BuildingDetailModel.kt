/*
 * Response wrapper whose data is a nullable list of detail groups.
 */
package com.zenlarix.countrysidehouseandriod

class BuildingDetailModel(
    val code: Int?,
    val msg: String?,
    val time: String?,
    val data: MutableList<BuildingDetailInfoListModel>?
)

package com.zenlarix.countrysidehouseandriod

// 百度地图渲染出来的标点
class MapSelectAddressModel (
    val address: String?,
    val city: String?,
    val district: String?,
    val longitude: Double?,
    val latitude: Double?
)

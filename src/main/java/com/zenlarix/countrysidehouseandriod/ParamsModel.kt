package com.zenlarix.countrysidehouseandriod

// 参数(风格，户型等)
class ParamsModel(
    val style: ParamsListModel?,
    val woshi: ParamsListModel?,
    val balcony: ParamsListModel?,
    val roof: ParamsListModel?,
    val stair: ParamsListModel?
)

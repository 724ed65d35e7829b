package com.zenlarix.countrysidehouseandriod

// customer_num is accepted but not kept
class GongDiZhaoGongDetailListTagModel(
    val id: Int?,
    val name: String?,
    val background: String?,
    val color: String?,
    var weigh: Int?,
    customer_num: Int?,
    val type: Int?,
    val updatetime: Int?,
    val createtime: Int?
)

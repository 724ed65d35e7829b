/*
 * A tag entry used in need_list; updatetime and createtime are nullable Ints here, not Longs or
 * strings.
 */
package com.zenlarix.countrysidehouseandriod

class SheJiShiInfoListTagModel(
    val id : Int?,
    val name :String?,
    val background :String?,
    val color :String?,
    val weigh : Int?,
    val customer_num : Int?,
    val type : Int?,
    val updatetime : Int?,
    val createtime : Int?
)

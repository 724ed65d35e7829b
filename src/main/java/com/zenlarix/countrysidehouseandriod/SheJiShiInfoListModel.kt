/*
 * One list row of nullable profile strings and a nullable is_vip flag, plus nested cases and
 * need_list tags. Both lists are nullable, so they must be checked before iterating.
 */
package com.zenlarix.countrysidehouseandriod

class SheJiShiInfoListModel (
    val id : Int?,
    val name:String?,
    val province :String?,
    val city:String?,
    val district:String?,
    val logo:String?,
    val pledge_money:String?,
    val score:String?,
    val createtime :String?,
    val is_vip:Boolean?,
    val cases:List<SheJiShiInfoListCaseModel>?,
    val need_list: List<SheJiShiInfoListTagModel>?
)

/*
 * Holds one full record with contact, budget, location, house, level and group fields. Every field
 * is nullable, so code that reads it must handle the absence of any value.
 */
package com.zenlarix.countrysidehouseandriod

class ZiYouKeHuListDetailModel(val id: Int?,
                               val enterprise_id: Int?,
                               val channel: String?,
                               var from: String?,
                               val weigh: Int?,
                               val name: String?,
                               val phone: String?,
                               val wechat: String?,
                               val min_budget: Int?,
                               val max_budget: Int?,
                               val province: String?,
                               val city: String?,
                               val district: String?,
                               val layer: String?,
                               val area: Int?,
                               val address: String?,
                               val builddate: String?,
                               val wechat_status: String?,
                               val wechat_adddate: String?,
                               val description: String?,
                               val level_name: String?,
                               val createtime: Long?,
                               val lat: String?,
                               val lng: String?,
                               val admin_name: String?,
                               val group_id: Int?,
                               val group_name: String?
    ){
}

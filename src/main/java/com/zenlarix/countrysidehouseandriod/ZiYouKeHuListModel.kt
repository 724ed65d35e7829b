/*
 * Row version of the same record: it has the detail model's contact, budget and location fields
 * but no lat, lng or group_id, and it adds four more Long time fields and a days count. All of its
 * fields are read-only and nullable.
 */
package com.zenlarix.countrysidehouseandriod

/**
 * from comes first here but fourth in the detail model, so positional constructor calls must
 * follow this model's own order.
 */
class ZiYouKeHuListModel(val from: String?,
                         val id: Int?,
                         val enterprise_id: Int?,
                         val channel: String?,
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
                         val admin_name: String?,
                         val createtime: Long?,
                         val updatetime: Long?,
                         val admin_time: Long?,
                         val paytime: Long?,
                         val allocatetime: Long?,
                         val days: Int?,
                         val group_name: String?){
}

/*
 * Describes one tag with name, background and color strings plus Int values for weigh,
 * customer_num, type and its two time fields; every field may be null.
 */
package com.zenlarix.countrysidehouseandriod

class TeamListTagModel(val id:Int?,
                       val name: String?,
                       val background: String?,
                       val color: String?,
                       val weigh: Int?,
                       val customer_num: Int?,
                       val type: Int?,
                       val updatetime: Int?,
                       val createtime: Int?)

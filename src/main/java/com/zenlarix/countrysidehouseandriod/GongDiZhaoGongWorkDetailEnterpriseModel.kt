/*
 * Holds the enterprise record inside GongDiZhaoGongWorkDetailInfoModel, with the same properties
 * as GongDiZhaoGongGongRenDetailEnterpriseModel. The one difference is that createtime is a Long?
 * rather than an Int?, so it can hold values above 2147483647.
 */
package com.zenlarix.countrysidehouseandriod

class GongDiZhaoGongWorkDetailEnterpriseModel(
    val id: Int?,
    val name: String?,
    val logo: String?,
    val leader: String?,
    val province: String?,
    val city: String?,
    val district: String?,
    val address: String?,
    val pledge_money: String?,
    val score: String?,
    val summary: String?,
    val level_ids: String?,
    val need_ids: String?,
    val createtime: Long?,
    val needs: String?,
    val category: String?
)

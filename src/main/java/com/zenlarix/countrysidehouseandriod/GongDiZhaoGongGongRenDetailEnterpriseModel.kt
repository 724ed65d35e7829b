/*
 * Holds the enterprise record that sits beside the worker in GongDiZhaoGongGongRenDetailInfoModel.
 * Every property is a nullable read-only val, so callers must null-check each one before use.
 */
package com.zenlarix.countrysidehouseandriod

class GongDiZhaoGongGongRenDetailEnterpriseModel(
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
    val createtime: Int?,
    val needs: String?,
    val category: String?
)

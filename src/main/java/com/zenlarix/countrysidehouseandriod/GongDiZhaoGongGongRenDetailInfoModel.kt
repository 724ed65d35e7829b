/*
 * Pairs a worker record with an enterprise record, and either may be null.
 */
package com.zenlarix.countrysidehouseandriod

class GongDiZhaoGongGongRenDetailInfoModel(
    val worker: GongDiZhaoGongGongRenDetailWorkerModel?,
    val enterprise: GongDiZhaoGongGongRenDetailEnterpriseModel?
)

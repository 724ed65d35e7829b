/*
 * Pairs a job record, typed GongDiZhaoGongWorkDetailWorkerModel, with an enterprise record, and
 * both may be null.
 */
package com.zenlarix.countrysidehouseandriod

class GongDiZhaoGongWorkDetailInfoModel(
    val job: GongDiZhaoGongWorkDetailWorkerModel?,
    val enterprise: GongDiZhaoGongWorkDetailEnterpriseModel?
)

/*
 * A plain holder for one record read from its fields alone. Every field is read-only and nullable,
 * so each reader must handle a missing value. There is no behaviour beyond storing values.
 */
package com.zenlarix.countrysidehouseandriod

/**
 * This is an ordinary class, not a data class, so two instances with equal values are not equal.
 * The ids and both times are Int, while lng, lat, score and status are strings that need parsing
 * for numeric use.
 */
class GongDiZhaoGongWorkDetailWorkerModel(val id: Int?,
                                          val enterprise_id: Int?,
                                          val admin_id: Int?,
                                          val category_id: String?,
                                          val title: String?,
                                          val age: Int?,
                                          val gender: Int?,
                                          val salary_type: String?,
                                          val salary: String?,
                                          val province: String?,
                                          val city: String?,
                                          val district: String?,
                                          val address: String?,
                                          val lng: String?,
                                          val lat: String?,
                                          val score: String?,
                                          val status: String?,
                                          val tag_ids: String?,
                                          val summary: String?,
                                          val desc: String?,
                                          val updatetime: Int?,
                                          val createtime: Int?)

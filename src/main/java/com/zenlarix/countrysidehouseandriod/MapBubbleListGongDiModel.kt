/*
 * Describes one site entry with builder, structure, contract, cost, address and project_status
 * values, all nullable strings.
 */
package com.zenlarix.countrysidehouseandriod

/**
 * Every value, including area, cost, lng, lat and d, is a string. Numeric or map use must parse it
 * and handle null or malformed text.
 */
class MapBubbleListGongDiModel(val id: String?,
                               val builder_id: String?,
                               val builder_name: String?,
                               val name: String?,
                               val cover_image: String?,
                               val structtype_name: String?,
                               val contract_type: String?,
                               val area: String?,
                               val cost: String?,
                               val lng: String?,
                               val lat: String?,
                               val province: String?,
                               val city: String?,
                               val district: String?,
                               val address: String?,
                               val project_status: String?,
                               val d: String?,
                               val createtime: String?)

/*
 * Holds an Int total, area and six further Int amounts, with high kept as a string. Every value is
 * nullable.
 */
package com.zenlarix.countrysidehouseandriod

class MakePriceResultModel(val total: Int?,
                           val area: Int?,
                           val high: String?,
                           val ground: Int?,
                           val body: Int?,
                           val roof: Int?,
                           val door: Int?,
                           val decorate: Int?,
                           val water: Int?)

/*
 * Holds a nullable is_maked flag with nullable able_times and used_times counts.
 */
package com.zenlarix.countrysidehouseandriod

class ShengChengJiHuiModel (val is_maked: Boolean?, val able_times: Int?, val used_times: Int?)

/*
 * Groups types, tags and area as nullable lists of IdNameIntModel.
 */
package com.zenlarix.countrysidehouseandriod

class SheJiShiOptionsInfoModel (
    val types:List<IdNameIntModel>?,
    val tags:List<IdNameIntModel>?,
    val area: List<IdNameIntModel>?

)

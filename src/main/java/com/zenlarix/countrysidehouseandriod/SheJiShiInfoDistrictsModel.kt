/*
 * An id and name plus isSelected, the only var, so selection can change after construction.
 */
package com.zenlarix.countrysidehouseandriod

class SheJiShiInfoDistrictsModel (
    val id:Int?,
    val name:String?,
    var isSelected:Boolean?
)

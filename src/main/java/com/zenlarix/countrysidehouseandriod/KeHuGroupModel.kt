/*
 * An Int id and name with a mutable isSelected flag; all three are nullable.
 */
package com.zenlarix.countrysidehouseandriod

class KeHuGroupModel(val id: Int?,
                     val name: String?,
                     var isSelected: Boolean?)

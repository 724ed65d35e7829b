/*
 * An Int id and name with a mutable isSelected flag, which may be null.
 */
package com.zenlarix.countrysidehouseandriod

class IdNameIntModel(val id: Int?,
                     val name: String?,
                     var isSelected: Boolean?)

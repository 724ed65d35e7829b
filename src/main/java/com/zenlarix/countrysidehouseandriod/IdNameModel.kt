/*
 * A String id and name with a mutable isSelected flag, which may be null.
 */
package com.zenlarix.countrysidehouseandriod

class IdNameModel(val id: String?,
                  val name: String?,
                  var isSelected: Boolean?)

/*
 * Two ids and two names sharing one mutable isSelected flag; every value is nullable.
 */
package com.zenlarix.countrysidehouseandriod

class IdNameMoneyModel(val id1: String?,
                       val id2: String?,
                       val name1: String?,
                       val name2: String?,
                       var isSelected: Boolean?)

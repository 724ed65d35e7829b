/*
 * Wraps one nullable code string; as a plain class it compares by reference.
 */
package com.zenlarix.countrysidehouseandriod

class CodeModel (
    val code: String?
){
}

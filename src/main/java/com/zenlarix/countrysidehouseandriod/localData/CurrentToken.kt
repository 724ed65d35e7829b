/*
 * Holds shared user strings in a companion object, each empty until code assigns a value.
 */
package com.zenlarix.countrysidehouseandriod.localData

class CurrentToken {
    companion object {
        var token:String = ""

        var type:String = ""

        var name:String = ""

        var phone:String = ""

        var avatar:String = ""
    }
}

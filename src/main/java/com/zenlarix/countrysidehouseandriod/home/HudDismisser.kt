/*
 * Dismisses the activity's hud, if one is set, when invoked.
 */
package com.zenlarix.countrysidehouseandriod.home

internal class HudDismisser(private val activity: MapListActivity) {
    fun invoke(){
        activity.hud?.dismiss()
    }
}

/*
 * Closes the activity's loading HUD if one is currently set.
 */
package com.zenlarix.countrysidehouseandriod.home

fun dismissHud(activity: MapListActivity){
    activity.hud?.dismiss()
}

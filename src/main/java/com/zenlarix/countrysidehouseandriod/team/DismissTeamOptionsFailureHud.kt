/*
 * Dismisses the activity's hud when present; a null hud is skipped.
 */
package com.zenlarix.countrysidehouseandriod.team

fun TeamListActivity.dismissTeamOptionsFailureHud() {
    hud?.dismiss()
}

/*
 * Dismisses the activity's hud if it is set, and does nothing when hud is null.
 */
package com.zenlarix.countrysidehouseandriod.team

fun TeamListActivity.dismissPhoneInfoResponseHud() {
    hud?.dismiss()
}

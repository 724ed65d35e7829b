/*
 * Dismisses the activity's hud if it is set; does nothing when hud is null.
 */
package com.zenlarix.countrysidehouseandriod.team

fun TeamListActivity.dismissPhoneInfoFailureHud() {
    hud?.dismiss()
}

/*
 * Closes the activity's hud if it is set, otherwise nothing.
 */
package com.zenlarix.countrysidehouseandriod.gongDiZhaoGong

internal fun getPhoneInfoRequestJobFailure(activity: GongDiZhaoGongListActivity) {
    activity.hud?.dismiss()
}

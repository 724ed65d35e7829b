/*
 * Dismisses the activity's hud; does nothing when hud is null.
 */
package com.zenlarix.countrysidehouseandriod.gongDiZhaoGong

internal fun getPhoneInfoRequestFailure(activity: GongDiZhaoGongListActivity) {
    activity.hud?.dismiss()
}

/*
 * Hides the activity's hud; a null hud is simply skipped.
 */
package com.zenlarix.countrysidehouseandriod.gongDiZhaoGong

internal fun getPhoneInfoRequestResponse(activity: GongDiZhaoGongListActivity) {
    activity.hud?.dismiss()
}

/*
 * Dismisses activity.hud through a safe call, so null is ignored.
 */
package com.zenlarix.countrysidehouseandriod.gongDiZhaoGong

internal fun getPhoneInfoRequestJobResponse(activity: GongDiZhaoGongListActivity) {
    activity.hud?.dismiss()
}

/*
 * Dismisses MateralActivity's loading HUD when one exists; a null hud does nothing.
 */
package com.zenlarix.countrysidehouseandriod.material

/**
 * 获取手机信息请求失败时关闭加载框
 */
internal fun MateralActivity.dismissPhoneInfoRequestFailureHud() {

    val mHUD = hud
    mHUD?.dismiss()
}

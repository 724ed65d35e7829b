/*
 * Dismisses MateralActivity's loading HUD when one exists; a null hud does nothing.
 */
package com.zenlarix.countrysidehouseandriod.material

/**
 * 获取手机信息请求返回时关闭加载框
 */
internal fun MateralActivity.dismissPhoneInfoRequestResponseHud() {

    val mHUD = hud
    mHUD?.dismiss()
}

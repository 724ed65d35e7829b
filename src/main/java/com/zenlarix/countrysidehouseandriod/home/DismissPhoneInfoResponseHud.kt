/*
 * Hides the activity's hud when present, otherwise does nothing.
 */
package com.zenlarix.countrysidehouseandriod.home

fun  GouZhaiJiDiActivity.dismissPhoneInfoResponseHud(){
    this.hud?.dismiss()
}

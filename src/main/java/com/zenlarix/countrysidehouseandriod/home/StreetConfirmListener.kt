/*
 * When the street dialog is confirmed, shows the chosen street's name and logs the stored
 * province, city, county and street ids.
 */
package com.zenlarix.countrysidehouseandriod.home

import android.content.DialogInterface
import android.util.Log

/**
 * Confirms the chosen street and shows it.
 */
class StreetConfirmListener(private val activity: GouZhaiJiDiActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // If no street has been picked, selectStreetItem is null and the label gets null.
        activity.bindingView.gzjdSelectStreetValueId.text = activity.selectStreetItem?.name

        Log.e("购宅基地:省", activity.selectProvinceValueId)
        Log.e("购宅基地：市", activity.selectCityValueId)
        Log.e("购宅基地：区", activity.selectCountyValueId)
        Log.e("购宅基地：街道", activity.selectStreetValueId)
    }
}

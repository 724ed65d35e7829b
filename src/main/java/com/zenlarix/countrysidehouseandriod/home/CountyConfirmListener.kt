/*
 * When the county dialog is confirmed, shows the chosen county's name on the activity's screen and
 * starts loading that county's streets by its id.
 */
package com.zenlarix.countrysidehouseandriod.home

import android.content.DialogInterface
import android.util.Log

/**
 * Confirms the chosen county, shows it and loads the streets of that county.
 */
class CountyConfirmListener(private val activity: GouZhaiJiDiActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // With no county chosen yet, the label is left as it was and no street request is made.
        if (activity.selectCountyItem == null) return
        activity.bindingView.gzjdSelectCountyValueId.text = activity.selectCountyItem?.name

        Log.e("购宅基地:省", activity.selectProvinceItem?.name.toString())
        Log.e("购宅基地：市", activity.selectCityItem?.name.toString())
        Log.e("购宅基地：区", activity.selectCountyItem?.name.toString())
        val idTmp = activity.selectCountyItem?.id
        activity.getStreetListRequest(idTmp.toString())
    }
}

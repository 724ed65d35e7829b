/*
 * Confirms the chosen city by showing its name in the city field, logging the province and city
 * names, and requesting that city's county list.
 */
package com.zenlarix.countrysidehouseandriod.home

import android.content.DialogInterface
import android.util.Log

class CityConfirmListener(private val activity:GouZhaiJiDiActivity): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.bindingView.gzjdSelectCityValueId.text = activity.selectCityItem?.name
        Log.e("购宅基地:省",""+activity.selectProvinceItem?.name)
        Log.e("购宅基地：市",""+activity.selectCityItem?.name)
        // With no city chosen, the id is passed as the text "null".
        activity.getCountyListRequest("${activity.selectCityItem?.id}")
    }
}

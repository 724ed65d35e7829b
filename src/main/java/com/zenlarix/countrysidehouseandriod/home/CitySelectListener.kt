/*
 * Records the tapped city by its list index, then clears the county and street choices and labels,
 * which belonged to the previous city.
 */
package com.zenlarix.countrysidehouseandriod.home

import android.content.DialogInterface

class CitySelectListener(private val activity:GouZhaiJiDiActivity): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // which indexes cityDataList, and !! throws if that list is null.
        activity.selectCityValueId = "${activity.cityDataList!![which].id}"
        activity.selectCityItem = activity.cityDataList!![which]
        activity.cityInt = which
        //清除选择的区县id
        activity.selectCountyItem = null
        activity.selectCountyValueId = ""
        //清除选择的街道id
        activity.selectStreetItem = null
        activity.selectStreetValueId = ""

        activity.bindingView.gzjdSelectCountyValueId.text = "选择区县"
        activity.bindingView.gzjdSelectStreetValueId.text = "选择街道"
    }
}

/*
 * Records the tapped province from styleData by index, then clears every lower level (city, county
 * and street), both the ids and the items, and resets their labels to prompt text, so no stale
 * child selection survives a province change.
 */
package com.zenlarix.countrysidehouseandriod.home

import android.content.DialogInterface
import com.zenlarix.countrysidehouseandriod.CityInfoListModel

class ProvinceSelectListener(private val activity:GouZhaiJiDiActivity, private val styleData:List<CityInfoListModel>): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Unlike the city and county listeners, the list comes from the constructor rather than
        // from the activity.
        activity.selectProvinceValueId = "${styleData[which].id}"
        activity.selectProvinceItem = styleData[which]
        activity.provinceInt = which
        //清除选择的city id
        activity.selectCityValueId = ""
        activity.selectCityItem = null
        //清除选择的区县id
        activity.selectCountyItem = null
        activity.selectCountyValueId = ""
        //清除选择的街道id
        activity.selectStreetItem = null
        activity.selectStreetValueId = ""

        activity.bindingView.gzjdSelectCityValueId.text = "选择城市"
        activity.bindingView.gzjdSelectCountyValueId.text = "选择区县"
        activity.bindingView.gzjdSelectStreetValueId.text = "选择街道"
    }
}

/*
 * Records the tapped county by its index, then clears the street choice and label, which depend on
 * the county.
 */
package com.zenlarix.countrysidehouseandriod.home

import android.content.DialogInterface

class CountySelectListener(private val activity:GouZhaiJiDiActivity): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Throws if countyDataList is null or which is out of range.
        activity.selectCountyValueId = "${activity.countyDataList!![which].id}"
        activity.selectCountyItem = activity.countyDataList!![which]
        activity.countyInt = which
        //清除选择的街道id
        activity.selectStreetItem = null
        activity.selectStreetValueId = ""

        activity.bindingView.gzjdSelectStreetValueId.text = "选择街道"
    }
}

/*
 * Shows the selected province's name in its field and requests that province's city list, passing
 * "null" as the id when none is selected.
 */
package com.zenlarix.countrysidehouseandriod.home

import android.content.DialogInterface

class ProvinceConfirmListener(private val activity:GouZhaiJiDiActivity): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        activity.bindingView.gzjdSelectProvinceValueId.text = activity.selectProvinceItem?.name
        activity.getCityListRequest("${activity.selectProvinceItem?.id}")
    }
}

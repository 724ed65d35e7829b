/*
 * Stores the street that was tapped in the street dialog, as its id, the item itself and its
 * index.
 */
package com.zenlarix.countrysidehouseandriod.home

import android.content.DialogInterface

/**
 * Remembers the street picked in the street list dialog.
 */
class StreetSelectListener(private val activity: GouZhaiJiDiActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // which is the index of the tapped entry in streetDataList; if that list is null, the !!
        // throws.
        activity.selectStreetValueId = activity.streetDataList!![which].id.toString()
        activity.selectStreetItem = activity.streetDataList!![which]
        activity.streetInt = which
    }
}

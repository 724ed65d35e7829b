/*
 * Records the type item clicked in a dialog, storing it in the Ref holders and in activity.type_id
 * for StyleConfirmListener to apply later.
 */
package com.zenlarix.countrysidehouseandriod.shop

import android.content.DialogInterface
import com.zenlarix.countrysidehouseandriod.IdNameModel
import kotlin.jvm.internal.Ref

class StyleSelectListener(
        private val styleData: Ref.ObjectRef<ArrayList<IdNameModel>>,
        private val activity: ShopCaseManageAddActivity,
        private val selectItem: Ref.ObjectRef<IdNameModel>,
        private val typeInt : Ref.IntRef
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Clearing every flag first leaves exactly one item marked, so clicking index 2 leaves
        // only item 2 selected.
        for (item in styleData.element) {
            item.isSelected = false

        }
        activity.type_id = styleData.element[which].id.toString()
        selectItem.element = styleData.element[which]
        styleData.element[which].isSelected = true
        typeInt.element = which
    }
}

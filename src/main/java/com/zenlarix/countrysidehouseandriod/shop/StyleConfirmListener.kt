/*
 * Applies the chosen type when its dialog button is clicked. It reads the item and index that
 * StyleSelectListener stored in the Ref holders, so both listeners must be built with the same
 * holders.
 */
package com.zenlarix.countrysidehouseandriod.shop

import android.content.DialogInterface
import android.util.Log
import android.view.View
import com.zenlarix.countrysidehouseandriod.IdNameModel
import kotlin.jvm.internal.Ref

class StyleConfirmListener(
        private val selectItem: Ref.ObjectRef<IdNameModel>,
        private val activity: ShopCaseManageAddActivity,
        private val typeInt: Ref.IntRef,
        private val styleData: Ref.ObjectRef<ArrayList<IdNameModel>>
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        Log.e("你选择了", selectItem.element.id.toString())
        activity.bindingView.caseAddCaseTypeId.setText(selectItem.element.name)
        // Only index 0 has its isSelected flag set here; any other index keeps the flag
        // StyleSelectListener gave it.
        if (typeInt.element == 0) {
            styleData.element[0].isSelected = true
        }
        //根据类型id切换显示的布局
        if(selectItem.element.id == "1" || selectItem.element.id == "3"){
            // For example, id "3" shows this group and hides the other one.
            activity.bindingView.jianzhuAndShineiViewId.visibility = View.VISIBLE
            activity.bindingView.tujianAndZhuangxiuAndJiancaiViewId.visibility = View.GONE
        }else{
            // Any other id, such as "2" or a null id, shows the second group and hides the first.
            activity.bindingView.jianzhuAndShineiViewId.visibility = View.GONE
            activity.bindingView.tujianAndZhuangxiuAndJiancaiViewId.visibility = View.VISIBLE
        }
    }
}

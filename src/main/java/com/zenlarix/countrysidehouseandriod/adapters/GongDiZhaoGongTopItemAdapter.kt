/*
 * Renders a row of selectable labels, each showing one item's name. The model's isSelected flag
 * chooses between a black background with white text and a light grey background with dark text.
 * Because the selection lives on the model, whoever changes isSelected must also refresh the
 * adapter before the colours change.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.IdNameIntModel
import com.zenlarix.countrysidehouseandriod.R

class GongDiZhaoGongTopItemAdapter:
    BaseQuickAdapter<IdNameIntModel, BaseViewHolder>(R.layout.item_drawing_list_top_data_content) {

    override fun convert(helper: BaseViewHolder, item: IdNameIntModel) {
        helper.setText(R.id.drawing_list_top_data_id,item.name.toString())
        // Only true counts as selected, and null falls to the unselected colours. Both branches
        // set the text and background colours, so a recycled view never keeps the other state's
        // look.
        if (item.isSelected == true){
            helper.setBackgroundColor(R.id.drawing_list_top_data_id,Color.parseColor("#000000"))
            helper.setTextColor(R.id.drawing_list_top_data_id,Color.parseColor("#ffffff"))
        }else{
            helper.setTextColor(R.id.drawing_list_top_data_id,Color.parseColor("#242424"))
            helper.setBackgroundColor(R.id.drawing_list_top_data_id,Color.parseColor("#eeeeee"))

        }
    }

}

/*
 * Binds each IdNameModel to a selectable label showing its name. The item's isSelected flag picks
 * between a black background with white text and a light grey background with dark grey text.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.IdNameModel
import com.zenlarix.countrysidehouseandriod.R

class DrawingListTopDataAdapter :
    BaseQuickAdapter<IdNameModel, BaseViewHolder>(R.layout.item_drawing_list_top_data_content) {

    /**
     * Only isSelected == true counts as selected, so null is drawn as unselected, and both colours
     * are set on every bind so a recycled view never keeps the other state.
     */
    override fun convert(holder: BaseViewHolder, item: IdNameModel) {
        //标题
        holder.setText(R.id.drawing_list_top_data_id, "" + item.name)
        //设置item背景色
        if (item.isSelected == true) {
            //选中
            holder.setBackgroundColor(
                R.id.drawing_list_top_data_id,
                Color.parseColor("#000000")
            )
            //设置字体色
            holder.setTextColor(R.id.drawing_list_top_data_id, Color.parseColor("#ffffff"))
        } else {
            //未选中
            holder.setTextColor(R.id.drawing_list_top_data_id, Color.parseColor("#242424"))
            // This is the unselected style, used for both false and null.
            holder.setBackgroundColor(
                R.id.drawing_list_top_data_id,
                Color.parseColor("#eeeeee")
            )
        }

    }
}

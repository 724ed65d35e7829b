/*
 * Shows material category titles as a selectable text list. Each row displays the category name,
 * and the model's isSelected flag switches its text colour between blue and black. The owner of
 * the list must update isSelected and refresh the rows for the highlight to move.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.JianCaiFenLeiListModel
import com.zenlarix.countrysidehouseandriod.R

/**
 *  建材标题适配器
 */
class JianCaiTitleAdapter : BaseQuickAdapter<JianCaiFenLeiListModel, BaseViewHolder>(R.layout.item_jiancai_title_content) {
    override fun convert(helper: BaseViewHolder, item: JianCaiFenLeiListModel) {
        helper.setText(R.id.jian_cai_title_name_id,item.name)

        // Null counts as unselected. Both branches set the colour, so a recycled row loses any old
        // highlight.
        if (item.isSelected == true){
            helper.setTextColor(R.id.jian_cai_title_name_id,Color.parseColor("#43A9FF"))
        }else{
            helper.setTextColor(R.id.jian_cai_title_name_id,Color.parseColor("#000000"))
        }
    }
}

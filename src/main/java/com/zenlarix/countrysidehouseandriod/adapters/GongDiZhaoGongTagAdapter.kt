/*
 * Binds each worker or job tag into the single text view of item_gdzg_tag_layout. The name is
 * padded with two spaces on each side. The item's color and background strings are parsed with
 * Color.parseColor for the text and the fill.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.GongDiZhaoGongDetailListTagModel
import com.zenlarix.countrysidehouseandriod.R

/**
 * 工地招工工人/工作标签: the tag's name in its own text and background colours ("#RRGGBB").
 */
class GongDiZhaoGongTagAdapter :
    BaseQuickAdapter<GongDiZhaoGongDetailListTagModel, BaseViewHolder>(R.layout.item_gdzg_tag_layout) {

    override fun convert(helper: BaseViewHolder, item: GongDiZhaoGongDetailListTagModel) {
        // The padding spaces widen the coloured fill around the name, because the background
        // colour is set on this same text view.
        helper.setText(R.id.gdzg_tag, "  " + item.name + "  ")
        helper.setTextColor(R.id.gdzg_tag, Color.parseColor(item.color.toString()))
        helper.setBackgroundColor(R.id.gdzg_tag, Color.parseColor(item.background.toString()))
    }
}

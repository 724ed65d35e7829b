/*
 * Fills the single text view of item_she_ji_shi_tag_layout for each designer tag. The name is
 * framed by two spaces a side. The tag's color and background strings become the text colour and
 * the fill via Color.parseColor.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.SheJiShiInfoListTagModel

/**
 * 设计师需求标签: the tag's name in its own text and background colours ("#RRGGBB").
 */
class SheJiShiTagAdapter : BaseQuickAdapter<SheJiShiInfoListTagModel, BaseViewHolder>(R.layout.item_she_ji_shi_tag_layout) {

    override fun convert(helper: BaseViewHolder, item: SheJiShiInfoListTagModel) {
        // The spaces on each side of the name give the fill some width beyond the text, since the
        // background is painted on this view.
        helper.setText(R.id.shejishi_tag, "  " + item.name + "  ")
        helper.setTextColor(R.id.shejishi_tag, Color.parseColor(item.color.toString()))
        helper.setBackgroundColor(R.id.shejishi_tag, Color.parseColor(item.background.toString()))
    }
}

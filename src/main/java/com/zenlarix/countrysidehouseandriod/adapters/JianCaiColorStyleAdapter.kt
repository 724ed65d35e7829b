package com.zenlarix.countrysidehouseandriod.adapters

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.IdNameModel
import com.zenlarix.countrysidehouseandriod.R

/**
 * 建材商品的颜色/风格选项: one chip per color or style name; the selected one is highlighted
 * (blue text on the selected tag background), the others grey.
 */
class JianCaiColorStyleAdapter :
    BaseQuickAdapter<IdNameModel, BaseViewHolder>(R.layout.item_jian_cai_color_style_content) {

    override fun convert(helper: BaseViewHolder, item: IdNameModel) {
        helper.setText(R.id.jian_cai_color_style_title_id, item.name)
        // A null isSelected counts as unselected.
        if (item.isSelected == true) {
            helper.setBackgroundResource(R.id.jian_cai_color_style_title_id, R.drawable.gdzg_tag_bg_select)
            helper.setTextColor(R.id.jian_cai_color_style_title_id, Color.parseColor("#71C0FF"))
        } else {
            helper.setBackgroundResource(R.id.jian_cai_color_style_title_id, R.drawable.gdzg_tag_bg_unselect)
            helper.setTextColor(R.id.jian_cai_color_style_title_id, Color.parseColor("#999999"))
        }
    }
}

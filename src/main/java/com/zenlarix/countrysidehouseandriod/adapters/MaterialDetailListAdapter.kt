/*
 * Renders shop tags as coloured chips. Each tag's name is padded with two spaces on each side, and
 * its text and background colours come from the model's colour strings, parsed by
 * Color.parseColor.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.MaterialShopListTagModel
import com.zenlarix.countrysidehouseandriod.R

class MaterialDetailListAdapter: BaseQuickAdapter<MaterialShopListTagModel, BaseViewHolder>(R.layout.item_material_tag_content) {


    override fun convert(helper: BaseViewHolder, item: MaterialShopListTagModel) {
        helper.setText(R.id.material_tag, "  "+item.name+"  ")
        // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB". Any other string makes
        // it throw IllegalArgumentException.
        helper.setTextColor(R.id.material_tag,Color.parseColor(item.color.toString()))
        helper.setBackgroundColor(R.id.material_tag,Color.parseColor(item.background.toString()))
    }
}

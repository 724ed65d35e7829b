/*
 * Binds one goods cell: its image, its name, and a detail line that joins the whole-number
 * starting price, the stocking days and a fixed nationwide suffix.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.MaterialShopListTagGoodsModel
import com.zenlarix.countrysidehouseandriod.R

class MaterialListCaseAdapter: BaseQuickAdapter<MaterialShopListTagGoodsModel, BaseViewHolder>(
    R.layout.item_material_list_case_content) {
    override fun convert(helper: BaseViewHolder, item: MaterialShopListTagGoodsModel) {
        // list_image is parsed as given, with no default URL.
        val imageUri = Uri.parse(item.list_image)
        Glide.with(context).load(imageUri).thumbnail(1.0f).diskCacheStrategy(
            DiskCacheStrategy.RESOURCE).into(helper.getView<ImageView>(R.id.material_list_case_image))
        helper.setText(R.id.material_list_case_title,item.name)
        // min_price is turned into text, then into a Float, then into an Int, so "12.8" shows as
        // 12 because the fraction is cut off; text that is not a number makes toFloat throw
        // NumberFormatException.
        helper.setText(R.id.material_list_case_detail,item.min_price.toString().toFloat().toInt().toString()+"元起·备货${item.stocking_day}天·全国")
    }
}

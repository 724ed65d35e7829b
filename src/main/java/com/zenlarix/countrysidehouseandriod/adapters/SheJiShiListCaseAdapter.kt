/*
 * Binds one case cell: its cover image, its area with an m² suffix, its cost with a 万 suffix, and
 * its location as province/city/district.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.SheJiShiInfoListCaseModel

class SheJiShiListCaseAdapter: BaseQuickAdapter<SheJiShiInfoListCaseModel, BaseViewHolder>(
    R.layout.item_shejishi_case_content) {
    override fun convert(helper: BaseViewHolder, item: SheJiShiInfoListCaseModel) {
        val imageUri = Uri.parse(item.cover_image)
        Glide.with(context).load(imageUri).thumbnail(1.0f).diskCacheStrategy(
            DiskCacheStrategy.RESOURCE).into(helper.getView<ImageView>(R.id.team_list_case_image))
        // A null area becomes the text "null" before the suffix, and the same holds for cost
        // below.
        helper.setText(R.id.shejishi_list_case_area, item.area.toString()+"m²")
        helper.setText(R.id.shejishi_list_case_cost,item.cost.toString()+"万")
        // Only district has an empty default, so a null district gives "P/C/", while a null
        // province or city is concatenated as "null".
        helper.setText(R.id.shejishi_list_case_city,item.province+"/"+item.city+"/"+(item.district?:""))
    }
}

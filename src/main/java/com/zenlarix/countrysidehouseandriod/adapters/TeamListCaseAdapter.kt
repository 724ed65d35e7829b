/*
 * Binds one design case inside a team row's grid: its cover image, its area with a square-metre
 * unit, its cost with a 万 unit, and a province/city/district path.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.TeamListItemCaseModel

class TeamListCaseAdapter : BaseQuickAdapter<TeamListItemCaseModel, BaseViewHolder>(R.layout.item_team_list_case_content) {
    override fun convert(helper: BaseViewHolder, item: TeamListItemCaseModel) {
        val uri: Uri =  Uri.parse(item.cover_image)
        val imageview = helper.getView<ImageView>(R.id.team_list_case_image)
        Glide.with(context)
            .load(uri)
            .thumbnail(1f)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE) //设置缓存
            .into(imageview)
        helper.setText(R.id.team_list_case_area, "${item.area}m²")
        helper.setText(R.id.team_list_case_cost, "${item.cost}万")
        // Only district has a fallback, so a case without one ends in a trailing slash, e.g.
        // "A/B/".
        helper.setText(R.id.team_list_case_city, "${item.province}/${item.city}/${item.district?:""}")
    }
}

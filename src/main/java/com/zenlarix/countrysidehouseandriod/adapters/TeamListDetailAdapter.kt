/*
 * Binds a case card on the team detail screen. Glide loads its cover image and keeps the decoded
 * resource in the disk cache, and the card shows the case name and one info line.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.TeamListDetailCaseModel

class TeamListDetailAdapter : BaseQuickAdapter<TeamListDetailCaseModel, BaseViewHolder>(R.layout.item_team_list_detail_content) {
    override fun convert(helper: BaseViewHolder, item: TeamListDetailCaseModel) {
        val uri: Uri =  Uri.parse(item.cover_image)
        val imageview = helper.getView<ImageView>(R.id.team_list_detail_image)
        Glide.with(context)
            .load(uri)
            .thumbnail(1f)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE) //设置缓存
            .into(imageview)
        helper.setText(R.id.team_list_detail_title, item.name)
        // The four fields are joined with " / " in the order area, cost, province, city, with no
        // units added.
        helper.setText(R.id.team_list_detail_info, "${item.area} / ${item.cost} / ${item.province} / ${item.city}")
    }
}

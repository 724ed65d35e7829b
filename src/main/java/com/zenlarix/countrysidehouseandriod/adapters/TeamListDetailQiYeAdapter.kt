/*
 * Binds the rows of a company promotion list on the detail screen. Only each item's cover_image is
 * used: it is parsed into a Uri and loaded by Glide into the row's ImageView.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.TeamListDetailQiYeXuanChuanModel

class TeamListDetailQiYeAdapter : BaseQuickAdapter<TeamListDetailQiYeXuanChuanModel, BaseViewHolder>(
    R.layout.item_team_list_detail_qi_ye_xuan_chuan_layout) {
    override fun convert(helper: BaseViewHolder, item: TeamListDetailQiYeXuanChuanModel) {
        val uri: Uri =  Uri.parse(item.cover_image)
        val imageview = helper.getView<ImageView>(R.id.team_list_detail_image_qi_ye)
        // thumbnail(1f) asks for a full-size thumbnail alongside the main load, and the decoded
        // resource is kept in the disk cache.
        Glide.with(context)
            .load(uri)
            .thumbnail(1f)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE) //设置缓存
            .into(imageview)
    }
}

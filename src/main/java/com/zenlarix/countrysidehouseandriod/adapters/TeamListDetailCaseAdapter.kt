/*
 * Shows a list of image addresses, one per row. Each String item is parsed as a Uri and loaded by
 * Glide into the row's single ImageView, with the decoded resource kept in the disk cache, and
 * nothing else is bound.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.R

class TeamListDetailCaseAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_team_list_detail_case_content) {
    override fun convert(helper: BaseViewHolder, item: String) {
        val uri: Uri =  Uri.parse(item)
        val imageview = helper.getView<ImageView>(R.id.team_list_detail_case_image)
        Glide.with(context)
            .load(uri)
            .thumbnail(1f)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE) //设置缓存
            .into(imageview)
    }
}

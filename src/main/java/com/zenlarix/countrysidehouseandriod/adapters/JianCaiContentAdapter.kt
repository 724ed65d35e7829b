/*
 * Binds each material entry to one image and one title. The image string is parsed as a URI and
 * loaded with Glide, and the name goes into the title view. No state is kept between rows.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.JianCaiFenLeiDetailModel
import com.zenlarix.countrysidehouseandriod.R

/**
 *  建材详情列表适配器
 */
class JianCaiContentAdapter: BaseQuickAdapter<JianCaiFenLeiDetailModel, BaseViewHolder>(R.layout.item_jiancai_content_detail_content) {
    override fun convert(helper: BaseViewHolder, item: JianCaiFenLeiDetailModel) {
            val imgUri = Uri.parse(item.image)
            val imageView = helper.getView<ImageView>(R.id.jian_cai_content_image_id)
            // DiskCacheStrategy.RESOURCE keeps the decoded, transformed image in the disk cache
            // rather than the original download.
            Glide.with(context).load(imgUri).thumbnail(1.0f).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView)

            helper.setText(R.id.jian_cai_content_title_id,item.name)

    }
}

/*
 * Shows one image per row of a customer detail gallery. Each item is a URL string parsed into a
 * Uri, then loaded by Glide into the row's ImageView, with the decoded resource cached on disk.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.R

class ShopKeHuDetailAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_shop_kehu_detail_content) {

    override fun convert(helper: BaseViewHolder, item: String) {
        var uri: Uri = Uri.parse(item)
        val imageView = helper?.getView<ImageView>(R.id.shop_kehu_detail_list_image)
        Glide.with(context).load(uri).thumbnail(1F)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView!!)
    }
}

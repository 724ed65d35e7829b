/*
 * Shows a product's description images, one per row. Each list item is an image URL string, which
 * is parsed into a Uri and loaded by Glide into the row's single ImageView with resource disk
 * caching.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.R

/**
 *  商品详情图片说明适配器
 */
class MaterialGoodsInfoAdapter:BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_goods_info_content) {


    override fun convert(helper: BaseViewHolder, item: String) {
        // The adapter's type makes each item a non-null String, so the URL is parsed exactly as it
        // was given.
        val imgUri = Uri.parse(item)
        val imageView = helper.getView<ImageView>(R.id.goods_info_image)
        Glide.with(context).load(imgUri).thumbnail(1.0f).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView)

    }
}

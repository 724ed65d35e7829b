/*
 * Feeds a banner view with String image URLs. getLayoutId gives the page layout, and bindData
 * loads each URL into that page's banner_image with Glide, using the view's own context.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zenlarix.countrysidehouseandriod.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class DrawingListDetailBannerViewAdapter() : BaseBannerAdapter<String>() {
    override fun bindData(
        holder: BaseViewHolder<String>?,
        data: String?,
        position: Int,
        pageSize: Int
    ) {
        val uri = Uri.parse(data);
        // If the holder, its itemView or the ImageView is missing, the safe calls end in null and
        // no load starts.
        val drawing_imageView = holder?.itemView?.findViewById<ImageView>(R.id.banner_image)
        drawing_imageView?.let {
            Glide.with(it.context).load(uri).thumbnail(1f).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(it)
        }
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_banner_view_list
}

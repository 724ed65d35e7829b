/*
 * Supplies image pages to a banner view. The banner library inflates the layout that getLayoutId
 * returns, then calls bindData with each page's URL string, and Glide loads that URL into the
 * page's ImageView with resource disk caching.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zenlarix.countrysidehouseandriod.R
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 *  Banner适配器
 */
class HomeBannerTopViewAdapter : BaseBannerAdapter<String>() {
    override fun bindData(holder: BaseViewHolder<String>?, data: String?, position: Int, pageSize: Int) {
        val imgUri =  Uri.parse(data)
        // The holder and the view lookup both tolerate null. If no ImageView is found, the page is
        // left without loading anything.
        val imageView = holder?.itemView?.findViewById<ImageView>(R.id.home_top_banner_image)
            if (imageView != null) {
                Glide.with(imageView.context).load(imgUri).thumbnail(1.0f).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView)
            }

    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_home_banner_view
    }
}

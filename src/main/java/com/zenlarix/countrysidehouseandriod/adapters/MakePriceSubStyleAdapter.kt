/*
 * Binds sub-style options using the same item_make_price_style layout and view ids as
 * MakePriceStyleAdapter, so both lists share one look. A null image falls back to the same
 * placeholder URL.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.MakePriceStyleSubModel
import com.zenlarix.countrysidehouseandriod.R

class MakePriceSubStyleAdapter : BaseQuickAdapter<MakePriceStyleSubModel, BaseViewHolder>(R.layout.item_make_price_style) {

    override fun convert(helper: BaseViewHolder, item: MakePriceStyleSubModel) {
        val imgUri = Uri.parse(item.image?:"https://oss.images.example/uploads/202204/03/f66ab8c19b4a16d9722bed9c30f9a171.png?x-oss-process=image/resize,m_fill,w_400,h_400")
        val imageView = helper.getView<ImageView>(R.id.make_price_style_image)
        // Unlike MakePriceStyleAdapter, this load also requests thumbnail(1.0f), a second Glide
        // request at the full target size that runs alongside the main one.
        Glide.with(context).load(imgUri).thumbnail(1.0f).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView)
        helper.setText(R.id.make_price_style_title,item.name)
    }


}

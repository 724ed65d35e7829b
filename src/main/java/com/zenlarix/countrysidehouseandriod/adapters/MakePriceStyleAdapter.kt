/*
 * Binds pricing-style options, showing each option's image and name. Glide loads the image with
 * resource disk caching. When the model has no image, a fixed placeholder URL is loaded instead,
 * so the tile is not left blank.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.MakePriceStyleModel
import com.zenlarix.countrysidehouseandriod.R

class MakePriceStyleAdapter : BaseQuickAdapter<MakePriceStyleModel, BaseViewHolder>(R.layout.item_make_price_style) {

    override fun convert(helper: BaseViewHolder, item: MakePriceStyleModel) {
        // Only a null image switches to the placeholder. The placeholder's query string asks the
        // image host for a 400 by 400 fill resize.
        val imgUri = Uri.parse(item.image?:"https://oss.images.example/uploads/202204/03/f66ab8c19b4a16d9722bed9c30f9a171.png?x-oss-process=image/resize,m_fill,w_400,h_400")
        val imageView = helper.getView<ImageView>(R.id.make_price_style_image)
        Glide.with(context).load(imgUri).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView)
        helper.setText(R.id.make_price_style_title,item.name)
    }


}

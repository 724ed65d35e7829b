/*
 * Loads each image URL string into a fitted ImageView at the bottom level of the AI list. While
 * the image loads, a bundled drawable shows in its place. Each row also shows LocalData.tugaima,
 * the shared code last written by AIFreeListAdapter.convert.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import android.net.Uri
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.localData.LocalData

class AiFreeDetailImageAdapter :BaseQuickAdapter<String,BaseViewHolder>(R.layout.ai_list_content_layout_detail_ai_image_layout){

    override fun convert(helper: BaseViewHolder, item: String) {
        val imageUri = Uri.parse(item)
        val view = helper.getView<ImageView>(R.id.ai_list_detail__ai_list_image)


        // AUTOMATIC lets Glide choose how to cache each image based on its source; the memory
        // cache stays on.
        var requestOptions = RequestOptions()
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .fitCenter()

        Glide.with(view)             //配置上下文
            .load(imageUri)      //设置图片路径
            .apply(requestOptions)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .thumbnail(
                Glide.with(view)             //配置上下文
                    .load(R.drawable.ai_shengcheng_load)
            )
            .into(view)

        // The value comes from shared state rather than from this item, so it is whatever the
        // outer adapter set most recently.
        helper.getView<TextView>(R.id.tugaima_id).text = LocalData.tugaima

    }

}

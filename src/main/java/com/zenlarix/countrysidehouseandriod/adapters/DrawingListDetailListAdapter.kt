/*
 * Binds each String in the list, taken as an image URL, to one ImageView that Glide loads from it.
 * The same adapter draws the nested image lists built by DrawingListDetailAdapter.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import android.net.Uri
import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.R

class DrawingListDetailListAdapter() :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_drawing_list_detail_list_content) {

    override fun convert(holder: BaseViewHolder, item: String) {
        Log.e("图片的URL", item);
        //图片
        val uri = Uri.parse(item);
        val drawing_imageView = holder.getView<ImageView>(R.id.drawing_list_detail_list_image)
        // Glide uses the adapter's context, caches the transformed resource on disk and asks for a
        // thumbnail at full size.
        Glide.with(context).load(uri).thumbnail(1f).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(drawing_imageView)
    }
}

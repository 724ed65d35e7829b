/*
 * Shows each picked image Uri as a centre-cropped thumbnail in the case upload grid.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import android.graphics.Color
import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.R

class AddCaseUploadImageAdapter :BaseQuickAdapter<Uri, BaseViewHolder>(R.layout.item_case_add_oss_content){
    override fun convert(helper: BaseViewHolder, item: Uri) {
        val  view = helper.getView<ImageView>(R.id.case_oss_list_image_id)
        // The white background, placeholder and error colour together keep empty, loading and
        // failed cells plain white. dontAnimate stops the fade-in so recycled cells do not
        // flicker.
        view.setBackgroundColor(Color.WHITE)
        var options:RequestOptions = RequestOptions()
            .centerCrop()
            .placeholder(R.color.white)
            .error(R.color.white)
            .dontAnimate()
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        Glide.with(helper.itemView).load(item).apply(options).into(view)
    }

}

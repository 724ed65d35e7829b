/*
 * Renders encyclopedia list rows: builds each icon URL by prefixing a fixed asset host, loads it
 * with Glide, and sets the title.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.mm.opensdk.utils.Log
import com.zenlarix.countrysidehouseandriod.BuildingInfoListListModel
import com.zenlarix.countrysidehouseandriod.R

class BaiKeListAdapter :BaseQuickAdapter<BuildingInfoListListModel,BaseViewHolder>(R.layout.item_baike_list_cell_layout) {

    override fun convert(helper: BaseViewHolder, item: BuildingInfoListListModel) {
        // The icon is a path joined directly to the host, e.g. an icon of "/a.png" becomes the
        // host followed by "/a.png". No slash is added, so the path must start with one.
        val url = "https://oss.assets.example"+item.icon
        val imageUri = Uri.parse(url)
        val view = helper.getView<ImageView>(R.id.baike_list_case_image)
        Glide.with(context)             //配置上下文
            .load(imageUri)      //设置图片路径
            .thumbnail(1.0f)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(view)

        helper.setText(R.id.baike_list_case_title,item.title)

        // Logs the same composed URL so a failing image can be traced.
        Log.e("显示小学生","https://oss.assets.example"+item.icon)


    }
}

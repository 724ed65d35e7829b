/*
 * Binds download-record rows. Each row shows a cover image, the title followed by the record id, a
 * line with building area in square metres and construction cost, and the download time formatted
 * by CustomTimeUtil.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.CustomTimeUtil
import com.zenlarix.countrysidehouseandriod.MyDownloadInfoModel
import com.zenlarix.countrysidehouseandriod.R

class MyDownLoadAdapter: BaseQuickAdapter<MyDownloadInfoModel, BaseViewHolder>(
    R.layout.item_my_download_record) {
    override fun convert(helper: BaseViewHolder, item: MyDownloadInfoModel) {
        val imageUri = Uri.parse(item.cover_image)
        Glide.with(context).load(imageUri).thumbnail(1.0f).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(helper.getView<ImageView>(R.id.my_download_image))
        // String concatenation turns a null title or id into the text "null".
        helper.setText(R.id.my_download_title,item.title+" | 编号"+item.id)
        helper.setText(R.id.my_download_detail,"建筑面积"+item.jianzhu_area+"㎡ | 土建造价"+item.cost_money+"万")
        // When createtime is null, the current System.currentTimeMillis() value, in milliseconds,
        // is formatted in its place, so the row shows the time of binding.
        helper.setText(R.id.my_download_time,"下载时间："+ CustomTimeUtil.TimestampToDateTimeStringValue(item.createtime?.toLong()?:System.currentTimeMillis()))
    }
}

/*
 * Binds one designer case per row: Glide loads the cover image from cover_image, the title view
 * gets the name, and a single info line joins area, cost, province and city with " / ".
 * BaseQuickAdapter calls convert for each bound row.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import android.net.Uri
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.SheJiShiListDetailInfoCasesModel
import com.zenlarix.countrysidehouseandriod.nullToString

class SheJiShiListDetailAdapter : BaseQuickAdapter<SheJiShiListDetailInfoCasesModel, BaseViewHolder>(R.layout.item_shejishi_detail_layout) {

    override fun convert(helper: BaseViewHolder, item: SheJiShiListDetailInfoCasesModel) {
        var uri: Uri = Uri.parse(item.cover_image)
        val imageView = helper?.getView<ImageView>(R.id.shejishi_list_detail_image)
        Glide.with(context).load(uri).thumbnail(1F)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView!!)

        helper?.setText(R.id.shejishi_list_detail_title, item?.name)
        // Missing cost shows as empty text without the unit
        var mony = item.cost
        if (mony != null) {
            if (!mony.contains("万")) {
                mony = mony + "万"
            }
        } else {
            mony = ""
        }

        // Area gets the ㎡ unit only when the server string lacks it, so "120" becomes "120㎡" while
        // "120㎡" stays as it is; a null area becomes empty text.
        var quyu = item.area
        if (quyu != null) {
            if (!quyu.contains("㎡")) {
                quyu = quyu + "㎡"
            }
        } else {
            quyu = ""
        }
        // With area "120" and cost "30", the line reads "120㎡ / 30万 / province / city".
        helper?.setText(R.id.shejishi_list_detail_info, quyu + " / " + mony + " / " + item?.province + " / " + item!!.city.nullToString())
    }
}

/*
 * Fills a row of the shop's case-management list with id, name, case type, area, contract cost,
 * location, project status, cover image and creation time. BaseQuickAdapter calls convert per row.
 * getCaseType turns the type id into a display name by scanning LocalData.type_ID, so the type
 * text is empty unless that list holds a matching entry when the row binds.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import com.zenlarix.countrysidehouseandriod.network.APIManage
import android.graphics.Color
import android.net.Uri
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.CustomTimeUtil
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.ShopCaseManageListModel
import com.zenlarix.countrysidehouseandriod.localData.LocalData

class ShopCaseManageAdapter : BaseQuickAdapter<ShopCaseManageListModel, BaseViewHolder>(R.layout.layout_shop_case_manage_list_content) {

    override fun convert(helper: BaseViewHolder, item: ShopCaseManageListModel) {
        helper?.setText(R.id.shop_list_case_id_id, item.id)
        helper?.setText(R.id.shop_list_case_name_id, item.name)
        // type_id goes through a string template so it can be compared with the String ids that
        // getCaseType checks.
        helper?.setText(R.id.shop_list_case_type_id, getCaseType("${item.type_id}"))
        helper?.setText(R.id.shop_list_case_area, "${item.area}m²")
        helper?.setText(R.id.shop_list_case_hetong_money_id, "${item.cost}万")
        // A null district leaves an empty last segment, for example "Province/City/".
        helper?.setText(R.id.shop_list_case_suo_zai_di_id, "${item.province}/${item.city}/${item.district?:""}")
        // Only project_status "1" counts as in progress and is shown in red. Any other value, null
        // included, shows as completed in blue.
        if (item.project_status == "1") {
            helper?.setText(R.id.shop_list_case_xiangmu_stade, "进行中")
            helper?.setTextColor(R.id.shop_list_case_xiangmu_stade, Color.RED)
        } else {
            helper?.setText(R.id.shop_list_case_xiangmu_stade, "已完成")
            helper?.getView<TextView>(R.id.shop_list_case_xiangmu_stade)!!.setTextColor(Color.parseColor("#00B2F2"))
        }
        // A cover_image containing "http" is taken as a full URL. Any other value is a path
        // appended to APIManage.ALI_OSS_HTTP_API.
        var url = if (item.cover_image!!.contains("http")) {
            var ss = item.cover_image
            ss.replace(APIManage.ALI_OSS_HTTP_API, "")
            ss
        } else {
            APIManage.ALI_OSS_HTTP_API + item.cover_image
        }

        var uri: Uri = Uri.parse(url)
        val imageView = helper?.getView<ImageView>(R.id.shop_list_case_fengmian_id)
        Glide.with(context).load(uri).thumbnail(1F)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView!!)
        // A null createtime falls back to the current time, so the row shows the moment of
        // binding. A non-numeric string throws NumberFormatException in toLong.
        helper?.setText(R.id.shop_list_ke_case_add_time_id, "${CustomTimeUtil.TimestampToDateTimeStringValue(item.createtime?.toLong() ?: System.currentTimeMillis())}")

    }

    /**
     * Linear search over LocalData.type_ID that returns the name of the first entry whose id
     * matches, or an empty string when none matches.
     */
    fun getCaseType(typeId: String): String {
        for (item in LocalData.type_ID) {
            if (item.id == typeId) {
                return item.name.toString()
            }
        }
        return ""
    }
}

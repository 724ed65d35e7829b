/*
 * Binds one customer record to each row of a list, turning raw fields into display text. For each
 * item, convert fills the phone, name, WeChat, location, budget and time text views. It maps code
 * values in from, channel and wechat_status to fixed Chinese labels. It also shows or hides the
 * phone and WeChat action views depending on whether those fields hold text. Null or empty fields
 * mostly fall back to "-" or to whatever nullToString and nullToStringGan return.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.CustomTimeUtil
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.ZiYouKeHuListModel
import com.zenlarix.countrysidehouseandriod.nullToString
import com.zenlarix.countrysidehouseandriod.nullToStringGan

class ZiYouKeHuManageAdapter : BaseQuickAdapter<ZiYouKeHuListModel, BaseViewHolder>(R.layout.layout_zi_you_ke_hu_content_cell) {
    override fun convert(helper: BaseViewHolder, item: ZiYouKeHuListModel) {
        helper.setText(R.id.zi_you_ke_hu_id_id, "${item.id}")
        helper.setText(R.id.zi_you_ke_hu_phone_id, item.phone)
        // Both branches set visibility explicitly because row holders are reused. Without the else
        // branch, a row with no phone would keep the visible buttons left by an earlier row.
        if (item.phone != null && item.phone != "") {
            helper.getView<View>(R.id.zi_you_ke_hu_phone_bo_da_id).visibility = View.VISIBLE
            helper.getView<View>(R.id.zi_you_ke_hu_phone_copy_id).visibility = View.VISIBLE
        } else {
            helper.getView<View>(R.id.zi_you_ke_hu_phone_bo_da_id).visibility = View.GONE
            helper.getView<View>(R.id.zi_you_ke_hu_phone_copy_id).visibility = View.GONE
        }
        helper.setText(R.id.zi_you_ke_hu_name_id, item.name)
        // The source label checks from first, then channel: from "own" gives 自有; otherwise channel
        // "bought" gives 平台, and every other channel, null included, gives 派单. For example, from
        // "x" with channel "own" shows 派单 here but 自有 in the channel column.
        if (item.from == "own") {
            helper.setText(R.id.zi_you_ke_hu_lai_yuan_id, "自有")
        } else {
            if (item.channel == "bought") {
                helper.setText(R.id.zi_you_ke_hu_lai_yuan_id, "平台")
            } else {
                helper.setText(R.id.zi_you_ke_hu_lai_yuan_id, "派单")
            }
        }

        // Each known channel code maps to one label; any unmatched code, including null, shows
        // "-".
        if (item.channel == "other") {
            helper.setText(R.id.zi_you_ke_hu_qu_dao_id, "其他")
        } else if (item.channel == "own") {
            helper.setText(R.id.zi_you_ke_hu_qu_dao_id, "自有")
        } else if (item.channel == "bought") {
            helper.setText(R.id.zi_you_ke_hu_qu_dao_id, "平台")
        } else if (item.channel == "app") {
            helper.setText(R.id.zi_you_ke_hu_qu_dao_id, "App")
        } else {
            helper.setText(R.id.zi_you_ke_hu_qu_dao_id, "-")
        }
        helper.setText(R.id.zi_you_ke_hu_wechat_id, "${nullToStringGan(item.wechat)}")
        // The copy view is hidden explicitly when wechat is null or empty, for the same
        // holder-reuse reason as the phone buttons.
        if (item.wechat != null && item.wechat != "") {
            helper.getView<View>(R.id.zi_you_ke_hu_wechat_copy_id).visibility = View.VISIBLE
        } else {
            helper.getView<View>(R.id.zi_you_ke_hu_wechat_copy_id).visibility = View.GONE
        }
        // Only "no" and "yes" are matched; any other status, null included, is shown as 添加中.
        if (item.wechat_status == "no") {
            helper.setText(R.id.zi_you_ke_hu_wechat_stade_id, "未添加")
        } else if (item.wechat_status == "yes") {
            helper.setText(R.id.zi_you_ke_hu_wechat_stade_id, "已添加")
        } else {
            helper.setText(R.id.zi_you_ke_hu_wechat_stade_id, "添加中")
        }
        // A null or empty add date both fall back to "-".
        if(item.wechat_adddate != null && item.wechat_adddate !=  ""){
            helper.setText(R.id.zi_you_ke_hu_wechat_add_time_id, "${item.wechat_adddate}")
        }else{
            helper.setText(R.id.zi_you_ke_hu_wechat_add_time_id,"-")
        }
        // Location is joined as province/city/district, with each part passed through
        // nullToString.
        helper.setText(R.id.zi_you_ke_hu_suo_zai_di_id, "${nullToString(item.province)}/${nullToString(item.city)}/${nullToString(item.district)}")
        helper.setText(R.id.zi_you_ke_hu_jian_zhu_ceng_id, "${nullToString(item.layer)}")
        helper.setText(R.id.zi_you_ke_hu_jian_fang_area_id, item.area?.toString())
        // The budget range is shown as min~max followed by 万, so 10 and 20 give "10~20万".
        helper.setText(R.id.zi_you_ke_hu_qi_wang_yu_suan_id, "${item.min_budget}~${item.max_budget}万")
        helper.setText(R.id.zi_you_ke_hu_jian_fang_date_id, "${nullToStringGan(item.builddate)}")
        helper.setText(R.id.zi_you_ke_hu_ju_li_day_id, "${item.days}")
        helper.setText(R.id.zi_you_ke_hu_fen_zu_id, item.group_name)
        // Each of the three timestamps is converted to Long and formatted by CustomTimeUtil; a
        // null timestamp shows "-" instead.
        if (item.paytime == null) {
            helper.setText(R.id.zi_you_ke_hu_fen_pei_time_id, "-")
        } else {
            helper.setText(R.id.zi_you_ke_hu_fen_pei_time_id, "${CustomTimeUtil.TimestampToDateTimeStringValue(item.paytime.toLong())}")
        }
        if (item.updatetime == null) {
            helper.setText(R.id.zi_you_ke_hu_update_time_id, "-")
        } else {
            helper.setText(R.id.zi_you_ke_hu_update_time_id, "${CustomTimeUtil.TimestampToDateTimeStringValue(item.updatetime.toLong())}")
        }

        if (item.createtime == null) {
            helper.setText(R.id.zi_you_ke_hu_lu_ru_time_id, "-")
        } else {
            helper.setText(R.id.zi_you_ke_hu_lu_ru_time_id, "${CustomTimeUtil.TimestampToDateTimeStringValue(item.createtime.toLong())}")
        }
    }
}

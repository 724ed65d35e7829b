package com.zenlarix.countrysidehouseandriod.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.CustomTimeUtil
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.ShareShouYiListModel

class ShareShouYiAdapter: BaseQuickAdapter<ShareShouYiListModel, BaseViewHolder>(
    R.layout.item_show_yi_content_layout) {
    override fun convert(helper: BaseViewHolder, item: ShareShouYiListModel) {
        // Only "register" sets a description. Other from_type values get the layout's "分享奖励".
        if (item.from_type.toString()=="register"){
            helper.setText(R.id.shouyi_desc_id,"新商家入驻")
        } else {
            helper.setText(R.id.shouyi_desc_id,"分享奖励")
        }
        helper.setText(R.id.shouyi_ji_fen_id,item.money)
        // "reviewed" shows in the status view, beside the amount; any other status shows "待确认".
        if (item.status.toString()=="reviewed"){
            helper.setText(R.id.shouyi_status_id,"已确认")
        } else {
            helper.setText(R.id.shouyi_status_id,"待确认")
        }
        // createtime must be non-null, or binding throws NullPointerException.
        helper.setText(R.id.shouyi_time_id,CustomTimeUtil.TimestampToDateTimeStringValue(item.createtime!!))
    }
}

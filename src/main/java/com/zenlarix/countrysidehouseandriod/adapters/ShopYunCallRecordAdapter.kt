package com.zenlarix.countrysidehouseandriod.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.CustomTimeUtil
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.ShopYunCallRecordListModel

/**
 * Row for one call record: title with the fee (score), caller and callee numbers, answer, end and
 * creation times, and duration.
 */
class ShopYunCallRecordAdapter : BaseQuickAdapter<ShopYunCallRecordListModel, BaseViewHolder>(R.layout.item_shop_yun_call_content) {

    override fun convert(helper: BaseViewHolder, item: ShopYunCallRecordListModel) {
        // The fee goes with the title; the caller's number in its own line.
        helper?.setText(R.id.seller_title_id, "${item.title}（扣费${item.score}）")
        helper?.setText(R.id.yun_call_zhujiao_id, item.callerNumber)
        helper?.setText(R.id.yun_call_beijiao_id, item.calleeNumber)
        // Each missing timestamp falls back to the current time, so the row shows the bind moment
        // rather than a blank.
        helper?.setText(R.id.yun_call_jietong_id, CustomTimeUtil.TimestampToDateTimeStringValue(item.calleeAnsweredTime?.toLong() ?: System.currentTimeMillis()))
        helper?.setText(R.id.yun_call_jieshu_id, CustomTimeUtil.TimestampToDateTimeStringValue(item.endTime?.toLong() ?: System.currentTimeMillis()))
        // The duration gets an "s" suffix, so "42" shows as "42s".
        helper?.setText(R.id.yun_call_jieting_time_id, item.calleeDuration + "s")
        helper?.setText(R.id.yun_call_create_time_id, CustomTimeUtil.TimestampToDateTimeStringValue(item.createtime?.toLong() ?: System.currentTimeMillis()))
    }
}

/*
 * Binds share-result rows with the phone as text and createtime formatted by CustomTimeUtil.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.CustomTimeUtil
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.ShareChengGuoListModel

class ShareChengGuoAdapter: BaseQuickAdapter<ShareChengGuoListModel, BaseViewHolder>(
    R.layout.item_cheng_guo_content_layout) {
    override fun convert(helper: BaseViewHolder, item: ShareChengGuoListModel) {
        helper.setText(R.id.cheng_guo_phone_id,item.phone.toString())
        // The !! makes a null createtime throw NullPointerException during binding; it has no
        // current-time default as MyDownLoadAdapter does.
        helper.setText(R.id.cheng_guo_time_id,CustomTimeUtil.TimestampToDateTimeStringValue(item.createtime!!))
    }
}

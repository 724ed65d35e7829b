/*
 * Binds one entry of the shop's score history: the time, the signed score change, the remaining
 * balance and the reason title.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.CustomTimeUtil
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.ShopScoreInfoListModel

class ShopScoreListAdapter : BaseQuickAdapter<ShopScoreInfoListModel, BaseViewHolder>(R.layout.item_shop_score_content) {

    override fun convert(helper: BaseViewHolder, item: ShopScoreInfoListModel) {
        // A null createtime shows the current time instead.
        helper?.setText(R.id.shop_list_score_time, CustomTimeUtil.TimestampToDateTimeStringValue(item.createtime?.toLong() ?: System.currentTimeMillis()))
        item.score?.let {
            // A score that already contains "-" is shown as given, and any other score gets a "+"
            // prefix, so "5" shows as "+5" and "-5" stays "-5". A null score skips setText and
            // leaves whatever text the view already has.
            if (it.contains("-")) {
                helper?.setText(R.id.shop_list_score_jifen_biandong, "${item.score}")
            } else {
                helper?.setText(R.id.shop_list_score_jifen_biandong, "+${item.score}")
            }
        }
        helper?.setText(R.id.shop_list_score_shengyujifen, item.balance)
        helper?.setText(R.id.shop_list_score_reason, item.title)
    }


}

/*
 * Binds payment options by showing name1 and name2 as text. It draws the bordered background only
 * on the option whose isSelected is true.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.IdNameMoneyModel
import com.zenlarix.countrysidehouseandriod.R

class PayMoneyAdapter: BaseQuickAdapter<IdNameMoneyModel, BaseViewHolder>(
    R.layout.wechat_money_item_layout) {
    override fun convert(helper: BaseViewHolder, item: IdNameMoneyModel) {
        helper.setText(R.id.pay_money_id,item.name1.toString())
        helper.setText(R.id.pay_jifen_id,item.name2.toString())
        // The comparison with true treats a null isSelected as not selected; the else branch
        // resets the background so a recycled view does not keep a border.
        if (item.isSelected==true){
            helper.setBackgroundResource(R.id.pay_view_content_id,R.drawable.pay_money_border)
        }else{
            helper.setBackgroundResource(R.id.pay_view_content_id,R.drawable.pay_money_no_border)
        }
    }
}

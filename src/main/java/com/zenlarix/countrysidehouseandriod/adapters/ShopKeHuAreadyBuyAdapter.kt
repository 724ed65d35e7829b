/*
 * Binds one row of customers the shop has already bought: contact details, address, house
 * requirements, budget, payment amount, and payment and publish times. The dial and copy-WeChat
 * buttons are hidden when their phone or WeChat value is null or empty. Both branches set
 * visibility explicitly because BaseQuickAdapter reuses row views, and a button hidden for one
 * customer would otherwise stay hidden for the next.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.CustomTimeUtil
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.ShopCanBuyListModel
import com.zenlarix.countrysidehouseandriod.nullToString

class ShopKeHuAreadyBuyAdapter : BaseQuickAdapter<ShopCanBuyListModel, BaseViewHolder>(R.layout.item_ke_hu_aready_buy_content) {

    override fun convert(helper: BaseViewHolder, item: ShopCanBuyListModel) {
        helper?.setText(R.id.shop_list_ke_hu_id_aready, item.id)
        helper?.setText(R.id.shop_list_ke_hu_name_aready, item?.name)
        helper?.setText(R.id.shop_list_ke_hu_phone_aready, item?.phone)
        if (item?.phone == null || item?.phone == "") {
            helper?.getView<View>(R.id.shop_list_ke_hu_phone_aready_bo_da_btn_id)!!.visibility = View.GONE
        } else {
            helper?.getView<View>(R.id.shop_list_ke_hu_phone_aready_bo_da_btn_id)!!.visibility = View.VISIBLE
        }
        helper?.setText(R.id.shop_list_ke_hu_wechat_aready, item?.wechat)
        if (item?.wechat == null || item?.wechat == "") {
            helper?.getView<View>(R.id.aready_copy_wechat_btn_id)!!.visibility = View.GONE
        } else {
            helper?.getView<View>(R.id.aready_copy_wechat_btn_id)!!.visibility = View.VISIBLE
        }
        helper?.setText(R.id.shop_list_ke_hu_address_aready, item?.province + "/" + item?.city + "/" + nullToString(item?.district))
        helper?.setText(R.id.shop_list_ke_hu_house_level_aready, item.level_name)
        helper?.setText(R.id.shop_list_ke_hu_layer_aready, item.layer)
        helper?.setText(R.id.shop_list_ke_hu_area_aready, "${item?.area}m²")
        // A max_budget of "0" shows "-". Any other value, null included, shows the range, so min
        // "10" and max "20" render as "10万~20万".
        if (item?.max_budget != "0") {
            helper?.setText(R.id.shop_list_ke_hu_house_qiwang_yusuan_aready, "${item?.min_budget}万~${item?.max_budget}万")
        } else {
            helper?.setText(R.id.shop_list_ke_hu_house_qiwang_yusuan_aready, "-")
        }
        helper?.setText(R.id.shop_list_ke_hu_house_date_aready, item.builddate)
        helper?.setText(R.id.shop_list_ke_hu_fukuanjine_aready, item.paymoney)
        // Payment time renders through CustomTimeUtil when present and falls back to "-" when
        // null, unlike adapters that substitute the current time. A non-numeric string throws in
        // toLong.
        if (item?.paytime != null) {
            helper?.setText(R.id.shop_list_ke_hu_fukuanshijian_aready, "${CustomTimeUtil.TimestampToDateTimeStringValue(item?.paytime?.toLong()!!)}")
        } else {
            helper?.setText(R.id.shop_list_ke_hu_fukuanshijian_aready, "-")
        }
        // Publish time follows the same rule: null shows "-", and otherwise the string is parsed
        // as a timestamp.
        if (item?.createtime != null) {
            helper?.setText(R.id.shop_list_ke_hu_fabushijian_aready, "${CustomTimeUtil.TimestampToDateTimeStringValue(item?.createtime?.toLong()!!)}")
        } else {
            helper?.setText(R.id.shop_list_ke_hu_fabushijian_aready, "-")
        }

    }
}

/*
 * Binds a row of customers available to the shop: contact and house fields, lock status, last
 * update time and a nested tag list. Each bind builds a fresh three-column staggered grid and a
 * new MaterialDetailListAdapter filled only with this item's tags. That way a recycled row never
 * shows tags left over from the customer it showed before.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import android.graphics.Color

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.CustomTimeUtil
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.ShopCanBuyListModel
import com.zenlarix.countrysidehouseandriod.nullToString

class ShopKeHuListAdapter : BaseQuickAdapter<ShopCanBuyListModel, BaseViewHolder>(R.layout.item_shop_kehu_list_content) {

    override fun convert(helper: BaseViewHolder, item: ShopCanBuyListModel) {
        helper?.setText(R.id.shop_list_ke_hu_name, item.name)
        helper?.setText(R.id.shop_list_ke_hu_phone, item.phone)
        helper?.setText(R.id.shop_list_ke_hu_house_date, item.builddate)
        helper?.setText(R.id.shop_list_ke_hu_wechat, item.wechat)
        helper?.setText(R.id.shop_list_ke_hu_address, item.province + "/" + item.city + "/" + nullToString(item.district))
        helper?.setText(R.id.shop_list_ke_hu_layer, item.layer)
        // An area of "120" shows as "120m²".
        helper?.setText(R.id.shop_list_ke_hu_area, item.area + "m²")
        // In this list the expected budget always shows "-", whatever budget fields the item
        // carries.
        helper?.setText(R.id.shop_list_ke_hu_qiwang_yusuan, "-")
        // Only a lock_switch of "0" means normal dispatch, shown in teal. Any other value, null
        // included, shows as awaiting opening in orange.
        if (item.lock_switch == "0") {
            helper?.setText(R.id.shop_list_ke_hu_suo_ding, "正常派单")
            helper?.setTextColor(R.id.shop_list_ke_hu_suo_ding, Color.parseColor("#FF018786"))
        } else {
            helper?.setText(R.id.shop_list_ke_hu_suo_ding, "待开放")
            helper?.setTextColor(R.id.shop_list_ke_hu_suo_ding, Color.parseColor("#FFA500"))
        }
        // A null updatetime shows "-". Otherwise the string is parsed with toLong, which throws on
        // non-numeric text.
        if (item.updatetime != null) {
            helper?.setText(R.id.shop_list_ke_hu_add_time, CustomTimeUtil.TimestampToDateTimeStringValue(item.updatetime?.toLong()!!))
        } else {
            helper?.setText(R.id.shop_list_ke_hu_add_time, "-")
        }
        // The nested RecyclerView gets a new layout manager and a new adapter on every bind,
        // because the row view, and with it this nested list, is reused across items.
        var manager: RecyclerView.LayoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        helper?.getView<RecyclerView>(R.id.shop_list_kehu_tag_recycleView)!!.setLayoutManager(manager)
        var materialDetailListAdapter = MaterialDetailListAdapter()
        // Null tags leave the nested adapter empty.
        item.tags?.let { materialDetailListAdapter.addData(it) }
        helper?.getView<RecyclerView>(R.id.shop_list_kehu_tag_recycleView)!!.setAdapter(materialDetailListAdapter)
    }
}

/*
 * Binds each suggested address into one row of item_map_select_address_content, in the order of
 * the adapter's data.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.MapSelectAddressModel
import com.zenlarix.countrysidehouseandriod.R

/**
 * 拾取坐标: the addresses suggested for the typed text, one a row.
 */
class MapSelectAddressListAdapter :
    BaseQuickAdapter<MapSelectAddressModel, BaseViewHolder>(R.layout.item_map_select_address_content) {

    override fun convert(holder: BaseViewHolder, item: MapSelectAddressModel) {
        // Only the address field is shown. A null address leaves the row's text empty.
        holder.setText(R.id.map_list_select_address_id, item.address)
    }
}

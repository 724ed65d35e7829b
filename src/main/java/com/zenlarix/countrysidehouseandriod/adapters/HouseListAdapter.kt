/*
 * Fills each row of a site list with a cover image loaded by Glide and several text fields: the
 * name, a "编号：" line built from builder_id, the district followed by the address, item.d as text,
 * and the contract type with two spaces on each side. Every field is set on each bind, so a
 * recycled row is fully overwritten.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.MapBubbleListGongDiModel
import com.zenlarix.countrysidehouseandriod.R

class HouseListAdapter: BaseQuickAdapter<MapBubbleListGongDiModel, BaseViewHolder> (R.layout.item_map_house_list_content){
    override fun convert(helper: BaseViewHolder, item: MapBubbleListGongDiModel) {
        val houseImage = Uri.parse(item.cover_image)
       val imageView =  helper.getView<ImageView>(R.id.house_image)
        Glide.with(context).load(houseImage).thumbnail(1.0f).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(imageView)
        helper.setText(R.id.house_name,item.name)
        helper.setText(R.id.house_code,"编号：${item.builder_id}")
        // The district and address are joined with no separator. For example, "西湖区" and "文三路" give
        // "西湖区文三路".
        helper.setText(R.id.house_address,item.district+item.address)
        helper.setText(R.id.house_address_juli,item.d.toString())
        helper.setText(R.id.house_tag,"  "+item.contract_type+"  ")
    }




}

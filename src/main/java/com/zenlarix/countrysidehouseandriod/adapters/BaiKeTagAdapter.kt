/*
 * Draws category tags, colouring the selected one and leaving the others black.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import android.graphics.Color

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.BuildingInfoListCategoryModel
import com.zenlarix.countrysidehouseandriod.R

class BaiKeTagAdapter :BaseQuickAdapter<BuildingInfoListCategoryModel,BaseViewHolder>(R.layout.item_baike_tag_layout) {
    override fun convert(helper: BaseViewHolder, item: BuildingInfoListCategoryModel) {
        // The surrounding spaces pad the tag text.
        helper.setText(R.id.baike_tag_id,"  "+item.name+"  ")
        // The explicit comparison treats a null isSelected as unselected.
        if(item.isSelected==true){
            helper.setTextColor(R.id.baike_tag_id,Color.parseColor("#FF03DAC5"))
        }else{
            helper.setTextColor(R.id.baike_tag_id,Color.parseColor("#FF000000"))
        }
    }
}

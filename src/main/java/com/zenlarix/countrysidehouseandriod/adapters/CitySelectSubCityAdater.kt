package com.zenlarix.countrysidehouseandriod.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.CityInfoListLocalModel
import com.zenlarix.countrysidehouseandriod.R

/**
 * 下级城市: the cities of one province row in the city picker, one name each.
 */
class CitySelectSubCityAdater :
    BaseQuickAdapter<CityInfoListLocalModel, BaseViewHolder>(R.layout.layout_city_select_list_content) {

    override fun convert(holder: BaseViewHolder, item: CityInfoListLocalModel) {
        holder.setText(R.id.city_name_sub_content_id, item.name)
    }
}

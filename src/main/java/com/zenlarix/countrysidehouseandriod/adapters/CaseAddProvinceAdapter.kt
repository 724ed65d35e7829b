package com.zenlarix.countrysidehouseandriod.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.CityInfoListModel
import com.zenlarix.countrysidehouseandriod.R

/**
 * 省/市/区选择: one region name a row, used by the three steps of the case-address picker.
 */
class CaseAddProvinceAdapter :
    BaseQuickAdapter<CityInfoListModel, BaseViewHolder>(R.layout.layout_case_add_select_sheng_shi_qu) {

    override fun convert(holder: BaseViewHolder, item: CityInfoListModel) {
        holder.setText(R.id.case_add_city_name_content_id, item.name)
    }
}

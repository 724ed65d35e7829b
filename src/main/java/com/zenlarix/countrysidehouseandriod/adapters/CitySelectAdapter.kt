/*
 * Binds each province-level CityInfoListLocalModel row to its name and a nested three-column
 * vertical staggered grid of its subData, drawn by CitySelectSubCityAdater. Each bind builds a new
 * layout manager and a new sub-adapter for that row's grid. A tap on a city cell is passed to the
 * listener set through setOnItemClickListnerList as the outer row position and the inner cell
 * position, so the caller can find the province first and then the city.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.CityInfoListLocalModel
import com.zenlarix.countrysidehouseandriod.R

class CitySelectAdapter :
    BaseQuickAdapter<CityInfoListLocalModel, BaseViewHolder>(R.layout.layout_city_select_list) {

    /**
     * Stays null until setOnItemClickListnerList is called, and taps on city cells are ignored
     * while it is null.
     */
    private var onItemClick: OnItemClickListnerList? = null

    /**
     * 设置item点击事件
     */
    fun setOnItemClickListnerList(onitemClickListner: OnItemClickListnerList) {
        onItemClick = onitemClickListner
    }

    // 直接替换下级adapter的数据，需要访问库内部的setter
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_SETTER", "UNCHECKED_CAST")
    override fun convert(holder: BaseViewHolder, item: CityInfoListLocalModel) {
        holder.setText(R.id.city_privince_id, item.name)
        // 创建
        val manager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        // The span count is fixed at 3, and the manager is replaced on every bind because the
        // row's view may have been recycled from another province.
        val sub_city_recycleView = holder.getView<RecyclerView>(R.id.id_recycleview_sub_city)
        sub_city_recycleView.layoutManager = manager

        //下级城市的adapter
        val select_sub_city_adater = CitySelectSubCityAdater()
        item.subData?.apply {
            // When subData is null this block is skipped, so the new sub-adapter keeps its initial
            // data and the grid stays empty.
            select_sub_city_adater.data = this as MutableList<CityInfoListLocalModel>
        }
        sub_city_recycleView.adapter = select_sub_city_adater
        select_sub_city_adater.notifyDataSetChanged()
        //下级城市事件
        select_sub_city_adater.setOnItemClickListener { _, _, position ->
            onItemClick?.apply {
                // For example, a tap on the third city under the second province reports (1, 2).
                OnItemClickList(holder.position, position);
            }
        }
    }

}

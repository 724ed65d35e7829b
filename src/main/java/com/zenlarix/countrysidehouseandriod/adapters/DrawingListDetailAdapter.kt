/*
 * Binds each DrawingInfoImageArrModel section to its name, an optional description and a vertical
 * nested list of its image URLs, drawn by DrawingListDetailListAdapter. Every bind creates a new
 * layout manager and a new image adapter for that section. A tap on an image is reported to the
 * listener set through setOnItemClickListnerListTwo as (section position, image position), so the
 * caller can find the exact image.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.DrawingInfoImageArrModel
import com.zenlarix.countrysidehouseandriod.R

class DrawingListDetailAdapter() :
    BaseQuickAdapter<DrawingInfoImageArrModel, BaseViewHolder>(R.layout.item_drawing_list_detail_content) {

    override fun convert(holder: BaseViewHolder, item: DrawingInfoImageArrModel) {
        //标题
        holder.setText(R.id.drawing_list_detail_name, item.name)
        //描述
        if ((item.desc?.length ?: 0) > 0) {
            // A null description counts as length 0 through the elvis operator, so both null and
            // "" go to the hidden branch.
            holder.setText(R.id.drawing_list_detail_desc, item.desc)
            holder.getView<View>(R.id.drawing_list_detail_desc).visibility = View.VISIBLE
        } else {
            // Visibility is set in both branches because a recycled holder may still be VISIBLE
            // from an earlier section, and GONE frees the space the text would take.
            holder.getView<View>(R.id.drawing_list_detail_desc).visibility = View.GONE
        }

        //图片
        //创建
        val detail_list_manager = LinearLayoutManager(context)
        val drawing_list_detail_recycleView =
            holder.getView<RecyclerView>(R.id.drawing_list_detail_recycleView)
        drawing_list_detail_recycleView.layoutManager = detail_list_manager
        //adapter
        val drawing_list_detail_list_adapter = DrawingListDetailListAdapter()
        // A null images list adds nothing, which leaves the nested list empty.
        item.images?.let { drawing_list_detail_list_adapter.addData(it) }
        drawing_list_detail_recycleView.adapter = drawing_list_detail_list_adapter

        drawing_list_detail_list_adapter.setOnItemClickListener { adapter, view, position ->
            //回调点击位置
            onItemClickTwo?.apply {
                // The second argument is the index inside item.images, and the first is the
                // section's row in this adapter.
                OnItemClickListTwo(holder.position, position);
            }
            Log.e("位置传过去","${holder.position},${position}");
        }
    }

    /**
     * Stays null until setOnItemClickListnerListTwo is called, and while it is null an image tap
     * is only logged.
     */
    private var onItemClickTwo: OnItemClickListnerListTwo? = null

    /**
     * 设置item点击事件
     */
    fun setOnItemClickListnerListTwo(onitemClickListner: OnItemClickListnerListTwo) {
        onItemClickTwo = onitemClickListner
    }
}

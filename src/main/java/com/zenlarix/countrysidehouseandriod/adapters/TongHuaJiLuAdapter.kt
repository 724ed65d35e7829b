/*
 * Binds call-record rows for material shops: a logo with a fallback, the name, an optional
 * distance, the full address, a three-column tag grid, a horizontal goods list, and the last
 * answered call's time and duration. Every bind creates fresh nested adapters and layout managers.
 * A tap on a goods item is passed to the listener given to setOnItemClickListnerList, as the outer
 * row position plus the goods position.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import android.net.Uri
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.CustomTimeUtil
import com.zenlarix.countrysidehouseandriod.MaterialShopListModel
import com.zenlarix.countrysidehouseandriod.R

class TongHuaJiLuAdapter : BaseQuickAdapter<MaterialShopListModel, BaseViewHolder>(R.layout.item_tong_hua_ji_lu_layout) {
    private var onItemClick: OnItemClickListnerList? = null

    fun setOnItemClickListnerList(onitemClickListner: OnItemClickListnerList) {
        this.onItemClick = onitemClickListner
    }

    override fun convert(helper: BaseViewHolder, item: MaterialShopListModel) {
        // Fall back to a default logo when none or no http address is given
        val uri: Uri =  Uri.parse(if(item.logo==null||!item.logo!!.contains("http")) "https://oss.media-cdn.example/uploads/202204/03/f66ab8c19b4a16d9722bed9c30f9a171.png?x-oss-process=image/resize,m_fill,w_400,h_400" else item.logo!!)
        val imageview = helper.getView<ImageView>(R.id.material_list_comp_heand_image)
        Glide.with(context)
            .load(uri)
            .thumbnail(1f)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE) //设置缓存
            .circleCrop()
            .into(imageview)

        helper.setText(R.id.material_list_comp_title, item.name)
        // Only a d_text of exactly "-" hides the distance, and any other value is shown. setGone
        // is called in both branches so a recycled row is always reset.
        if(item.d_text!="-"){
            helper.setGone(R.id.material_list_juli,false)
            helper.setText(R.id.material_list_juli, item.d_text)
        }else{
            helper.setGone(R.id.material_list_juli,true)
        }



        // The parts are joined with no separator, and missing parts become empty.
        helper.setText(
            R.id.material_list_comp_address,
            "${item.province ?: ""}${item.city ?: ""}${item.district ?: ""}${item.address ?: ""}"
        )

        // Tags flow into three vertical columns, unlike the two-column case grid in
        // TeamListAdapter.
        val staggeredGridLayoutManager =
            StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        helper.getView<RecyclerView>(R.id.material_tag_recycleView).layoutManager =
            staggeredGridLayoutManager
        val adapter = MaterialDetailListAdapter()
        item.tags?.let { adapter.addData(it) }
        helper.getView<RecyclerView>(R.id.material_tag_recycleView).adapter = adapter


        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        helper.getView<RecyclerView>(R.id.material_list_cell_RecycleView).layoutManager =
            linearLayoutManager
        val caseadapter = MaterialListCaseAdapter()

        // Every goods item is added, with no cap like the four-case limit in TeamListAdapter.
        item.goods?.let {
            caseadapter.addData(it)
        }
        helper.getView<RecyclerView>(R.id.material_list_cell_RecycleView).adapter = caseadapter
        caseadapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            onItemClick?.OnItemClickList(helper.position, position)
        })
        // A null calleeAnsweredTime is formatted as timestamp 0.
        helper.setText(R.id.jie_tong_time_id," 上次通话时间："+ CustomTimeUtil.TimestampToDateTimeStringValue(item.calleeAnsweredTime?.toLong()?:0))
        // calleeDuration is printed as given, followed by a seconds unit.
        helper.setText(R.id.jie_tong_time_num_id,  "接通时长：${item.calleeDuration}秒")
    }
}

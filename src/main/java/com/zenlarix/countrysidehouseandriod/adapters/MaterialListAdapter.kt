/*
 * Binds each MaterialShopListModel to one item_material_content row: a circle-cropped logo, the
 * name, an optional distance line, the summary, a slash-joined address and a goods count. For
 * every bind it builds two nested lists. Tags go into a three-column vertical staggered grid
 * backed by a new MaterialDetailListAdapter, and goods go into a horizontal list backed by a new
 * MaterialListCaseAdapter. A tap on a goods cell is passed to the OnItemClickListnerList given to
 * setOnItemClickListnerList, along with the outer row and the inner cell.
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
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.MaterialShopListModel
import com.zenlarix.countrysidehouseandriod.R

class MaterialListAdapter : BaseQuickAdapter<MaterialShopListModel, BaseViewHolder>(
    R.layout.item_material_content) {
    /**
     * Read when a goods cell is tapped, not when the row binds, so a listener set after rows are
     * shown still receives taps; while it is null, taps are dropped.
     */
    private var onItemClick: OnItemClickListnerList?=null
    fun setOnItemClickListnerList(onitemClickListner: OnItemClickListnerList) {
        this.onItemClick = onitemClickListner
    }

    override fun convert(helper: BaseViewHolder, item: MaterialShopListModel) {
        // The logo is used only when it is non-null and contains "http" anywhere; otherwise, for
        // example with a path like "uploads/a.png", the fixed default URL is loaded.
        val imageUri = Uri.parse(if (item.logo!=null && item.logo!!.contains("http")){item.logo.toString()} else{"https://cdn.example/uploads/202204/03/f66ab8c19b4a16d9722bed9c30f9a171.png?x-oss-process=image/resize,m_fill,w_400,h_400"})
        Glide.with(context).load(imageUri).thumbnail(1.0f).diskCacheStrategy(
            DiskCacheStrategy.RESOURCE).circleCrop().into(helper.getView<ImageView>(R.id.material_list_comp_heand_image))
        helper.setText(R.id.material_list_comp_title,item.name)
        if (item.d_text!="-"){
            helper.setGone(R.id.material_list_juli,false)
            helper.setText(R.id.material_list_juli,item.d_text)
        }else{
            helper.setGone(R.id.material_list_juli,true)
        }
        helper.setText(R.id.gong_si_summary_id,item.summary.toString())
        // Each missing part becomes an empty string while the separators stay, so province "A",
        // city and district null and address "B" gives "A///B".
        helper.setText(R.id.material_list_comp_address,(item.province?:"")+"/"+(item.city?:"")+"/"+(item.district?:"")+"/"+(item.address?:""))
        // A null goods_num shows as 0, padded with a space on each side of the text.
        helper.setText(R.id.material_list_num," "+(item.goods_num?:0)+"个商品 ")
        // The layout manager and both adapters are created again on every bind, so a recycled row
        // never keeps the previous item's tags or goods.
        val lineLayoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        helper.getView<RecyclerView>(R.id.material_tag_recycleView).layoutManager = lineLayoutManager
        val materialDetailListAdapter = MaterialDetailListAdapter()
        // Null tags leave the grid with no cells; null goods do the same for the horizontal list.
        item.tags?.let {
            materialDetailListAdapter.addData(it)
        }

        helper.getView<RecyclerView>(R.id.material_tag_recycleView).adapter = materialDetailListAdapter
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        helper.getView<RecyclerView>(R.id.material_list_cell_RecycleView).layoutManager = manager
        val listCaseAdapter = MaterialListCaseAdapter()
        item.goods?.let {
            listCaseAdapter.addData(it)
        }
        helper.getView<RecyclerView>(R.id.material_list_cell_RecycleView).adapter = listCaseAdapter
        // The first argument is the outer row's holder position, read when the tap happens; the
        // second is the goods cell's index within that row.
        listCaseAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick?.OnItemClickList(helper.position,position)
        }
    }
}

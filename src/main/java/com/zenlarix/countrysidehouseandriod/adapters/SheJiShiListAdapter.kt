/*
 * Binds each SheJiShiInfoListModel to a row showing a circle-cropped logo, the name, a VIP badge
 * and the score. Two nested lists follow: a horizontal tag strip filled from need_list, and a
 * two-column staggered grid that holds at most four cases. Both nested adapters are new on every
 * bind. A tap on a case cell goes to the registered OnItemClickListnerList with the row and the
 * case position.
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
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.SheJiShiInfoListModel

class SheJiShiListAdapter : BaseQuickAdapter<SheJiShiInfoListModel,BaseViewHolder>(
    R.layout.shejishi_list_item_layout) {
    /**
     * Read only when a case cell is tapped; while it is null, taps are dropped.
     */
    private var onItemClick: OnItemClickListnerList?=null
    fun setOnItemClickListnerList(onitemClickListner: OnItemClickListnerList) {
        this.onItemClick = onitemClickListner
    }
    override fun convert(helper: BaseViewHolder, item: SheJiShiInfoListModel) {
        val imageUri = Uri.parse(item.logo)
        Glide.with(context).load(imageUri).thumbnail(1.0f).diskCacheStrategy(
            DiskCacheStrategy.RESOURCE).circleCrop().into(helper.getView<ImageView>(R.id.shejishi_list_comp_heand_image))
        helper.setText(R.id.shejishi_list_comp_title,item.name)
        // Comparing with true hides the badge when is_vip is null or false.
        if (item.is_vip==true){
            helper.setGone(R.id.shejishi_comp_vip,false)
        }else{
            helper.setGone(R.id.shejishi_comp_vip,true)
        }
        // A null score shows as "0" after the fixed label.
        helper.setText(R.id.team_list_comp_score,"积分："+(item.score?:"0"))
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        helper.getView<RecyclerView>(R.id.shejishi_tag_RecycleView).layoutManager =
            manager
        // The RecyclerView belongs to a recycled holder and is bound again and again, so the
        // spacing decoration is added only on its first bind; otherwise each bind would stack one
        // more gap.
        if (helper.getView<RecyclerView>(R.id.shejishi_tag_RecycleView).itemDecorationCount == 0) {
            helper.getView<RecyclerView>(R.id.shejishi_tag_RecycleView).addItemDecoration(SpaceItemDecoration())
        }
        val shejishiTagAdapter = SheJiShiTagAdapter()
        item.need_list?.let { shejishiTagAdapter.addData(it) }
        helper.getView<RecyclerView>(R.id.shejishi_tag_RecycleView).adapter =
            shejishiTagAdapter
        //施工案例
        val lineLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        helper.getView<RecyclerView>(R.id.shejishi_cell_RecycleView).layoutManager =
            lineLayoutManager
        val shejishiListCaseAdapter = SheJiShiListCaseAdapter()
        // Cases are capped at four. A list of 3 is added whole; a list of 7 adds only indices 0 to
        // 3. Null cases leave the grid empty.
        if (item.cases!=null && (item.cases?.size?:0)<= 4){
            item.cases?.let { shejishiListCaseAdapter.addData(it) }
        }else if (item.cases!=null && (item.cases?.size?:0)> 4){
            item.cases?.let {
                for (i in 0..3){
                    // Each insert goes at index i of an adapter that starts empty, so ascending i
                    // keeps the source order.
                    shejishiListCaseAdapter.addData(i,it[i])
                }
            }
        }
        helper.getView<RecyclerView>(R.id.shejishi_cell_RecycleView).adapter = shejishiListCaseAdapter
        shejishiListCaseAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick?.OnItemClickList(helper.position,position)
        }
    }
}

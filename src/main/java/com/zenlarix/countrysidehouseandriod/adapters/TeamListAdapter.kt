/*
 * Binds each team row: a circular logo, name, points, region, creation date, a badge shown while
 * the paid period lasts, a horizontal tag strip and a two-column grid of up to four cases. Every
 * bind builds fresh child adapters and layout managers for both nested lists. A tap on a case is
 * passed to the listener given to setOnItemClickListnerList, as the outer row position plus the
 * case's position.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import android.net.Uri
import android.util.Log
import android.view.View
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
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.TeamListItemModel

class TeamListAdapter :
    BaseQuickAdapter<TeamListItemModel, BaseViewHolder>(R.layout.item_team_list_content) {
    /**
     * Null until setOnItemClickListnerList is called, and until then case taps are ignored.
     */
    private var onItemClick: OnItemClickListnerList? = null

    fun setOnItemClickListnerList(onitemClickListner: OnItemClickListnerList) {
        this.onItemClick = onitemClickListner
    }

    override fun convert(helper: BaseViewHolder, item: TeamListItemModel) {

        val uri = Uri.parse(item.logo)
        val imageview = helper.getView<ImageView>(R.id.team_list_comp_heand_image)
        // Glide ties the load to the adapter's context, and RESOURCE caching keeps the decoded,
        // circle-cropped image on disk.
        Glide.with(context)
            .load(uri)
            .thumbnail(1f)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE) //设置缓存
            .circleCrop()
            .into(imageview)
        helper.setText(R.id.team_list_comp_title, item.name)

        // The score loses its unit suffix, is parsed as a float and is truncated, e.g. "85.5分" ->
        // 85.5 -> 85, shown as " 积分：85分 ". A null score shows 0, and text that does not parse
        // makes toFloat throw.
        helper.setText(
            R.id.team_list_comp_score,
            " 积分：${item.score?.replace("分", "")?.toFloat()?.toInt() ?: "0"}分 "
        )
        helper.setText(R.id.team_list_comp_address, " ${item.province ?: ""}${item.city ?: ""}")
        // A null createtime is formatted as timestamp 0.
        helper.setText(
            R.id.team_list_comp_time,
            " ${CustomTimeUtil.TimestampToDateStringValue(item.createtime?.toLong() ?: 0)}"
        )
        // residue_time is read as epoch seconds and compared with the current time in seconds. A
        // value 1000 seconds ahead gives 1000 > 0, so the badge shows. Visibility is set in every
        // branch so a recycled row never keeps the previous item's badge.
        if (item.residue_time != null) {
            val residue_time: Long = item.residue_time!!.toLong()
            if (residue_time - System.currentTimeMillis() / 1000 > 0) {
                Log.e("😌", "显示显示")
                helper.getView<View>(R.id.team_list_comp_vip).visibility = View.VISIBLE
            } else {
                helper.getView<View>(R.id.team_list_comp_vip).visibility = View.GONE
                Log.e("😌", "隐藏隐藏" + (residue_time - System.currentTimeMillis() / 1000))
            }
        } else {
            helper.getView<View>(R.id.team_list_comp_vip).visibility = View.GONE
        }
        // Both nested lists get a new layout manager and adapter on every bind, so nothing carries
        // over from the item this row showed before.
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        helper.getView<RecyclerView>(R.id.team_tag_RecycleView).layoutManager = linearLayoutManager
        val adapter = TeamListTagAdapter()
        item.need_list?.let { adapter.addData(it) }
        helper.getView<RecyclerView>(R.id.team_tag_RecycleView).adapter = adapter

        val staggeredGridLayoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        helper.getView<RecyclerView>(R.id.team_list_cell_RecycleView).layoutManager =
            staggeredGridLayoutManager
        val caseadapter = TeamListCaseAdapter()
        // Show at most the first four cases
        item.cases?.let {
            if (it.size <= 4) {
                caseadapter.addData(it)
            } else if (it.size > 4) {
                // addData(i, …) inserts at index i, so cases 0 to 3 keep their order. With six
                // cases, indices 4 and 5 are never shown.
                for (i in 0..3) {
                    caseadapter.addData(i, it[i])
                }
            }
        }

        helper.getView<RecyclerView>(R.id.team_list_cell_RecycleView).adapter = caseadapter
        // helper.position is read when the tap happens, giving the row's current position, and is
        // passed along with the case's index inside its grid.
        caseadapter.setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            onItemClick?.OnItemClickList(helper.position, position)
        })
    }

}

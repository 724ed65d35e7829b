/*
 * Binds each job entry, GongDiZhaoGongJobDetailListModel, to one row. The row shows a round logo
 * loaded by Glide, the title, an urgent mark, points, salary with distance, work categories, a
 * summary, a horizontal tag list, the company name, a region line and a formatted creation time.
 * Optional fields fall back to defaults: a null score shows 0, a null region part shows nothing,
 * and a null createtime is formatted as 0. The listener field can be set from outside, but convert
 * does not read it.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.CustomTimeUtil
import com.zenlarix.countrysidehouseandriod.GongDiZhaoGongJobDetailListModel
import com.zenlarix.countrysidehouseandriod.R

class GongDiZhaoGongJobListAdapter :
    BaseQuickAdapter<GongDiZhaoGongJobDetailListModel, BaseViewHolder>(R.layout.item_gdzg_job_list_content) {

    /**
     * Stays null until setOnItemClickListnerList is called.
     */
    private var onItemClick: OnItemClickListnerList? = null

    /**
     * 设置item点击事件
     */
    fun setOnItemClickListnerList(onitemClickListner: OnItemClickListnerList) {
        onItemClick = onitemClickListner
    }

    override fun convert(holder: BaseViewHolder, item: GongDiZhaoGongJobDetailListModel) {
        //工单联系人头像
        Glide.with(context).clear(holder.getView<ImageView>(R.id.gdzg_list_comp_heand_image_job))
        item.logo?.apply {
            // A logo string that contains "https" is loaded as given. Any other string is taken as
            // a path and has a fixed host prefix added before loading, and both branches crop the
            // image to a circle.
            if (contains("https")) {
                //包含
                val uri = Uri.parse(this);
                val comp_logo_imageView = holder.getView<ImageView>(R.id.gdzg_list_comp_heand_image_job)
                Glide.with(context).load(uri).thumbnail(1f).diskCacheStrategy(DiskCacheStrategy.RESOURCE).circleCrop().into(comp_logo_imageView)
            }else{
                val newUrl = "https://www.site.example" + this
                Log.e("看看链接",newUrl);
                val uri = Uri.parse(newUrl);
                val comp_logo_imageView = holder.getView<ImageView>(R.id.gdzg_list_comp_heand_image_job)
                Glide.with(context).load(uri).thumbnail(1f).diskCacheStrategy(DiskCacheStrategy.RESOURCE).circleCrop().into(comp_logo_imageView)
            }
        }
        //工单名称
        holder.setText(R.id.gdzg_list_comp_name_job,  item.title)
        //是否加急
        holder.getView<View>(R.id.gdzg_list_comp_jia_ji_job).visibility = View.GONE
        // The mark was set to GONE just above, so a null residue_time cannot leave a recycled row
        // marked as urgent; for example, 3 shows the mark and 0 hides it.
        item.residue_time?.toInt()?.apply {
            // Only a residue_time above 0 shows the urgent mark; when it is null the mark
            // stays hidden.
            if (this > 0) {
                holder.getView<View>(R.id.gdzg_list_comp_jia_ji_job).visibility = View.VISIBLE
            } else {
                holder.getView<View>(R.id.gdzg_list_comp_jia_ji_job).visibility = View.GONE
            }
        }
        //工单积分
        holder.setText(R.id.gdzg_list_comp_score_job," 积分："+ (item.score ?: "0") +"分 ")
        item.gender?.toInt()
        holder.setText(R.id.gdzg_list_info_job,item.salary+"｜距离 ≈ "+item.d)

        //工种
        val nameList = ArrayList<String>()
        // Null names are skipped, and the rest are joined with " | ", so ["A", null, "B"] shows "A
        // | B", while a null or empty list shows empty text.
        item.category_list?.forEach { model ->
            model.name?.let { nameList.add(it) }
        }
        val infoStr0 = nameList.joinToString(" | ")
        holder.setText(R.id.gdzg_list_gong_zhong_job, infoStr0)
        //工单简介
        holder.setText(R.id.gdzg_list_jian_jie_job,item.summary.toString())
        //tag列表
        //Adapter的显示样式
        val gdzg_tag_layoutManager = LinearLayoutManager(context)
        //横向显示
        gdzg_tag_layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        // The horizontal manager and the tag adapter below are built anew on each bind, so a
        // recycled row never shows the previous item's tags.
        holder.getView<RecyclerView>(R.id.gdzg_tag_RecycleView_job).layoutManager = gdzg_tag_layoutManager
        //adapter
        val gdzgTag_recycle_adapter = GongDiZhaoGongTagAdapter();
        // A null tag_list adds nothing, which leaves the tag row empty.
        item.tag_list?.let { gdzgTag_recycle_adapter.addData(it) }
        holder.getView<RecyclerView>(R.id.gdzg_tag_RecycleView_job).adapter = gdzgTag_recycle_adapter
        //工单企业的名称
        holder.setText(R.id.gdzg_job_compy_name,item.name)
        //市县地址
        holder.setText(R.id.gdzg_list_comp_address_job," "+(item.province ?: "")+(item.city ?: "")+(item.district ?: ""))
        //下手时间
        holder.setText(R.id.gdzg_list_comp_time_job," "+CustomTimeUtil.TimestampToDateStringValue(item.createtime?.toLong() ?: 0L))

    }
}

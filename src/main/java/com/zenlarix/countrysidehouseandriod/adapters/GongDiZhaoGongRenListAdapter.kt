/*
 * Binds one worker-listing record per row. It loads a circular avatar with Glide and fills text
 * views with the activity time, leader name, points, a salary/gender/age line, the joined trade
 * categories, the summary, the region and the creation time. It also nests a horizontal
 * RecyclerView of tags. BaseQuickAdapter calls convert for each row as it is shown. Each call sets
 * every view, so a recycled holder keeps no data from the previous record.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import android.net.Uri
import android.util.Log
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.CustomTimeUtil
import com.zenlarix.countrysidehouseandriod.GongDiZhaoGongDetailListModel
import com.zenlarix.countrysidehouseandriod.R

class GongDiZhaoGongRenListAdapter:
    BaseQuickAdapter<GongDiZhaoGongDetailListModel, BaseViewHolder>(R.layout.item_gdzg_ren_list_content) {
private var onItemClick: OnItemClickListnerList? = null
fun setOnItemClickListnerList(onitemClickListner: OnItemClickListnerList){
    this.onItemClick = onitemClickListner;
}
    override fun convert(helper: BaseViewHolder, item: GongDiZhaoGongDetailListModel) {
 val logo = item.logo
 if (logo !=null){
     // A logo that contains "https" anywhere is loaded as a full URL. Any other value is treated
     // as a path and joined onto the host in the else branch.
     if (logo.contains("https")){
         val imgUri = Uri.parse(logo)
         val imageView = helper.getView<ImageView>(R.id.gdzg_list_comp_heand_image)
         Glide.with(context).load(imgUri).thumbnail(1.0f).diskCacheStrategy(DiskCacheStrategy.RESOURCE).circleCrop().into(imageView)
     }else{
         // relative logo path, prefix with the site host
         val url = "https://www.workers.example"+logo
         Log.e("看看链接",url)
         val imgUri = Uri.parse(url)
         val imageView = helper.getView<ImageView>(R.id.gdzg_list_comp_heand_image)
         Glide.with(context).load(imgUri).thumbnail(1.0f).diskCacheStrategy(DiskCacheStrategy.RESOURCE).circleCrop().into(imageView)
     }
 }else{
     val imageView = helper.getView<ImageView>(R.id.gdzg_list_comp_heand_image)
     // A null logo clears the ImageView, so a recycled row does not keep the previous record's
     // avatar.
     Glide.with(context).clear(imageView)
 }
        helper.setText(R.id.gdzg_list_huo_yue,item.active_time)
        helper.setText(R.id.gdzg_list_comp_name,item.leader)
        // A null score shows as 0. For example, a score of 15 gives " 积分：15分 ".
        helper.setText(R.id.gdzg_list_comp_score," 积分："+(item.score ?: "0")+"分 ")
        // Gender code 2 shows 男. Any other value, including null, shows 女.
        var  gender = "女"
        if (item.gender == 2){
            gender = "男"
        }
        // The parts are joined with " | " and "｜距离 ≈ ". For example, salary "300/天", gender 男 and
        // age 40 give "300/天 | 男 | 40岁｜距离 ≈ " followed by item.d.
        helper.setText(R.id.gdzg_list_info,item.salary + " | "+ gender+" | "+ item.age+"岁"+"｜距离 ≈ "+item.d)

        var stringArray = ArrayList<String>()
        // Categories with a null name are skipped, so the joined text has no empty slots. A null
        // or empty list gives an empty string.
        item.category_list?.forEach {
            val name = it.name
            if (name != null){
                stringArray.add(name)
            }
        }
        val gongzhong = stringArray.joinToString(" | ")
        helper.setText(R.id.gdzg_list_gong_zhong,gongzhong)
        helper.setText(R.id.gdzg_list_jian_jie,item.summary.toString())

        //标签集合
        val layoutManager1 = LinearLayoutManager(context)
        layoutManager1.orientation = LinearLayoutManager.HORIZONTAL
        helper.getView<RecyclerView>(R.id.gdzg_tag_RecycleView).layoutManager = layoutManager1
        //标签的适配器
        val tagAdapter = GongDiZhaoGongTagAdapter()
        val tagList = item.tag_list
        // A null tag list leaves the new tag adapter empty, which also clears tags left over from
        // a recycled row.
        if (tagList != null){
            tagAdapter.addData(tagList)
        }
        helper.getView<RecyclerView>(R.id.gdzg_tag_RecycleView).adapter = tagAdapter
        // A missing province, city or district becomes an empty string, and the parts are run
        // together with no separator.
        helper.setText(R.id.gdzg_list_comp_address," "+(item.province ?: "") +(item.city ?: "") + (item.district ?: ""))
        // A null createtime falls back to 0 before CustomTimeUtil formats it.
        helper.setText(R.id.gdzg_list_comp_time," "+ CustomTimeUtil.TimestampToDateStringValue(item.createtime?.toLong() ?:0))
    }

}

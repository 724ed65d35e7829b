/*
 * Binds DrawingListModel rows to a cover image loaded by Glide from cover_image, a title followed
 * by the id, and a detail line built from area, cost, length (dept) and width. For example, title
 * "A" with id 12 shows "A | 编号12". Non-null dept and width are turned into floats before they are
 * printed, so 10 prints as "10.0".
 */
package com.zenlarix.countrysidehouseandriod.adapters

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.DrawingListModel
import com.zenlarix.countrysidehouseandriod.R

class DrawingListAdapter :
    BaseQuickAdapter<DrawingListModel, BaseViewHolder>(R.layout.item_drawing_list_content) {
    override fun convert(holder: BaseViewHolder, item: DrawingListModel) {
        //图片
        val uri = Uri.parse(item.cover_image);
        val drawing_imageView = holder.getView<ImageView>(R.id.drawing_image)
        // DiskCacheStrategy.RESOURCE caches the decoded and transformed image rather than the
        // original download, and thumbnail(1f) asks for a thumbnail at full size.
        Glide.with(context).load(uri).thumbnail(1f).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(drawing_imageView)
        //标题
        holder.setText(R.id.drawing_title, "" +item.title + " | 编号" + item.id)
        //建筑面积
        holder.setText(
            R.id.drawing_detail,
            "建筑面积" + item.jianzhu_area + "㎡｜土建造价" + item.cost_money + "万｜长" + (if (item.dept == null)  null else item.dept.toFloat()) + "米,宽" + (if (item.width == null)  null else item.width.toFloat()) + "米"
        )
    }
}

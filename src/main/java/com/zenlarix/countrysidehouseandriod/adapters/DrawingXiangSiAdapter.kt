/*
 * Binds similar DrawingListModel entries to a cover image loaded by Glide, the title, and a line
 * showing depth (dept) and width in metres. Non-null dept and width are turned into floats before
 * they are printed, so dept 12 and width 9 show "进深12.0米,面宽9.0米".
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

/**
 * 相似施工图 列表
 */
class DrawingXiangSiAdapter : BaseQuickAdapter<DrawingListModel, BaseViewHolder>(R.layout.item_drawing_xiangsi_layout) {
    override fun convert(holder: BaseViewHolder, item: DrawingListModel) {
        //封面
        val uri = Uri.parse(item.cover_image);
        val drawing_imageView = holder.getView<ImageView>(R.id.drawing_image_xiangsi)
        Glide.with(context).load(uri).thumbnail(1f).diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(drawing_imageView)
        //标题
        holder.setText(R.id.drawing_title_xiangsi,item.title.toString())
        holder.setText(R.id.drawing_detail_xiangsi,"进深${if (item.dept == null)  null else item.dept.toFloat()}米,面宽${if (item.width == null)  null else item.width.toFloat()}米")
    }
}

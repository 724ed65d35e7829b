/*
 * Binds each IdNameTimeModel to a downloaded-file row: the name becomes the title, and the time is
 * shown after a download-time label.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.IdNameTimeModel
import com.zenlarix.countrysidehouseandriod.R

class DownloadPDFAdapter :
    BaseQuickAdapter<IdNameTimeModel, BaseViewHolder>(R.layout.item_download_pdf_list_content) {


    override fun convert(holder: BaseViewHolder, item: IdNameTimeModel) {
        holder.setText(R.id.my_download_title, "" + item.name)
        holder.setText(R.id.my_download_time, "下载时间：" + item.time)
    }
}

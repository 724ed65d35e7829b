/*
 * Binds a locally stored download entry as two text views, title and subTitle. It has no image
 * loading and no click handling of its own.
 */
package com.zenlarix.countrysidehouseandriod.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenlarix.countrysidehouseandriod.MyLocalDownloadModel
import com.zenlarix.countrysidehouseandriod.R

class MyLocalDownloadAdapter: BaseQuickAdapter<MyLocalDownloadModel, BaseViewHolder>(
    R.layout.item_my_local_download_layout) {
    override fun convert(helper: BaseViewHolder, item: MyLocalDownloadModel) {
        helper.setText(R.id.my_local_download_title_id,item.title)
        helper.setText(R.id.my_local_download_subTitle_id,item.subTitle)
    }

}

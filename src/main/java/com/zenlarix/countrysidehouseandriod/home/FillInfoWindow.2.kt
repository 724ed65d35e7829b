package com.zenlarix.countrysidehouseandriod.home

import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zenlarix.countrysidehouseandriod.MapBubbleListGongDiModel
import com.zenlarix.countrysidehouseandriod.R

/**
 * 填充InfoWindow的函数
 */
fun fillInfoWindow(infoView: ViewGroup, house: MapBubbleListGongDiModel, activity:MapListActivity) {
    // infoView must contain all five ids below; a missing one yields null and the text assignment
    // throws.
    val title = infoView.findViewById<TextView>(R.id.map_house_title)
    title.text = house.name
    val coverImage = infoView.findViewById<ImageView>(R.id.map_house_image)
    // thumbnail(1f) uses the full-size request as its thumbnail; only the decoded image is cached
    // on disk.
    Glide.with(activity).load(Uri.parse(house.cover_image)).thumbnail(1f)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(coverImage)
    val builderId = infoView.findViewById<TextView>(R.id.map_house_id)
    builderId.text = "施工队ID：${house.builder_id}"
    Log.e("施工队ID", "${house.builder_id}")
    val projectStatus = infoView.findViewById<TextView>(R.id.map_house_status)
    projectStatus.text = "项目状态：${house.project_status}"
    val address  = infoView.findViewById<TextView>(R.id.map_house_address)
    address.text = "详细地址：${house.address}"
}

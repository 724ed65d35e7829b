/*
 * Binds marker info-window layouts to model data. The first overload fills a service-station view
 * from a GouZhaiJiDiListModel: a title built from the address parts, a head image loaded with
 * Glide, the number, the nick name and a distance rounded down to whole kilometres. The second
 * overload fills a construction-site view from a MapBubbleListGongDiModel, loading the cover image
 * with Glide scoped to the given activity.
 */
package com.zenlarix.countrysidehouseandriod.home

import android.net.Uri
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zenlarix.countrysidehouseandriod.GouZhaiJiDiListModel
import com.zenlarix.countrysidehouseandriod.MapBubbleListGongDiModel
import com.zenlarix.countrysidehouseandriod.R

/**
 * 填充Marker样式的视图
 */
fun fillInfoWindow(infoView: ViewGroup, house: GouZhaiJiDiListModel) {
    val GZJD_TITLE_ID: TextView = infoView.findViewById(R.id.gzjd_title_id)
    // String concatenation turns any null address part into the text "null" inside the title.
    GZJD_TITLE_ID.text = "盖房网" + house.province + house.city + house.county + house.street + "服务站"

    val GZJD_HEAD_IMAGE_ID: ImageView = infoView.findViewById(R.id.gzjd_head_image_id)
    // 头像地址不含图床域名时补全前缀
    val URL_HEAD: Uri = if (house.head!!.contains("oss.buildhome")) {
        Uri.parse(house.head)
    }else{
        Uri.parse("https://oss.buildhome.example//agent" + house.head)
    }
    Glide.with(GZJD_HEAD_IMAGE_ID).load(URL_HEAD).into(GZJD_HEAD_IMAGE_ID)

    val GZJD_NO_ID: TextView = infoView.findViewById(R.id.gzjd_no_id)
    GZJD_NO_ID.text = "${house.no}"

    val GZJD_NAME_ID: TextView = infoView.findViewById(R.id.gzjd_name_id)
    GZJD_NAME_ID.text = "${house.nick}"

    val GZJD_JULI_ID: TextView = infoView.findViewById(R.id.gzjd_juli_id)
    // When d is null, the distance view keeps whatever text it already had.
    if (house.d!=null){
        // 米转换为公里
        val JULI = 0.001f*house.d!!.toFloat()
        // toInt truncates, so d = 2500 gives 2.5 and is shown as 2 km, and anything under 1000
        // shows 0 km.
        GZJD_JULI_ID.text = " ≈ " + "${JULI.toInt()} km"
    }

}

/**
 * 填充InfoWindow的函数
 */
fun fillInfoWindow(infoView: ViewGroup, house: MapBubbleListGongDiModel, activity:MapListActivity) {
    val title = infoView.findViewById<TextView>(R.id.map_house_title)
    title.text = house.name
    val coverImage = infoView.findViewById<ImageView>(R.id.map_house_image)
    // DiskCacheStrategy.RESOURCE keeps the decoded, transformed image on disk rather than the
    // source data.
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

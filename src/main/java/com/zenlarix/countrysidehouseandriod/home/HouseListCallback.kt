/*
 * Takes the Retrofit reply for a page of houses and sends it to both the list and the map of
 * MapListActivity. On success the page either replaces the adapter contents (refresh) or is
 * appended (load more), and a page of fewer than ten items turns off further loading. At zoom 10
 * or more, the map is cleared and redrawn with a marker for each house that has coordinates. On
 * failure the HUD closes, an error toast appears, and isClickMark is released a second later.
 */
package com.zenlarix.countrysidehouseandriod.home

import android.util.Log
import androidx.core.content.res.ResourcesCompat
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.model.LatLng
import com.zenlarix.countrysidehouseandriod.BaseListModel
import com.zenlarix.countrysidehouseandriod.MapBubbleListGongDiModel
import com.zenlarix.countrysidehouseandriod.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

/**
 * isRefresh chooses replace or append, and mapZoom is the zoom the caller captured, which decides
 * whether markers are redrawn.
 */
class HouseListCallback(
    private val isRefresh: Boolean,
    private val activity: MapListActivity,
    private val mapZoom: Double
) : Callback<BaseListModel<MapBubbleListGongDiModel>> {
    override fun onResponse(
        call: Call<BaseListModel<MapBubbleListGongDiModel>>,
        response: Response<BaseListModel<MapBubbleListGongDiModel>>
    ) {

        // Closing goes through a MainScope coroutine, so it runs on the main dispatcher.
        MainScope().launch {
            activity.hud?.dismiss()
        }

        // Starts empty, so a missing body or data still goes through the branches below as a
        // zero-item page, which ends paging.
        var houseList: MutableList<MapBubbleListGongDiModel> = ArrayList()

        response.body()?.data?.let { data ->
            houseList = data
            for (info in data) {
                Log.e("房子ID：", info.id.toString())
                Log.e("房子：name", info.name.toString())
                Log.e("房子：builder_name", info.builder_name.toString())
                Log.e("房子：cover_image", info.cover_image.toString())
                Log.e("房子：structtype_name", info.structtype_name.toString())
                Log.e("房子：contract_type", info.contract_type.toString())
                Log.e("房子：area", info.area.toString())
                Log.e("房子：city", info.city.toString())
                Log.e("房子：address", info.address.toString())
                Log.e("房子：project_status", info.project_status.toString())
                Log.e("房子：district", info.district.toString())
                Log.e("房子：d", info.d.toString())
            }
        }
        //处理列表
        if (isRefresh) {
            //刷新
            activity.mAdapter.setNewInstance(houseList)
            activity.bindingView.refreshLayoutHouse.finishRefresh()
            // Ten acts as the page size: 7 items marks the last page and disables load more, while
            // exactly 10 keeps it enabled.
            if (houseList.size < 10) {
                activity.bindingView.refreshLayoutHouse.setNoMoreData(true)
                activity.bindingView.refreshLayoutHouse.setEnableLoadMore(false)
            } else {
                activity.bindingView.refreshLayoutHouse.setNoMoreData(false)
                activity.bindingView.refreshLayoutHouse.setEnableLoadMore(true)
            }
        } else {
            //加载更多
            activity.mAdapter.addData(houseList)
            activity.mAdapter.notifyDataSetChanged()
            activity.bindingView.refreshLayoutHouse.finishLoadMore()
            // In this append branch, load more can only be switched off here, never back on.
            if (houseList.size < 10) {
                activity.bindingView.refreshLayoutHouse.setNoMoreData(true)
                activity.bindingView.refreshLayoutHouse.setEnableLoadMore(false)
            }
        }
        //地图缩放级别不小于10时，显示工地气泡
        if (mapZoom >= 10.0) {
            //显示工地气泡
            activity.mapView?.map?.clear()
            // The clear just above removes markers from any earlier response, so the map shows
            // only this page; below zoom 10 the old markers stay as they were.
            val bubbleHouseList = mutableListOf<OverlayOptions>()
            response.body()?.data?.let { housePopListData ->
                activity.housePopListData = housePopListData
                // The whole list, including houses without coordinates, is stored on the activity
                // before any markers are built from it.
                for (house in activity.housePopListData) {
                    Log.e("地图气泡返回的数据:::名称", "${house.name}")
                    Log.e("地图气泡返回的数据:::精度", "${house.lng}")
                    Log.e("地图气泡返回的数据:::纬度", "${house.lat}")
                    // A house without lat or lng is skipped and gets no marker.
                    if (house.lat == null || house.lng == null) continue
                    // This point is reached only when both values are non-null, so the !!
                    // assertions cannot throw here.
                    val latLng = LatLng(
                        house.lat!!.toDouble(),
                        house.lng!!.toDouble()
                    )
                    val bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_location)
                    val option: MarkerOptions =
                        MarkerOptions().position(latLng).icon(bitmap)
                            .draggable(true) //设置marker可拖动
                            .flat(true).alpha(0.8F);
                    bubbleHouseList.add(option)
                }
                //往地图上添加 Marker叠加覆盖物
                activity.mapView?.map?.addOverlays(bubbleHouseList)
                //用于监听地图状态改变的回调接口。
                activity.mapView?.map?.setOnMapStatusChangeListener(activity)
            }
        }
    }

    override fun onFailure(call: Call<BaseListModel<MapBubbleListGongDiModel>>, t: Throwable) {
        t.printStackTrace()
        // The click lock is released one second later in a separate coroutine, so the wait does
        // not hold up the HUD dismissal or the toast below.
        MainScope().launch {
            delay(1000)
            //解锁点击标记操作
            activity.isClickMark = false
        }
        MainScope().launch {
            activity.hud?.dismiss()
        }
        // The toast shows the throwable's message as its body text.
        MotionToast.darkToast(
            activity,
            "\uFE0F加载失败！",
            "${t.message}",
            MotionToastStyle.ERROR,
            MotionToast.GRAVITY_BOTTOM,
            MotionToast.LONG_DURATION,
            ResourcesCompat.getFont(activity, www.sanju.motiontoast.R.font.helvetica_regular)
        )
    }
}

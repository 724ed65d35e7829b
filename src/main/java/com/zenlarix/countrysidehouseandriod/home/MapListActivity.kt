/*
 * Shows construction sites on a Baidu map, with a paged list of sites under it, and switches
 * between count bubbles and site markers by zoom. Every finished map move stores the new centre
 * and zoom in center_lat, center_lng and mapZoom. Below zoom 10 it then requests bubbles for the
 * level that bubbleLevel picks; from 10 on it reloads the site list around the centre. Marker taps
 * find the tapped bubble or site by comparing the marker position with the coordinates held in
 * bubbleListData or housePopListData, so those lists must match what is drawn. Location starts
 * only once both location permissions are granted, and the fix recentres the map.
 */
package com.zenlarix.countrysidehouseandriod.home

import com.zenlarix.countrysidehouseandriod.showSelfTipsDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.OverlayOptions
import com.baidu.mapapi.model.LatLng
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.kaopiz.kprogresshud.KProgressHUD
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zenlarix.countrysidehouseandriod.BaseListModel
import com.zenlarix.countrysidehouseandriod.MapBubbleListGongDiModel
import com.zenlarix.countrysidehouseandriod.MapBubbleListModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.adapters.HouseListAdapter
import com.zenlarix.countrysidehouseandriod.databinding.ActivityMapListBinding
import com.zenlarix.countrysidehouseandriod.localData.CurrentLocation
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import com.zenlarix.countrysidehouseandriod.team.TeamListDetailActivity
import com.zenlarix.countrysidehouseandriod.team.TeamListDetailCaseActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

/**
 * 工地地图: construction sites (施工队的工地) on the Baidu map with a house list at the bottom.
 * Below zoom 10 the map shows bubbles with the number of sites per province, city or district;
 * tapping a bubble zooms in (a district bubble loads its sites). From zoom 10 on, the sites near the
 * map centre are drawn as markers (HouseListCallback); tapping one opens its info window.
 */
class MapListActivity : AppCompatActivity(), BaiduMap.OnMapStatusChangeListener {
    /**
     * Bound in onCreate before any other set-up; every view in this screen is reached through it.
     */
    lateinit var bindingView: ActivityMapListBinding
    /**
     * It goes true once the permissions are seen granted here. onRestart starts location only
     * while it is still false, so returning to the screen does not start the client a second time.
     */
    internal var isHavePermission = false//是否具有相应权限

    //加载框
    var hud: KProgressHUD? = null

    /**
     * Set while a marker tap moves the map, so the status change it causes does not reload the
     * map (which would close the info window); cleared by that status change or a failed request.
     */
    var isClickMark: Boolean = false

    //地图
    var mapView: MapView? = null

    /** The sites drawn as markers (zoom 10 and more); marker taps look them up by position. */
    var housePopListData: MutableList<MapBubbleListGongDiModel> = ArrayList()

    /** The bubbles drawn below zoom 10. */
    private var bubbleListData: List<MapBubbleListModel> = ArrayList()

    /**
     * Created on first use by startLocation through initSettingLocation. If the constructor
     * throws, it stays null and every later mLocationClient?. call is skipped.
     */
    var mLocationClient: LocationClient? = null
    /**
     * Registered on the same client as moveToMyLocationListener, so each fix reaches both
     * listeners.
     */
    private val myListener = MyLocationListener()

    // After the fix: look at the sites around it.
    private val moveToMyLocationListener = object : BDAbstractLocationListener() {
        // The fix is kept in my_lat and my_lng, which getHouseListRequest sends with every later
        // site request. Then the map is centred on the fix.
        override fun onReceiveLocation(location: BDLocation) {
            my_lat = location.latitude
            my_lng = location.longitude
            // It zooms in to at least 12 but keeps a closer zoom. At mapZoom 5 the map goes to 12;
            // at 14 it stays at 14. Either way the zoom is 10 or more, so the resulting status
            // change loads site markers, not bubbles.
            val mapStatus = MapStatus.Builder().zoom(if (mapZoom < 12f) 12f else mapZoom)
                .target(LatLng(location.latitude, location.longitude)).build()
            // Nothing is requested here; setMapStatus leads to onMapStatusChangeFinish, and that
            // reload uses the new centre.
            mapView?.map?.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus))
        }
    }

    //地图中心位置与缩放级别
    var center_lat: Double = CurrentLocation.lat ?: 34.16
    /**
     * The centre starts from CurrentLocation when it has values and otherwise from a fixed point.
     * These two fields are sent as lat and lng in every bubble and site request.
     */
    var center_lng: Double = CurrentLocation.lng ?: 112.12
    /**
     * The starting zoom of 5 is below 6, so the first status change asks for province bubbles
     * (level "1").
     */
    var mapZoom: Float = 5.0f

    //定位到的位置（未定位时为空）
    private var my_lat: Double? = null
    /**
     * Until a fix arrives, both stay null and the site request sends empty strings in their place.
     */
    private var my_lng: Double? = null

    // House list: the district of a tapped bubble ("" = the sites nearest the map centre), paging.
    private var houseArea = ""
    /**
     * The item offset of the page being requested. A refresh sets it to 0, and each load-more adds
     * pageSize, giving 10, 20 and so on.
     */
    private var start = 0
    private val pageSize = 10

    /**
     * Created lazily on first use in initCurrentView. Tapping a row opens that site as a case, the
     * same screen the info window's case button opens.
     */
    val mAdapter: HouseListAdapter by lazy {
        HouseListAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val house = adapter.data[position] as MapBubbleListGongDiModel
                openHouseCase(house)
            }
        }
    }

    /**
     * The order matters. The view is bound before initMapAndHouseListView reads bmapView, and the
     * HUD exists before the first request calls hud.show().
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Baidu SDK is initialised before the layout holding the MapView is inflated.
        SDKInitializer.initialize(applicationContext)
        // BD09LL is the same system as the "bd09ll" that the location client is set to, so fixes
        // and marker coordinates line up.
        SDKInitializer.setCoordType(CoordType.BD09LL)
        supportActionBar?.hide()
        bindingView = ActivityMapListBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        window.setNavigationBarColor(Color.parseColor("#FFFFFF"))

        // It is not cancellable, so the user cannot tap it away. Each request shows it and its
        // callback dismisses it.
        hud = KProgressHUD.create(this@MapListActivity)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)

        initCurrentView()
        initMapAndHouseListView()
        // Location is asked for last, after the map listener is registered, so the map move caused
        // by the first fix goes through onMapStatusChangeFinish.
        locationAndContactsTask()
    }

    fun initCurrentView() {
        //设置顶部
        val mToolbarView = bindingView.toolbar
        mToolbarView.tvTitle.text = "工地地图"
        mToolbarView.ibTitleBack.visibility = View.VISIBLE
        mToolbarView.ibTitleBack.setOnClickListener {
            this@MapListActivity.finish()
        }
        bindingView.houseListRecycleView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@MapListActivity)
        }
        bindingView.refreshLayoutHouse.setRefreshHeader(ClassicsHeader(this@MapListActivity))
        bindingView.refreshLayoutHouse.setRefreshFooter(ClassicsFooter(this@MapListActivity))
        bindingView.refreshLayoutHouse.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Pull-to-refresh reloads page one at the current zoom. houseArea is kept, so after a
            // district bubble tap this refreshes that district.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                getHouseListRequest(true, mapZoom.toDouble())
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more passes false, and getHouseListRequest then adds pageSize to start
                // before sending.
                getHouseListRequest(false, mapZoom.toDouble())
            }
        })
        //展开/收起工地列表
        bindingView.openButtonId.text = "收起列表"
        bindingView.openButtonId.setOnClickListener {
            // A single button toggles the bottom list and swaps its own label between collapse and
            // expand.
            if (bindingView.houseBottomContentId.visibility == View.VISIBLE) {
                bindingView.houseBottomContentId.visibility = View.GONE
                bindingView.openButtonId.text = "展开列表"
            } else {
                bindingView.houseBottomContentId.visibility = View.VISIBLE
                bindingView.openButtonId.text = "收起列表"
            }
        }
    }

    /**
     * Sets the map up at the current centre and zoom; its status change loads the bubbles or the
     * site markers. The house list is loaded from the first page.
     */
    fun initMapAndHouseListView() {
        //百度地图
        mapView = bindingView.bmapView
        // 开启定位图层
        mapView?.map?.setMyLocationEnabled(true)
        //关闭rotate gesture
        mapView?.map?.uiSettings?.setRotateGesturesEnabled(false)
        //隐藏缩放按钮
        mapView?.showZoomControls(false)
        // Only onMapStatusChangeFinish does any work; the other three callbacks are empty.
        mapView?.map?.setOnMapStatusChangeListener(this)
        mapView?.map?.setOnMarkerClickListener(markerClickListener)
        //设置地图的中心点坐标
        val mapStatus = MapStatus.Builder().zoom(mapZoom).target(LatLng(center_lat, center_lng)).build()
        // This first setMapStatus leads to onMapStatusChangeFinish, which asks for the province
        // bubbles at zoom 5. No separate bubble request is needed here.
        mapView?.map?.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus))
        // The list loads at the same time with houseArea still empty, that is, the sites nearest
        // the starting centre.
        getHouseListRequest(true, mapZoom.toDouble())
    }

    /**
     * The start and progress callbacks are required by the listener interface; the map reacts only
     * when a move has finished.
     */
    override fun onMapStatusChangeStart(p0: MapStatus?) {

    }

    override fun onMapStatusChangeStart(p0: MapStatus?, p1: Int) {

    }

    override fun onMapStatusChange(p0: MapStatus?) {

    }

    override fun onMapStatusChangeFinish(p0: MapStatus?) {
        // A null status leaves the stored centre and zoom as they were.
        val status = p0 ?: return
        mapZoom = status.zoom
        // The zoom is always stored, but a null target keeps the previous centre.
        status.target?.let {
            center_lat = it.latitude
            center_lng = it.longitude
        }
        // The check comes after the centre and zoom are stored, so a move caused by a tap still
        // updates them for the next request.
        if (isClickMark) {
            //点击标记引起的地图移动，不重新加载
            isClickMark = false
            return
        }
        // The threshold is 10, the same as in markerClickListener and the bubble callback. At
        // exactly 10.0 the map shows sites, not bubbles.
        if (mapZoom >= 10.0f) {
            //显示工地：地图中心附近的工地
            houseArea = ""
            // Every non-tap move at zoom 10 or more drops the district filter and reloads page one
            // around the new centre.
            getHouseListRequest(true, mapZoom.toDouble())
        } else {
            //显示气泡：省 / 市 / 区县的工地数量
            getMapBubbleRequest(bubbleLevel(mapZoom))
        }
    }

    // 1 province, 2 city, 3 district
    private fun bubbleLevel(zoom: Float): String = when {
        // Worked: zoom 5 gives "1", 7 gives "2" and 9.5 gives "3". onMapStatusChangeFinish calls
        // this only below 10.
        zoom < 6.0f -> "1"
        zoom < 8.0f -> "2"
        else -> "3"
    }

    //点击气泡或工地标记
    private val markerClickListener = BaiduMap.OnMarkerClickListener { marker: Marker? ->
        val position = marker?.position ?: return@OnMarkerClickListener false
        // The current zoom decides which list is searched, matching the mode in which the markers
        // were drawn.
        if (mapZoom >= 10.0f) {
            // Matching uses exact double equality between the parsed lat and lng and the marker
            // position. A site whose coordinates do not parse never matches, and when two sites
            // share a point the first one wins.
            val house = housePopListData.firstOrNull {
                it.lat?.toDoubleOrNull() == position.latitude && it.lng?.toDoubleOrNull() == position.longitude
            } ?: return@OnMarkerClickListener false
            // Set before the map moves, so the status change that follows finds it set.
            isClickMark = true
            // The zoom stays the same; only the tapped site is brought to the centre.
            val mapStatus = MapStatus.Builder().zoom(mapZoom).target(position).build()
            mapView?.map?.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus))
            // The window is offset -30 on the y axis from the marker position.
            val mInfoWindow = InfoWindow(getInfoWindowView(house), position, -30)
            mapView?.map?.showInfoWindow(mInfoWindow)
        } else {
            val bubble = bubbleListData.firstOrNull {
                it.lat?.toDoubleOrNull() == position.latitude && it.lng?.toDoubleOrNull() == position.longitude
            } ?: return@OnMarkerClickListener false
            // Level "3" is a district; anything else is treated as a province or a city.
            when (bubble.level) {
                "3" -> {
                    //区县：加载该区县的工地并放大
                    isClickMark = true
                    // houseArea holds the bubble id as text. It stays in force until a non-tap
                    // move at zoom 10 or more resets it to empty.
                    houseArea = bubble.id.toString()
                    // Zoom 12 jumps straight into marker mode. The move itself is skipped through
                    // isClickMark, so the district request below is the only reload.
                    val mapStatus = MapStatus.Builder().zoom(12.0f).target(position).build()
                    mapView?.map?.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus))
                    // The centre is set by hand because the request below goes out before the
                    // status-change callback would store it.
                    center_lat = position.latitude
                    center_lng = position.longitude
                    // 12.0 is passed because mapZoom still holds the bubble zoom at this point.
                    getHouseListRequest(true, 12.0)
                }
                // 省 / 市：放大到下一级气泡
                else -> {
                    // A province (level "1") goes to zoom 7, which bubbleLevel maps to cities;
                    // anything else goes to 9, which maps to districts. This move is not flagged,
                    // so its status change fetches the new bubbles.
                    val zoom = if (bubble.level == "1") 7.0f else 9.0f
                    val mapStatus = MapStatus.Builder().zoom(zoom).target(position).build()
                    mapView?.map?.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus))
                }
            }
        }
        // Every marker that matches an entry consumes the tap.
        true
    }

    //给工地信息窗填充数据
    private fun getInfoWindowView(house: MapBubbleListGongDiModel): View {
        // Inflated with no parent for each tap. The listeners below capture this house.
        val view: ViewGroup =
            LayoutInflater.from(this@MapListActivity).inflate(R.layout.map_callout_view, null) as ViewGroup
        fillInfoWindow(view, house, this@MapListActivity)
        view.findViewById<ImageView>(R.id.map_house_close_btn).setOnClickListener {
            // Only the window is hidden; the markers and the list stay as they are.
            mapView?.map?.hideInfoWindow()
        }
        //查看案例
        view.findViewById<TextView>(R.id.map_house_case_button).setOnClickListener {
            openHouseCase(house)
        }
        //查看施工队
        view.findViewById<TextView>(R.id.map_house_team_button).setOnClickListener {
            val intent = Intent()
            // A missing or non-numeric builder_id becomes 0.
            intent.putExtra("teamId", house.builder_id?.toIntOrNull() ?: 0)
            intent.setClass(this@MapListActivity, TeamListDetailActivity::class.java)
            startActivity(intent)
        }
        return view
    }

    // A site is a case of its builder.
    private fun openHouseCase(house: MapBubbleListGongDiModel) {
        val intent = Intent()
        // Both ids fall back to 0 when missing or not numeric, the same as the team button does.
        intent.putExtra("caseId", house.id?.toIntOrNull() ?: 0)
        intent.putExtra("teamId", house.builder_id?.toIntOrNull() ?: 0)
        intent.setClass(this@MapListActivity, TeamListDetailCaseActivity::class.java)
        startActivity(intent)
    }

    // 气泡视图：名称 + 工地数量
    private fun getBubbleView(bubble: MapBubbleListModel): View {
        // A new view is inflated for each bubble. getMapBubbleRequest turns it into the marker
        // icon through BitmapDescriptorFactory.fromView.
        val view = LayoutInflater.from(this@MapListActivity).inflate(R.layout.maker, null)
        view.findViewById<TextView>(R.id.maker_name).text = bubble.name
        // A null count is shown as 0.
        view.findViewById<TextView>(R.id.maker_num).text = "${bubble.num ?: 0}个工地"
        return view
    }

    //初始化定位客户端及定位参数
    fun initSettingLocation() {
        // Privacy consent is set before the client is constructed.
        LocationClient.setAgreePrivacy(true)//隐私权政策
        // If construction fails, the exception is only logged, and the option below is then
        // applied to nothing through mLocationClient?.
        try {
            mLocationClient = LocationClient(applicationContext)
            mLocationClient!!.registerLocationListener(myListener)
            mLocationClient!!.registerLocationListener(moveToMyLocationListener)
        } catch (e: Exception) {
            Log.e("实例化失败", e.localizedMessage ?: "")
        }
        val locationOption = LocationClientOption()
        locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
        // This is the same coordinate system as the one set on the SDK in onCreate.
        locationOption.setCoorType("bd09ll")
        //设置只定位一次
        locationOption.setOnceLocation(true)
        locationOption.setOpenGps(true)
        locationOption.setIsNeedAddress(true)
        // Because the client locates only once, each start() yields a single fix and so a single
        // recentring of the map.
        mLocationClient?.setLocOption(locationOption)
    }

    fun startLocation() {
        // A client that already exists is reused, so its listeners are registered only once.
        if (mLocationClient == null) {
            initSettingLocation()
        }
        mLocationClient?.start()
        Log.e("张三", "开始定位")
    }

    fun locationAndContactsTask() {
        // Both coarse and fine location must be granted to take the quick path.
        val permissions = arrayListOf(
            PermissionLists.getAccessCoarseLocationPermission(),
            PermissionLists.getAccessFineLocationPermission()
        )
        //有该权限
        if (XXPermissions.isGrantedPermissions(this@MapListActivity, permissions)) {
            isHavePermission = true
            startLocation()
            return
        }
        // 用户曾经拒绝过定位权限，不再弹窗
        if (LocalStore.getIntergerSF(this, "location_is", 0) == 1) return
        // The result goes to LocationPermissionCallback together with this activity.
        XXPermissions.with(this@MapListActivity)
            .permission(PermissionLists.getAccessCoarseLocationPermission())
            .permission(PermissionLists.getAccessFineLocationPermission())
            .request(LocationPermissionCallback(this@MapListActivity))
    }

    /**
     * This runs when the user comes back to this screen, for example from the settings page. The
     * isHavePermission check stops an already started client from being started again.
     */
    override fun onRestart() {
        super.onRestart()
        // Back from the app settings with the permission granted.
        if (!isHavePermission && XXPermissions.isGrantedPermissions(
                this@MapListActivity,
                arrayListOf(PermissionLists.getAccessCoarseLocationPermission(), PermissionLists.getAccessFineLocationPermission())
            )
        ) {
            isHavePermission = true
            startLocation()
        }
    }


    /**
     * Every request body here is the parameter map serialised by JSONObject and sent as UTF-8
     * JSON.
     */
    private fun jsonBody(params: Map<String, Any?>): RequestBody {
        val json_str = JSONObject(params).toString()
        Log.e("传入的参数:::::::", json_str)
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json_str)
    }

    /**
     * 地图气泡：每个省 / 市 / 区县一个气泡，带工地数量
     */
    private fun getMapBubbleRequest(level: String) {
        // The bubble request uses the current centre and the level derived from the zoom.
        hud?.show()
        val body = jsonBody(mapOf("level" to level, "lng" to center_lng, "lat" to center_lat))
        val services = CountrySideRetrofit.create(AppServers::class.java)
        services.getMapBubbleListData(body).enqueue(object : Callback<BaseListModel<MapBubbleListModel>> {
            override fun onResponse(
                call: Call<BaseListModel<MapBubbleListModel>>,
                response: Response<BaseListModel<MapBubbleListModel>>
            ) {
                // The HUD is dismissed on the main thread before the body is read, so it also goes
                // away when there is no body or no data.
                MainScope().launch {
                    dismissHud(this@MapListActivity)
                }
                // With no body or no data, the markers already on the map are left as they are.
                val data = response.body()?.data ?: return
                // The map was zoomed in to the sites meanwhile.
                if (mapZoom >= 10.0f) return
                // clear() removes all overlays before the new bubbles are added.
                mapView?.map?.clear()
                // Stored before drawing so that taps match these bubbles. Entries skipped below
                // for bad coordinates stay in the list but get no marker.
                bubbleListData = data
                val options: MutableList<OverlayOptions> = ArrayList()
                for (bubble in data) {
                    // A bubble whose lat or lng does not parse is not drawn.
                    val lat = bubble.lat?.toDoubleOrNull() ?: continue
                    val lng = bubble.lng?.toDoubleOrNull() ?: continue
                    val option = MarkerOptions()
                        .position(LatLng(lat, lng))
                        .icon(BitmapDescriptorFactory.fromView(getBubbleView(bubble)))
                    options.add(option)
                }
                // All bubble markers are added in a single call.
                mapView?.map?.addOverlays(options)
            }

            override fun onFailure(call: Call<BaseListModel<MapBubbleListModel>>, t: Throwable) {
                t.printStackTrace()
                MainScope().launch {
                    // The HUD is dismissed on the main thread, and the toast shows the throwable's
                    // message.
                    HudDismisser(this@MapListActivity).invoke()
                }
                MotionToast.darkToast(
                    this@MapListActivity,
                    "\uFE0F加载失败！",
                    t.message.toString(),
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
            }
        })
    }

    /**
     * 工地列表：houseArea 的工地（为空时为地图中心附近的工地），按离地图中心的距离排序，分页。
     * zoom is the map zoom the answer is for: from 10 on, HouseListCallback draws the sites.
     */
    fun getHouseListRequest(isRefresh: Boolean, zoom: Double) {
        // Worked: a refresh sets start to 0, and two load-mores then send 10 and 20. start changes
        // before the request, whatever its outcome.
        if (isRefresh) start = 0 else start += pageSize
        hud?.show()
        val body = jsonBody(
            mapOf(
                "area" to houseArea,
                "lng" to center_lng,
                "lat" to center_lat,
                "my_lng" to (my_lng ?: ""),
                "my_lat" to (my_lat ?: ""),
                "num" to pageSize,
                "start" to start
            )
        )
        val services = CountrySideRetrofit.create(AppServers::class.java)
        // HouseListCallback receives isRefresh, this activity and the zoom; the list and the
        // markers are filled there.
        services.getMapBubbleGongDiListData(body).enqueue(HouseListCallback(isRefresh, this@MapListActivity, zoom))
    }

    /**
     * The MapView's onResume and onPause follow the activity's own.
     */
    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The client is stopped and both listeners are removed. The null checks skip all of this
        // when no client was created.
        mLocationClient?.stop()
        mLocationClient?.unRegisterLocationListener(myListener)
        mLocationClient?.unRegisterLocationListener(moveToMyLocationListener)
        mapView?.map?.setMyLocationEnabled(false)
        mapView?.onDestroy()
        // Cleared so that later mapView?. calls from request callbacks do nothing.
        mapView = null
    }
}

/*
 * Lets the user search land listings by province, city, county, street and keyword and shows each
 * result as a Baidu map marker. Each confirmed region level clears the levels below it and
 * requests the next level's list, and the dialogs, requests and search share the selected items,
 * indexes and ids held in fields. onCreate must load the top-level list into CurrentCity.cityList
 * before the province dialog can show anything. Tapping a marker opens an info window whose
 * contact button fetches phone details into a call dialog. A separate flow checks location
 * permissions and GPS, with a settings round trip under request code 1111.
 */
package com.zenlarix.countrysidehouseandriod.home

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.location.LocationManager
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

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
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.kaopiz.kprogresshud.KProgressHUD
import com.zenlarix.countrysidehouseandriod.BaseListModel
import com.zenlarix.countrysidehouseandriod.BaseModel
import com.zenlarix.countrysidehouseandriod.CityInfoListModel
import com.zenlarix.countrysidehouseandriod.CustomAlertDialog
import com.zenlarix.countrysidehouseandriod.GouZhaiJiDiListModel
import com.zenlarix.countrysidehouseandriod.GouZhaiJiDiModel
import com.zenlarix.countrysidehouseandriod.PhoneInfoModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.databinding.ActivityGouZhaiJiDiBinding
import com.zenlarix.countrysidehouseandriod.goToSystemCall
import com.zenlarix.countrysidehouseandriod.goToSystemLocationSetting
import com.zenlarix.countrysidehouseandriod.localData.CurrentCity
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit

import kotlin.concurrent.thread

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

/**
 * Serves as its own map status listener, which records the zoom, and its own marker click
 * listener, which opens the info window; both are registered on the map by this class.
 */
class GouZhaiJiDiActivity : AppCompatActivity(), BaiduMap.OnMapStatusChangeListener, BaiduMap.OnMarkerClickListener{
    /**
     * Assigned only inside onCreate's agreed branch, so every method that touches views must run
     * after that branch has executed.
     */
    lateinit var bindingView:ActivityGouZhaiJiDiBinding
    /**
     * Set to true on both paths in locationAndContactsTask where coarse and fine location are both
     * granted.
     */
    internal var isHavePermission = false//是否具有相应权限

    /**
     * Obtained only in onActivityResult for request 1111, just before the GPS provider check.
     */
    private lateinit var locationManager: LocationManager

    //选择的地址
    var selectProvinceItem:CityInfoListModel? = null
    /**
     * The item fields hold the row checked in each dialog; city, county and street are set back to
     * null whenever a fresh list for their level arrives.
     */
    var selectCityItem:CityInfoListModel? = null
    var selectCountyItem:CityInfoListModel? = null
    var selectStreetItem:CityInfoListModel? = null
    //选中的索引
    var provinceInt:Int = 0//省份选中索引
    /**
     * Each index is the row pre-checked when its dialog opens; city, county and street go back to
     * 0 when their list is replaced, so a new list always opens on its first row.
     */
    var cityInt:Int = 0//城市选中索引
    var countyInt:Int = 0//区县选中索引
    var streetInt:Int = 0//街道选中索引
    /**
     * These lists are null until the matching request returns for a non-empty parent id; each
     * dialog reads its list when it opens.
     */
    var cityDataList:List<CityInfoListModel>? = null//城市数据集
    var countyDataList:List<CityInfoListModel>? = null//区县数据集
    var streetDataList:List<CityInfoListModel>? = null//街道数据集


    /**
     * The ids sent in every search; an empty string means the level has not been confirmed, and
     * confirming a level resets the ids of all levels below it to empty.
     */
    var selectProvinceValueId = ""
    var selectCityValueId = ""
    var selectCountyValueId = ""
    var selectStreetValueId = ""
    /**
     * Holds the trimmed input text, updated after every edit, so a search always sends what is in
     * the box at tap time.
     */
    var keyword = ""//关键词
    /**
     * Sent as the "lng" and "lat" fields of every search body.
     */
    var lng:Float? = 116.426346F//经度
    var lat:Float? = 39.323444F//纬度
    /**
     * Sent unchanged as the "bounds" field; JSONObject turns the list into a JSON array of these
     * four strings.
     */
    var bounds: List<String> = arrayListOf("73.023865", "3.527348", "135.775055", "53.285811")

    //加载框
    var hud:KProgressHUD? = null

    private var isClickMark:Boolean = false

    //地图
    private var mapView: MapView? = null


    /**
     * Created lazily by initSettingLocation; it stays null if construction throws.
     */
    var mLocationClient: LocationClient? = null
    /**
     * Registered on the location client as soon as the client is constructed.
     */
    private val myListener = MyLocationListener()

    //获取位置
    var center_lat:Double? = null
    /**
     * Target of the camera after each search response; when either value is null the camera falls
     * back to latitude 34.11, longitude 112.33.
     */
    var center_lng:Double? = null
    /**
     * Updated whenever the user finishes a map gesture and reused when centering on search results
     * or a tapped marker, so recentering keeps the user's zoom.
     */
    var mapZoom:Float = 10.0f

    /**
     * Replaced by each successful search; marker taps find their listing here by matching
     * coordinates, so it must hold the same data as the markers currently drawn.
     */
    private var popListData: List<GouZhaiJiDiListModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // SDK setup, layout and all listeners run only when the stored flag equals "true";
        // otherwise the activity has no content view and mapView stays null.
        val agreeProcotol =  LocalStore.getStringSF(this@GouZhaiJiDiActivity, "agreeProcotol")
        if (agreeProcotol != null && agreeProcotol == "true") {
            // The SDK is initialized and its coordinate type set before the layout containing the
            // MapView is inflated; BD09LL matches the "bd09ll" type later requested for location
            // fixes.
            SDKInitializer.initialize(this@GouZhaiJiDiActivity)
            SDKInitializer.setCoordType(CoordType.BD09LL)
            Log.e("百度地图初始化成功", "百度地图初始化成功")
            supportActionBar?.hide()
            bindingView = ActivityGouZhaiJiDiBinding.inflate(layoutInflater)
            val view = bindingView.root
            setContentView(view)
            window.setNavigationBarColor(Color.parseColor("#FFFFFF"))

            // Order matters: initCurrentView creates the progress HUD that the first search in
            // initMapView shows and dismisses.
            initCurrentView()
            initMapView()//初始化地图
            // The province dialog lists CurrentCity.cityList, which only this "" request fills.
            getCityListRequest("")
        }

    }

    /**
     * Wires the toolbar, the search button, the keyword watcher and the four cascading region
     * dialogs, then creates the shared progress HUD.
     */
    fun initCurrentView() {
        //设置顶部
        val mToolbarView = bindingView.toolbar
        mToolbarView.tvTitle.text = "购宅基地"
        mToolbarView.ibTitleBack.visibility = View.VISIBLE
        //左边点击事件
        mToolbarView.ibTitleBack.setOnClickListener {
            this@GouZhaiJiDiActivity.finish()
        }
        // The request is started from a worker thread; it reads the current ids and keyword at tap
        // time, and its HUD calls are posted back to the main thread.
        bindingView.gzjdSearchBtnId.setOnClickListener {
            thread {
                getMapBGZJDListRequest(selectProvinceValueId, selectCityValueId, selectCountyValueId, selectStreetValueId, keyword)
            }
        }
        bindingView.gzjdInputId.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Log.e("文字2", s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
                Log.e("文字变化", s.toString())
                // Trimming means leading and trailing spaces never reach the search; the value is
                // only sent when a search runs.
                keyword = s?.trim().toString()
            }

        })
        //点击选择省份
        bindingView.gzjdSelectProvinceId.setOnClickListener {
            // The rows are the names from CurrentCity.cityList, in list order, so provinceInt
            // indexes both the names and the models.
            val builder = AlertDialog.Builder(this@GouZhaiJiDiActivity, R.style.CustomAlertDialog)
            val cityList = CurrentCity.cityList
            val strings = ArrayList<CharSequence>()
            for(model in cityList) {
                strings.add(model.name.toString())
            }
            // Nothing is shown until CurrentCity.cityList has been filled. If the user
            // confirms without tapping a row, the checked province is used.
            if (cityList.isEmpty()) return@setOnClickListener
            selectProvinceItem = cityList[provinceInt]
            // Tapping a row only records the index and item; nothing is applied until the positive
            // button. The dialog returned by create() here is not used, because builder.show() at
            // the end builds the dialog with both buttons.
            builder.setSingleChoiceItems(strings.toTypedArray(), provinceInt, object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    //记录选中的省份
                    provinceInt = which
                    selectProvinceItem = cityList[which]
                }
            }).create()
            builder.setPositiveButton("确定", object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    //确认省份后加载该省的城市
                    selectProvinceValueId = selectProvinceItem?.id.toString()
                    // The choice is shown, and what was picked under the previous province is dropped.
                    bindingView.gzjdSelectProvinceValueId.text = selectProvinceItem?.name
                    selectCityValueId = ""; selectCountyValueId = ""; selectStreetValueId = ""
                    bindingView.gzjdSelectCityValueId.text = "选择城市"; bindingView.gzjdSelectCountyValueId.text = "选择区县"; bindingView.gzjdSelectStreetValueId.text = "选择街道"
                    // With a non-empty id the response fills cityDataList, sets cityInt to 0 and
                    // clears selectCityItem.
                    getCityListRequest(selectProvinceValueId)
                }
            })
            builder.setNegativeButton("取消", null)
            builder.show()

        }
        //点击选择城市
        bindingView.gzjdSelectCityId.setOnClickListener {
            // Opens only once a province item exists and a city list has arrived.
            val builder = AlertDialog.Builder(this@GouZhaiJiDiActivity, R.style.CustomAlertDialog)
            val strings = ArrayList<CharSequence>()
            if (selectProvinceItem == null) {
                MotionToast.darkToast(this@GouZhaiJiDiActivity, "\uFE0F提示", "请选择省份！", MotionToastStyle.ERROR, MotionToast.GRAVITY_BOTTOM, MotionToast.LONG_DURATION, null)
                return@setOnClickListener
            }
            // A missing or empty list returns silently, with no toast.
            if (cityDataList == null || cityDataList!!.size == 0) return@setOnClickListener
            for(model in cityDataList!!) {
                strings.add(model.name.toString())
            }
            // If the user confirms without tapping a row, the checked city is used.
            selectCityItem = cityDataList!![cityInt]
            // Row taps update cityInt and selectCityItem, so reopening the dialog pre-checks the
            // last tapped row even if the dialog was cancelled.
            builder.setSingleChoiceItems(strings.toTypedArray(), cityInt, object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    //记录选中的城市
                    cityInt = which
                    selectCityItem = cityDataList?.get(which)
                }
            }).create()
            builder.setPositiveButton("确定", object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    //确认城市后加载该城市的区县
                    selectCityValueId = selectCityItem?.id.toString()
                    bindingView.gzjdSelectCityValueId.text = selectCityItem?.name
                    selectCountyValueId = ""; selectStreetValueId = ""
                    bindingView.gzjdSelectCountyValueId.text = "选择区县"; bindingView.gzjdSelectStreetValueId.text = "选择街道"
                    // Its response replaces countyDataList, sets countyInt to 0 and clears
                    // selectCountyItem.
                    getCountyListRequest(selectCityValueId)
                }
            })
            builder.setNegativeButton("取消", null)
            builder.show()
        }
        //点击选择区县
        bindingView.gzjdSelectCountyId.setOnClickListener {
            // Requires both a province and a city item; selectCityItem is null again after every
            // new city list, so after a province change the user is asked for a city first.
            val builder = AlertDialog.Builder(this@GouZhaiJiDiActivity, R.style.CustomAlertDialog)
            val strings = ArrayList<CharSequence>()
            if (selectProvinceItem == null) {
                MotionToast.darkToast(this@GouZhaiJiDiActivity, "\uFE0F提示", "请选择省份！", MotionToastStyle.ERROR, MotionToast.GRAVITY_BOTTOM, MotionToast.LONG_DURATION, null)
                return@setOnClickListener
            }
            if (selectCityItem == null) {
                MotionToast.darkToast(this@GouZhaiJiDiActivity, "\uFE0F提示", "请选择城市！", MotionToastStyle.ERROR, MotionToast.GRAVITY_BOTTOM, MotionToast.LONG_DURATION, null)
                return@setOnClickListener
            }
            // As for cities, a missing or empty county list closes nothing and shows nothing.
            if (countyDataList == null || countyDataList!!.size == 0) return@setOnClickListener
            for(model in countyDataList!!) {
                strings.add(model.name.toString())
            }
            // Confirming without tapping a row uses the pre-checked county.
            selectCountyItem = countyDataList!![countyInt]
            builder.setSingleChoiceItems(strings.toTypedArray(), countyInt, object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    //记录选中的区县
                    countyInt = which
                    selectCountyItem = countyDataList?.get(which)
                }
            }).create()
            builder.setPositiveButton("确定", object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    //确认区县后加载该区县的街道
                    selectCountyValueId = selectCountyItem?.id.toString()
                    bindingView.gzjdSelectCountyValueId.text = selectCountyItem?.name
                    selectStreetValueId = ""
                    bindingView.gzjdSelectStreetValueId.text = "选择街道"
                    getStreetListRequest(selectCountyValueId)
                }
            })
            builder.setNegativeButton("取消", null)
            builder.show()
        }
        //选择街道
        bindingView.gzjdSelectStreetId.setOnClickListener {
            // Requires province, city and county items; the county item is cleared whenever a new
            // county list arrives.
            val builder = AlertDialog.Builder(this@GouZhaiJiDiActivity, R.style.CustomAlertDialog)
            val strings = ArrayList<CharSequence>()
            if (selectProvinceItem == null) {
                MotionToast.darkToast(this@GouZhaiJiDiActivity, "\uFE0F提示", "请选择省份！", MotionToastStyle.ERROR, MotionToast.GRAVITY_BOTTOM, MotionToast.LONG_DURATION, null)
                return@setOnClickListener
            }
            if (selectCityItem == null) {
                MotionToast.darkToast(this@GouZhaiJiDiActivity, "\uFE0F提示", "请选择城市！", MotionToastStyle.ERROR, MotionToast.GRAVITY_BOTTOM, MotionToast.LONG_DURATION, null)
                return@setOnClickListener
            }
            if (selectCountyItem == null) {
                MotionToast.darkToast(this@GouZhaiJiDiActivity, "\uFE0F提示", "请选择区县！", MotionToastStyle.ERROR, MotionToast.GRAVITY_BOTTOM, MotionToast.LONG_DURATION, null)
                return@setOnClickListener
            }
            if (streetDataList!= null && streetDataList!!.size == 0) return@setOnClickListener
            for(model in streetDataList!!) {
                strings.add(model.name.toString())
            }
            // Confirming without tapping a row uses the pre-checked street.
            selectStreetItem = streetDataList!![streetInt]
            builder.setSingleChoiceItems(strings.toTypedArray(), streetInt, object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    //记录选中的街道
                    streetInt = which
                    selectStreetItem = streetDataList?.get(which)
                }
            }).create()
            builder.setPositiveButton("确定", object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface?, which: Int) {
                    // The street is the last level, so confirming only stores the id and label; it
                    // takes effect on the next search.
                    selectStreetValueId = selectStreetItem?.id.toString()
                    bindingView.gzjdSelectStreetValueId.text = selectStreetItem?.name
                }
            })
            builder.setNegativeButton("取消", null)
            builder.show()
        }

        // Created once and shared by every request; the immediate dismiss leaves it hidden until a
        // request shows it.
        hud = KProgressHUD.create(this).apply {
            setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            setLabel("正在加载中...")
            setCancellable(false)
            setAnimationSpeed(2)
            setDimAmount(0.5f)
            show()
        }
        hud?.dismiss()
    }

    /**
     * Centers the map at zoom 5 on a fixed point, turns on the location layer, disables rotation
     * and zoom buttons, then runs a search. It runs again after location permission is granted,
     * which repeats all of this and a new search.
     */
    fun initMapView() {
        //百度地图
        mapView = bindingView.gzjdMapView
        //设置地图的中心点坐标
        val mapStatus = MapStatus.Builder().zoom(5.0f).target(LatLng(34.16, 112.12)).build()
        // 定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        val update = MapStatusUpdateFactory.newMapStatus(mapStatus)
        // 改变地图状态
        mapView?.map?.setMapStatus(update)
        // 开启定位图层
        mapView?.map?.setMyLocationEnabled(true)
        //关闭rotate gesture
        mapView?.map?.uiSettings?.setRotateGesturesEnabled(false)
        //隐藏缩放按钮
        mapView?.showZoomControls(false)
        // Lets onMapStatusChangeFinish record the zoom after each user gesture.
        bindingView.gzjdMapView.map.setOnMapStatusChangeListener(this)
        thread {
            // On first load every id and the keyword are empty strings, so the body carries only
            // empty region fields plus lng, lat and bounds.
            getMapBGZJDListRequest(selectProvinceValueId, selectCityValueId, selectCountyValueId, selectStreetValueId, keyword)
        }

    }

    override fun onDestroy() {
        // The MapView is released before the activity's own teardown; if onCreate skipped setup,
        // mapView is null and this does nothing.
        mapView?.onDestroy()
        super.onDestroy()
    }

    override fun onMapStatusChangeFinish(p0: MapStatus?) {
        // Example: after the user pinches to zoom 14, later marker taps and search results
        // recenter at zoom 14 instead of the initial 10.
        mapZoom = p0?.zoom!!
    }

    /**
     * The remaining status callbacks are required by the listener interface and do nothing here.
     */
    override fun onMapStatusChangeStart(p0: MapStatus?) {

    }

    override fun onMapStatusChangeStart(p0: MapStatus?, p1: Int) {

    }

    override fun onMapStatusChange(p0: MapStatus?) {

    }

    //点击气泡
    override fun onMarkerClick(marker: Marker?): Boolean {
        //点击气泡的回调
        val gouZhaiJiDiListModel = popListData[getPositionFromTableData(popListData, marker?.position?.longitude!!, marker.position?.latitude!!)]
        // The listing was found by exact coordinate match against popListData; the camera now
        // moves to the marker while keeping the stored zoom.
        val mapStatus = MapStatus.Builder().zoom(mapZoom).target(LatLng(
            marker.position?.latitude!!,
            marker.position?.longitude!!
        )).build()
        // 定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        val update = MapStatusUpdateFactory.newMapStatus(mapStatus)
        // 改变地图状态
        mapView?.map?.setMapStatus(update)
        var mInfoWindow: InfoWindow?= null
        // The info window shows the filled listing view at the marker position; -30 is its
        // vertical offset from that point.
        mInfoWindow = InfoWindow(getInfoWindoView(gouZhaiJiDiListModel) , LatLng(marker.position?.latitude!!,
            marker.position?.longitude!!), -30)
        mapView?.map?.showInfoWindow(mInfoWindow)
        (mInfoWindow?.view?.findViewById<ImageView>(R.id.gzjd_close_btn) as ImageView).setOnClickListener {
            // Closing hides the window on the map; a new tap builds a fresh view and window.
            mapView?.map?.hideInfoWindow()
            mInfoWindow = null
        }
        // Returning true marks the tap as handled.
        return true
    }

    //初始化定位客户端及定位参数
    fun initSettingLocation() {
        // Runs on the main thread. Privacy consent is set before the client is built; if
        // construction throws, the error is logged, mLocationClient stays null and the
        // setLocOption call below is skipped.
        MainScope().launch {
            LocationClient.setAgreePrivacy(true)//隐私权政策
            try {
                mLocationClient = LocationClient(applicationContext)
                //声明LocationClient类实例并配置定位参数
                mLocationClient!!.registerLocationListener(myListener)
            } catch (e : Exception) {
                Log.e("实例化失败", e.localizedMessage)
            }
            val locationOption = LocationClientOption()
            //设置定位模式，默认高精度
            //LocationMode.Hight_Accuracy：高精度；
            //LocationMode. Battery_Saving：低功耗；
            //LocationMode. Device_Sensors：仅使用设备；
            locationOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)

            //设置返回经纬度坐标类型，默认国测局经纬度坐标系
            //gcj02：国测局坐标；
            //bd09ll：百度经纬度坐标；
            //bd09：百度墨卡托坐标；
            // 海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
            locationOption.setCoorType("bd09ll")

            //设置只定位一次
            locationOption.setOnceLocation(true)

            //设置扫描间隔，单位是毫秒 当<1000(1s)时，定时定位无效
            val span = 0
            // A span of 0 together with setOnceLocation(true) asks for one fix rather than
            // periodic updates.
            locationOption.setScanSpan(span)

            //使用GPS
            locationOption.setOpenGps(true)

            //GPS有效时按1秒1次频率输出定位结果
            locationOption.setLocationNotify(true)

            //设置是否在stop的时候杀死定位服务进程
            locationOption.setIgnoreKillProcess(false)

            //设置是否收集CRASH信息，默认收集，即参数为false
            locationOption.SetIgnoreCacheException(false)

            //设置Wi-Fi的有效时间，默认5分钟
            locationOption.setWifiCacheTimeOut(5 * 60 * 1000)

            // Simulated GPS positions are not accepted.
            locationOption.setEnableSimulateGps(false)

            //设置是否需要最新版本的地址信息
            locationOption.setNeedNewVersionRgc(true)
            // Asks for address details with each fix, in the newer reverse-geocoding format.
            locationOption.setIsNeedAddress(true)
            // Applies all options at once; with a null client this call is skipped.
            mLocationClient?.setLocOption(locationOption)

        }
    }



    fun startLocation() {
        if (mLocationClient != null) {
            MainScope().launch {
                mLocationClient!!.start()
                Log.e("张三", "开始定位")
            }

        } else {
            // Both coroutines are dispatched to the main thread in launch order, so the client
            // built by initSettingLocation exists before start() runs.
            initSettingLocation()
            MainScope().launch {
                mLocationClient!!.start()
                Log.e("张三", "开始定位")
            }
        }
    }

    fun stopLocation() {
        // Does nothing when no client has been created.
        mLocationClient?.stop()
    }


    /**
     * Starts location and rebuilds the map only when both coarse and fine location are granted;
     * otherwise explains why location is needed first.
     */
    fun locationAndContactsTask() {
        //有该权限
        if (XXPermissions.isGrantedPermissions(
                this@GouZhaiJiDiActivity,
                arrayListOf(PermissionLists.getAccessCoarseLocationPermission(), PermissionLists.getAccessFineLocationPermission())
            )
        ) {
            isHavePermission = true
            startLocation()
            initMapView()
        } else {
            showSelfTipsDialog(this@GouZhaiJiDiActivity,"申请开启定位权限", "《乡住》app需要使用访问定位，请您打开定位权限，才能获得具体位置，用于定位所在的城市，便于提供更好的服务。",
                {
                    // This runs after the dialog's positive button has already opened the location
                    // settings screen under request 1111, so the permission request and the
                    // settings return can both follow.
                    XXPermissions.with(this@GouZhaiJiDiActivity)
                        .permission(PermissionLists.getAccessCoarseLocationPermission())
                        .permission(PermissionLists.getAccessFineLocationPermission())
                        .request(object : OnPermissionCallback {
                            // Only a full grant, with nothing denied, starts location and rebuilds
                            // the map; a partial grant leaves the screen unchanged.
                            override fun onResult(grantedList: List<IPermission>, deniedList: List<IPermission>) {
                                //全部授权后开始定位
                                if (deniedList.isEmpty()) {
                                    isHavePermission = true
                                    startLocation()
                                    initMapView()
                                }
                            }
                        })
                },
                {
                    // The dialog's negative handler closes the activity after this callback.
                    Log.e("你点击了取消","")
                }).show()
        }
    }

    //定位权限拒绝或者未允许定位记录
    internal fun showSelfTipsDialog(context: Context, title: String, content: String, onPositiveButton: (() -> Unit)? = null, onNegativeButton: (() -> Unit)? = null): AlertDialog {
        // Cannot be dismissed by back or by tapping outside. The positive button always opens the
        // location source settings with request code 1111 before running its callback; the
        // negative button runs its callback and then finishes the activity.
        val dialog = AlertDialog.Builder(context, R.style.CustomAlertDialog)
            .setTitle(title)
            .setPositiveButton("打开定位") { dialog, which ->
                startActivityForResult(Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 1111)
                onPositiveButton?.invoke()
            }
            .setNegativeButton("取消") { dialog, which ->
                onNegativeButton?.invoke()
                this@GouZhaiJiDiActivity.finish()
            }
            .setCancelable(false)
            .create()
        // Message and no-title feature are applied to the created dialog before it is shown, which
        // is when requestWindowFeature still has effect.
        dialog.setMessage(content)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    /**
     * Handles the return from location settings: with GPS still off it asks again, otherwise it
     * prepares the client and reruns the permission check.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1111 is the request code used by showSelfTipsDialog's positive button.
        if (requestCode == 1111) {
            locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                //还没有打开Gps
                showSelfTipsDialog(this@GouZhaiJiDiActivity,"开启位置权限", "《乡住》app需要使用定位权限，请您点击'打开定位'，打开使用位置信息，才能获得别墅位置",
                    {
                        // Choosing to open settings again returns here through request 1111, so
                        // the loop repeats until GPS is on or the user cancels.
                        goToSystemLocationSetting(this@GouZhaiJiDiActivity, true)
                    },
                    {
                        Log.e("你点击了取消","")
                        // The flag is stored before the negative handler finishes the activity.
                        LocalStore.setIntergerSF(this@GouZhaiJiDiActivity, "location_is", 1)
                    }).show()
            } else {
                // Builds the client before locationAndContactsTask; startLocation then finds a
                // client and starts it directly.
                initSettingLocation()
                locationAndContactsTask()
            }
        }
    }

    /**
     *  搜索
     *  省市区街 + 搜索关键字 + 边界坐标
     * */
    //获取列表信息
    private fun getMapBGZJDListRequest(province:String, city:String, county:String, street:String, keyword:String) {
        // Posted to the main thread because this method is called from worker threads.
        MainScope().launch {
            hud?.show()
        }
        // Example: with only a province confirmed and keyword "abc", city, county and street go as
        // empty strings next to the province id and "abc".
        val map = mapOf("province" to province, "city" to city, "county" to county,  "street" to street, "keyword" to keyword, "lng" to lng, "lat" to lat, "bounds" to bounds)
        val jsonObject = JSONObject(map)
        val jsonStr: String = jsonObject.toString()
        Log.e("传入的参数:::::::", jsonStr)
        // The body is the JSON string itself, sent with the JSON media type.
        var requestBody: RequestBody = FormBody.create(
            MediaType.parse(
                "application/json; charset=utf-8"
            ),
            jsonStr
        )
        val service = CountrySideRetrofit.create(AppServers::class.java)
        // The response callbacks run on the main thread, so the map calls below touch the map from
        // the UI thread.
        service.getGouZhaiJiDiData(requestBody).enqueue(object :Callback<GouZhaiJiDiModel> {
            override fun onResponse(
                call: Call<GouZhaiJiDiModel>,
                response: Response<GouZhaiJiDiModel>
            ) {
                MainScope().launch {
                    hud?.dismiss()
                }
                // Old markers are removed first, so results never pile up across searches.
                mapView?.map?.clear()
                val options: MutableList<OverlayOptions> = ArrayList<OverlayOptions>()
                // When the body or its data is null, the map stays cleared and the camera does not
                // move.
                response.body()?.data?.let {
                    popListData = it
                    popListData.forEach {
                        Log.e("地图气泡返回的数据:::名称", it.nick.toString())
                        Log.e("地图气泡返回的数据:::精度", it.lng.toString())
                        Log.e("地图气泡返回的数据:::纬度", it.lat.toString())
                        //使用一张默认图
                        val location = LatLng(it.lat!!.toDouble(), it.lng!!.toDouble())
                        val bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_map_location)
                        val option = MarkerOptions()
                            .position(location)
                            .icon(bitmap)
                            .draggable(false) // 设置Marker覆盖物是否可拖拽
                            .flat(true) // 设置Marker是否平贴地图
                            .alpha(0.8f) // 设置Marker覆盖物透明度0~1
                        options.add(option)
                    }
                    mapView?.map?.addOverlays(options)
                    // Set after every successful response, so taps on the new markers resolve
                    // against the list just stored.
                    mapView?.map?.setOnMarkerClickListener(this@GouZhaiJiDiActivity)
                    // Example: if no location has been stored and the user never zoomed, the
                    // camera jumps from the initial zoom 5 to zoom 10 at latitude 34.11, longitude
                    // 112.33.
                    val mapStatus = MapStatus.Builder()
                        .zoom(mapZoom)
                        .target(
                            LatLng(
                                center_lat?.toDouble() ?: 34.11,
                                center_lng?.toDouble() ?: 112.33
                            )
                        ).build()
                    val update = MapStatusUpdateFactory.newMapStatus(mapStatus)
                    mapView?.map?.setMapStatus(update)
                }
            }

            // The failure is printed, the HUD is hidden and the exception message is shown in the
            // toast.
            override fun onFailure(call: Call<GouZhaiJiDiModel>, t: Throwable) {
                t.printStackTrace()
                MainScope().launch {
                    hud?.dismiss()
                }
                MotionToast.darkToast(
                    this@GouZhaiJiDiActivity,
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
     * Measuring with UNSPECIFIED lets the view take its natural size; it is then laid out at that
     * size and its drawing cache returned as the bitmap.
     */
    private fun getBitmapFromView(view: View): Bitmap {
        view.destroyDrawingCache()
        view.measure(
            View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            ), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.isDrawingCacheEnabled = true
        return view.getDrawingCache()
    }

    //给气泡视图填充数据
    private fun getInfoWindoView(house: GouZhaiJiDiListModel): View {
        // Inflated with no parent, so the layout's root parameters are not applied; the info
        // window takes the view as it is.
        val view: ViewGroup =
            LayoutInflater.from(this@GouZhaiJiDiActivity).inflate(R.layout.gzjd_layout_view, null) as ViewGroup
        // The name is set in a posted coroutine, so it appears on the next main loop pass, after
        // this method returns.
        MainScope().launch {
            view.findViewById<TextView>(R.id.gzjd_name_id)?.text = house.nick
        }
        //联系他
        val caoStarView = view.findViewById<View>(R.id.gzjd_lian_xi_ta_id) as TextView
        // Each window's button captures its own listing, so the phone request uses that listing's
        // id.
        caoStarView.setOnClickListener {
            Log.e("你点击了联系他", "")
            getPhoneInfoRequest(house.id.toString())
        }
        return view
    }

    //根据经维度获取搜索该 单位位置
    fun getPositionFromTableData(
        popListData: List<GouZhaiJiDiListModel>,
        lng: Double,
        lat: Double
    ): Int {
        // Returns the last index whose lng and lat both equal the given values exactly, and 0 when
        // none match. Example: if rows 1 and 2 share coordinates, a tap on that point returns 2.
        var position = 0
        for (
            (index, model) in popListData.withIndex()
        ) {
            if (model.lng?.toDouble() == lng && model?.lat?.toDouble() == lat) {
                position = index
            }
        }
        return position
    }

    /**
     * 获取联系方式
     * */
    private fun getPhoneInfoRequest(id:String) {
        // Shown through a posted coroutine, like the search request.
        MainScope().launch {
            hud?.show()
        }
        // The request always names "agent" as the source type next to the listing id.
        val map = mapOf("id" to id, "from_type" to "agent")
        val jsonObject = JSONObject(map)
        val jsonStr: String = jsonObject.toString()
        Log.e("传入的参数:::::::", jsonStr)
        val requestBody: RequestBody = FormBody.create(
            MediaType.parse(
                "application/json; charset=utf-8"
            ),
            jsonStr
        )
        val service = CountrySideRetrofit.create(AppServers::class.java)
        service.getPhoneInfoData(requestBody).enqueue(object :Callback<BaseModel<PhoneInfoModel>> {
            override fun onResponse(
                call: Call<BaseModel<PhoneInfoModel>>,
                response: Response<BaseModel<PhoneInfoModel>>
            ) {
                MainScope().launch {
                    hud?.dismiss()
                }
                // No dialog appears when the body or its data is null; the HUD is still dismissed.
                response.body()?.data?.let {
                    val dialog = CustomAlertDialog(this@GouZhaiJiDiActivity)
                    dialog.findViewById<TextView>(R.id.cs_myTitleTop).setText(it.name)
                    dialog.findViewById<TextView>(R.id.cs_myTitle).setText(it.phone ?: "")
                    // A type of "self" shows the server's message after the score line; any other
                    // type shows text saying the platform answers the number.
                    if (it.type == "self") {
                        dialog.findViewById<TextView>(R.id.cs_myDetail).setText("积分高于50分，" + it.msg)
                        dialog.findViewById<TextView>(R.id.cs_myDetail_sub).setText("温馨提醒：拨打电话请说在乡住平台看到的。")
                    } else {
                        dialog.findViewById<TextView>(R.id.cs_myDetail).setText("积分低于50分，此号码由平台方接听。")
                        dialog.findViewById<TextView>(R.id.cs_myDetail_sub).setText("温馨提醒：如需直接联系入驻商家，请拨打积分高于50分的商家，拨打电话请说在乡住平台看到的。")
                    }
                    // Tapping OK passes the phone number to goToSystemCall, or an empty string
                    // when it is null.
                    dialog.findViewById<TextView>(R.id.cs_myOk).setOnClickListener { _ ->
                        goToSystemCall(this@GouZhaiJiDiActivity, it.phone ?: "")
                    }
                    dialog.show()
                }
            }

            override fun onFailure(call: Call<BaseModel<PhoneInfoModel>>, t: Throwable) {
                t.printStackTrace()
                MainScope().launch {
                    hud?.dismiss()
                }
                MotionToast.darkToast(this@GouZhaiJiDiActivity, "\uFE0F加载失败！", t.message.toString(), MotionToastStyle.ERROR, MotionToast.GRAVITY_BOTTOM, MotionToast.LONG_DURATION, null)
            }

        })
    }

    /**
     *  获取所有的 城市数据
     * */
    //获取省市区列表
    internal fun getCityListRequest(id:String) {
        // Called on the main thread from onCreate and the province dialog, so the HUD is used
        // directly.
        hud?.show()
        val map = mapOf("pid" to id)
        val service = CountrySideRetrofit.create(AppServers::class.java)
        service.getCityInfoData(map).enqueue(object :Callback<BaseListModel<CityInfoListModel>> {
            override fun onResponse(
                call: Call<BaseListModel<CityInfoListModel>>,
                response: Response<BaseListModel<CityInfoListModel>>
            ) {
                hud?.dismiss()
                response.body()?.data?.let {
                    for(model in it) {
                        Log.e("城市", model.name.toString())
                    }
                    // Example: the "" call from onCreate fills CurrentCity.cityList for the
                    // province dialog; a province id such as "110000" fills cityDataList and
                    // resets the city index and item.
                    if (id == "") {
                        CurrentCity.cityList = it
                    } else {
                        cityDataList = it
                        cityInt = 0
                        selectCityItem = null
                    }
                }
            }

            override fun onFailure(call: Call<BaseListModel<CityInfoListModel>>, t: Throwable) {
                t.printStackTrace()
                hud?.dismiss()
                MotionToast.darkToast(this@GouZhaiJiDiActivity, "\uFE0F加载失败！", t.message.toString(), MotionToastStyle.ERROR, MotionToast.GRAVITY_BOTTOM, MotionToast.LONG_DURATION, null)
            }

        })
    }

    //获取城镇区县
    internal fun getCountyListRequest(id:String) {
        // Same endpoint as the city request; the pid is the confirmed city id, so the response
        // holds its counties.
        hud?.show()
        val map = mapOf("pid" to id)
        val service = CountrySideRetrofit.create(AppServers::class.java)
        service.getCityInfoData(map).enqueue(object :Callback<BaseListModel<CityInfoListModel>> {
            override fun onResponse(
                call: Call<BaseListModel<CityInfoListModel>>,
                response: Response<BaseListModel<CityInfoListModel>>
            ) {
                hud?.dismiss()
                response.body()?.data?.let {
                    for(model in it) {
                        Log.e("区县", model.name.toString())
                    }
                    // An empty id would store the list in CurrentCity.countyList instead of this
                    // screen's county fields.
                    if (id == "") {
                        CurrentCity.countyList = it
                    } else {
                        countyDataList = it
                        countyInt = 0
                        selectCountyItem = null
                    }
                }
            }

            override fun onFailure(call: Call<BaseListModel<CityInfoListModel>>, t: Throwable) {
                t.printStackTrace()
                hud?.dismiss()
                MotionToast.darkToast(this@GouZhaiJiDiActivity, "\uFE0F加载失败！", t.message.toString(), MotionToastStyle.ERROR, MotionToast.GRAVITY_BOTTOM, MotionToast.LONG_DURATION, null)
            }

        })
    }

    //获取城镇街道
    internal fun getStreetListRequest(id:String) {
        // Same endpoint again, with the confirmed county id as pid, so the response holds its
        // streets.
        hud?.show()
        val map = mapOf("pid" to id)
        val service = CountrySideRetrofit.create(AppServers::class.java)
        service.getCityInfoData(map).enqueue(object :Callback<BaseListModel<CityInfoListModel>> {
            override fun onResponse(
                call: Call<BaseListModel<CityInfoListModel>>,
                response: Response<BaseListModel<CityInfoListModel>>
            ) {
                hud?.dismiss()
                response.body()?.data?.let {
                    for(model in it) {
                        Log.e("街道", model.name.toString())
                    }
                    if (id == "") {
                        CurrentCity.streetList = it
                    } else {
                        // A new street list replaces the old one, and the index and item go back
                        // to 0 and null, so the street dialog opens on the first row.
                        streetDataList = it
                        streetInt = 0
                        selectStreetItem = null
                    }
                }
            }

            override fun onFailure(call: Call<BaseListModel<CityInfoListModel>>, t: Throwable) {
                t.printStackTrace()
                hud?.dismiss()
                MotionToast.darkToast(this@GouZhaiJiDiActivity, "\uFE0F加载失败！", t.message.toString(), MotionToastStyle.ERROR, MotionToast.GRAVITY_BOTTOM, MotionToast.LONG_DURATION, null)
            }

        })
    }


}

/*
 * Shows a paged, pull-to-refresh list of MaterialShopListModel rows under the title 通话记录, fetched
 * from getTongHuaJiLuDataUser and narrowed by category id, city, keyword and the device's
 * coordinates. initView wires the views, builds the Baidu location client and checks location
 * permission. Once permission is granted, it starts a one-shot fix, awaits it, and then makes the
 * first refresh from CurrentLocation. Refresh, load-more, search, city and category results all go
 * through getMaterialShopListRequest and share the start offset, cid and filter fields, while
 * tableDataMain mirrors the adapter rows for goods taps. Tapping a row's phone view fetches a
 * number from the server and offers a dialog that starts a system call.
 */
package com.zenlarix.countrysidehouseandriod.shop

import com.zenlarix.countrysidehouseandriod.nextLocation
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.kaopiz.kprogresshud.KProgressHUD
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zenlarix.countrysidehouseandriod.BaseListModel
import com.zenlarix.countrysidehouseandriod.BaseModel
import com.zenlarix.countrysidehouseandriod.CustomAlertDialog
import com.zenlarix.countrysidehouseandriod.MaterialShopListModel
import com.zenlarix.countrysidehouseandriod.PhoneInfoModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.adapters.OnItemClickListnerList
import com.zenlarix.countrysidehouseandriod.adapters.TongHuaJiLuAdapter
import com.zenlarix.countrysidehouseandriod.databinding.ActivityUserYunCallRecordBinding
import com.zenlarix.countrysidehouseandriod.goToSystemCall
import com.zenlarix.countrysidehouseandriod.localData.CurrentLocation
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.material.MateralFenLeiActivity
import com.zenlarix.countrysidehouseandriod.material.MaterialShopDetailActivity
import com.zenlarix.countrysidehouseandriod.material.MaterialShopGoodsInfoActivity
import com.zenlarix.countrysidehouseandriod.my.LoginActivity
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import com.zenlarix.countrysidehouseandriod.team.CitySelectActivity

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import okhttp3.FormBody
import okhttp3.MediaType

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

/**
 * Implements OnItemClickListnerList so the adapter can report taps on a row's goods items through
 * OnItemClickList.
 */
class UserYunCallRecordActivity: AppCompatActivity(), OnItemClickListnerList {

    /**
     * Assigned in onCreate before initView runs, and every view access below relies on that order.
     */
    lateinit var bindingView: ActivityUserYunCallRecordBinding

    /**
     * Created in onCreate only after initView returns, so it is still null during initView's
     * synchronous part and hud?. calls made then do nothing. It is shown around each network
     * request and dismissed in both callbacks.
     */
    var hud: KProgressHUD? = null

    private var locationManager: LocationManager? = null
    private var isHavePermission = false

    /**
     * Built inside a main-scope coroutine by initSettingLocation, so it only becomes non-null once
     * that coroutine has run; it stays null if construction throws.
     */
    var mLocationClient: LocationClient? = null

    /**
     * Category id sent as "cid". Null means no category; because cid.toString() is used, null goes
     * out as the text "null".
     */
    var cid: Int? = null

    /**
     * Row offset sent as "start". Refresh, search, city and category changes reset it to 0, and
     * each load-more adds 10. A failed load-more takes the 10 back, e.g. 10 → 20 on load-more,
     * then back to 10 if that request fails.
     */
    var start = 0
    /**
     * Sent as "num". The end-of-list checks in the response handler compare against a literal 10,
     * not this field.
     */
    var pageSize = 10
    var filter = "all"

    /**
     * Recomputed on every list request: "1" when CurrentLocation.currentPlace equals "yes",
     * otherwise "0".
     */
    private var is_local = "1"

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val actionBar: ActionBar? = supportActionBar
        actionBar?.hide()
        bindingView = ActivityUserYunCallRecordBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        this.window.navigationBarColor = Color.parseColor("#FFFFFF");

        initView()

        CurrentToken.token = (LocalStore.getStringSF(this, "token") as String?).toString()

        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()
        // The HUD is shown and dismissed at once. The instance is kept so that later requests can
        // show() and dismiss() it.
        hud?.dismiss()

    }

    /**
     * Pull-to-refresh reloads from offset 0 with the current keyword and city. Fixed fallback
     * coordinates are used when CurrentLocation.lng or lat is null.
     */
    private fun refreshDrawingList(){
        start = 0
        getMaterialShopListRequest(
            cid,
            CurrentLocation.lng ?: 112.12,
            CurrentLocation.lat ?: 34.16,
            bindingView.materialSearchTextId.text.trim().toString(),
            CurrentLocation.provinceAndCityMaterial,
            filter,
            pageSize, start,
            true
        )
    }

    /**
     * Load-more advances the offset by 10 and appends the page; onFailure undoes the step.
     */
    private fun loadMoreDrawingList(){
        start += 10
        getMaterialShopListRequest(
            cid,
            CurrentLocation.lng ?: 112.12,
            CurrentLocation.lat ?: 34.16,
            bindingView.materialSearchTextId.text.trim().toString(),
            CurrentLocation.provinceAndCityMaterial,
            filter,
            pageSize, start,
            false
        )
    }


    /**
     * Wires the toolbar, search, category and city buttons and the list, and loads the login
     * fields. It then builds the location client and runs the permission check. The first list
     * load comes from that check, not directly from here.
     */
    @SuppressLint("MissingPermission", "SetTextI18n")
    fun initView(){

        val toolbar = bindingView.toolbar
        toolbar.tvTitle.text = "通话记录"
        val imageView = toolbar.ibTitleBack
        imageView.visibility = View.VISIBLE
        toolbar.ibTitleBack.setOnClickListener {
            finish()
        }
        CurrentToken.token = LocalStore.getStringSF(this, "token").toString()

        // If getStringSF returns null, toString() turns it into the 4-character "null", which
        // fails this length test, so the cached name, phone and avatar are blanked.
        if(CurrentToken.token.length > 8){
            CurrentToken.type = LocalStore.getStringSF(this, "type").toString()
            CurrentToken.name = LocalStore.getStringSF(this, "name").toString()
            CurrentToken.avatar = LocalStore.getStringSF(this, "avatar").toString()
            CurrentToken.phone = LocalStore.getStringSF(this, "phone").toString()
        } else{
            CurrentToken.token = ""
            CurrentToken.name = ""
            CurrentToken.phone = ""
            CurrentToken.avatar = ""
        }


        // 分类
        bindingView.materialFenLeiId.setOnClickListener {
            // Request code 20. onActivityResult accepts it only together with result code 21.
            var it = Intent()
            it.setClass(this, MateralFenLeiActivity::class.java)
            startActivityForResult(it, 20)
        }

        bindingView.materialSearchButtonId.setOnClickListener {
            // An empty or all-blank keyword only shows a toast; no request is sent.
            if(bindingView.materialSearchTextId.text.trim().isEmpty()){
                MotionToast.darkToast(
                    this, "️提示",
                    "请输入商家/商品名",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                return@setOnClickListener
            }
            // A new search starts from the first page with filter "all", and isRefresh true
            // replaces the list.
            start = 0
            filter = "all"
            getMaterialShopListRequest(
                cid,
                CurrentLocation.lng ?: 112.12,
                CurrentLocation.lat ?: 34.16,
                bindingView.materialSearchTextId.text.trim().toString(),
                CurrentLocation.provinceAndCityMaterial,
                filter,
                pageSize, start,
                true
            )
        }

        // Order matters here. The client setup is launched before locationAndContactsTask, whose
        // startLocation launches start() after it on the main scope.
        initSettingLocation()
        locationAndContactsTask()




        //绑定适配器
        val recycleView = bindingView.teamListRecycleView
        // The phone view must be registered as a child click view, or setOnItemChildClickListener
        // never fires for it.
        mAdapter.addChildClickViewIds(R.id.material_shop_list_phone)
        recycleView.adapter = mAdapter
        recycleView.layoutManager = LinearLayoutManager(this)

        bindingView.refreshLayout.setRefreshHeader(ClassicsHeader(this)) //经典刷新头
        bindingView.refreshLayout.setRefreshFooter(ClassicsFooter(this)) //经典加载
        // Both gestures go through getMaterialShopListRequest. The refresh and load-more
        // animations are stopped in its callbacks, not here.
        bindingView.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshDrawingList()
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreDrawingList()
            }
        })


        //城市选择
        bindingView.materialCityId.setOnClickListener {
            val p = Intent()
            // Request code 14 with tag "material". onActivityResult accepts it only together with
            // result code 13.
            p.putExtra("tag", "material")
            p.setClass(this, CitySelectActivity::class.java)
            startActivityForResult(p, 14)


        }



    }

    /**
     * Each accepted result resets start to 0 and reloads with isRefresh true, so the list is
     * replaced rather than appended to.
     */
    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        if(requestCode == 14 && resultCode == 13){
            // Only the last comma-separated part is shown, e.g. "广东省,广州市" shows as "广州市".
            bindingView.materialCityId.text = CurrentLocation.provinceAndCityMaterial.split(",").last()
            start = 0
            getMaterialShopListRequest(cid, CurrentLocation.lng ?: 112.12, CurrentLocation.lat ?: 34.16, bindingView.materialSearchTextId.text.trim().toString(), CurrentLocation.provinceAndCityMaterial, filter, pageSize, start, true)
        }

        if(requestCode == 20 && resultCode == 21){
            // The id comes back as a string extra and is parsed to Int. The value 1111111 clears
            // the category (cid becomes null); any other value becomes cid.
            var id =  (data?.getStringExtra("id")).toString().toInt()
            if(id == 1111111){
                cid = null
            } else{
                cid = id
            }
            var name = (data?.getStringExtra("name")).toString()
            // The chosen category name replaces the button text, followed by two spaces.
            bindingView.materialFenLeiId.text = "$name  "
            start = 0

            getMaterialShopListRequest(cid, CurrentLocation.lng ?: 112.12, CurrentLocation.lat ?: 34.16, bindingView.materialSearchTextId.text.trim().toString(), CurrentLocation.provinceAndCityMaterial, filter, pageSize, start, true)
        }

        // On return from the system location settings, the client is built if missing and the permission
        // check runs again, whatever resultCode is.
        if(requestCode == 1111){
            if (mLocationClient == null) initSettingLocation()
            locationAndContactsTask()
        }

    }





    /**
     * Created lazily on first use in initView. A row tap opens MaterialShopDetailActivity with the
     * row id as Int, and a tap on the phone child view requests that row's phone info.
     */
    private val mAdapter: TongHuaJiLuAdapter by lazy {
        TongHuaJiLuAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val intent = Intent()
                intent.putExtra("id", (adapter.data[position] as MaterialShopListModel).id?.toInt())
                intent.setClass(this@UserYunCallRecordActivity, MaterialShopDetailActivity::class.java)
                startActivity(intent)
            }
            setOnItemChildClickListener { adapter, view, position ->
                when(view.id){
                    R.id.material_shop_list_phone -> {
                        getPhoneInfoRequest((adapter.data[position] as MaterialShopListModel).id.toString())

                    }
                }
            }
            // Taps on goods inside a row come back to this activity through OnItemClickList.
            setOnItemClickListnerList(this@UserYunCallRecordActivity)
        }
    }

    /**
     * Copy of the rows read by OnItemClickList. A refresh replaces it with a fresh copy of the
     * page; after a load-more it is set to the adapter's own data list.
     */
    private var tableDataMain = mutableListOf<MaterialShopListModel>()

    /**
     * index selects the seller row in tableDataMain, and position selects the goods item within
     * that row; the goods id is sent as "id".
     */
    override fun OnItemClickList(index: Int, position: Int) {
        val intent = Intent()
        intent.putExtra("id", tableDataMain.get(index).goods?.get(position)?.id?.toInt())
        // The seller's id goes as "sid" (go to shop) and "phoneId" (the call), as MateralActivity sends them.
        intent.putExtra("sid", tableDataMain.get(index).id?.toInt())
        intent.putExtra("phoneId", tableDataMain.get(index).id?.toInt())
        intent.putExtra("list", "1")

        intent.setClass(
            this@UserYunCallRecordActivity,
            MaterialShopGoodsInfoActivity::class.java
        )
        startActivity(intent)

    }


    /**
     * Sends one page request. isRefresh decides whether the page replaces or extends the list,
     * which refresh animation is stopped, and whether a failure rolls back start.
     */
    fun getMaterialShopListRequest(
        cid: Int?,
        lng: Double,
        lat: Double,
        keyword: String,
        loca: String,
        filter: String,
        pageSize: Int,
        pageNum: Int,
        isRefresh: Boolean
    ){
        hud?.show()

        // 热门城市换成“省,市”的形式
        var location = ""
        // Hot-city choices are rewritten as "province,city", e.g. "热门城市,广州市" becomes "广东省,广州市".
        // Any other value, such as a string already in "province,city" form, passes through
        // unchanged.
        if(loca == "热门城市,北京") {
            location = "北京,北京市"
        } else if(loca == "热门城市,上海"){
            location = "上海,上海市"
        } else if(loca == "热门城市,天津"){
            location = "天津,天津市"
        } else if(loca == "热门城市,重庆"){
            location = "重庆,重庆市"
        } else if(loca == "热门城市,广州市"){
            location = "广东省,广州市"
        } else if(loca == "热门城市,深圳市"){
            location = "广东省,深圳市"
        } else if(loca == "热门城市,成都市"){
            location = "四川省,成都市"
        } else if(loca == "热门城市,杭州市"){
            location = "浙江省,杭州市"
        } else if(loca == "热门城市,南京市"){
            location = "江苏省,南京市"
        } else if(loca == "热门城市,武汉市") {
            location = "湖北省,武汉市"
        } else{
            location = loca
        }


        if(CurrentLocation.currentPlace == "yes"){
            is_local = "1"
        } else{
            is_local = "0"
        }


        // Every value is sent as a string; a null cid becomes "null" and the coordinates use
        // Double.toString().
        var map = mapOf(
            Pair("cid", cid.toString()),
            Pair("lng", lng.toString()),
            Pair("lat", lat.toString()),
            Pair("keyword", keyword),          //搜索关键字
            Pair("location", location),    //用用户选择的城市替换location
            Pair("token", CurrentToken.token),
            Pair("num", pageSize.toString()),
            Pair("start", pageNum.toString()),
            Pair("is_local", is_local),
        )
        val jsonObject = JSONObject(map)
        val jsonString = jsonObject.toString()
        // The logged parameters leave out the token, because map minus "token" drops that key.
        Log.e("传入的参数:::::::", JSONObject(map - "token").toString())
        val requestBody = FormBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            jsonString
        )
        CountrySideRetrofit.create(AppServers::class.java)
            .getTongHuaJiLuDataUser(map)
            .enqueue(object :
                Callback<BaseListModel<MaterialShopListModel>> {
                override fun onResponse(
                    call: Call<BaseListModel<MaterialShopListModel>>,
                    response: Response<BaseListModel<MaterialShopListModel>>
                ) {
                    hud?.dismiss()
                    // A null body is treated as an expired login: every cached user field and
                    // stored value is blanked and LoginActivity opens. Retrofit's body() is also
                    // null for any non-2xx response, so an HTTP error status takes this same path.
                    if(response.body() == null){
                        CurrentToken.token = ""
                        CurrentToken.type = ""
                        CurrentToken.phone = ""
                        CurrentToken.name = ""
                        CurrentToken.avatar = ""

                        LocalStore.setStringSF(this@UserYunCallRecordActivity, "token", "")
                        LocalStore.setStringSF(this@UserYunCallRecordActivity, "type", "")
                        LocalStore.setStringSF(this@UserYunCallRecordActivity, "name", "")
                        LocalStore.setStringSF(this@UserYunCallRecordActivity, "phone", "")
                        LocalStore.setStringSF(this@UserYunCallRecordActivity, "avatar", "")

                        var intent = Intent()
                        intent.setClass(this@UserYunCallRecordActivity, LoginActivity::class.java)
                        startActivity(intent)
                        return
                    }

                    // A body whose data is null counts as an empty page.
                    val data = response?.body()?.data ?: listOf()

                    // On refresh, tableDataMain and the adapter each get their own copy of the
                    // page. Fewer than 10 rows, e.g. 7, marks the last page and switches load-more
                    // off; a full page of 10 turns it back on.
                    if(isRefresh){
                        tableDataMain = data.toMutableList()
                        mAdapter.setNewInstance(data.toMutableList())
                        bindingView.refreshLayout.finishRefresh()
                        if(data.size < 10){
                            bindingView.refreshLayout.setNoMoreData(true)
                            bindingView.refreshLayout.setEnableLoadMore(false)
                        } else{
                            bindingView.refreshLayout.setNoMoreData(false)
                            bindingView.refreshLayout.setEnableLoadMore(true)
                        }
                    } else{
                        // On load-more the page is appended. A short page switches load-more off;
                        // a full page leaves the footer state as it was.
                        mAdapter.addData(data.toList())
                        tableDataMain = mAdapter.data
                        mAdapter.notifyDataSetChanged()
                        bindingView.refreshLayout.finishLoadMore()
                        if(data.size < 10){
                            bindingView.refreshLayout.setNoMoreData(true)
                            bindingView.refreshLayout.setEnableLoadMore(false)
                        }
                    }

                }
                override fun onFailure(call: Call<BaseListModel<MaterialShopListModel>>, t: Throwable) {
                    t.printStackTrace()
                    hud?.dismiss()
                    if(isRefresh){
                        bindingView.refreshLayout.finishRefresh()
                    } else{
                        bindingView.refreshLayout.finishLoadMore()
                        // Undoes the +10 from loadMoreDrawingList, so the next load-more asks for
                        // the same page again.
                        start -= 10
                    }
                    MotionToast.darkToast(
                        this@UserYunCallRecordActivity,
                        "️加载失败！",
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
     * Sends the row id with from_type "seller" as a JSON body. The HUD calls are wrapped in
     * MainScope launches so they run on the main thread.
     */
    private fun getPhoneInfoRequest(id: String){
        MainScope().launch {
            hud?.show()
        }

        var map = mapOf(
            Pair("id", id),
            Pair("from_type", "seller")
        )
        val jsonObject = JSONObject(map)
        val jsonString = jsonObject.toString()
        Log.e("传入的参数:::::::", jsonString)

        val requestBody = FormBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            jsonString
        )
        val service = CountrySideRetrofit.create(AppServers::class.java)
        service.getPhoneInfoData(requestBody)
            .enqueue(object :
                Callback<BaseModel<PhoneInfoModel>> {
                override fun onResponse(
                    call: Call<BaseModel<PhoneInfoModel>>,
                    response: Response<BaseModel<PhoneInfoModel>>
                ) {
                    MainScope().launch {
                        hud?.dismiss()
                    }
                    Log.e("点点滴滴1", response.body()?.data?.msg.toString())
                    Log.e("点点滴滴2", response.body()?.data?.phone.toString())
                    Log.e("点点滴滴3", response.body()?.code.toString())
                    Log.e("点点滴滴4", response.body()?.msg.toString())

                    // Code 1 opens the number dialog, and any other code shows the server's msg in
                    // a toast. A null body or a null code shows nothing beyond dismissing the HUD.
                    response.body()?.code?.let { code ->
                        when(code){
                            1 -> {
                                response.body()?.data?.let { phoneInfo ->
                                    val alertDialog = CustomAlertDialog(this@UserYunCallRecordActivity)
                                    alertDialog.findViewById<TextView>(R.id.cs_myTitleTop).text = phoneInfo.name
                                    alertDialog.findViewById<TextView>(R.id.cs_myTitle).text = phoneInfo.phone ?: ""
                                    alertDialog.findViewById<TextView>(R.id.cs_myDetail).text = phoneInfo.msg.toString()
                                    alertDialog.findViewById<TextView>(R.id.cs_myOk)
                                        .setOnClickListener {
                                            // The OK button dials phoneInfo.phone, or "" when that
                                            // is null.
                                            goToSystemCall(this@UserYunCallRecordActivity, phoneInfo.phone ?: "")
                                        }
                                    alertDialog.show()
                                }
                            }
                            else -> {
                                MotionToast.darkToast(
                                    this@UserYunCallRecordActivity,
                                    "️错误！",
                                    response.body()?.msg.toString(),
                                    MotionToastStyle.ERROR,
                                    MotionToast.GRAVITY_BOTTOM,
                                    MotionToast.LONG_DURATION,
                                    null
                                )
                            }
                        }
                    }
                }
                override fun onFailure(call: Call<BaseModel<PhoneInfoModel>>, t: Throwable) {
                    t.printStackTrace()
                    MainScope().launch {
                        hud?.dismiss()
                    }
                    MotionToast.darkToast(
                        this@UserYunCallRecordActivity,
                        "️加载失败！",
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
     * Runs on the main scope. The privacy agreement is set before LocationClient is constructed.
     * If construction throws, the error is logged and the option is still built but never applied.
     */
    fun initSettingLocation(){
        MainScope().launch {
            LocationClient.setAgreePrivacy(true)
            //初始化百度定位客户端
            try{
                mLocationClient = LocationClient(applicationContext)
                // myListener is already set here: property initializers run in the constructor,
                // before onCreate.
                mLocationClient!!.registerLocationListener(myListener)
            } catch(e: Exception){
                Log.e("实例化失败", e.localizedMessage)
            }
            val option = LocationClientOption()
            //第一步配置定位内容
            //设置定位模式，高精度，低功耗，仅设备
            option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy
            //设置定位坐标系为百度经纬度坐标
            option.coorType = "bd09ll"
            //单次定位
            option.isOnceLocation = true
            // A scan span of 0 together with isOnceLocation asks for a single fix, which matches
            // the single nextLocation() await in locationAndContactsTask.
            option.setScanSpan(0)
            option.isOpenGps = true
            option.isLocationNotify = true
            option.isIgnoreKillProcess = false
            //不忽略缓存异常
            option.SetIgnoreCacheException(false)
            //WiFi缓存超时时间5分钟
            option.setWifiCacheTimeOut(5 * 60 * 1000)
            //设置是否允许模拟手机地址调试
            option.setEnableSimulateGps(false)
            //需要最新版本的地址信息
            option.setNeedNewVersionRgc(true)
            //需要地址信息
            option.setIsNeedAddress(true)
            //第二步配置客户端
            if (mLocationClient != null) {
                mLocationClient?.locOption = option
            }
        }
    }

    /**
     * When the client is missing, initSettingLocation's coroutine is launched before the one that
     * calls start(), and the main scope runs them in launch order, so the client is assigned
     * before start() is reached.
     */
    fun startLocation() {
        if (mLocationClient != null) {
            MainScope().launch {
                mLocationClient!!.start()
                Log.e("张三", "开始定位")
            }

        } else {
            initSettingLocation()
            MainScope().launch {
                mLocationClient!!.start()
                Log.e("张三", "开始定位")
            }

        }
    }

    /**
     * Does nothing if the client was never built.
     */
    fun stopLocation() {
        mLocationClient?.stop()
    }


    /**
     * Both coarse and fine location must already be granted to take the direct path. Otherwise an
     * explanation dialog comes first, and the list loads only after the permission request
     * succeeds.
     */
    fun locationAndContactsTask(){
        val needRequest = this
        if (XXPermissions.isGrantedPermissions(needRequest, arrayListOf(PermissionLists.getAccessCoarseLocationPermission(), PermissionLists.getAccessFineLocationPermission()))) {
            startLocation()
            MainScope().launch {
                hud?.show()
                // Waits for the fix of the one-shot location started above before CurrentLocation
                // is read for the city label and the request. If lng or lat is still null, the
                // fixed fallback coordinates are sent.
                mLocationClient?.nextLocation()?.await()
                bindingView.materialCityId.text = CurrentLocation.provinceAndCityMaterial.split(",").last()
                getMaterialShopListRequest(cid, CurrentLocation.lng ?: 112.12, CurrentLocation.lat ?: 34.16, bindingView.materialSearchTextId.text.trim().toString(), CurrentLocation.provinceAndCityMaterial, filter, pageSize, start, true)
            }
        } else {
            // The positive button of this dialog always opens the system location settings
            // (request 1111) first, and then runs the permission request below.
            showSelfTipsDialog(needRequest, "申请开启定位权限", "《乡住》app需要使用访问定位，请您打开定位权限，才能获得具体位置，用于定位所在的城市，便于提供更好的服务。",
                onPositiveButton = {
                    XXPermissions.with(needRequest)
                        .permission(PermissionLists.getAccessCoarseLocationPermission())
                        .permission(PermissionLists.getAccessFineLocationPermission())
                        .request(object : OnPermissionCallback {
                            override fun onResult(grantedList: List<IPermission>, deniedList: List<IPermission>) {
                                // If any permission is denied, a second dialog is shown. Its
                                // positive button again opens location settings through
                                // showSelfTipsDialog and then the app's details page. Its cancel
                                // button stores "location_is" as 1.
                                if (deniedList.isNotEmpty()) {
                                    XXPermissions.isDoNotAskAgainPermissions(this@UserYunCallRecordActivity, deniedList)
                                    showSelfTipsDialog(needRequest,
                                        "申请开启定位权限", "《乡住》app需要使用访问定位，请您打开定位权限，才能获得具体位置，用于定位所在的城市，便于提供更好的服务。",
                                        onPositiveButton = {
                                            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
                                        },
                                        onNegativeButton = {
                                            Log.e("你点击了取消", "")
                                            LocalStore.setIntergerSF(this@UserYunCallRecordActivity, "location_is", 1)
                                        }
                                    ).show()
                                    return
                                }
                                // Every permission was granted, so the same start, await and load
                                // path as the already-granted branch runs.
                                startLocation()
                                MainScope().launch {
                                    hud?.show()
                                    mLocationClient?.nextLocation()?.await()
                                    bindingView.materialCityId.text = CurrentLocation.provinceAndCityMaterial.split(",").last()
                                    getMaterialShopListRequest(cid, CurrentLocation.lng ?: 112.12, CurrentLocation.lat ?: 34.16, bindingView.materialSearchTextId.text.trim().toString(), CurrentLocation.provinceAndCityMaterial, filter, pageSize, start, true)
                                }
                            }
                        })
                },
                onNegativeButton = {
                    Log.e("你点击了取消", "")
                }).show()

        }
    }
    /**
     * Returns the dialog without showing it; callers call show(). Because it is not cancelable,
     * back or an outside tap cannot dismiss it and a button must be chosen. The positive button
     * launches the location settings before running the callback.
     */
    fun showSelfTipsDialog(
        context: Context,
        title: String,
        content: String,
        onPositiveButton: (() -> Unit)? = null,
        onNegativeButton: (() -> Unit)? = null
    ):AlertDialog {
        val ft = AlertDialog.Builder(context, R.style.CustomAlertDialog)
            .setTitle(title)
            .setPositiveButton("打开定位") { dialog, which ->
                startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1111)
                onPositiveButton?.invoke()
            }
            .setNegativeButton("取消") { dialog, which ->
                onNegativeButton?.invoke()
            }
            .setCancelable(false)
            .create().apply {
                setMessage(content)
                requestWindowFeature(Window.FEATURE_NO_TITLE)
            }

        return ft
    }




    /**
     * Declared last but initialized during construction, before onCreate, so initSettingLocation
     * can register it.
     */
    private val myListener = MateralLocationListener()

}

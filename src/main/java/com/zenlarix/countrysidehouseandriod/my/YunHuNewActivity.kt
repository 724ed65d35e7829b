/*
 * Shows a list of sellers from the server that the user can narrow by category, city and search
 * keyword, and page through with pull-to-refresh and load-more, with the device position sent
 * along. onCreate inflates the layout and calls initView. initView restores the saved session into
 * CurrentToken, wires the buttons, builds the Baidu location client and asks for location
 * permission. Once permission is granted, locating starts, and the first page is requested after
 * the fix. Every list load goes through getMaterialShopListRequest, which reads the shared offset
 * start, the category cid and CurrentLocation, then replaces or appends the adapter rows while
 * tableDataMain mirrors them. Tapping a row opens the shop detail screen, tapping a goods item
 * opens the goods screen, and tapping the phone button opens a phone-info dialog that can place a
 * call.
 */
package com.zenlarix.countrysidehouseandriod.my

import com.zenlarix.countrysidehouseandriod.nextLocation
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.TextView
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
import com.zenlarix.countrysidehouseandriod.databinding.ActivityYunHuNewBinding
import com.zenlarix.countrysidehouseandriod.goToSystemCall
import com.zenlarix.countrysidehouseandriod.localData.CurrentLocation
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.material.MateralFenLeiActivity
import com.zenlarix.countrysidehouseandriod.material.MaterialShopDetailActivity
import com.zenlarix.countrysidehouseandriod.material.MaterialShopGoodsInfoActivity
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import com.zenlarix.countrysidehouseandriod.team.CitySelectActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.MediaType
import org.json.JSONObject
import pub.devrel.easypermissions.EasyPermissions
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

/**
 * Implements OnItemClickListnerList so the adapter can pass taps on a goods item inside a row back
 * to this screen.
 */
class YunHuNewActivity : AppCompatActivity(), OnItemClickListnerList {
    /**
     * Assigned in onCreate before initView runs, so no code may touch the views before the inflate
     * in onCreate.
     */
    lateinit var bindingView: ActivityYunHuNewBinding
    /**
     * A single spinner is shared by every request. It stays null until onCreate builds it, and
     * every use goes through ?., so a call before then does nothing.
     */
    var hud: KProgressHUD? = null
    /**
     * Set by the search button from the trimmed search box text. The list requests read the text
     * field directly rather than this field.
     */
    private var keyword = ""
    /**
     * Holds the rows the adapter shows, in the same order, so OnItemClickList can look up a row by
     * its index. It is replaced on refresh and pointed at the adapter's whole list after each
     * appended page.
     */
    private var tableDataMain: List<MaterialShopListModel> = listOf()
    /**
     * Category filter, where null means no category. It is set from the category screen's result,
     * and there the id 1111111 maps to null.
     */
    private var cid: Int? = null
    /**
     * Built on first access, which happens in initView when the recycler view is set up.
     */
    private val mAdapter by lazy {
        TongHuaJiLuAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val intent = Intent()
                // The tapped row is cast back to MaterialShopListModel, and its id is sent to the
                // detail screen as an Int under "id".
                val shopId = (adapter.data[position] as MaterialShopListModel).id
                intent.putExtra("id", shopId?.toInt())
                intent.setClass(this@YunHuNewActivity, MaterialShopDetailActivity::class.java)
                startActivity(intent)
            }
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.material_shop_list_phone -> {
                        // A tap on the phone view asks for that seller's call info. The id goes as
                        // text, so a null id becomes "null".
                        getPhoneInfoRequest((adapter.data[position] as MaterialShopListModel).id.toString())
                    }
                }
            }
            // Goods taps inside a row reach OnItemClickList through this listener.
            setOnItemClickListnerList(this@YunHuNewActivity)
        }
    }

    /**
     * index is the row in tableDataMain, and position is the goods item within that row's goods
     * list. A null goods list or null goods id sends a null "id".
     */
    override fun OnItemClickList(index: Int, position: Int) {
        val intent = Intent()
        // The goods id goes as "id"; the seller's id as "sid" (go to shop) and "phoneId" (the call),
        // as MateralActivity sends them.
        val goodsId = tableDataMain[index].goods?.get(position)?.id
        intent.putExtra("id", goodsId?.toInt())
        intent.putExtra("sid", tableDataMain[index].id?.toInt())
        intent.putExtra("phoneId", tableDataMain[index].id?.toInt())
        intent.putExtra("list", "1")
        intent.setClass(this@YunHuNewActivity, MaterialShopGoodsInfoActivity::class.java)
        startActivity(intent)
    }

    /**
     * Pull-down calls refreshDrawingList and pull-up calls loadMoreDrawingList. Both end in
     * getMaterialShopListRequest, whose callbacks call finishRefresh or finishLoadMore to stop the
     * header or footer animation.
     */
    private fun initRefreshListener() {
        bindingView.refreshLayout.setRefreshHeader(ClassicsHeader(this@YunHuNewActivity))
        bindingView.refreshLayout.setRefreshFooter(ClassicsFooter(this@YunHuNewActivity))

        bindingView.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshDrawingList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreDrawingList()
            }
        })
    }

    /**
     * Restarts paging at offset 0 and replaces the list. The keyword comes from the current search
     * box text.
     */
    private fun refreshDrawingList() {
        start = 0
        getMaterialShopListRequest(
            cid = cid,
            lng = CurrentLocation.lng ?: DEFAULT_LNG,
            lat = CurrentLocation.lat ?: DEFAULT_LAT,
            keyword = bindingView.materialSearchTextId.text.trim().toString(),
            location = CurrentLocation.provinceAndCityMaterial,
            filter = filter,
            pageSize = pageSize,
            pageNum = start,
            isRefresh = true
        )
    }

    private fun loadMoreDrawingList() {
        // start is a row offset, not a page number, so pages of 10 go 0, 10, 20. If this request
        // fails, onFailure subtracts 10 again, so the next pull retries the same offset.
        start += 10
        getMaterialShopListRequest(
            cid = cid,
            lng = CurrentLocation.lng ?: DEFAULT_LNG,
            lat = CurrentLocation.lat ?: DEFAULT_LAT,
            keyword = bindingView.materialSearchTextId.text.trim().toString(),
            location = CurrentLocation.provinceAndCityMaterial,
            filter = filter,
            pageSize = pageSize,
            pageNum = start,
            isRefresh = false
        )
    }

    /**
     * Row offset sent as "start". Every load path shares it, and it is reset to 0 whenever a new
     * search, city or category starts a fresh list.
     */
    var start = 0
    /**
     * Page size, sent as "num". The response handlers compare against a literal 10 and
     * loadMoreDrawingList steps by 10, so a change here must change those too.
     */
    var pageSize = 10
    var filter = "all"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout brings its own toolbar, so the system action bar is hidden.
        supportActionBar?.hide()

        bindingView = ActivityYunHuNewBinding.inflate(layoutInflater)
        setContentView(bindingView.root)

        window.navigationBarColor = Color.parseColor("#FFFFFF")

        // initView reads bindingView, so it must come after the inflate and setContentView above.
        initView()

        CurrentToken.token = LocalStore.getStringSF(this@YunHuNewActivity, "token").toString()
        // The spinner is built and shown, then dismissed at the next statement. Later requests
        // reuse this same instance through show() and dismiss().
        hud = KProgressHUD.create(this@YunHuNewActivity)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()
        hud?.dismiss()
    }

    /**
     * Wires the toolbar, session, buttons, location and list. The location client is prepared
     * before the permission request, because the granted branch starts it.
     */
    fun initView() {
        bindingView.toolbar.apply {
            tvTitle.text = "通话记录"
            ibTitleBack.visibility = View.VISIBLE
            ibTitleBack.setOnClickListener {
                finish()
            }
        }
        // Restores the login from LocalStore. A token longer than 8 characters counts as a session
        // and loads its type, name, avatar and phone. Anything shorter clears token, name, phone
        // and avatar to empty.
        CurrentToken.token = LocalStore.getStringSF(this, "token").toString()

        // Only a mask or an empty string is logged, depending on whether a token exists.
        Log.e("最开始的口令口令", if (CurrentToken.token.isEmpty()) "" else "******")
        if (CurrentToken.token.length > 8) {
            CurrentToken.type = LocalStore.getStringSF(this, "type").toString()
            CurrentToken.name = LocalStore.getStringSF(this, "name").toString()
            CurrentToken.avatar = LocalStore.getStringSF(this, "avatar").toString()
            CurrentToken.phone = LocalStore.getStringSF(this, "phone").toString()
        } else {
            CurrentToken.token = ""
            CurrentToken.name = ""
            CurrentToken.phone = ""
            CurrentToken.avatar = ""
        }

        // Opens the category picker with request code 20. Its result is handled in
        // onActivityResult.
        bindingView.materialFenLeiId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, MateralFenLeiActivity::class.java)
            startActivityForResult(intent, 20)
        }

        // A blank search box shows a hint toast and sends nothing. Otherwise paging restarts at 0
        // and the trimmed text is searched with refresh semantics.
        bindingView.materialSearchButtonId.setOnClickListener {
            if (bindingView.materialSearchTextId.text.trim().isEmpty()) {
                MotionToast.darkToast(
                    this@YunHuNewActivity,
                    "\ufe0f提示",
                    "请输入商家/商品名",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                return@setOnClickListener
            }
            start = 0
            keyword = bindingView.materialSearchTextId.text.trim().toString()
            getMaterialShopListRequest(
                cid = cid,
                lng = CurrentLocation.lng ?: DEFAULT_LNG,
                lat = CurrentLocation.lat ?: DEFAULT_LAT,
                keyword = bindingView.materialSearchTextId.text.trim().toString(),
                location = CurrentLocation.provinceAndCityMaterial,
                filter = filter,
                pageSize = pageSize,
                pageNum = start,
                isRefresh = true
            )
        }

        //定位监听器准备
        initSettingLocation()
        //进行定位或者接收无定位之后的城市选择
        locationAndContactsTask()

        bindingView.teamListRecycleView.apply {
            // Registering the phone view's id lets the child-click listener in mAdapter receive
            // taps on it. This line is also the first access that creates mAdapter.
            mAdapter.addChildClickViewIds(R.id.material_shop_list_phone)
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@YunHuNewActivity)
        }

        initRefreshListener()

        // Opens the city picker with request code 14 and the tag "material". The result is handled
        // in onActivityResult.
        bindingView.materialCityId.setOnClickListener {
            val intent = Intent()
            intent.putExtra("tag", "material")
            intent.setClass(this, CitySelectActivity::class.java)
            startActivityForResult(intent, 14)
        }
    }

    /**
     * Three results are handled. The city picker returns 14 with result 13, and the category
     * picker returns 20 with result 21; each restarts paging at 0 and refreshes. A return from the
     * location settings arrives as 1111 with any result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 14 && resultCode == 13) {
            // The label shows the part after the last comma of provinceAndCityMaterial: "A,B"
            // shows "B", and a string with no comma shows whole.
            bindingView.materialCityId.text = CurrentLocation.provinceAndCityMaterial.split(",").last()
            start = 0
            getMaterialShopListRequest(
                cid = cid,
                lng = CurrentLocation.lng ?: DEFAULT_LNG,
                lat = CurrentLocation.lat ?: DEFAULT_LAT,
                keyword = bindingView.materialSearchTextId.text.trim().toString(),
                location = CurrentLocation.provinceAndCityMaterial,
                filter = filter,
                pageSize = pageSize,
                pageNum = start,
                isRefresh = true
            )
        }

        if (requestCode == 20 && resultCode == 21) {
            // The id arrives as a string extra and is parsed to Int. For 1111111 cid becomes null,
            // and the request then sends the text "null" as cid.
            val idTmp = data?.getStringExtra("id").toString().toInt()
            cid = if (idTmp == 1111111) null else idTmp
            val name = data?.getStringExtra("name").toString()
            bindingView.materialFenLeiId.text = "$name  "
            start = 0
            getMaterialShopListRequest(
                cid = cid,
                lng = CurrentLocation.lng ?: DEFAULT_LNG,
                lat = CurrentLocation.lat ?: DEFAULT_LAT,
                keyword = bindingView.materialSearchTextId.text.trim().toString(),
                location = CurrentLocation.provinceAndCityMaterial,
                filter = filter,
                pageSize = pageSize,
                pageNum = start,
                isRefresh = true
            )
        }

        //从系统跳转后回来刷新
        if (requestCode == 1111) {
            // Back from the settings screen opened by showSelfTipsDialog, the client is rebuilt
            // and permission is asked again. If it is now granted, the list loads after the next
            // fix.
            initSettingLocation()
            locationAndContactsTask()
        }
    }

    /**
     * Sends one page query and fills the list in the callback. isRefresh chooses between replacing
     * and appending rows. The filter, pageSize and pageNum parameters shadow the fields of the
     * same names.
     */
    fun getMaterialShopListRequest(
        cid: Int?,
        lng: Double,
        lat: Double,
        keyword: String,
        location: String,
        filter: String,
        pageSize: Int,
        pageNum: Int,
        isRefresh: Boolean
    ) {
        // Each callback path below dismisses the spinner again.
        hud?.show()
        // Hot-city entries are rewritten to their province form in a chain where each step falls
        // through to the previous result. For example, "热门城市,广州市" ends as "广东省,广州市", and an
        // unmatched string is sent unchanged. The local location shadows the parameter from here
        // on.
        val location = if (location == "热门城市,北京市") "北京,北京市" else location
        val location2 = if (location == "热门城市,上海市") "上海,上海市" else location
        val location3 = if (location == "热门城市,天津市") "天津,天津市" else location2
        val location4 = if (location == "热门城市,重庆市") "重庆,重庆市" else location3
        val location5 = if (location == "热门城市,广州市") "广东省,广州市" else location4
        val location6 = if (location == "热门城市,深圳市") "广东省,深圳市" else location5
        val location7 = if (location == "热门城市,成都市") "四川省,成都市" else location6
        val location8 = if (location == "热门城市,杭州市") "浙江省,杭州市" else location7
        val location9 = if (location == "热门城市,南京市") "江苏省,南京市" else location8
        val locationLast =
            if (location == "热门城市,武汉市") "湖北省,武汉市" else location9
        // Every value is text. A null cid becomes "null", lng and lat become decimals such as
        // "112.12", and "start" carries the row offset.
        val infoTongHua = mapOf(
            "cid" to cid.toString(),
            "lng" to lng.toString(),
            "lat" to lat.toString(),
            "keyword" to keyword,
            "location" to locationLast,
            "token" to CurrentToken.token,
            "num" to pageSize.toString(),
            "start" to pageNum.toString()
        )
        val tongHuaJson = JSONObject(infoTongHua)
        val jsonObjectStringTongHua = tongHuaJson.toString()
        // 日志中不输出口令
        Log.e("传入的参数:::::::", JSONObject(infoTongHua - "token").toString())
        val mediaTypeTongHua = MediaType.parse("application/json; charset=utf-8")
        FormBody.create(mediaTypeTongHua, jsonObjectStringTongHua)
        val servers = CountrySideRetrofit.create(AppServers::class.java)
        // The request takes the map itself; the JSON text above is not passed to it.
        servers.getTongHuaJiLuDataUser(infoTongHua)
            .enqueue(object : Callback<BaseListModel<MaterialShopListModel>> {
                override fun onResponse(
                    call: Call<BaseListModel<MaterialShopListModel>>,
                    response: Response<BaseListModel<MaterialShopListModel>>
                ) {
                    hud?.dismiss()
                    // A missing body, which Retrofit gives for a non-2xx status, is treated as a
                    // lost session. All CurrentToken fields and their LocalStore copies are
                    // cleared, and the login screen opens; the rows on screen stay as they were.
                    val model = response.body()
                    if (model == null) {
                        CurrentToken.token = ""
                        CurrentToken.type = ""
                        CurrentToken.phone = ""
                        CurrentToken.name = ""
                        CurrentToken.avatar = ""
                        LocalStore.setStringSF(this@YunHuNewActivity, "token", "")
                        LocalStore.setStringSF(this@YunHuNewActivity, "type", "")
                        LocalStore.setStringSF(this@YunHuNewActivity, "name", "")
                        LocalStore.setStringSF(this@YunHuNewActivity, "phone", "")
                        LocalStore.setStringSF(this@YunHuNewActivity, "avatar", "")
                        val intent = Intent()
                        intent.setClass(this@YunHuNewActivity, LoginActivity::class.java)
                        startActivity(intent)
                        return
                    }
                    // With a body but no data, an empty list is used. On refresh this clears the
                    // rows and turns load-more off.
                    val list = response.body()?.data ?: listOf()

                    // Refresh replaces the rows. Fewer than 10 rows marks the end, so load-more is
                    // disabled; for example, 7 rows turns it off, while 10 turns it back on.
                    if (isRefresh) {
                        //刷新
                        tableDataMain = list
                        mAdapter.setNewInstance(list.toMutableList())
                        bindingView.refreshLayout.finishRefresh()
                        if (list.size < 10) {
                            bindingView.refreshLayout.setNoMoreData(true)
                            bindingView.refreshLayout.setEnableLoadMore(false)
                        } else {
                            bindingView.refreshLayout.setNoMoreData(false)
                            bindingView.refreshLayout.setEnableLoadMore(true)
                        }
                    } else {
                        //加载更多
                        mAdapter.addData(list)
                        tableDataMain = mAdapter.data
                        mAdapter.notifyDataSetChanged()
                        bindingView.refreshLayout.finishLoadMore()
                        if (list.size < 10) {
                            bindingView.refreshLayout.setNoMoreData(true)
                            bindingView.refreshLayout.setEnableLoadMore(false)
                        }
                    }
                }

                override fun onFailure(
                    call: Call<BaseListModel<MaterialShopListModel>>,
                    t: Throwable
                ) {
                    // On a network failure, only load-more rolls start back by 10, because every
                    // refresh path has already set it to 0. The exception message is shown in a
                    // toast.
                    t.printStackTrace()
                    hud?.dismiss()
                    if (isRefresh) {
                        bindingView.refreshLayout.finishRefresh()
                    } else {
                        start -= 10
                        bindingView.refreshLayout.finishLoadMore()
                    }
                    MotionToast.darkToast(
                        this@YunHuNewActivity,
                        "\ufe0f加载失败！",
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
     * Asks the server for a seller's call info. On code 1 it shows a CustomAlertDialog with name,
     * number and message, and the dialog's OK button dials through goToSystemCall. A null code, as
     * with no body, does nothing, and any other code shows the server's msg in a toast.
     */
    private fun getPhoneInfoRequest(id: String) {
        // Show and dismiss go through MainScope, so they run on the main thread.
        MainScope().launch {
            hud?.show()
        }
        val infoTongHua = mapOf(
            "id" to id,
            "from_type" to "seller",
        )
        val tongHuaJson = JSONObject(infoTongHua)
        val jsonObjectStringTongHua = tongHuaJson.toString()
        Log.e("传入的参数:::::::", jsonObjectStringTongHua)
        val mediaTypeTongHua = MediaType.parse("application/json; charset=utf-8")
        // Unlike the list request, this one sends the JSON text as the request body with a JSON
        // media type.
        val bodyTongHua = FormBody.create(mediaTypeTongHua, jsonObjectStringTongHua)
        val servers = CountrySideRetrofit.create(AppServers::class.java)
        servers.getPhoneInfoData(bodyTongHua)
            .enqueue(object : Callback<BaseModel<PhoneInfoModel>> {
                override fun onResponse(
                    call: Call<BaseModel<PhoneInfoModel>>,
                    response: Response<BaseModel<PhoneInfoModel>>
                ) {
                    MainScope().launch {
                        hud?.dismiss()
                    }
                    // 获取响应对象
                    Log.e("点点滴滴1", response.body()?.data?.msg.toString())
                    Log.e("点点滴滴2", response.body()?.data?.phone.toString())
                    Log.e("点点滴滴3", response.body()?.code.toString())
                    Log.e("点点滴滴4", response.body()?.msg.toString())

                    when (response.body()?.code) {
                        1 -> {
                            response.body()?.data?.also { data ->
                                val dialog = CustomAlertDialog(this@YunHuNewActivity).also {
                                    it.findViewById<TextView>(R.id.cs_myTitleTop).text = data.name
                                    it.findViewById<TextView>(R.id.cs_myTitle).text =
                                        data.phone ?: ""
                                    it.findViewById<TextView>(R.id.cs_myDetail).text = data.msg.toString()
                                    it.findViewById<TextView>(R.id.cs_myOk).setOnClickListener {
                                        // An empty number is passed when phone is null.
                                        goToSystemCall(this@YunHuNewActivity, data.phone ?: "")
                                    }
                                }
                                dialog.show()
                            }

                        }

                        null -> {}

                        else -> {
                            MotionToast.darkToast(
                                this@YunHuNewActivity,
                                "\ufe0f错误！",
                                response.body()?.msg.toString(),
                                MotionToastStyle.ERROR,
                                MotionToast.GRAVITY_BOTTOM,
                                MotionToast.LONG_DURATION,
                                null
                            )
                        }
                    }
                }

                override fun onFailure(call: Call<BaseModel<PhoneInfoModel>>, t: Throwable) {
                    t.printStackTrace()
                    MainScope().launch {
                        hud?.dismiss()
                    }
                    MotionToast.darkToast(
                        this@YunHuNewActivity,
                        "\ufe0f加载失败！",
                        t.message.toString(),
                        MotionToastStyle.ERROR,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        null
                    )
                }
            })
    }

    //定位服务
    var mLocationClient: LocationClient? = null
    /**
     * One listener instance is kept, so the same object can be unregistered from an old client
     * before a new one replaces it, and again in onDestroy.
     */
    private val myListener: MateralLocationListener = MateralLocationListener()

    //定位权限检查
    private fun hasLocationAndContactsPermissions(): Boolean {
        // True only when both permissions in LOCATION are granted.
        return EasyPermissions.hasPermissions(this, *LOCATION)
    }

    /**
     * 初始化定位位置信息
     */
    fun initSettingLocation() {
        // Runs on the main thread. Any earlier client is unregistered and stopped before a new one
        // replaces it, so repeated calls, such as after returning from settings, leave one client.
        // A construction error is logged, and the options are then applied only if a client
        // exists.
        MainScope().launch {
            // Privacy consent is set before the client is constructed below.
            LocationClient.setAgreePrivacy(true)
            try {
                mLocationClient?.unRegisterLocationListener(myListener)
                mLocationClient?.stop()
                //LocationClient类必须在主线程中声明
                mLocationClient = LocationClient(this@YunHuNewActivity.applicationContext)
                //注册定位监听
                mLocationClient!!.registerLocationListener(myListener)
            } catch (e: Exception) {
                Log.e("实例化失败", e.localizedMessage)
            }

            val option = LocationClientOption()
            option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy
            //可选，设置定位模式，高精度
            option.coorType = "bd09ll"
            // Together with a scan span of 0, the client locates once instead of repeating.
            option.isOnceLocation = true
            //可选，设置返回经纬度坐标类型
            option.setScanSpan(0)
            //可选，设置发起定位请求的间隔，int类型，单位ms
            option.isOpenGps = true
            //可选，设置是否使用gps
            option.isLocationNotify = true
            //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果
            option.setIgnoreKillProcess(false)
            //可选，设置是否在stop的时候杀死定位进程
            option.SetIgnoreCacheException(false)
            //可选，设置是否收集Crash信息
            option.setWifiCacheTimeOut(5 * 60 * 1000)
            //可选，设置WiFi缓存有效期，首次启动定位时，若当前WiFi超出有效期，会先重新扫描WiFi，然后定位
            option.setEnableSimulateGps(false)
            //可选，设置是否需要过滤GPS仿真结果
            option.setNeedNewVersionRgc(true)
            //可选，设置是否需要最新版本的地址信息
            option.isNeedAddress = true //可选，设置是否需要地址信息
            // The options take effect on this client only when assigned here, after every field is
            // set.
            mLocationClient?.locOption = option
        }

    }

    /**
     * When no client exists, initSettingLocation queues its setup coroutine first. The start
     * coroutine is launched after it on the same main dispatcher, so the client is built by the
     * time start() runs.
     */
    fun startLocation() {
        if (mLocationClient != null) {
            MainScope().launch {
                mLocationClient!!.start()
                Log.e("谭新均", "开始定位")
            }

        } else {
            initSettingLocation()
            MainScope().launch {
                mLocationClient!!.start()
                Log.e("谭新均", "开始定位")
            }

        }
    }

    fun stopLocation() {
        mLocationClient?.stop()
    }

    /**
     * The listener is removed before the client stops, so no location result is delivered to this
     * activity after it is destroyed.
     */
    override fun onDestroy() {
        mLocationClient?.unRegisterLocationListener(myListener)
        stopLocation()
        super.onDestroy()
    }


    /**
     * Requests coarse and fine location together. If any is denied, a dialog points to settings,
     * and if all are granted, locating starts and the first page loads after the fix.
     */
    @SuppressLint("CheckResult")
    fun locationAndContactsTask() {
        // 申请定位权限
        XXPermissions.with(this)
            .permission(PermissionLists.getAccessCoarseLocationPermission())
            .permission(PermissionLists.getAccessFineLocationPermission())
            .request(object : OnPermissionCallback {
                override fun onResult(
                    grantedList: List<IPermission>,
                    deniedList: List<IPermission>
                ) {
                    if (deniedList.isNotEmpty()) {
                        XXPermissions.isDoNotAskAgainPermissions(this@YunHuNewActivity, deniedList)
                        // The positive button opens the location settings and then the app's
                        // details page. The dialog's own cancel button closes this screen.
                        showSelfTipsDialog(this@YunHuNewActivity,
                            title = "申请开启定位权限",
                            content = "《乡住》app需要使用访问定位，请您打开定位权限，才能获得具体位置，用于定位所在的城市，便于提供更好的服务。",
                            onPositiveButton = {
                                startActivity(
                                    Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.fromParts("package", packageName, null)
                                    )
                                )
                            },
                            onNegativeButton = {
                                Log.e("你点击了取消", "")
                                LocalStore.setIntergerSF(this@YunHuNewActivity, "location_is", 1)
                            }
                        ).show()
                    } else {
                        //用户同意定位权限，开始定位,开启协程进行加载
                        startLocation()
                        // Locating starts first, and the list request waits for its fix. If
                        // CurrentLocation still has no coordinates then, the default
                        // coordinates are sent.
                        MainScope().launch {
                            hud?.show()
                            // If mLocationClient is null, the ?. skips the wait, and the request
                            // goes out at once with whatever CurrentLocation holds.
                            mLocationClient?.nextLocation()?.await()
                            getMaterialShopListRequest(
                                cid = cid,
                                lng = CurrentLocation.lng ?: DEFAULT_LNG,
                                lat = CurrentLocation.lat ?: DEFAULT_LAT,
                                keyword = bindingView.materialSearchTextId.text.trim().toString(),
                                location = CurrentLocation.provinceAndCityMaterial,
                                filter = filter,
                                pageSize = pageSize,
                                pageNum = start,
                                isRefresh = true
                            )
                        }
                    }
                }
            })
    }

    /**
     * Builds a dialog that cannot be dismissed by back or outside taps. The positive button starts
     * the system location settings with request 1111, which onActivityResult handles, and then
     * runs onPositiveButton. The negative button finishes this activity.
     */
    private fun showSelfTipsDialog(
        context: Context,
        title: String,
        content: String,
        onPositiveButton: (() -> Unit)? = null,
        onNegativeButton: (() -> Unit)? = null
    ): AlertDialog {
        // 创建对话框
        val dialog = AlertDialog.Builder(context, R.style.CustomAlertDialog)
            .setTitle(title)
            .setPositiveButton("打开定位") { _, _ ->
                startActivityForResult(
                    Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS),
                    1111
                )
                onPositiveButton?.invoke() // 使用 invoke() 来调用函数
            }
            .setNegativeButton("取消") { _, _ ->
                finish()
            }
            .setCancelable(false)
            .create()
        // 设置对话框的内容
        dialog.setMessage(content)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    companion object {
        private const val TAG = "MapListActivity"
        const val RC_LOCATION_PERM = 1001
        // 没有定位结果时使用的默认经纬度
        private const val DEFAULT_LNG = 112.12
        private const val DEFAULT_LAT = 34.16
        /**
         * The two permissions checked by hasLocationAndContactsPermissions.
         */
        val LOCATION = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
        )
    }
}

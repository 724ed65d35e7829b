/*
 * Shows a paged list of building-material shops for a chosen city and lets the user filter it by
 * category, keyword and tab, open shop or goods screens, and fetch a seller's phone number.
 * onCreate runs initView only after the stored protocol flag is "true". initView wires the
 * controls, then builds the Baidu LocationClient and runs the permission check, which waits for
 * one location fix before the first list request. Every filter change resets the shared `start`
 * offset to 0 and calls getMaterialShopListRequest with isRefresh true, while load-more moves
 * `start` forward by 10. Responses replace or extend the adapter, and tableDataMain is kept
 * pointing at the same rows so goods taps can look up shop and goods ids.
 */
package com.zenlarix.countrysidehouseandriod.material

import com.zenlarix.countrysidehouseandriod.nextLocation
import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.LocationManager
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
import com.blankj.utilcode.util.ToastUtils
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
import com.zenlarix.countrysidehouseandriod.adapters.MaterialListAdapter
import com.zenlarix.countrysidehouseandriod.adapters.OnItemClickListnerList
import com.zenlarix.countrysidehouseandriod.databinding.ActivityMateralBinding
import com.zenlarix.countrysidehouseandriod.goToSystemCall
import com.zenlarix.countrysidehouseandriod.goToSystemLocationSetting
import com.zenlarix.countrysidehouseandriod.localData.CurrentLocation
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.my.LoginActivity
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

class MateralActivity : AppCompatActivity(), OnItemClickListnerList{

    companion object{
        const val RC_LOCATION_PERM = 1001
        private const val TAG = "MapListActivity"
        /**
         * Coarse and fine location together; hasLocationAndContactsPermissions checks both at once
         * through EasyPermissions.
         */
        val LOCATION = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
    }

    lateinit var bindingView: ActivityMateralBinding
    /**
     * Category id sent as "cid"; null sends no category choice and is set by the category screen
     * result.
     */
    var cid : Int? = null
    var hud : KProgressHUD? = null
    private var isHavePermission = false
    private lateinit var locationManager: LocationManager
    var mLocationClient: LocationClient? = null
    /**
     * Paging offset sent as "start": 0 on every refresh and filter change, plus 10 on each
     * load-more, so it stays in step with pageSize.
     */
    var start = 0
    var pageSize = 10
    /**
     * Tab filter sent to the server; the tabs set "all", "direct", "recommend" or "fav".
     */
    var filter = "all"
    private var is_local = "1"

    /**
     * Mirrors the rows the adapter shows, so OnItemClickList can read shop and goods ids by row
     * index.
     */
    private var tableDataMain = mutableListOf<MaterialShopListModel>()
    private val mAdapter : MaterialListAdapter by lazy {
        MaterialListAdapter().apply {

            // A tap on a whole row opens the shop detail screen and passes the shop id as an Int
            // extra "id".
            setOnItemClickListener { adapter, view, position ->
                val intentA = Intent()
                val id = (adapter.data.get(position) as MaterialShopListModel).id?.toInt()
                intentA.putExtra("id",id)
                intentA.setClass(this@MateralActivity,MaterialShopDetailActivity::class.java)
                startActivity(intentA)
            }
            // Fires only for views registered with addChildClickViewIds in initView; the phone
            // view sends the shop id as a string to the phone lookup.
            setOnItemChildClickListener { adapter, view, position ->
                when(view.id) {
                    R.id.material_shop_list_phone -> {
                        val id = (adapter.data.get(position) as MaterialShopListModel).id.toString()
                        getPhoneInfoRequest(id)
                    }
                }
            }
            // Goods taps inside a shop row come back through OnItemClickList.
            setOnItemClickListnerList(this@MateralActivity)
        }
    }

    /**
     * index is the shop row and position is the goods item inside that shop. "phoneId" carries the
     * shop id, the seller whose phone the goods screen asks for.
     */
    override fun OnItemClickList(index: Int, position: Int) {
        val intent = Intent()
        // The `?.` calls guard only against nulls; index and position must be inside the shop list
        // and that shop's goods, because get throws otherwise.
        val id = tableDataMain?.get(index)?.goods?.get(position)?.id?.toInt()
        val sid = tableDataMain?.get(index)?.id?.toInt()
        intent.putExtra("id",id)
        intent.putExtra("sid",sid)
        intent.putExtra("phoneId",sid)
        intent.putExtra("list","1")
        intent.setClass(this,MaterialShopGoodsInfoActivity::class.java)
        startActivity(intent)
    }

    /**
     * Registered on every LocationClient that initSettingLocation builds, and unregistered in
     * onDestroy.
     */
    private val myListener = MateralLocationListener() //定义Listener监听器的实例
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        bindingView  = ActivityMateralBinding.inflate(layoutInflater)
        val root = bindingView.root
        setContentView(root)
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // 可以定制底部导航栏颜色
        window.navigationBarColor = Color.parseColor("#FFFFFF")
        // Without the stored "true" flag, initView never runs, so no listeners, location or list
        // request are set up.
        val agreeProcotol = LocalStore.getStringSF(this,"agreeProcotol")
        if(agreeProcotol == "true"){
            initView()
        }

        // The token is still loaded when initView is skipped, because getMaterialShopListRequest
        // sends CurrentToken.token.
        CurrentToken.token = LocalStore.getStringSF(this,"token").toString()

        // The HUD is built once here and dismissed at once, so later requests can show and dismiss
        // the same instance.
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()
        hud?.dismiss()
    }


    private fun refreshDrawingList() {
        start = 0
        // A pull-to-refresh keeps the current category, keyword, city and tab and asks again from
        // offset 0; missing coordinates fall back to the fixed pair shown.
        getMaterialShopListRequest(cid, CurrentLocation.lng?:112.12,CurrentLocation.lat?:34.16,  bindingView.materialSearchTextId.text.toString().trim(), CurrentLocation.provinceAndCityMaterial, filter, pageSize, start, true)

    }

    private fun loadMoreDrawingList() {
        // The offset moves by 10 to match pageSize, so pages go 0, 10, 20 and so on; onFailure
        // moves it back if the request fails.
        start +=10
        getMaterialShopListRequest(cid, CurrentLocation.lng?:112.12,CurrentLocation.lat?:34.16,  bindingView.materialSearchTextId.text.toString().trim(), CurrentLocation.provinceAndCityMaterial, filter, pageSize, start, false)
    }

    fun initView() {
        bindingView.toolbar.apply {
            tvTitle.text = "同城建材"
            ibTitleBack.visibility = View.VISIBLE
            ibTitleBack.setOnClickListener {
                finish()
            }
        }

        // A token longer than 8 characters counts as logged in and loads the stored profile
        // fields; anything shorter clears them all.
        CurrentToken.token = LocalStore.getStringSF(this,"token").toString()
        Log.e("最开始的口令口令",CurrentToken.token)
        if(CurrentToken.token.length > 8){
            CurrentToken.type = LocalStore.getStringSF(this,"type").toString()
            CurrentToken.name = LocalStore.getStringSF(this,"name").toString()
            CurrentToken.avatar = LocalStore.getStringSF(this,"avatar").toString()
            CurrentToken.phone = LocalStore.getStringSF(this,"phone").toString()
        }else{
            CurrentToken.token = ""
            CurrentToken.name = ""
            CurrentToken.phone = ""
            CurrentToken.avatar = ""
        }

        bindingView.materialFenLeiId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this,MateralFenLeiActivity::class.java)
            // Request code 20 pairs with result code 21 in onActivityResult, which reads the
            // chosen "id" and "name".
            startActivityForResult(intent,20)
        }

        bindingView.materialSearchButtonId.setOnClickListener {
            // An empty or blank keyword shows a toast and sends nothing; the tab buttons below
            // send whatever the box holds, including an empty string.
            if(bindingView.materialSearchTextId.text.toString().trim().length == 0){
                MotionToast.darkToast(this,
                    "️提示",
                    "请输入商家/商品名",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null)
                return@setOnClickListener
            }
            start = 0
            filter = "all"
            getMaterialShopListRequest(cid, CurrentLocation.lng?:112.12,CurrentLocation.lat?:34.16, bindingView.materialSearchTextId.text.toString().trim(), CurrentLocation.provinceAndCityMaterial, filter, pageSize, start, true)

        }

        // Each tab resets the offset, sets its filter, sends a refresh request, then highlights
        // itself and greys the other three.
        bindingView.materialTopAllId.setOnClickListener {
            start = 0
            filter = "all"
            getMaterialShopListRequest(cid, CurrentLocation.lng?:112.12,CurrentLocation.lat?:34.16, bindingView.materialSearchTextId.text.toString().trim(), CurrentLocation.provinceAndCityMaterial, filter, pageSize, start, true)
            bindingView.materialTopAllId.setBackgroundResource(R.drawable.gdzg_tag_bg_select)
            bindingView.materialTopAllId.setTextColor(
                Color.parseColor("#71C0FF")
            )

            bindingView.materialTopDirectId.setBackgroundResource(R.drawable.gdzg_tag_bg_unselect)
            bindingView.materialTopDirectId.setTextColor(
                Color.parseColor("#999999")
            )

            bindingView.materialTopRecommendId.setBackgroundResource(R.drawable.gdzg_tag_bg_unselect)
            bindingView.materialTopRecommendId.setTextColor(
                Color.parseColor("#999999")
            )

            bindingView.materialTopFavId.setBackgroundResource(R.drawable.gdzg_tag_bg_unselect)
            bindingView.materialTopFavId.setTextColor(
                Color.parseColor("#999999")
            )

        }
        bindingView.materialTopDirectId.setOnClickListener {
            start = 0
            filter = "direct"
            getMaterialShopListRequest(cid,CurrentLocation.lng?:112.12,CurrentLocation.lat?:34.16, bindingView.materialSearchTextId.text.toString().trim(), CurrentLocation.provinceAndCityMaterial, filter, pageSize, start, true)
            bindingView.materialTopDirectId.setBackgroundResource(R.drawable.gdzg_tag_bg_select)
            bindingView.materialTopDirectId.setTextColor(
                Color.parseColor("#71C0FF")
            )

            bindingView.materialTopAllId.setBackgroundResource(R.drawable.gdzg_tag_bg_unselect)
            bindingView.materialTopAllId.setTextColor(
                Color.parseColor("#999999")
            )

            bindingView.materialTopRecommendId.setBackgroundResource(R.drawable.gdzg_tag_bg_unselect)
            bindingView.materialTopRecommendId.setTextColor(
                Color.parseColor("#999999")
            )

            bindingView.materialTopFavId.setBackgroundResource(R.drawable.gdzg_tag_bg_unselect)
            bindingView.materialTopFavId.setTextColor(
                Color.parseColor("#999999")
            )
        }
        bindingView.materialTopRecommendId.setOnClickListener {
            start = 0
            filter = "recommend"
            getMaterialShopListRequest(cid, CurrentLocation.lng?:112.12,CurrentLocation.lat?:34.16, bindingView.materialSearchTextId.text.toString().trim(), CurrentLocation.provinceAndCityMaterial, filter, pageSize, start, true)
            bindingView.materialTopRecommendId.setBackgroundResource(R.drawable.gdzg_tag_bg_select)
            bindingView.materialTopRecommendId.setTextColor(
                Color.parseColor("#71C0FF")
            )

            bindingView.materialTopDirectId.setBackgroundResource(R.drawable.gdzg_tag_bg_unselect)
            bindingView.materialTopDirectId.setTextColor(
                Color.parseColor("#999999")
            )

            bindingView.materialTopAllId.setBackgroundResource(R.drawable.gdzg_tag_bg_unselect)
            bindingView.materialTopAllId.setTextColor(
                Color.parseColor("#999999")
            )

            bindingView.materialTopFavId.setBackgroundResource(R.drawable.gdzg_tag_bg_unselect)
            bindingView.materialTopFavId.setTextColor(
                Color.parseColor("#999999")
            )

        }
        // The token is read again from storage here, so a login made since initView counts.
        // Without a token longer than 8 characters, the login screen opens and the filter and tab
        // highlight stay as they were.
        bindingView.materialTopFavId.setOnClickListener {
            CurrentToken.token = LocalStore.getStringSF(this,"token").toString()
            Log.e("最开始的口令口令",CurrentToken.token)
            if(CurrentToken.token.length > 8){
                start = 0
                filter = "fav"
                getMaterialShopListRequest(cid, CurrentLocation.lng?:112.12,CurrentLocation.lat?:34.16, bindingView.materialSearchTextId.text.toString().trim(), CurrentLocation.provinceAndCityMaterial, filter, pageSize, start, true)
                bindingView.materialTopFavId.setBackgroundResource(R.drawable.gdzg_tag_bg_select)
                bindingView.materialTopFavId.setTextColor(
                    Color.parseColor("#71C0FF")
                )

                bindingView.materialTopDirectId.setBackgroundResource(R.drawable.gdzg_tag_bg_unselect)
                bindingView.materialTopDirectId.setTextColor(
                    Color.parseColor("#999999")
                )

                bindingView.materialTopRecommendId.setBackgroundResource(R.drawable.gdzg_tag_bg_unselect)
                bindingView.materialTopRecommendId.setTextColor(
                    Color.parseColor("#999999")
                )

                bindingView.materialTopAllId.setBackgroundResource(R.drawable.gdzg_tag_bg_unselect)
                bindingView.materialTopAllId.setTextColor(
                    Color.parseColor("#999999")
                )

            }else{
                val intent = Intent()
                intent.setClass(this,LoginActivity::class.java)
                startActivity(intent)
            }
        }

        // Order matters: initSettingLocation queues the client setup on the main scope before
        // locationAndContactsTask queues the start and the wait for a fix.
        initSettingLocation()
        locationAndContactsTask()

        bindingView.teamListRecycleView.apply {
            // Registering the phone view id is what lets setOnItemChildClickListener receive its
            // taps.
            mAdapter.addChildClickViewIds(R.id.material_shop_list_phone)
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // Refresh and load-more both feed getMaterialShopListRequest, which ends the matching
        // animation in its callbacks.
        bindingView.refreshLayout.setRefreshHeader(ClassicsHeader(this))
        bindingView.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        bindingView.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshDrawingList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreDrawingList()
            }

        })

        bindingView.materialCityId.setOnClickListener {
            val intent = Intent()
            intent.putExtra("tag","material")
            intent.setClass(this@MateralActivity, CitySelectActivity::class.java)
            // Request code 14 pairs with result code 13, after which the city label and list are
            // updated.
            startActivityForResult(intent,14)

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 14 && resultCode == 13){
            // Only the part after the last comma is shown; for example "四川省,成都市" shows "成都市", and
            // a string with no comma shows whole.
            bindingView.materialCityId.text = CurrentLocation.provinceAndCityMaterial.split(",").last()
            start = 0
            // Only the offset resets here; the category, keyword and tab the user chose still
            // apply.
            getMaterialShopListRequest(cid, CurrentLocation.lng?:112.12,CurrentLocation.lat?:34.16, bindingView.materialSearchTextId.text.toString().trim(), CurrentLocation.provinceAndCityMaterial, filter, pageSize, start, true)
        }

        if(requestCode == 20 && resultCode == 21){
            // Expects the "id" extra to be a numeric string; a missing or non-numeric value makes
            // toInt throw.
            val id = data?.getStringExtra("id").toString().toInt()
            // The value 1111111 sets cid to null, and any other id is used as the category id.
            if(id == 1111111){
                cid = null
            }else{
                cid = id
            }
            val name = data?.getStringExtra("name").toString()
            // The chosen category name is shown with two trailing spaces.
            bindingView.materialFenLeiId.text = name + "  "
            start = 0
            getMaterialShopListRequest(cid, CurrentLocation.lng?:112.12,CurrentLocation.lat?:34.16, bindingView.materialSearchTextId.text.toString().trim(), CurrentLocation.provinceAndCityMaterial, filter, pageSize, start, true)

        }

        // Code 1111 comes from the system location settings screen opened by showSelfTipsDialog;
        // the result code is not checked, only whether GPS is now on.
        if(requestCode == 1111){
            // While GPS is still off, the prompt is shown again. Once it is on, the client is
            // rebuilt and the permission and location flow runs again, which ends in a fresh list
            // load.
            if(!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
                val dialog = showSelfTipsDialog(this, "开启位置权限", "《乡住》app需要使用定位权限，请您点击'打开定位'，打开使用位置信息，才能获得别墅位置", {
                    goToSystemLocationSetting(this,true)
                }, {
                    Log.e("你点击了取消","")
                })
                dialog.show()

            }else{
                initSettingLocation()
                locationAndContactsTask()
            }

        }

    }

    fun getMaterialShopListRequest(
        cid : Int?,
        lng : Double,
        lat : Double,
        keyword : String,
        location : String,
        filter : String,
        pageSize: Int,
        pageNum : Int,
        isRefresh : Boolean) {
        // Shown before the request; both onResponse and onFailure dismiss it.
        hud?.show()
        // Hot-city picks carry a "热门城市" prefix, which is rewritten to the province,city form
        // before sending. For example, "热门城市,北京市" is sent as "北京,北京市". Only the request uses
        // location_real; the caller's string is left unchanged.
        var location_real = location
        if(location == "热门城市,北京市"){
            location_real = "北京,北京市"
        }

        if(location == "热门城市,上海市"){
            location_real = "上海,上海市"
        }

        if(location == "热门城市,天津市"){
            location_real = "天津,天津市"
        }

        if(location == "热门城市,重庆市"){
            location_real = "重庆,重庆市"
        }

        if(location == "热门城市,广州市"){
            location_real = "广东省,广州市"
        }

        if(location == "热门城市,深圳市"){
            location_real = "广东省,深圳市"
        }

        if(location == "热门城市,成都市"){
            location_real = "四川省,成都市"
        }

        if(location == "热门城市,杭州市"){
            location_real = "浙江省,杭州市"
        }

        if(location == "热门城市,南京市"){
            location_real = "江苏省,南京市"
        }

        if(location == "热门城市,武汉市"){
            location_real = "湖北省,武汉市"
        }

        // is_local is worked out again on every request: "1" when CurrentLocation.currentPlace is
        // "yes", otherwise "0".
        if(CurrentLocation.currentPlace == "yes"){
            is_local= "1"
        }else{
            is_local = "0"
        }





        val body1 = mapOf(
            "cid" to cid,
            "lng" to lng,
            "lat" to lat,
            "keyword" to keyword,
            "location" to location_real,
            "filter" to filter,
            "num" to pageSize,
            "start" to pageNum,
            "is_local" to is_local,
            // the 收藏 filter lists the shops of the logged-in user
            "token" to CurrentToken.token
        )
        // The map becomes JSON text, which is sent as the request body with a JSON media type
        // rather than as form fields.
        val jsonObject = JSONObject(body1)
        Log.e("传入的参数:::::::",jsonObject.toString())
        val requestBody  = FormBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            jsonObject.toString()
        )
        val latestServer = CountrySideRetrofit.create(AppServers::class.java)
        // The enqueued call is asynchronous, so this method returns at once and all list and
        // refresh-layout updates happen in the callbacks.
        latestServer.getMaterialShopListData(requestBody).enqueue(object: Callback<BaseListModel<MaterialShopListModel>> {
            override fun onResponse(
                call: Call<BaseListModel<MaterialShopListModel>>,
                response: Response<BaseListModel<MaterialShopListModel>>
            ) {
                hud?.dismiss()
                // A null body, such as from a non-2xx response, or null data is treated as an
                // empty page.
                val shops = response.body()?.data ?: mutableListOf()
                // On a refresh the page replaces both tableDataMain and the adapter rows.
                if(isRefresh) {
                    tableDataMain = shops
                    mAdapter.setNewInstance(shops)

                    bindingView.refreshLayout.finishRefresh()
                    // Fewer than 10 shops means the last page; for example 7 shops turns load-more
                    // off, and a full page of 10 turns it back on.
                    if (shops.size < 10) {
                        bindingView.refreshLayout.setNoMoreData(true)
                        bindingView.refreshLayout.setEnableLoadMore(false)
                    } else {
                        bindingView.refreshLayout.setNoMoreData(false)
                        bindingView.refreshLayout.setEnableLoadMore(true)
                    }
                }else{
                    // On load-more the page is appended, and tableDataMain then points at the
                    // adapter's own list so row indexes keep matching.
                    mAdapter.addData(shops)
                    tableDataMain = mAdapter.data

                    mAdapter.notifyDataSetChanged()
                    bindingView.refreshLayout.finishLoadMore()
                    // This branch only turns load-more off; it is turned on again only by a
                    // refresh that returns a full page.
                    if (shops.size < 10) {
                        bindingView.refreshLayout.setNoMoreData(true)
                        bindingView.refreshLayout.setEnableLoadMore(false)
                    }
                }
            }

            override fun onFailure(call: Call<BaseListModel<MaterialShopListModel>>, t: Throwable) {
                t.printStackTrace()
                hud?.dismiss()
                if (isRefresh) {
                    bindingView.refreshLayout.finishRefresh(false)
                } else {
                    bindingView.refreshLayout.finishLoadMore(false)
                    // This moves the offset back so the next load-more asks for the same page
                    // again; for example a failed request at pageNum 20 sets start back to 10, and
                    // the next load-more sends 20 again.
                    if (start == pageNum) start = pageNum - 10
                }
                MotionToast.darkToast(
                    this@MateralActivity,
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

    private fun getPhoneInfoRequest(id : String){
            // HUD calls here go through MainScope().launch, which runs them on the main thread.
            MainScope().launch {
                hud?.show()
            }
            // "from_type" is always "seller" here, and id is the shop id taken from the tapped
            // row.
            val body1 = mapOf(
                "id" to id,
                "from_type" to "seller"
            )
            val jsonObject = JSONObject(body1)
            Log.e("传入的参数:::::::",jsonObject.toString())
            val requestBody  = FormBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString()
            )
            val latestServer = CountrySideRetrofit.create(AppServers::class.java)
            latestServer.getPhoneInfoData(requestBody).enqueue(object: Callback<BaseModel<PhoneInfoModel>> {
                override fun onResponse(
                    call: Call<BaseModel<PhoneInfoModel>>,
                    response: Response<BaseModel<PhoneInfoModel>>
                ) {
                    MainScope().launch {
                        hud?.dismiss()
                    }
                    val success = response.body()?.data?.msg
                    Log.e("点点滴滴1",success.toString())
                    val phone = response.body()?.data?.phone
                    Log.e("点点滴滴2",phone.toString())
                    Log.e("点点滴滴3",response.body()?.code.toString())
                    Log.e("点点滴滴4",response.body()?.msg.toString())
                    // Code 1 opens the contact dialog, a null code (including a null body) does
                    // nothing, and any other code shows the server's msg in an error toast.
                    when(response.body()?.code){
                        null->{}
                        1->{
                            val info = response.body()?.data
                            // The dialog shows name, phone (empty when null) and msg; its OK
                            // button dials the same phone, or an empty string if that is null.
                            info?.let { it ->
                                val alert = CustomAlertDialog(this@MateralActivity)
                                    alert.findViewById<TextView>(R.id.cs_myTitleTop).text = it.name
                                    alert.findViewById<TextView>(R.id.cs_myTitle).text = it.phone?:""
                                    alert.findViewById<TextView>(R.id.cs_myDetail).text = it.msg.toString()
                                    alert.findViewById<TextView>(R.id.cs_myOk).setOnClickListener {
                                        goToSystemCall(this@MateralActivity,info.phone?:"")
                                    }
                                    alert.show()
                            }

                        }
                        else->{
                            MotionToast.darkToast(
                                this@MateralActivity,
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

                override fun onFailure(call: Call<BaseModel<PhoneInfoModel>>, t: Throwable) {

                    // A failed request only logs, hides the HUD and shows the exception message;
                    // no dialog opens.
                    t.printStackTrace()

                    MainScope().launch {
                        hud?.dismiss()
                    }

                    MotionToast.darkToast(
                        this@MateralActivity,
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

    /*
    * 位置信息权限
    * */
    private fun hasLocationAndContactsPermissions(): Boolean {
        return EasyPermissions.hasPermissions(this, *LOCATION)
    }


    fun initSettingLocation(){
        // Runs on the main scope, so it is queued and not done by the time this function returns;
        // callers that need the client queue their work after it.
        MainScope().launch {
            //声明LocationClient类实例并配置定位参数
            LocationClient.setAgreePrivacy(true)
            try {
                // Any earlier client is stopped and detached from myListener before a new one is
                // made, so calling this again, as onActivityResult does, leaves only one client
                // registered.
                mLocationClient?.stop()
                mLocationClient?.unRegisterLocationListener(myListener)
                mLocationClient = LocationClient(applicationContext)
                //注册监听函数
                mLocationClient!!.registerLocationListener(myListener)
            } catch (e: Exception) {
                Log.e("实例化失败", e.localizedMessage)
            }

            val option = LocationClientOption()
            option.locationMode = LocationClientOption.LocationMode. Hight_Accuracy //设置定位模式为高精度
            option.setCoorType("bd09ll") //设置返回的定位结果坐标系
            // One-shot mode with a scan span of 0 gives a single fix for each start(), so each new
            // fix needs another startLocation call.
            option.setOnceLocation(true) //只定位一次

            val span = 0
            option.setScanSpan(span) //设置发起定位请求的间隔，单位毫秒，0即仅定位一次
            option.isOpenGps = true //设置是否使用gps
            option.isLocationNotify = true //设置是否当gps有效时按照1S/1次频率输出GPS结果
            option.setIgnoreKillProcess(false)
            option.SetIgnoreCacheException(false) //设置是否收集CRASH信息
            option.setWifiCacheTimeOut(5 * 60 * 1000) //设置wifi缓存超时时间，单位毫秒
            option.setEnableSimulateGps(false) //设置是否需要过滤GPS仿真结果

            option.setNeedNewVersionRgc(true) //设置是否需要最新版本的地址信息
            option.isNeedAddress = true //设置是否需要地址信息， true = 需要地址信息，false = 不需要地址信息
            // If construction failed, mLocationClient keeps its earlier value, and the options go
            // to that client or to nothing when it is null.
            mLocationClient?.setLocOption(option)
        }
    }


    fun startLocation(){
        // When the client exists, start() is queued on the main scope rather than called at once.
        if(mLocationClient != null){
            MainScope().launch {
                mLocationClient!!.start()
                Log.e("王小明","开始定位")
            }
        }else{
            // The init coroutine is queued first and start() after it on the same main scope, so
            // start() runs on the client that init just assigned.
            initSettingLocation()
            MainScope().launch {
                mLocationClient!!.start()
                Log.e("王小明","开始定位")
            }
        }
    }


    fun stopLocation(){
        mLocationClient?.stop()
    }

    override fun onDestroy() {
        // The client is stopped and the listener removed before the activity is torn down.
        stopLocation()
        mLocationClient?.unRegisterLocationListener(myListener)
        super.onDestroy()
    }


    fun locationAndContactsTask() {
        if (XXPermissions.isGrantedPermissions(this, arrayListOf<IPermission>(
                PermissionLists.getAccessCoarseLocationPermission(),
                PermissionLists.getAccessFineLocationPermission()))) {
            // With both permissions granted, the location is started first, and the coroutine
            // below then waits for a fix.
            startLocation()

            // 等待定位结果后再加载列表
            MainScope().launch{
                hud?.show()
                // The wait is skipped when mLocationClient is null, and the list then loads with
                // whatever CurrentLocation already holds or the fallback coordinates.
                mLocationClient?.nextLocation()?.await()
                bindingView.materialCityId.text = CurrentLocation.provinceAndCityMaterial.split(",").last()
                // This uses the current offset, filter and category, so the first load follows
                // whatever the user has already picked.
                getMaterialShopListRequest(cid, CurrentLocation.lng?:112.12,CurrentLocation.lat?:34.16, bindingView.materialSearchTextId.text.toString().trim(), CurrentLocation.provinceAndCityMaterial, filter, pageSize, start, true)
            }
        } else {
            // 用户曾经拒绝过定位权限，不再弹窗
            if (LocalStore.getIntergerSF(this, "location_is", 0) == 1) {
                Log.e("没有获取到数据","需要弹出来")
                ToastUtils.showLong("请您手动打开定位权限！")
                return
            }
            val dialog = showSelfTipsDialog(
                this,
                "申请开启定位权限",
                "《乡住》app需要使用访问定位，请您打开定位权限，才能获得具体位置，用于定位所在的城市，便于提供更好的服务。",
                {
                    // The positive button asks for both permissions. Only when nothing is denied
                    // does this function call itself again, and it then takes the granted branch.
                    XXPermissions.with(this)
                        .permission(PermissionLists.getAccessCoarseLocationPermission())
                        .permission(PermissionLists.getAccessFineLocationPermission())
                        .request(object : OnPermissionCallback {
                            override fun onResult(grantedList: MutableList<IPermission>, deniedList: MutableList<IPermission>) {
                                if (deniedList.isEmpty()) {
                                    locationAndContactsTask()
                                }
                            }
                        })
                },
                {
                    Log.e("你点击了取消", "")
                })
            dialog.show()
        }
    }

    fun showSelfTipsDialog(
        context: Context,
        title: String,
        content: String,
        onPositiveButton: (() -> Unit)? = null,
        onNegativeButton: (() -> Unit)? = null
    ): AlertDialog {
        // The dialog cannot be dismissed by tapping outside or pressing back; the user must press
        // one of the two buttons.
        val builder = AlertDialog.Builder(context, R.style.CustomAlertDialog)
            .setTitle(title)
            .setPositiveButton("打开定位") { _, _ ->
                if (onPositiveButton == null) startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),1111)
                onPositiveButton?.invoke()
            }

            .setNegativeButton("取消") { _, _ ->
                if(title.contains("定位权限")){
                    LocalStore.setIntergerSF(this,"location_is",1)
                }
            }

            .setCancelable(false)


        val dialog = builder.create()
        // The message is set on the built dialog, and the window title feature is turned off.
        dialog.setMessage(content)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }
}

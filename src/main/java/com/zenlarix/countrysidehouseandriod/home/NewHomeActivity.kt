/*
 * Runs the home screen: a banner, feature tiles that open other screens, the bottom tabs and a
 * paged list of builders filtered by area, type, tag, sort order and keyword. onCreate loads the
 * saved login into CurrentToken and builds the views. It then sends the banner, city,
 * filter-option and first-page builder requests, and only after that checks the user agreement.
 * Every filter change goes through refreshDrawingList, which resets start to 0 and reloads with
 * LocalData.area; load-more adds pageSize to start, and a failed page rolls it back. Each
 * first-page answer rebuilds the district panel, and an answer for an area the list has since left
 * is dropped.
 */
package com.zenlarix.countrysidehouseandriod.home

import com.zenlarix.countrysidehouseandriod.showSelfTipsDialog
import com.zenlarix.countrysidehouseandriod.isNewerVersion
import com.zenlarix.countrysidehouseandriod.openTabs
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.blankj.utilcode.util.AppUtils
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.kaopiz.kprogresshud.KProgressHUD
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zenlarix.countrysidehouseandriod.BaseListModel
import com.zenlarix.countrysidehouseandriod.BaseModel
import com.zenlarix.countrysidehouseandriod.CityInfoListLocalModel
import com.zenlarix.countrysidehouseandriod.HomeBannerModel
import com.zenlarix.countrysidehouseandriod.IdNameIntModel
import com.zenlarix.countrysidehouseandriod.IdNameModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.SheJiShiOptionsModel
import com.zenlarix.countrysidehouseandriod.TeamListItemModel
import com.zenlarix.countrysidehouseandriod.TeamListModel
import com.zenlarix.countrysidehouseandriod.UpdateModel
import com.zenlarix.countrysidehouseandriod.XieYiAlertDialog
import com.zenlarix.countrysidehouseandriod.adapters.DrawingListTopDataAdapter
import com.zenlarix.countrysidehouseandriod.adapters.HomeBannerTopViewAdapter
import com.zenlarix.countrysidehouseandriod.adapters.OnItemClickListnerList
import com.zenlarix.countrysidehouseandriod.adapters.TeamListAdapter
import com.zenlarix.countrysidehouseandriod.databinding.ActivityNewHomeBinding
import com.zenlarix.countrysidehouseandriod.localData.CurrentCity
import com.zenlarix.countrysidehouseandriod.localData.CurrentLocation
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.localData.LocalData
import com.zenlarix.countrysidehouseandriod.localData.getCityLocalListRequest
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.material.MateralLocationListener
import com.zenlarix.countrysidehouseandriod.baike.JianFangBaiKeListActivity
import com.zenlarix.countrysidehouseandriod.drawing.MainActivity
import com.zenlarix.countrysidehouseandriod.gongDiZhaoGong.GongDiZhaoGongListActivity
import com.zenlarix.countrysidehouseandriod.material.MateralActivity
import com.zenlarix.countrysidehouseandriod.my.LoginActivity
import com.zenlarix.countrysidehouseandriod.my.MyActivity
import com.zenlarix.countrysidehouseandriod.my.ProcotolActivity
import com.zenlarix.countrysidehouseandriod.my.YinSiZhengCeActivity
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import com.zenlarix.countrysidehouseandriod.sheJiShi.SheJiShiListActivity
import com.zenlarix.countrysidehouseandriod.team.CitySelectActivity
import com.zenlarix.countrysidehouseandriod.team.TeamListActivity
import com.zenlarix.countrysidehouseandriod.team.TeamListDetailActivity
import com.zenlarix.countrysidehouseandriod.team.TeamListDetailCaseActivity
import com.zhpan.bannerview.BannerViewPager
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
 * 首页: banner, the feature tiles, the local builder (施工队) list with its filters, and the
 * bottom bar. The first start asks for the user agreement before anything else.
 */
class NewHomeActivity : AppCompatActivity(), BannerViewPager.OnPageClickListener {
    /**
     * Bound in onCreate before any view is set up.
     */
    private lateinit var bindingView: ActivityNewHomeBinding
    /**
     * There are two HUDs: hud is shown by the builder list requests, and juhud is shown and
     * dismissed only by the update check.
     */
    var hud: KProgressHUD? = null
    var juhud: KProgressHUD? = null
    /**
     * Used only by regToWx, both to create the API and to register it.
     */
    private val APP_ID = "YOUR_WECHAT_APP_ID"//微信的AppID

    // Builder list state: start is an item offset (0, 10, 20, ...), the filters are ids as text.
    var start: Int = 0
    /**
     * Besides being sent as num, pageSize is the threshold for spotting the last page and the step
     * by which start moves.
     */
    var pageSize: Int = 10
    /**
     * type and tag are filter ids as text; an empty string means no filter. type also comes from
     * the quick buttons as "1" or "2".
     */
    var type: String = ""
    var tag: String = ""
    /**
     * sort is replaced by an id from LocalData.teamSortTypes when a sort button is tapped.
     */
    var sort: String = "default"
    var order: String = "desc"
    /**
     * Set only by the search button but sent with every list request. It stays in force through
     * later filter changes until a search is made with an empty field.
     */
    private var keyword: String = ""

    private lateinit var mViewPager: BannerViewPager<String>
    /**
     * Created on first use by startLocation through initSettingLocation.
     */
    var mLocationClient: LocationClient? = null
    /**
     * Registered on the location client; this file hands the fixes to it and does not read them.
     */
    private val myListener = MateralLocationListener()

    /**
     * Tapping a row opens that builder. A tap inside a row's case list arrives as (index,
     * position), the row and the case within it, and opens that case.
     */
    private val mAdapter: TeamListAdapter by lazy {
        TeamListAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position] as TeamListItemModel
                val intent = Intent()
                // A null id becomes 0.
                intent.putExtra("teamId", item.id?.toInt() ?: 0)
                intent.setClass(this@NewHomeActivity, TeamListDetailActivity::class.java)
                startActivity(intent)
            }
            setOnItemClickListnerList(object : OnItemClickListnerList {
                override fun OnItemClickList(index: Int, position: Int) {
                    val item = data[index]
                    val intent = Intent()
                    // A null cases list or a null case id gives caseId 0.
                    intent.putExtra("caseId", item.cases?.get(position)?.id?.toInt() ?: 0)
                    intent.putExtra("teamId", item.id?.toInt() ?: 0)
                    intent.setClass(this@NewHomeActivity, TeamListDetailCaseActivity::class.java)
                    startActivity(intent)
                }
            })
        }
    }

    // The three filter panels: 区域 (districts of the city), 商家类型 (type), 服务类型 (tag).
    private val quyuAdapter: DrawingListTopDataAdapter by lazy {
        DrawingListTopDataAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = selectOne(this, position)
                // The picked position is stored as text. The next first-page answer uses it to
                // reselect the same entry when it rebuilds the district list.
                LocalData.quyuIndex = position.toString()
                bindingView.teamQuyuBtnId.text = item.name
                bindingView.topFrameViewQuyuId.visibility = View.GONE
                // 全部 (empty id) goes back to the whole city.
                LocalData.area = if (item.id.isNullOrEmpty()) cityArea else item.id.toString()
                refreshDrawingList()
            }
        }
    }
    private val shangjiaAdapter: DrawingListTopDataAdapter by lazy {
        DrawingListTopDataAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = selectOne(this, position)
                // The 全部 entry built by getTeamOptionsRequest has an empty id, so picking it
                // clears the type filter.
                type = item.id.toString()
                bindingView.teamShangjiaTypeBtnId.text = item.name
                bindingView.topFrameViewShangjiaId.visibility = View.GONE
                refreshDrawingList()
            }
        }
    }
    private val fuwuAdapter: DrawingListTopDataAdapter by lazy {
        DrawingListTopDataAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = selectOne(this, position)
                // As with type, the 全部 entry sets tag to an empty string.
                tag = item.id.toString()
                bindingView.teamFuwuTypeBtnId.text = item.name
                bindingView.topFrameViewFuwuId.visibility = View.GONE
                refreshDrawingList()
            }
        }
    }

    // The city the list shows (LocalData.area before a district is picked).
    private var cityArea: String = LocalData.area

    /**
     * The pager is created in setupViewPager before getBannerInfoRequest can answer. The agreement
     * check runs last, so the data loads behind the dialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        bindingView = ActivityNewHomeBinding.inflate(layoutInflater)
        setContentView(bindingView.root)

        // The width in pixels is stored as text under the key "deviceWitdh", spelled as it is.
        val deviceWidth: String = resources.displayMetrics.widthPixels.toString() //获取设备的宽度
        LocalStore.setStringSF(this, "deviceWitdh", deviceWidth)
        // toString() turns a missing value into "null", which is 4 characters long and so falls
        // into the else branch below.
        CurrentToken.token = LocalStore.getStringSF(this@NewHomeActivity, "token").toString()
        // A token of 8 characters or fewer counts as no login. The token and profile fields are
        // emptied, and initTiles checks for that empty token before opening AI设计.
        if (CurrentToken.token.length > 8) {
            CurrentToken.type = LocalStore.getStringSF(this@NewHomeActivity, "type").toString()
            CurrentToken.name = LocalStore.getStringSF(this@NewHomeActivity, "name").toString()
            CurrentToken.avatar = LocalStore.getStringSF(this@NewHomeActivity, "avatar").toString()
            CurrentToken.phone = LocalStore.getStringSF(this@NewHomeActivity, "phone").toString()
        } else {
            CurrentToken.token = ""
            CurrentToken.name = ""
            CurrentToken.phone = ""
            CurrentToken.avatar = ""
        }
        hud = KProgressHUD.create(this@NewHomeActivity)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
        // This one is shown by getUpdateInfoRequest, so the update check has its own spinner.
        juhud = KProgressHUD.create(this@NewHomeActivity)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)

        // Click handlers and the pager are set up before any request is sent.
        initBottomNavigationBar()
        initTiles()
        setupViewPager()
        initView()
        getBannerInfoRequest()
        getCityLocalListRequest()
        getTeamOptionsRequest()
        // The first page is asked for with an offset of 0 and isRefresh true, so the answer
        // replaces the list and builds the district panel.
        getTeamListRequest(type, tag, LocalData.area, sort, order, pageSize, 0, true)
        showProcotolAlertView()
    }

    /**
     * Each call creates a new IWXAPI with APP_ID and registers the app with it.
     */
    internal fun regToWx() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        val api = WXAPIFactory.createWXAPI(this, APP_ID, true)
        // 将应用的appId注册到微信
        api.registerApp(APP_ID)
        Log.e("微信注册成功", "微信初始化成功")
    }

    /**
     * null or anything but "true" shows the agreement. Once agreed, the storage permission leads
     * to the update check and the location permission to the local builder list.
     */
    fun showProcotolAlertView() {
        // Only the exact string "true", stored by the agree button, skips the dialog.
        val agreeProcotol: String? = LocalStore.getStringSF(this@NewHomeActivity, "agreeProcotol")
        if (agreeProcotol != "true") {
            showAlertProcotol()
            return
        }
        // After agreement, both permission requests run on every start. The location one returns
        // early when "location_is" is 1.
        XXPermissions.with(this)
            .permission(PermissionLists.getWriteExternalStoragePermission())
            .request(UpdateAppPermissionListener(this))
        locationAndContactsTask()
    }

    fun showAlertProcotol() {
        // The two link texts open the user agreement and the privacy policy without closing the
        // dialog.
        val dialog = XieYiAlertDialog(this@NewHomeActivity)
        dialog.findViewById<TextView>(R.id.cs_myDetail_xieyi_a).setOnClickListener {
            val intent = Intent()
            intent.setClass(this@NewHomeActivity, ProcotolActivity::class.java)
            startActivity(intent)
        }
        dialog.findViewById<TextView>(R.id.cs_myDetail_xieyi_c).setOnClickListener {
            val intent = Intent()
            intent.setClass(this@NewHomeActivity, YinSiZhengCeActivity::class.java)
            startActivity(intent)
        }
        dialog.findViewById<TextView>(R.id.cs_myOk_agree).setOnClickListener {
            // The dialog is made cancellable again before it is dismissed.
            dialog.setCancelable(true)
            dialog.dismiss()
            // Stored before the coroutine starts, so the next start skips the dialog whatever
            // happens inside it.
            LocalStore.setStringSF(this@NewHomeActivity, "agreeProcotol", "true")
            // The SDKs that MapInitApplication sets up on later starts are set up now.
            lifecycleScope.launch {
                // Inside the coroutine, the permission requests follow the MapSdkInitTask call,
                // which runs with this scope. The storage result goes to
                // ProtocolPermissionListener here rather than to UpdateAppPermissionListener.
                MapSdkInitTask(this@NewHomeActivity)(this)
                XXPermissions.with(this@NewHomeActivity)
                    .permission(PermissionLists.getWriteExternalStoragePermission())
                    .request(ProtocolPermissionListener(this@NewHomeActivity))
                locationAndContactsTask()
            }
        }
        dialog.findViewById<TextView>(R.id.cs_myOk_logout).setOnClickListener {
            // Declining stores "false" and closes the app; the agreement shows again next time.
            LocalStore.setStringSF(this@NewHomeActivity, "agreeProcotol", "false")
            // finishAffinity closes this activity and the ones below it in the same task.
            this@NewHomeActivity.finishAffinity()
        }
        // With touch-outside and back both disabled, the dialog can only be closed through the
        // agree or decline button.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    fun locationAndContactsTask() {
        // 用户曾经拒绝过定位权限，不再弹窗
        if (LocalStore.getIntergerSF(this, "location_is", 0) == 1) return
        // The result goes to LocationPermissionListener with this activity.
        XXPermissions.with(this)
            .permission(PermissionLists.getAccessCoarseLocationPermission())
            .permission(PermissionLists.getAccessFineLocationPermission())
            .request(LocationPermissionListener(this))
    }

    fun initSettingLocation() {
        // Privacy consent is set before the client is constructed. If construction throws, the
        // exception is only logged and mLocationClient stays null.
        LocationClient.setAgreePrivacy(true)
        try {
            mLocationClient = LocationClient(applicationContext)
            //注册监听函数
            mLocationClient!!.registerLocationListener(myListener)
        } catch (e: Exception) {
            Log.e("实例化失败", e.localizedMessage ?: "")
        }
        val option = LocationClientOption()
        option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy //设置定位模式为高精度
        option.setCoorType("bd09ll") //设置返回的定位结果坐标系
        option.setOnceLocation(true) //只定位一次
        option.isOpenGps = true //设置是否使用gps
        option.isNeedAddress = true //需要地址信息
        // The options are applied through mLocationClient?, so they are skipped when construction
        // failed.
        mLocationClient?.locOption = option
    }

    fun startLocation() {
        // A client that already exists is reused, so its listener is registered only once.
        if (mLocationClient == null) {
            initSettingLocation()
        }
        mLocationClient?.start()
        Log.e("王小明", "开始定位")
    }

    /**
     * Reloads the builder list from the first page with the current filters and LocalData.area;
     * the city label follows the located or picked city.
     */
    fun refreshDrawingList() {
        // The label shows the part after the last comma. For "A,B" it shows "B"; a value with no
        // comma is shown whole; an empty value leaves the label as it was.
        if (CurrentLocation.provinceAndCity.isNotEmpty()) {
            bindingView.teamTopSearchAddressId.text = CurrentLocation.provinceAndCity.split(",").last()
        }
        // While 全部 (index "0") is selected, LocalData.area holds the city itself, so cityArea is
        // refreshed from it. With a district picked, cityArea keeps the city.
        if (LocalData.quyuIndex == "0") cityArea = LocalData.area
        start = 0
        // Every filter, search and city change comes through here, so each of them restarts paging
        // at offset 0.
        getTeamListRequest(type, tag, LocalData.area, sort, order, pageSize, start, true)
    }

    /**
     * start moves forward before the request. The callback moves it back one page if the page
     * fails.
     */
    private fun loadMoreTeamList() {
        start += pageSize
        getTeamListRequest(type, tag, LocalData.area, sort, order, pageSize, start, false)
    }

    /**
     * Exactly one entry ends up selected, the one at position. The whole panel is redrawn, and the
     * picked item is returned for its id and name.
     */
    private fun selectOne(adapter: DrawingListTopDataAdapter, position: Int): IdNameModel {
        adapter.data.forEachIndexed { index, item -> item.isSelected = index == position }
        adapter.notifyDataSetChanged()
        return adapter.data[position]
    }

    /**
     * All three panels are closed, then the tapped one is reopened only if it was closed before.
     * Tapping an open panel's button closes it; tapping another button swaps panels.
     */
    private fun togglePanel(panel: View) {
        val show = panel.visibility != View.VISIBLE
        bindingView.topFrameViewQuyuId.visibility = View.GONE
        bindingView.topFrameViewShangjiaId.visibility = View.GONE
        bindingView.topFrameViewFuwuId.visibility = View.GONE
        panel.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun initView() {
        bindingView.toolbar.tvTitle.text = "乡住"
        bindingView.toolbar.ibTitleBack.visibility = View.GONE
        bindingView.teamListRecycleView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@NewHomeActivity)
        }
        bindingView.teamQuyuRecycleView.apply {
            adapter = quyuAdapter
            layoutManager = GridLayoutManager(this@NewHomeActivity, 4)
        }
        bindingView.teamShangjiaRecycleView.apply {
            adapter = shangjiaAdapter
            layoutManager = GridLayoutManager(this@NewHomeActivity, 4)
        }
        bindingView.teamFuwuRecycleView.apply {
            adapter = fuwuAdapter
            layoutManager = GridLayoutManager(this@NewHomeActivity, 4)
        }
        // The panels start from the LocalData lists. getTeamOptionsRequest replaces the type and
        // tag panels when the server sends non-empty lists.
        shangjiaAdapter.setNewInstance(LocalData.teamShopTypes)
        fuwuAdapter.setNewInstance(LocalData.teamServerTypes)
        bindingView.topFrameViewQuyuId.visibility = View.GONE
        bindingView.topFrameViewShangjiaId.visibility = View.GONE
        bindingView.topFrameViewFuwuId.visibility = View.GONE

        bindingView.refreshLayout.setRefreshHeader(ClassicsHeader(this@NewHomeActivity))
        bindingView.refreshLayout.setRefreshFooter(ClassicsFooter(this@NewHomeActivity))
        bindingView.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshDrawingList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreTeamList()
            }
        })

        bindingView.teamQuyuBtnId.setOnClickListener { togglePanel(bindingView.topFrameViewQuyuId) }
        bindingView.teamShangjiaTypeBtnId.setOnClickListener { togglePanel(bindingView.topFrameViewShangjiaId) }
        bindingView.teamFuwuTypeBtnId.setOnClickListener { togglePanel(bindingView.topFrameViewFuwuId) }

        // Quick type toggles: 全部 / 个人 / 企业.
        val typeButtons = listOf(bindingView.teamQuanbuBtnId to "", bindingView.teamGerenBtnId to "1", bindingView.teamQiyeBtnId to "2")
        // Each quick button sets type to its id, turns itself blue with white text and turns the
        // other two grey, then reloads. The ids are "" for all, "1" and "2".
        typeButtons.forEach { (button, id) ->
            button.setOnClickListener {
                type = id
                typeButtons.forEach { (other, _) ->
                    other.setBackgroundResource(if (other == button) R.drawable.home_type_bg_blue else R.drawable.home_type_bg)
                    other.setTextColor(if (other == button) Color.WHITE else Color.parseColor("#242424"))
                }
                refreshDrawingList()
            }
        }
        // This clears tag and reselects index 0 in the service panel, which is the 全部 entry in
        // lists built by getTeamOptionsRequest.
        bindingView.teamAllFenLeiBtnId.setOnClickListener {
            tag = ""
            fuwuAdapter.data.forEachIndexed { index, item -> item.isSelected = index == 0 }
            fuwuAdapter.notifyDataSetChanged()
            bindingView.teamFuwuTypeBtnId.text = "服务类型"
            refreshDrawingList()
        }
        // The five sort buttons, in LocalData.teamSortTypes order.
        val sortButtons = listOf(bindingView.teamAllBtnId, bindingView.teamJifenPaimingBtnId, bindingView.teamQianyueNumBtnId, bindingView.teamRuzhuTimeBtnId, bindingView.teamCaseNumBtnId)
        // Button i uses LocalData.teamSortTypes[i].id, so that list needs at least five entries in
        // the same order as the buttons.
        sortButtons.forEachIndexed { index, button ->
            button.setOnClickListener {
                sort = LocalData.teamSortTypes[index].id.toString()
                sortButtons.forEach { highlight(it, it == button) }
                refreshDrawingList()
            }
        }
        // Only the first sort button starts highlighted, while sort still holds "default".
        highlight(bindingView.teamAllBtnId, true)

        bindingView.homeSearchCompId.setOnClickListener {
            // The field is trimmed, so a blank search sends an empty keyword and clears the
            // search.
            keyword = bindingView.homeSearchComeNameInputId.text.toString().trim()
            refreshDrawingList()
        }
        // Both city controls open the picker with request code 12 and the "tag" extra "team".
        // onActivityResult accepts only the result code 13 from it.
        val changeCity = View.OnClickListener {
            val intent = Intent()
            intent.putExtra("tag", "team")
            intent.setClass(this@NewHomeActivity, CitySelectActivity::class.java)
            startActivityForResult(intent, 12)
        }
        bindingView.cityLocalChangeBtn.setOnClickListener(changeCity)
        bindingView.selectPlaceViewId.setOnClickListener(changeCity)
        //工地地图
        val openMapList = View.OnClickListener {
            val intent = Intent()
            intent.setClass(this@NewHomeActivity, MapListActivity::class.java)
            startActivity(intent)
        }
        // The map tile and the builder-section map button open the same site map.
        bindingView.homeGongDiDiTuId.setOnClickListener(openMapList)
        bindingView.teamGongdiDituBtnId.setOnClickListener(openMapList)
    }

    private fun highlight(view: TextView, selected: Boolean) {
        view.setTextColor(if (selected) Color.parseColor("#3292F7") else Color.parseColor("#242424"))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The city picker answers 13 with the city id in "area".
        if (requestCode == 12 && resultCode == 13) {
            LocalData.area = data?.getStringExtra("area").toString()
            // The district index goes back to "0" so that refreshDrawingList copies the new city
            // into cityArea, and the district button label is reset.
            LocalData.quyuIndex = "0"
            bindingView.teamQuyuBtnId.text = "区域"
            refreshDrawingList()
        }
        // Back from the location settings: ask again and reload the list.
        if (requestCode == 1111) {
            // The result goes to RefreshDataPermissionListener with this activity.
            XXPermissions.with(this)
                .permission(PermissionLists.getAccessCoarseLocationPermission())
                .permission(PermissionLists.getAccessFineLocationPermission())
                .request(RefreshDataPermissionListener(this))
        }
    }

    fun initBottomNavigationBar() {
        // The home tab only scrolls this screen back to the top.
        bindingView.mainHomeId.setOnClickListener {
            bindingView.scrollViewId.scrollTo(0, 0)
        }
        // Each tab view is paired with the screen it opens.
        openTabs(
            bindingView.mainShiGongDuiId to TeamListActivity::class.java,//施工队
            bindingView.mainMianFeiTuZhiId to MainActivity::class.java,//免费图纸
            bindingView.mainJianCaiId to GongDiZhaoGongListActivity::class.java,//工地招工
            bindingView.mainWodeId to MyActivity::class.java,//我的
        )
    }

    // The feature tiles; AI设计 asks for a login first.
    private fun initTiles() {
        // An empty token, which onCreate sets when there is no saved login, sends AI设计 to the
        // login screen instead.
        bindingView.homeAiSheJiId.setOnClickListener {
            val screen = if (CurrentToken.token.isEmpty()) LoginActivity::class.java else AIFreeDesignActivity::class.java
            startActivity(Intent(this, screen))
        }
        listOf(
            bindingView.homeCeSuanZaoJiaId to MakePriceStyleActivity::class.java,//测算造价
            bindingView.homeGouZaiJiDiId to GouZhaiJiDiActivity::class.java,//购宅基地
            bindingView.homeJianFangBaiKeId to JianFangBaiKeListActivity::class.java,//建房百科
            bindingView.homeLianXiWoMenId to NewHomeConnectUsActivity::class.java,//联系我们
            bindingView.homeMianFeiRuZhuId to NewRuZhuRequestActivity::class.java,//免费入驻
            bindingView.homeTongChengJianCaiId to MateralActivity::class.java,//同城建材
            bindingView.homeZhaoSheJiShiId to SheJiShiListActivity::class.java,//找设计师
        ).forEach { (tile, screen) ->
            tile.setOnClickListener { startActivity(Intent(this, screen)) }
        }
    }

    /**
     * create() is called last because it applies the adapter, lifecycle and corner settings made
     * before it. This must run before getBannerInfoRequest's callback calls refreshData.
     */
    private fun setupViewPager() {
        // The pager is looked up by id, not through the binding, and kept in the lateinit field
        // that the banner callback uses.
        mViewPager = findViewById(R.id.banner_view_home)
        with(mViewPager) {
            adapter = HomeBannerTopViewAdapter()
            setLifecycleRegistry(lifecycle)
            setRoundCorner(20, 20, 20, 20)
            create()
        }
        // The indicator colours and the page-click listener are set after create().
        mViewPager.setIndicatorSliderColor(Color.GRAY, Color.BLUE)
        mViewPager.setOnPageClickListener(this)
    }

    override fun onPageClick(clickedView: View?, position: Int) {
        // The banners lead, in order, to the free drawings and the builder and shop applications.
        val screen = when (position) {
            0 -> MainActivity::class.java
            1 -> RuZhuRequestTeamActivity::class.java
            2 -> RuZhuRequestShopActivity::class.java
            else -> return
        }
        startActivity(Intent(this, screen))
    }

    /**
     * A shared error toast for failed requests, showing the throwable's message in the library's
     * Helvetica font.
     */
    private fun showError(t: Throwable) {
        MotionToast.darkToast(
            this@NewHomeActivity,
            "\ufe0f加载失败！",
            "${t.message}",
            MotionToastStyle.ERROR,
            MotionToast.GRAVITY_BOTTOM,
            MotionToast.LONG_DURATION,
            ResourcesCompat.getFont(this@NewHomeActivity, www.sanju.motiontoast.R.font.helvetica_regular)
        )
    }

    private fun getBannerInfoRequest() {
        val services = CountrySideRetrofit.create(AppServers::class.java)
        services.getHomeBannerData().enqueue(object : Callback<BaseListModel<HomeBannerModel>> {
            override fun onResponse(
                call: Call<BaseListModel<HomeBannerModel>>,
                response: Response<BaseListModel<HomeBannerModel>>,
            ) {
                // A missing body or data leaves the banner as it was. The models are kept in
                // CurrentCity.bannerList, and only their image fields go to the pager as strings.
                response.body()?.data?.let {
                    CurrentCity.bannerList = it
                    mViewPager.refreshData(it.map { model -> model.image.toString() })
                }
            }

            override fun onFailure(call: Call<BaseListModel<HomeBannerModel>>, t: Throwable) {
                t.printStackTrace()
                showError(t)
            }
        })
    }


    private fun getTeamOptionsRequest() {
        val services = CountrySideRetrofit.create(AppServers::class.java)
        // The options are requested with an empty query map.
        services.getTeamOptions(mapOf()).enqueue(object : Callback<SheJiShiOptionsModel> {
            override fun onResponse(call: Call<SheJiShiOptionsModel>, response: Response<SheJiShiOptionsModel>) {
                val data = response.body()?.data ?: return
                // Builds a panel list with 全部 first (empty id, selected), then each server entry
                // unselected with its id as text. Worked: two types give three entries, with index
                // 0 selected.
                fun options(list: List<IdNameIntModel>?): MutableList<IdNameModel> =
                    (listOf(IdNameModel("", "全部", true)) + (list ?: listOf()).map { IdNameModel(it.id.toString(), it.name, false) }).toMutableList()
                // A null or empty list from the server keeps the current panel.
                if (!data.types.isNullOrEmpty()) shangjiaAdapter.setNewInstance(options(data.types))
                if (!data.tags.isNullOrEmpty()) fuwuAdapter.setNewInstance(options(data.tags))
            }

            override fun onFailure(call: Call<SheJiShiOptionsModel>, t: Throwable) {
                // A failure is only logged; the panels keep their LocalData lists.
                t.printStackTrace()
            }
        })
    }

    //可刷新加载施工队数据方法
    fun getTeamListRequest(type: String, tag: String, area: String, sort: String, order: String, pageSize: Int, start: Int, isRefresh: Boolean) {
        // The filters arrive as parameters, but keyword is read from the field at the moment of
        // sending.
        hud?.show()
        val params = mapOf(
            "type" to type,
            "tag" to tag,
            "area" to area,
            "sort" to sort,
            "order" to order,
            "keyword" to keyword,
            "num" to pageSize,
            "start" to start
        )
        // The parameters are serialised by JSONObject and sent as UTF-8 JSON.
        val json_str = JSONObject(params).toString()
        Log.e("传入的参数:::::::", json_str)
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json_str)
        val services = CountrySideRetrofit.create(AppServers::class.java)
        services.getTeamListData(body).enqueue(object : Callback<BaseModel<TeamListModel>> {
            override fun onResponse(call: Call<BaseModel<TeamListModel>>, response: Response<BaseModel<TeamListModel>>) {
                // The HUD is dismissed through DismissHudOnResponse in lifecycleScope before the
                // answer is checked.
                lifecycleScope.launch { DismissHudOnResponse(this@NewHomeActivity)(this) }
                // An answer for an area the list has left meanwhile (the located city came in) is dropped.
                if (area != LocalData.area) return
                // Only an answer with code 1 and non-null data fills the list; anything else ends
                // both loading indicators and shows the server's msg, or else the HTTP message.
                val data = response.body()?.data
                if (response.body()?.code != 1 || data == null) {
                    // A failed load-more moves start back one page, so the next try asks for the
                    // same offset. If 20 was sent, start goes back to 10.
                    if (!isRefresh) this@NewHomeActivity.start = start - pageSize
                    bindingView.refreshLayout.finishRefresh()
                    bindingView.refreshLayout.finishLoadMore()
                    MotionToast.darkToast(
                        this@NewHomeActivity, "提示！", "${response.body()?.msg ?: response.message()}",
                        MotionToastStyle.ERROR, MotionToast.GRAVITY_BOTTOM, MotionToast.LONG_DURATION, null
                    )
                    return
                }
                // A null list is treated as an empty page.
                val teamList: MutableList<TeamListItemModel> = (data.list ?: listOf()).toMutableList()
                if (isRefresh) {
                    // A refresh replaces the rows; the district panel is rebuilt below only when
                    // districts are present.
                    mAdapter.setNewInstance(teamList)
                    bindingView.refreshLayout.finishRefresh()
                    data.districts?.let {
                        // 全部, with an empty id, is put at the head of the districts.
                        val quyu = (listOf(IdNameModel("", "全部", false)) + it).toMutableList()
                        // Worked: with five districts there are six entries. quyuIndex "3" selects
                        // entry 3, "9" is clamped to 5, and a non-number selects 0 (全部).
                        quyu[LocalData.quyuIndex.toIntOrNull()?.coerceIn(0, quyu.size - 1) ?: 0].isSelected = true
                        quyuAdapter.setNewInstance(quyu)
                    }
                } else {
                    // A load-more appends the page to the rows already shown.
                    mAdapter.addData(teamList)
                    bindingView.refreshLayout.finishLoadMore()
                }
                // A page shorter than pageSize is the last one.
                val noMore = teamList.size < pageSize
                // Worked with a pageSize of 10: a page of 10 keeps load-more on, while a page of 7
                // or an empty page turns it off until a refresh brings a full page.
                bindingView.refreshLayout.setNoMoreData(noMore)
                bindingView.refreshLayout.setEnableLoadMore(!noMore)
            }

            override fun onFailure(call: Call<BaseModel<TeamListModel>>, t: Throwable) {
                t.printStackTrace()
                lifecycleScope.launch { DismissHudOnFailure(this@NewHomeActivity)(this) }
                // Same rollback as for an unsuccessful answer: only a load-more moves start back
                // by one page.
                if (!isRefresh) this@NewHomeActivity.start = start - pageSize
                bindingView.refreshLayout.finishRefresh()
                bindingView.refreshLayout.finishLoadMore()
                showError(t)
            }
        })
    }

    //获取更新信息
    fun getUpdateInfoRequest() {
        // This uses juhud, so the list's hud is not affected.
        juhud?.show()
        val services = CountrySideRetrofit.create(AppServers::class.java)
        services.getUpdateData().enqueue(object : Callback<BaseModel<UpdateModel>> {
            override fun onResponse(call: Call<BaseModel<UpdateModel>>, response: Response<BaseModel<UpdateModel>>) {
                juhud?.dismiss()
                // With no body or no data, no dialog is shown.
                val model = response.body()?.data ?: return
                // The dialog appears when isNewerVersion, given the installed version name and the
                // server's version, returns true.
                if (compareVersions(AppUtils.getAppVersionName(), model.version.toString())) {
                    AlertDialog.Builder(this@NewHomeActivity)
                        .setTitle("请下载最新版本")
                        .setMessage(model.update)
                        .setNegativeButton("取消") { _, _ -> }
                        .setPositiveButton("下载") { _, _ ->
                            val intent = Intent()
                            // 下载 opens the update screen; 取消 only closes the dialog.
                            intent.setClass(this@NewHomeActivity, com.zenlarix.countrysidehouseandriod.my.UpdateVersionActivity::class.java)
                            startActivity(intent)
                        }
                        .show()
                }
            }

            override fun onFailure(call: Call<BaseModel<UpdateModel>>, t: Throwable) {
                t.printStackTrace()
                juhud?.dismiss()
            }
        })
    }

    //比较版本: see isNewerVersion.
    private fun compareVersions(originVersion: String, newVersion: String): Boolean =
        isNewerVersion(originVersion, newVersion)


    override fun onDestroy() {
        super.onDestroy()
        // Only the client is stopped here; the null check skips it when no client was created.
        mLocationClient?.stop()
    }
}

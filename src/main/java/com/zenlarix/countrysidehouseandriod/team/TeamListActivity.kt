/*
 * Shows the builder list with paging, filters, sorts and contact lookup, plus the bottom tab bar
 * and a one-shot Baidu location. Filter and sort values are fields of the activity, but the area
 * lives in the shared LocalData.area, with LocalData.quyuIndex marking the picked 区域 cell, so any
 * code that changes those values steers this list too. Each filter change goes through
 * refreshTeamList, which resets start and requests page one; load-more advances start by pageSize
 * and appends. Answers whose area no longer equals LocalData.area are dropped, and a failed
 * load-more steps start back. locationAndContactsTask asks for location permission unless a stored
 * flag says no; startLocation creates the client on first use, and onDestroy stops it.
 */
package com.zenlarix.countrysidehouseandriod.team

import com.zenlarix.countrysidehouseandriod.showSelfTipsDialog
import com.zenlarix.countrysidehouseandriod.openTabs
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.kaopiz.kprogresshud.KProgressHUD
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zenlarix.countrysidehouseandriod.BaseListModel
import com.zenlarix.countrysidehouseandriod.BaseModel
import com.zenlarix.countrysidehouseandriod.CityInfoListLocalModel
import com.zenlarix.countrysidehouseandriod.CustomAlertDialog
import com.zenlarix.countrysidehouseandriod.IdNameIntModel
import com.zenlarix.countrysidehouseandriod.IdNameModel
import com.zenlarix.countrysidehouseandriod.PhoneInfoModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.SheJiShiOptionsModel
import com.zenlarix.countrysidehouseandriod.TeamListItemModel
import com.zenlarix.countrysidehouseandriod.TeamListModel
import com.zenlarix.countrysidehouseandriod.adapters.DrawingListTopDataAdapter
import com.zenlarix.countrysidehouseandriod.adapters.OnItemClickListnerList
import com.zenlarix.countrysidehouseandriod.adapters.TeamListAdapter
import com.zenlarix.countrysidehouseandriod.databinding.ActivityTeamListBinding
import com.zenlarix.countrysidehouseandriod.goToSystemCall
import com.zenlarix.countrysidehouseandriod.home.MapListActivity
import com.zenlarix.countrysidehouseandriod.home.NewHomeActivity
import com.zenlarix.countrysidehouseandriod.drawing.MainActivity
import com.zenlarix.countrysidehouseandriod.gongDiZhaoGong.GongDiZhaoGongListActivity
import com.zenlarix.countrysidehouseandriod.my.MyActivity
import com.zenlarix.countrysidehouseandriod.localData.CurrentLocation
import com.zenlarix.countrysidehouseandriod.localData.LocalData
import com.zenlarix.countrysidehouseandriod.localData.getCityLocalListRequest
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.material.MateralLocationListener
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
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
 * 施工队: the local builder list (the bottom bar's 施工队 tab) with a company-name search, the
 * 筛选 panel (区域 / 商家类型 / 服务类型), quick 个人 / 企业 toggles, five sorts, the city picker and
 * the way to the 工地地图. The located city (LocationAndContactsTaskCallback) chooses the list's city.
 */
class TeamListActivity : AppCompatActivity() {
    /**
     * Inflated in onCreate before the tab bar and initView wire their listeners.
     */
    lateinit var bindingView: ActivityTeamListBinding
    /**
     * A single hud is shared by the options, list and phone requests; each one shows it, and its
     * callback dismisses it, either directly or through the dismiss functions it calls.
     */
    var hud: KProgressHUD? = null

    // List state: start is an item offset (0, 10, 20, ...), the filters are ids as text.
    var start: Int = 0
    /**
     * Sent as "num" and used as the load-more step; a shorter page turns load-more off.
     */
    var pageSize: Int = 10
    /**
     * "" means no type; the quick toggles use "1" and "2", and the 商家类型 panel uses its cell ids.
     */
    var type: String = ""
    var tag: String = ""
    /**
     * Replaced by the id of a LocalData.teamSortTypes entry when a sort button is tapped.
     */
    var sort: String = "default"
    var order: String = "desc"
    /**
     * Set only by the search box's confirm button, and sent with every list request.
     */
    private var keyword: String = ""

    // The city the list shows (LocalData.area before a district is picked).
    private var cityArea: String = LocalData.area

    /**
     * Created by initSettingLocation, which startLocation calls while this is null; it stays null
     * if construction throws, and later uses go through ?.
     */
    var mLocationClient: LocationClient? = null
    private val myListener = MateralLocationListener()

    /**
     * Built on first access in initView; row, phone and case clicks all start here.
     */
    private val mAdapter: TeamListAdapter by lazy {
        TeamListAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position] as TeamListItemModel
                val intent = Intent()
                // A null id sends teamId 0.
                intent.putExtra("teamId", item.id?.toInt() ?: 0)
                intent.setClass(this@TeamListActivity, TeamListDetailActivity::class.java)
                startActivity(intent)
            }
            //获取联系方式
            addChildClickViewIds(R.id.team_list_comp_phone)
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.data[position] as TeamListItemModel
                // Asks the server for the contact before anything is dialled.
                getPhoneInfoRequest(item.id.toString())
            }
            setOnItemClickListnerList(object : OnItemClickListnerList {
                override fun OnItemClickList(index: Int, position: Int) {
                    // index is the row and position is the case inside its cases; a missing case
                    // or case id sends caseId 0.
                    val item = data[index]
                    val intent = Intent()
                    intent.putExtra("caseId", item.cases?.get(position)?.id?.toInt() ?: 0)
                    intent.putExtra("teamId", item.id?.toInt() ?: 0)
                    intent.setClass(this@TeamListActivity, TeamListDetailCaseActivity::class.java)
                    startActivity(intent)
                }
            })
        }
    }

    // The 筛选 panel: 区域 (districts of the city), 商家类型 (type), 服务类型 (tag).
    private val quyuAdapter: DrawingListTopDataAdapter by lazy {
        DrawingListTopDataAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = selectOne(this, position)
                // The picked position is stored so that the next district answer re-marks the same
                // cell, and refreshTeamList reads it to tell 全部 apart from a district.
                LocalData.quyuIndex = position.toString()
                // 全部 (empty id) goes back to the whole city.
                LocalData.area = if (item.id.isNullOrEmpty()) cityArea else item.id.toString()
                refreshTeamList()
            }
        }
    }
    private val shangjiaAdapter: DrawingListTopDataAdapter by lazy {
        DrawingListTopDataAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = selectOne(this, position)
                type = item.id.toString()
                // An id of "1" or "2" also lights the matching quick toggle.
                showTypeButtons()
                refreshTeamList()
            }
        }
    }
    private val fuwuAdapter: DrawingListTopDataAdapter by lazy {
        DrawingListTopDataAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = selectOne(this, position)
                tag = item.id.toString()
                refreshTeamList()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        bindingView = ActivityTeamListBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        window.setNavigationBarColor(Color.parseColor("#FFFFFF"))

        hud = KProgressHUD.create(this@TeamListActivity)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)

        initBottomNavigationBar()
        initView()
        // The city list is fetched only while LocalData.cityArr is empty.
        if (LocalData.cityArr.isEmpty()) getCityLocalListRequest()
        getTeamOptionsRequest()
        // Requests page one as a refresh for the current LocalData.area, so the answer can also
        // fill the 区域 panel.
        getTeamListRequest(type, tag, LocalData.area, sort, order, pageSize, 0, true)
        // The permission prompt starts after the first list request is already on its way.
        locationAndContactsTask()
    }

    fun initView() {
        bindingView.toolbar.tvTitle.text = "施工队"
        bindingView.toolbar.ibTitleBack.visibility = View.GONE
        showCityName()
        bindingView.teamListRecycleView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@TeamListActivity)
        }
        // The three filter panels use a grid of four cells per row.
        bindingView.teamAddressRecycleView.apply {
            adapter = quyuAdapter
            layoutManager = GridLayoutManager(this@TeamListActivity, 4)
        }
        bindingView.teamShangJiaTypeRecycleView.apply {
            adapter = shangjiaAdapter
            layoutManager = GridLayoutManager(this@TeamListActivity, 4)
        }
        bindingView.teamFuWuRecycleView.apply {
            adapter = fuwuAdapter
            layoutManager = GridLayoutManager(this@TeamListActivity, 4)
        }
        // Both panels are seeded from LocalData with their first entry marked, until
        // getTeamOptionsRequest replaces them; 区域 stays empty until a list answer arrives.
        shangjiaAdapter.setNewInstance(LocalData.teamShopTypes.mapIndexed { index, it -> IdNameModel(it.id, it.name, index == 0) }.toMutableList())
        fuwuAdapter.setNewInstance(LocalData.teamServerTypes.mapIndexed { index, it -> IdNameModel(it.id, it.name, index == 0) }.toMutableList())
        // The 筛选 panel and the search box both start hidden.
        bindingView.allViewId.visibility = View.GONE
        bindingView.searchViewId.visibility = View.GONE

        bindingView.refreshLayout.setRefreshHeader(ClassicsHeader(this@TeamListActivity))
        bindingView.refreshLayout.setRefreshFooter(ClassicsFooter(this@TeamListActivity))
        bindingView.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshTeamList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // start moves before the request; if the page fails, it moves back, e.g. 10 → 20,
                // then back to 10.
                start += pageSize
                // Pages follow LocalData.area, the same value that the stale-answer check compares
                // against.
                getTeamListRequest(type, tag, LocalData.area, sort, order, pageSize, start, false)
            }
        })

        //筛选
        bindingView.teamAllViewBtnId.setOnClickListener {
            val show = bindingView.allViewId.visibility != View.VISIBLE
            bindingView.allViewId.visibility = if (show) View.VISIBLE else View.GONE
            // The 筛选 button stays lit while the panel is open.
            highlight(bindingView.teamAllViewBtnId, show)
        }
        //搜索
        bindingView.teamSearchBtnId.setOnClickListener {
            // Only shows or hides the box; the search itself runs from the confirm button.
            bindingView.searchViewId.visibility =
                if (bindingView.searchViewId.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        bindingView.teamSearchOkBtnId.setOnClickListener {
            // The text is trimmed, so a keyword made only of spaces becomes "" and clears the
            // search.
            keyword = bindingView.teamSearchInputId.text.toString().trim()
            refreshTeamList()
        }

        // Quick type toggles: 个人 / 企业; a second tap goes back to 全部.
        val typeButtons = listOf(bindingView.teamGeRenBtnId to "1", bindingView.teamQiyeBtnId to "2")
        typeButtons.forEach { (button, id) ->
            button.setOnClickListener {
                // For example, with type "1", tapping 个人 again gives "", while tapping 企业 instead
                // switches to "2".
                type = if (type == id) "" else id
                // Marks the 商家类型 cell whose id text equals type; with type "", that is the 全部 cell
                // the options answer prepends.
                shangjiaAdapter.data.forEach { item -> item.isSelected = item.id.toString() == type }
                shangjiaAdapter.notifyDataSetChanged()
                showTypeButtons()
                refreshTeamList()
            }
        }
        // The five sort buttons, in LocalData.teamSortTypes order.
        val sortButtons = listOf(bindingView.teamAllBtnId, bindingView.teamJifenPaimingBtnId, bindingView.teamQianyueNumBtnId, bindingView.teamRuzhuTimeBtnId, bindingView.teamCaseNumBtnId)
        sortButtons.forEachIndexed { index, button ->
            button.setOnClickListener {
                // Button index i reads LocalData.teamSortTypes[i], so that list needs at least
                // five entries, in button order.
                sort = LocalData.teamSortTypes[index].id.toString()
                // Only the tapped sort button stays lit.
                sortButtons.forEach { highlight(it, it == button) }
                refreshTeamList()
            }
        }
        // The first sort button is lit at first, while sort starts as "default".
        highlight(bindingView.teamAllBtnId, true)

        //工地地图
        bindingView.teamGdMapBtnId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this@TeamListActivity, MapListActivity::class.java)
            startActivity(intent)
        }
        //切换城市
        bindingView.selectPlaceViewId.setOnClickListener {
            val intent = Intent()
            intent.putExtra("tag", "team")
            intent.setClass(this@TeamListActivity, CitySelectActivity::class.java)
            // onActivityResult matches request code 12 together with result code 13.
            startActivityForResult(intent, 12)
        }
    }

    /**
     * There is no 全部 toggle here, so type "" leaves both toggles dimmed.
     */
    private fun showTypeButtons() {
        highlight(bindingView.teamGeRenBtnId, type == "1")
        highlight(bindingView.teamQiyeBtnId, type == "2")
    }

    private fun highlight(view: TextView, selected: Boolean) {
        view.setTextColor(if (selected) Color.parseColor("#3292F7") else Color.parseColor("#242424"))
    }

    private fun selectOne(adapter: DrawingListTopDataAdapter, position: Int): IdNameModel {
        // Single choice: clears every other cell's flag, redraws the panel and returns the picked
        // model so the caller can read its id.
        adapter.data.forEachIndexed { index, item -> item.isSelected = index == position }
        adapter.notifyDataSetChanged()
        return adapter.data[position]
    }

    // The located or picked city ("省,市" → 市).
    private fun showCityName() {
        // With no comma the whole text is shown; an empty value leaves the label unchanged.
        if (CurrentLocation.provinceAndCity.isNotEmpty()) {
            bindingView.teamTopSearchAddressId.text = CurrentLocation.provinceAndCity.split(",").last()
        }
    }

    /**
     * Reloads the list from the first page with the current filters and LocalData.area.
     */
    fun refreshTeamList() {
        showCityName()
        // While 全部 (index "0") is chosen, LocalData.area is the whole city, so it is remembered in
        // cityArea. For example, picking city X, then district D, then 全部 moves the area from X to
        // D and back to X.
        if (LocalData.quyuIndex == "0") cityArea = LocalData.area
        // Reset before the request, because the answer handler treats a refresh as page one.
        start = 0
        getTeamListRequest(type, tag, LocalData.area, sort, order, pageSize, start, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The city picker answers 13 with the city id in "area".
        if (requestCode == 12 && resultCode == 13) {
            // The picked city goes straight into the shared LocalData.area.
            LocalData.area = data?.getStringExtra("area").toString()
            // Index "0" makes refreshTeamList store the new city in cityArea, and the next answer
            // marks 全部.
            LocalData.quyuIndex = "0"
            refreshTeamList()
        }
    }

    fun initBottomNavigationBar() {
        //施工队
        bindingView.mainShiGongDuiId.setOnClickListener {
            // Tapping this page's own tab scrolls back to the top.
            bindingView.scrollViewId.scrollTo(0, 0)
        }
        // Hands openTabs each of the other tabs' views, paired with an activity class.
        openTabs(
            bindingView.mainHomeId to NewHomeActivity::class.java,//首页
            bindingView.mainMianFeiTuZhiId to MainActivity::class.java,//免费图纸
            bindingView.mainJianCaiId to GongDiZhaoGongListActivity::class.java,//工地招工
            bindingView.mainWodeId to MyActivity::class.java,//我的
        )
    }

    fun locationAndContactsTask() {
        // 用户曾经拒绝过定位权限，不再弹窗
        if (LocalStore.getIntergerSF(this, "location_is", 0) == 1) return
        // Coarse and fine location are requested together, and the outcome goes to
        // LocationAndContactsTaskCallback along with this activity.
        XXPermissions.with(this)
            .permission(PermissionLists.getAccessCoarseLocationPermission())
            .permission(PermissionLists.getAccessFineLocationPermission())
            .request(LocationAndContactsTaskCallback(this))
    }

    fun initSettingLocation() {
        // Called before the client is constructed below.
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
        mLocationClient?.locOption = option
    }

    fun startLocation() {
        // Creates the client only on the first call; later calls reuse it.
        if (mLocationClient == null) {
            initSettingLocation()
        }
        // Skipped when construction failed and the client is still null.
        mLocationClient?.start()
        Log.e("王小明", "开始定位")
    }


    private fun showError(t: Throwable) {
        MotionToast.darkToast(
            this@TeamListActivity,
            "\ufe0f加载失败！",
            "${t.message}",
            MotionToastStyle.ERROR,
            MotionToast.GRAVITY_BOTTOM,
            MotionToast.LONG_DURATION,
            ResourcesCompat.getFont(this@TeamListActivity, www.sanju.motiontoast.R.font.helvetica_regular)
        )
    }


    //施工队筛选条件：商家类型、服务类型
    private fun getTeamOptionsRequest() {
        // Shares the single hud with the list request that onCreate starts right after this one.
        hud?.show()
        val services = CountrySideRetrofit.create(AppServers::class.java)
        // Sent with an empty parameter map.
        services.getTeamOptions(mapOf()).enqueue(object : Callback<SheJiShiOptionsModel> {
            override fun onResponse(call: Call<SheJiShiOptionsModel>, response: Response<SheJiShiOptionsModel>) {
                MainScope().launch { dismissTeamOptionsResponseHud() }
                // A missing body or data leaves both panels as seeded from LocalData.
                val data = response.body()?.data ?: return
                // Prepends a 全部 cell with id "" and marks the cell whose id equals selected;
                // numeric ids become text.
                fun options(list: List<IdNameIntModel>?, selected: String): MutableList<IdNameModel> =
                    (listOf(IdNameModel("", "全部", false)) + (list ?: listOf()).map { IdNameModel(it.id.toString(), it.name, false) })
                        .onEach { it.isSelected = it.id == selected }.toMutableList()
                // An empty or absent list keeps the seeded cells.
                if (!data.types.isNullOrEmpty()) shangjiaAdapter.setNewInstance(options(data.types, type))
                if (!data.tags.isNullOrEmpty()) fuwuAdapter.setNewInstance(options(data.tags, tag))
            }

            override fun onFailure(call: Call<SheJiShiOptionsModel>, t: Throwable) {
                t.printStackTrace()
                // A failure is only logged; the panels keep their seeded cells.
                MainScope().launch { dismissTeamOptionsFailureHud() }
            }
        })
    }

    //可刷新加载施工队数据方法
    fun getTeamListRequest(type: String, tag: String, area: String, sort: String, order: String, pageSize: Int, start: Int, isRefresh: Boolean) {
        // Every filter arrives as a parameter except keyword, which is read from the field when
        // the request is built.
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
        // JSONObject keeps num and start as numbers and the rest as strings.
        val json_str = JSONObject(params).toString()
        Log.e("传入的参数:::::::", json_str)
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json_str)
        val services = CountrySideRetrofit.create(AppServers::class.java)
        services.getTeamListData(body).enqueue(object : Callback<BaseModel<TeamListModel>> {
            override fun onResponse(call: Call<BaseModel<TeamListModel>>, response: Response<BaseModel<TeamListModel>>) {
                // MainScope runs the dismiss on the main thread.
                MainScope().launch { hud?.dismiss() }
                // An answer for an area the list has left meanwhile (the located city came in) is dropped.
                if (area != LocalData.area) return
                val data = response.body()?.data
                if (response.body()?.code != 1 || data == null) {
                    bindingView.refreshLayout.finishRefresh()
                    bindingView.refreshLayout.finishLoadMore()
                    // Undoes the onLoadMore step, but only while no newer request has moved start;
                    // for example, a failed page at 20 with start still at 20 sets it back to 10.
                    if (!isRefresh && this@TeamListActivity.start == start) this@TeamListActivity.start = start - pageSize
                    MotionToast.darkToast(
                        this@TeamListActivity, "提示！", "${response.body()?.msg ?: response.message()}",
                        MotionToastStyle.ERROR, MotionToast.GRAVITY_BOTTOM, MotionToast.LONG_DURATION, null
                    )
                    return
                }
                // A null list counts as an empty page.
                val teamList: MutableList<TeamListItemModel> = (data.list ?: listOf()).toMutableList()
                if (isRefresh) {
                    mAdapter.setNewInstance(teamList)
                    bindingView.refreshLayout.finishRefresh()
                    data.districts?.let {
                        val quyu = (listOf(IdNameModel("", "全部", false)) + it).toMutableList()
                        quyu.forEach { item -> item.isSelected = false }
                        // The stored index is clamped into the new list: for example, "5" with
                        // four cells marks the last cell, and a non-number marks 全部.
                        quyu[LocalData.quyuIndex.toIntOrNull()?.coerceIn(0, quyu.size - 1) ?: 0].isSelected = true
                        quyuAdapter.setNewInstance(quyu)
                    }
                } else {
                    mAdapter.addData(teamList)
                    bindingView.refreshLayout.finishLoadMore()
                }
                // A page shorter than pageSize is the last one.
                val noMore = teamList.size < pageSize
                // For example, 10 rows keep load-more on, 7 rows turn it off, and an empty first
                // page turns it off too.
                bindingView.refreshLayout.setNoMoreData(noMore)
                bindingView.refreshLayout.setEnableLoadMore(!noMore)
            }

            override fun onFailure(call: Call<BaseModel<TeamListModel>>, t: Throwable) {
                t.printStackTrace()
                MainScope().launch { hud?.dismiss() }
                bindingView.refreshLayout.finishRefresh()
                bindingView.refreshLayout.finishLoadMore()
                // Same rollback as for an error answer.
                if (!isRefresh && this@TeamListActivity.start == start) this@TeamListActivity.start = start - pageSize
                showError(t)
            }
        })
    }

    /**
     * 获取联系方式: from_type "builder"; type "self" is a direct number, else the platform's.
     */
    private fun getPhoneInfoRequest(id: String) {
        hud?.show()
        val params: Map<String, String> = mapOf(
            "id" to id,
            "from_type" to "builder"
        )
        val jsonObject = JSONObject(params)
        Log.e("传入的参数:::::::", jsonObject.toString())
        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())
        CountrySideRetrofit.create(AppServers::class.java).getPhoneInfoData(requestBody)
            .enqueue(object : Callback<BaseModel<PhoneInfoModel>> {
                override fun onResponse(call: Call<BaseModel<PhoneInfoModel>>, response: Response<BaseModel<PhoneInfoModel>>) {
                    MainScope().launch { dismissPhoneInfoResponseHud() }
                    // An answer without data shows no dialog and no message.
                    val phone = response.body()?.data ?: return
                    CustomAlertDialog(this@TeamListActivity).apply {
                        findViewById<TextView>(R.id.cs_myTitleTop).text = phone.name
                        findViewById<TextView>(R.id.cs_myTitle).text = phone.phone ?: ""
                        // type "self" adds the answer's msg after the fixed high-points text; any
                        // other type shows the platform text.
                        if (phone.type == "self") {
                            findViewById<TextView>(R.id.cs_myDetail).text = "积分高于50分，" + phone.msg
                            findViewById<TextView>(R.id.cs_myDetail_sub).text = "温馨提醒：拨打电话请说在乡住平台看到的。"
                        } else {
                            findViewById<TextView>(R.id.cs_myDetail).text = "积分低于50分，此号码由平台方接听。"
                            findViewById<TextView>(R.id.cs_myDetail_sub).text = "温馨提醒：如需直接联系入驻商家，请拨打积分高于50分的商家，拨打电话请说在乡住平台看到的。"
                        }
                        findViewById<TextView>(R.id.cs_myOk).setOnClickListener {
                            // Dials phone.phone, or "" when it is null, through goToSystemCall.
                            goToSystemCall(this@TeamListActivity, phone.phone ?: "")
                        }
                    }.show()
                }

                override fun onFailure(call: Call<BaseModel<PhoneInfoModel>>, t: Throwable) {
                    t.printStackTrace()
                    MainScope().launch { dismissPhoneInfoFailureHud() }
                    showError(t)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the location client if one was created.
        mLocationClient?.stop()
    }
}

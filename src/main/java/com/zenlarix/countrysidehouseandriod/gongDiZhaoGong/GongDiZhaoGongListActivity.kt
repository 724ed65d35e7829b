/*
 * Runs the two-tab list screen. The worker list and the job list share one city (LocalData.area),
 * one keyword, one type and one set of option values, but each keeps its own sort and paging
 * offset. Every filter change calls refreshDataList, which loads page one of the visible tab and
 * empties the other; showTab reloads any tab it finds empty, so the hidden tab catches up on the
 * next switch. Both lists build their request body with listBody and finish through finishPage.
 * The option panels are filled by getOptionsRequest and write into optionValues through
 * panelFields.
 */
package com.zenlarix.countrysidehouseandriod.gongDiZhaoGong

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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.kaopiz.kprogresshud.KProgressHUD
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zenlarix.countrysidehouseandriod.BaseListModel
import com.zenlarix.countrysidehouseandriod.BaseModel
import com.zenlarix.countrysidehouseandriod.CityInfoListLocalModel
import com.zenlarix.countrysidehouseandriod.CustomAlertDialog
import com.zenlarix.countrysidehouseandriod.GongDiZhaoGongDetailListModel
import com.zenlarix.countrysidehouseandriod.GongDiZhaoGongJobDetailListModel
import com.zenlarix.countrysidehouseandriod.GongDiZhaoGongJobModel
import com.zenlarix.countrysidehouseandriod.GongDiZhaoGongModel
import com.zenlarix.countrysidehouseandriod.GongDiZhaoGongOptionsModel
import com.zenlarix.countrysidehouseandriod.IdNameIntModel
import com.zenlarix.countrysidehouseandriod.PhoneInfoModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.adapters.GongDiZhaoGongJobListAdapter
import com.zenlarix.countrysidehouseandriod.adapters.GongDiZhaoGongRenListAdapter
import com.zenlarix.countrysidehouseandriod.adapters.GongDiZhaoGongTopItemAdapter
import com.zenlarix.countrysidehouseandriod.databinding.ActivityGongDiZhaoGongListBinding
import com.zenlarix.countrysidehouseandriod.goToSystemCall
import com.zenlarix.countrysidehouseandriod.home.NewHomeActivity
import com.zenlarix.countrysidehouseandriod.drawing.MainActivity
import com.zenlarix.countrysidehouseandriod.my.MyActivity
import com.zenlarix.countrysidehouseandriod.team.TeamListActivity
import com.zenlarix.countrysidehouseandriod.localData.CurrentLocation
import com.zenlarix.countrysidehouseandriod.localData.LocalData
import com.zenlarix.countrysidehouseandriod.localData.getCityLocalListRequest
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.material.MateralLocationListener
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import com.zenlarix.countrysidehouseandriod.team.CitySelectActivity
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

/**
 * 工地招工: the workers (找工人) and jobs (找工作) of one city, in two tabs, each with its own
 * list, sort buttons (综合排名 / 积分排名 / 登录时间) and paging; a keyword search, the
 * 全部 / 室内 / 土建 quick filter and the option chips (区域, 工种, 标签, 性别) from
 * api/worker/options. The city is the located one (LocationAndContactsPermissionCallback) or the
 * one picked in CitySelectActivity (tag gdzg). A row opens the worker or job detail; its phone
 * button asks /data/call_bind (from_type worker / recruit) for the number.
 *
 * Request bodies (JSON): the lists get {city_id, lng, lat, keyword, type, sort, num, start} plus
 * one key per option group (the group's `field`, the chosen id, "" for 全部); options get
 * {city_id}.
 */
class GongDiZhaoGongListActivity : AppCompatActivity() {
    /**
     * Inflated in onCreate; every view access goes through it, so nothing may touch it before
     * setContentView runs.
     */
    lateinit var bindingView: ActivityGongDiZhaoGongListBinding
    /**
     * Shown at the start of each list and phone request. The list callbacks dismiss it on both
     * success and failure.
     */
    var hud: KProgressHUD? = null

    /**
     * 当前城市id: the located city (the permission callback writes LocalData.area) or the picked
     * one; shared with the builder list through LocalData.area.
     */
    var city_id: String
        get() = LocalData.area
        set(value) {
            // There is no local copy: reads and writes go straight to LocalData.area, so a value
            // written elsewhere is used by the next request here.
            LocalData.area = value
        }

    // A picked city's centre; null means the device location in CurrentLocation.
    private var lng: Double? = null
    private var lat: Double? = null

    // false: 找工人 tab, true: 找工作 tab.
    private var isJob = false
    /**
     * Row offset of the next worker page, stepped by pageSize: 0, 10, 20 and so on.
     */
    var start = 0
    /**
     * Sent as num in each list request. It is also the threshold finishPage uses to detect the
     * last page.
     */
    var pageSize = 10
    /**
     * The job tab's own offset, so paging one tab never moves the other.
     */
    private var jobStart = 0
    /**
     * Shared by both tabs and set only by the 确定 button, after trimming.
     */
    private var keyword = ""
    // 全部 "" / 室内 "1" / 土建 "2"
    private var type = ""
    // default / score / logintime, for each tab.
    private var sort = "default"
    /**
     * The job tab's sort, kept apart from sort so each tab remembers its own button.
     */
    private var jobSort = "default"
    // field of an option group -> chosen id ("" = 全部)
    private val optionValues = mutableMapOf<String, String>()

    /**
     * Built by initSettingLocation on the first startLocation call, and stopped in onDestroy.
     */
    var mLocationClient: LocationClient? = null
    /**
     * Registered on the client in initSettingLocation, so the location result is delivered here
     * rather than to the activity.
     */
    private val myListener = MateralLocationListener()

    /**
     * Lazy, so it is built on first use in initView with a row click (detail page) and a
     * phone-button click.
     */
    private val renAdapter: GongDiZhaoGongRenListAdapter by lazy {
        GongDiZhaoGongRenListAdapter().apply {
            // Only ids registered here reach setOnItemChildClickListener; without this line the
            // phone button's click would not arrive.
            addChildClickViewIds(R.id.gdzg_list_comp_phone)
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as GongDiZhaoGongDetailListModel
                val intent = Intent()
                // The detail screen reads the worker id as a String.
                intent.putExtra("id", item.w_id.toString())
                intent.setClass(this@GongDiZhaoGongListActivity, GongDiZhaoGongDetailRenActivity::class.java)
                startActivity(intent)
            }
            // The phone lookup takes the row's enterprise_id, sent as id with from_type worker.
            // The detail page takes w_id instead.
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.gdzg_list_comp_phone) {
                    val item = adapter.data[position] as GongDiZhaoGongDetailListModel
                    getPhoneInfoRequest(item.enterprise_id.toString())
                }
            }
        }
    }

    /**
     * Wired the same way as renAdapter, but for job rows, with the job phone button id and
     * GongDiZhaoGongDetailJobActivity.
     */
    private val jobAdapter: GongDiZhaoGongJobListAdapter by lazy {
        GongDiZhaoGongJobListAdapter().apply {
            addChildClickViewIds(R.id.gdzg_list_comp_phone_job)
            setOnItemClickListener { adapter, _, position ->
                val item = adapter.data[position] as GongDiZhaoGongJobDetailListModel
                val intent = Intent()
                intent.putExtra("id", item.w_id.toString())
                intent.setClass(this@GongDiZhaoGongListActivity, GongDiZhaoGongDetailJobActivity::class.java)
                startActivity(intent)
            }
            setOnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.gdzg_list_comp_phone_job) {
                    val item = adapter.data[position] as GongDiZhaoGongJobDetailListModel
                    // The same lookup, but from_type is recruit instead of worker.
                    getPhoneInfoRequestJob(item.enterprise_id.toString())
                }
            }
        }
    }

    // field of the option group each panel shows
    private val panelFields = mutableMapOf<GongDiZhaoGongTopItemAdapter, String>()
    // The four option panels; each keeps one chip selected and reloads the list.
    private val addressAdapter = optionAdapter()
    /**
     * The panels are created with the activity, so they exist before initView attaches them and
     * before getOptionsRequest fills them.
     */
    private val gongZhongAdapter = optionAdapter()
    private val biaoQianAdapter = optionAdapter()
    private val sexAdapter = optionAdapter()

    /**
     * Builds one option panel. A chip click marks only that chip selected, stores its id under the
     * panel's field and reloads. The 全部 chip has a null id, so it stores "". For example, tapping
     * a 工种 chip with id 7 sets optionValues["category_id"] = "7".
     */
    private fun optionAdapter(): GongDiZhaoGongTopItemAdapter =
        GongDiZhaoGongTopItemAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                data.forEachIndexed { index, item -> item.isSelected = index == position }
                notifyDataSetChanged()
                // panelFields gets an entry together with the panel's chips in getOptionsRequest.
                // A panel without an entry stops here and does not reload.
                val field = panelFields[this] ?: return@setOnItemClickListener
                optionValues[field] = data[position].id?.toString() ?: ""
                refreshDataList(city_id)
            }
        }

    /**
     * Sets up the screen and starts the first worker load (through initView). It then fetches the
     * filter options and, unless location was refused before, asks for location permission.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        bindingView = ActivityGongDiZhaoGongListBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        window.navigationBarColor = Color.parseColor("#FFFFFF")

        // Created before initView, because showTab(false) there already calls refreshDataList,
        // which shows this hud.
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)

        initView()
        // The located city is matched against LocalData.cityArr, which the home screen fills.
        if (LocalData.cityArr.isEmpty()) {
            getCityLocalListRequest()
        }
        // Options are requested for whatever city LocalData.area holds at this moment.
        getOptionsRequest()
        // A user who refused the location once is not asked again.
        if (LocalStore.getIntergerSF(this, "location_is", 0) != 1) {
            // Coarse and fine location are asked for together. The outcome goes to
            // LocationAndContactsPermissionCallback.
            XXPermissions.with(this)
                .permission(PermissionLists.getAccessCoarseLocationPermission())
                .permission(PermissionLists.getAccessFineLocationPermission())
                .request(LocationAndContactsPermissionCallback(this))
        }
    }

    /**
     * Wires every control and ends with the bottom tab bar. The showTab(false) call inside sends
     * the first worker request, because that list starts empty.
     */
    fun initView() {
        bindingView.toolbar.tvTitle.text = "工地招工"
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            finish()
        }

        bindingView.gdzgListRecycleViewGongRen.apply {
            adapter = renAdapter
            layoutManager = LinearLayoutManager(this@GongDiZhaoGongListActivity)
        }
        bindingView.gdzgListRecycleViewJob.apply {
            adapter = jobAdapter
            layoutManager = LinearLayoutManager(this@GongDiZhaoGongListActivity)
        }
        // Both layouts get identical handlers. These act on the tab named by isJob, not on the
        // layout they are attached to.
        initRefreshLayout(bindingView.refreshLayoutGongRen)
        initRefreshLayout(bindingView.refreshLayoutJob)

        // Each option panel is a four-column grid of chips.
        listOf(
            bindingView.gdzgAddressRecycleView to addressAdapter,
            bindingView.gdzgGongZhongRecycleView to gongZhongAdapter,
            bindingView.gdzgBiaoQianRecycleView to biaoQianAdapter,
            bindingView.gdzgSexRecycleView to sexAdapter
        ).forEach { (recyclerView: RecyclerView, optionAdapter) ->
            recyclerView.adapter = optionAdapter
            recyclerView.layoutManager = GridLayoutManager(this, 4)
        }

        // Tabs: 找工人 / 找工作
        bindingView.gdzgMyGongRenId.setOnClickListener { showTab(false) }
        bindingView.gdzgMyJobId.setOnClickListener { showTab(true) }
        // Starts on the worker tab. Its list is empty, so this sends the first request.
        showTab(false)

        // 全部 / 室内 / 土建
        val typeButtons = listOf(bindingView.gdzgAllBtnId to "", bindingView.gdzgShiNeiBtnId to "1", bindingView.gdzgTuJianBtnId to "2")
        // Each button stores its type id and recolours all three so only it stays highlighted. It
        // then reloads from page one. The type is shared by both tabs.
        typeButtons.forEach { (button, id) ->
            button.setOnClickListener {
                type = id
                typeButtons.forEach { (other, _) -> highlight(other, other == button) }
                refreshDataList(city_id)
            }
        }
        // The initial highlight matches type = "", which is 全部.
        highlight(bindingView.gdzgAllBtnId, true)

        // Sort buttons of each tab, in the order default / score / logintime.
        val sorts = listOf("default", "score", "logintime")
        val renSortButtons = listOf(bindingView.gdzgZonghePaimingBtnId, bindingView.gdzgJifenPaimingBtnId, bindingView.gdgzLoginTimeBtnId)
        // The button at index i picks sorts[i]; for example, the second button sends "score".
        renSortButtons.forEachIndexed { index, button ->
            button.setOnClickListener {
                sort = sorts[index]
                renSortButtons.forEach { highlight(it, it == button) }
                refreshDataList(city_id)
            }
        }
        // Same wiring for the job tab, but it writes jobSort, so the two tabs sort independently.
        val jobSortButtons = listOf(bindingView.gdzgZonghePaimingBtnIdJob, bindingView.gdzgJifenPaimingBtnIdJob, bindingView.gdgzLoginTimeBtnIdJob)
        jobSortButtons.forEachIndexed { index, button ->
            button.setOnClickListener {
                jobSort = sorts[index]
                jobSortButtons.forEach { highlight(it, it == button) }
                refreshDataList(city_id)
            }
        }
        // The initial highlights match sort and jobSort both starting at "default".
        highlight(bindingView.gdzgZonghePaimingBtnId, true)
        highlight(bindingView.gdzgZonghePaimingBtnIdJob, true)

        // 搜索: the icon opens the search bar, 确定 searches (an empty word clears the search).
        bindingView.gdzgSearchViewId.visibility = View.GONE
        // Only shows or hides the search bar; no request is sent.
        bindingView.gdzgSearchBtnId.setOnClickListener {
            bindingView.gdzgSearchViewId.visibility =
                if (bindingView.gdzgSearchViewId.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        bindingView.gdzgSearchOkBtnId.setOnClickListener {
            // The text is trimmed, so input of spaces alone becomes "" and the next request runs
            // without a keyword.
            keyword = bindingView.gdzgSearchInputId.text.toString().trim()
            refreshDataList(city_id)
        }

        // Both the city text and the place view open the picker with tag gdzg. Request code 16 is
        // the one onActivityResult accepts.
        val changeCity = View.OnClickListener {
            val intent = Intent()
            intent.putExtra("tag", "gdzg")
            intent.setClass(this@GongDiZhaoGongListActivity, CitySelectActivity::class.java)
            startActivityForResult(intent, 16)
        }
        bindingView.gdzgTopSearchAddressId.setOnClickListener(changeCity)
        bindingView.selectPlaceViewId.setOnClickListener(changeCity)
        // provinceAndCity is split on commas and only the last part is shown; for example, "A,B"
        // shows "B".
        if (CurrentLocation.provinceAndCity.isNotEmpty()) {
            bindingView.gdzgTopSearchAddressId.text = CurrentLocation.provinceAndCity.split(",").last()
        }

        openTabs(
            bindingView.mainHomeId to NewHomeActivity::class.java,//首页
            bindingView.mainShiGongDuiId to TeamListActivity::class.java,//施工队
            bindingView.mainMianFeiTuZhiId to MainActivity::class.java,//免费图纸
            bindingView.mainWodeId to MyActivity::class.java,//我的
        )
    }

    /**
     * Pull-down reloads page one and pull-up loads the next page, both for the current tab.
     */
    private fun initRefreshLayout(refreshLayout: SmartRefreshLayout) {
        refreshLayout.setRefreshHeader(ClassicsHeader(this))
        refreshLayout.setRefreshFooter(ClassicsFooter(this))
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshDataList(city_id)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadMoreDataList()
            }
        })
    }

    /**
     * isJob is set first, so the reload below and listBody use this tab's sort and offset.
     */
    private fun showTab(job: Boolean) {
        isJob = job
        highlight(bindingView.gdzgMyGongRenId, !job)
        highlight(bindingView.gdzgMyJobId, job)
        bindingView.refreshLayoutGongRen.visibility = if (job) View.GONE else View.VISIBLE
        bindingView.gdzgGongRenSaixuanViewId.visibility = if (job) View.GONE else View.VISIBLE
        bindingView.refreshLayoutJob.visibility = if (job) View.VISIBLE else View.GONE
        bindingView.gdzgJobSaixuanViewId.visibility = if (job) View.VISIBLE else View.GONE
        // 性别 filters workers only.
        bindingView.gdzgSexLabId.visibility = if (job) View.GONE else View.VISIBLE
        bindingView.gdzgSexRecycleView.visibility = if (job) View.GONE else View.VISIBLE
        // A tab's list is loaded when it is shown empty: the first time, or after a reload of the other tab.
        if ((if (job) jobAdapter.data else renAdapter.data).isEmpty()) {
            refreshDataList(city_id)
        }
    }

    /**
     * Only the text colour marks a selection: #43A9FF when selected, #242424 otherwise.
     */
    private fun highlight(view: TextView, selected: Boolean) {
        view.setTextColor(if (selected) Color.parseColor("#43A9FF") else Color.parseColor("#242424"))
    }

    /**
     * Reloads the list of the shown tab from its first page for the given city; the other tab's
     * list is emptied, to be reloaded with the same city and filters when it is shown.
     */
    fun refreshDataList(city_id: String) {
        // The located city's name is shown again only while no picked city is active; a picked
        // city sets lng.
        if (CurrentLocation.provinceAndCity.isNotEmpty() && lng == null) {
            bindingView.gdzgTopSearchAddressId.text = CurrentLocation.provinceAndCity.split(",").last()
        }
        // Only the visible tab's offset is reset. A request with isRefresh true replaces its rows.
        if (isJob) {
            jobStart = 0
            renAdapter.setNewInstance(mutableListOf())
            getJobListRequest(city_id, jobStart, true)
        } else {
            start = 0
            jobAdapter.setNewInstance(mutableListOf())
            getRenListRequest(city_id, start, true)
        }
    }

    /**
     * The offset advances before the request. If that page fails, the callbacks step it back by
     * pageSize, so the next pull-up retries it. For example, start 10 becomes 20, and a failure
     * returns it to 10.
     */
    private fun loadMoreDataList() {
        if (isJob) {
            jobStart += pageSize
            getJobListRequest(city_id, jobStart, false)
        } else {
            start += pageSize
            getRenListRequest(city_id, start, false)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The city picker answers 13 with province, city, city_id, lng and lat as text.
        if (requestCode == 16 && resultCode == 13 && data != null) {
            // A missing city_id keeps the current city.
            city_id = data.getStringExtra("city_id") ?: city_id
            // Missing or unparsable coordinates become null, so listBody falls back to the device
            // position.
            lng = data.getStringExtra("lng")?.toDoubleOrNull()
            lat = data.getStringExtra("lat")?.toDoubleOrNull()
            bindingView.gdzgTopSearchAddressId.text = data.getStringExtra("city") ?: ""
            // The 区域 chips belong to the old city.
            optionValues.clear()
            // Options are requested for the new city. The panels keep their old chips until that
            // reply arrives.
            getOptionsRequest()
            // Both lists are emptied at once, so no rows of the old city stay on screen while the
            // new page loads.
            renAdapter.setNewInstance(mutableListOf())
            jobAdapter.setNewInstance(mutableListOf())
            refreshDataList(city_id)
        }
    }

    /**
     * Builds the JSON body of a list request. lng and lat come from the picked city, then
     * CurrentLocation, then fixed coordinates. optionValues is merged last, so a group field equal
     * to a base key would replace it. For example, sort "score", start 20 and a 工种 chip with id 7
     * give {…,"sort":"score","num":10,"start":20,"category_id":"7"}.
     */
    private fun listBody(city_id: String, sort: String, start: Int): RequestBody {
        val params = mutableMapOf<String, Any>(
            "city_id" to city_id,
            "lng" to (lng ?: CurrentLocation.lng ?: 112.12),
            "lat" to (lat ?: CurrentLocation.lat ?: 34.16),
            "keyword" to keyword,
            "type" to type,
            "sort" to sort,
            "num" to pageSize,
            "start" to start
        )
        params.putAll(optionValues)
        val json = JSONObject(params as Map<*, *>).toString()
        Log.e("传入的参数:::::::", json)
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
    }

    /**
     * Every error on this screen uses this dark toast at the bottom, shown for the long duration.
     */
    private fun showError(title: String, message: String) {
        MotionToast.darkToast(
            this,
            title,
            message,
            MotionToastStyle.ERROR,
            MotionToast.GRAVITY_BOTTOM,
            MotionToast.LONG_DURATION,
            null
        )
    }

    /**
     * Ends whichever gesture ran and decides whether load-more stays on. With pageSize 10, a page
     * of 7 rows sets no-more-data and disables load-more. A full page of 10 keeps load-more on
     * even if it was the last page; the next pull-up then returns 0 rows and turns it off.
     */
    private fun finishPage(refreshLayout: SmartRefreshLayout, size: Int, isRefresh: Boolean) {
        if (isRefresh) refreshLayout.finishRefresh() else refreshLayout.finishLoadMore()
        // A page shorter than pageSize is the last one.
        val noMore = size < pageSize
        refreshLayout.setNoMoreData(noMore)
        refreshLayout.setEnableLoadMore(!noMore)
    }

    //工人列表
    private fun getRenListRequest(city_id: String, start: Int, isRefresh: Boolean) {
        hud?.show()
        val services = CountrySideRetrofit.create(AppServers::class.java)
        // The worker tab's sort, not jobSort, goes into the body.
        services.getGongDiZhaoGongRenListData(listBody(city_id, sort, start)).enqueue(object : Callback<GongDiZhaoGongModel> {
            override fun onResponse(call: Call<GongDiZhaoGongModel>, response: Response<GongDiZhaoGongModel>) {
                hud?.dismiss()
                val body = response.body()
                // A null body (for example an HTTP error) or any code other than 1 counts as a
                // failure.
                if (body?.code != 1) {
                    // On a failed load-more, the offset steps back only if no later refresh or
                    // load-more has changed it meanwhile. A failed refresh leaves it at 0.
                    if (!isRefresh && this@GongDiZhaoGongListActivity.start == start) this@GongDiZhaoGongListActivity.start -= pageSize
                    // Both finish calls run, because the failed request may have come from either
                    // gesture.
                    bindingView.refreshLayoutGongRen.finishRefresh()
                    bindingView.refreshLayoutGongRen.finishLoadMore()
                    showError("️错误提示！", "${body?.msg ?: response.message()}")
                    return
                }
                // A missing list counts as an empty page, which finishPage treats as the last.
                val list: MutableList<GongDiZhaoGongDetailListModel> = (body.data?.list ?: listOf()).toMutableList()
                // A refresh replaces the rows; a load-more appends them.
                if (isRefresh) renAdapter.setNewInstance(list) else renAdapter.addData(list)
                finishPage(bindingView.refreshLayoutGongRen, list.size, isRefresh)
            }

            override fun onFailure(call: Call<GongDiZhaoGongModel>, t: Throwable) {
                t.printStackTrace()
                hud?.dismiss()
                if (!isRefresh && this@GongDiZhaoGongListActivity.start == start) this@GongDiZhaoGongListActivity.start -= pageSize
                bindingView.refreshLayoutGongRen.finishRefresh()
                bindingView.refreshLayoutGongRen.finishLoadMore()
                showError("️加载失败！", t.message.toString())
            }
        })
    }

    //工作列表
    private fun getJobListRequest(city_id: String, start: Int, isRefresh: Boolean) {
        hud?.show()
        val services = CountrySideRetrofit.create(AppServers::class.java)
        // Same flow as the worker request, but on the job list with jobSort and jobStart.
        services.getGongDiZhaoGongWorkListData(listBody(city_id, jobSort, start)).enqueue(object : Callback<GongDiZhaoGongJobModel> {
            override fun onResponse(call: Call<GongDiZhaoGongJobModel>, response: Response<GongDiZhaoGongJobModel>) {
                hud?.dismiss()
                val body = response.body()
                if (body?.code != 1) {
                    if (!isRefresh && jobStart == start) jobStart -= pageSize
                    bindingView.refreshLayoutJob.finishRefresh()
                    bindingView.refreshLayoutJob.finishLoadMore()
                    showError("️错误提示！", "${body?.msg ?: response.message()}")
                    return
                }
                val list: MutableList<GongDiZhaoGongJobDetailListModel> = (body.data?.list ?: listOf()).toMutableList()
                if (isRefresh) jobAdapter.setNewInstance(list) else jobAdapter.addData(list)
                finishPage(bindingView.refreshLayoutJob, list.size, isRefresh)
            }

            override fun onFailure(call: Call<GongDiZhaoGongJobModel>, t: Throwable) {
                t.printStackTrace()
                hud?.dismiss()
                if (!isRefresh && jobStart == start) jobStart -= pageSize
                bindingView.refreshLayoutJob.finishRefresh()
                bindingView.refreshLayoutJob.finishLoadMore()
                showError("️加载失败！", t.message.toString())
            }
        })
    }

    /**
     * 筛选数据: each group goes to its panel by its field (district -> 区域, category_id -> 工种,
     * tag_id -> 标签, gender -> 性别), with a 全部 chip first.
     */
    private fun getOptionsRequest() {
        // Only city_id is sent.
        val json = JSONObject(mapOf("city_id" to city_id)).toString()
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        val services = CountrySideRetrofit.create(AppServers::class.java)
        services.getGongDiZhaoGongOptionsData(body).enqueue(object : Callback<GongDiZhaoGongOptionsModel> {
            override fun onResponse(call: Call<GongDiZhaoGongOptionsModel>, response: Response<GongDiZhaoGongOptionsModel>) {
                // A null body or null data leaves every panel as it was.
                val groups = response.body()?.data ?: return
                for (group in groups) {
                    // Groups with no field, or with a field not listed below, are skipped, so
                    // their panel keeps its current chips.
                    val field = group.field ?: continue
                    val panel = when (field) {
                        "district" -> addressAdapter
                        "category_id" -> gongZhongAdapter
                        "tag_id" -> biaoQianAdapter
                        "gender" -> sexAdapter
                        else -> null
                    } ?: continue
                    // Recorded at the same time as the chips are shown, so a click on any of them
                    // finds its field.
                    panelFields[panel] = field
                    // 全部 comes first with a null id and starts selected. Choosing it sends "" for
                    // the group.
                    val chips = mutableListOf(IdNameIntModel(null, "全部", true))
                    group.list?.forEach { chips.add(IdNameIntModel(it.id, it.name, false)) }
                    panel.setNewInstance(chips)
                }
            }

            // A failure is only logged; the panels keep their chips.
            override fun onFailure(call: Call<GongDiZhaoGongOptionsModel>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }


    /**
     * setAgreePrivacy(true) is called before the client is built. If construction throws,
     * mLocationClient stays null, and the option assignment and start() are skipped through the
     * safe calls.
     */
    fun initSettingLocation() {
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

    /**
     * Starts one location fix; the list then goes back to the device position.
     */
    fun startLocation() {
        // The client is built on the first call only; later calls reuse it and its listener.
        if (mLocationClient == null) {
            initSettingLocation()
        }
        lng = null
        lat = null
        // Nothing is reloaded here; the fix is delivered to myListener.
        mLocationClient?.start()
        Log.e("王小明", "开始定位")
    }


    /*
    * 一键拨号（工人），获取联系电话信息
    * */
    private fun getPhoneInfoRequest(id: String) {
        hud?.show()
        phoneInfoCall(id, "worker").enqueue(object : Callback<BaseModel<PhoneInfoModel>> {
            override fun onResponse(call: Call<BaseModel<PhoneInfoModel>>, response: Response<BaseModel<PhoneInfoModel>>) {
                // After the shared response helper runs, showPhoneInfo handles both a number and a
                // server error code.
                getPhoneInfoRequestResponse(this@GongDiZhaoGongListActivity)
                showPhoneInfo(response.body())
            }

            override fun onFailure(call: Call<BaseModel<PhoneInfoModel>>, t: Throwable) {
                t.printStackTrace()
                getPhoneInfoRequestFailure(this@GongDiZhaoGongListActivity)
                showError("️加载失败！", t.message.toString())
            }
        })
    }

    /*
    * 一键拨号（招工），获取联系电话信息
    * */
    private fun getPhoneInfoRequestJob(id: String) {
        hud?.show()
        phoneInfoCall(id, "recruit").enqueue(object : Callback<BaseModel<PhoneInfoModel>> {
            override fun onResponse(call: Call<BaseModel<PhoneInfoModel>>, response: Response<BaseModel<PhoneInfoModel>>) {
                // Same handling as the worker lookup, with the job-side helpers.
                getPhoneInfoRequestJobResponse(this@GongDiZhaoGongListActivity)
                showPhoneInfo(response.body())
            }

            override fun onFailure(call: Call<BaseModel<PhoneInfoModel>>, t: Throwable) {
                t.printStackTrace()
                getPhoneInfoRequestJobFailure(this@GongDiZhaoGongListActivity)
                showError("️加载失败！", t.message.toString())
            }
        })
    }

    /**
     * Builds the call-bind request {id, from_type}. The two callers differ only in fromType,
     * "worker" or "recruit".
     */
    private fun phoneInfoCall(id: String, fromType: String): Call<BaseModel<PhoneInfoModel>> {
        val jsonString = JSONObject(mapOf("id" to id, "from_type" to fromType)).toString()
        Log.e("传入的参数:::::::", jsonString)
        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString)
        return CountrySideRetrofit.create(AppServers::class.java).getPhoneInfoData(requestBody)
    }

    // Code 1 shows the number in the call dialog; any other code shows the server's msg.
    private fun showPhoneInfo(resp: BaseModel<PhoneInfoModel>?) {
        if (resp?.code == 1) {
            // A code 1 reply without data shows nothing.
            val repBody = resp.data ?: return
            val myAlertDialog = CustomAlertDialog(this)
            myAlertDialog.findViewById<TextView>(R.id.cs_myTitleTop).text = repBody.name
            myAlertDialog.findViewById<TextView>(R.id.cs_myTitle).text = repBody.phone ?: ""
            myAlertDialog.findViewById<TextView>(R.id.cs_myDetail).text = "此号码由入驻商家接听，可直接联系。拨打此号码不收取任何费用。"
            myAlertDialog.findViewById<TextView>(R.id.cs_myDetail_sub).text = "温馨提醒：拨打电话请说在乡住平台看到的。"
            // The confirm button dials the phone number, or "" when it is null.
            myAlertDialog.findViewById<TextView>(R.id.cs_myOk).setOnClickListener {
                goToSystemCall(this, repBody.phone ?: "")
            }
            myAlertDialog.show()
        } else if (resp?.code != null) {
            showError("️错误提示！", "${resp.msg}")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the location client if one was ever created.
        mLocationClient?.stop()
    }
}

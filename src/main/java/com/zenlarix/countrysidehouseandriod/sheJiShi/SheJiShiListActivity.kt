/*
 * Loads designers page by page for one city and lets the user narrow them by district, type, tag,
 * keyword and sort, then open a designer, one of their cases or their contact number. The filter
 * values are plain fields, and every change to them goes through refreshList, which resets start
 * to 0 and asks for page one; pull-up advances start by pageSize and appends. A list answer
 * replaces or extends the rows, rebuilds the 区域 panel on page one and switches load-more off after
 * a short page. The phone lookup opens a CustomAlertDialog that can dial the number.
 */
package com.zenlarix.countrysidehouseandriod.sheJiShi

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.kaopiz.kprogresshud.KProgressHUD
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zenlarix.countrysidehouseandriod.BaseModel
import com.zenlarix.countrysidehouseandriod.CustomAlertDialog
import com.zenlarix.countrysidehouseandriod.IdNameIntModel
import com.zenlarix.countrysidehouseandriod.IdNameModel
import com.zenlarix.countrysidehouseandriod.PhoneInfoModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.SheJiShiInfoListModel
import com.zenlarix.countrysidehouseandriod.SheJiShiModel
import com.zenlarix.countrysidehouseandriod.SheJiShiOptionsModel
import com.zenlarix.countrysidehouseandriod.adapters.DrawingListTopDataAdapter
import com.zenlarix.countrysidehouseandriod.adapters.OnItemClickListnerList
import com.zenlarix.countrysidehouseandriod.adapters.SheJiShiListAdapter
import com.zenlarix.countrysidehouseandriod.databinding.ActivitySheJiShiListBinding
import com.zenlarix.countrysidehouseandriod.goToSystemCall
import com.zenlarix.countrysidehouseandriod.localData.CurrentLocation
import com.zenlarix.countrysidehouseandriod.localData.LocalData
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import com.zenlarix.countrysidehouseandriod.team.CitySelectActivity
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
 * 找设计师: the designers of the city (LocalData.area, or the one picked in CitySelectActivity)
 * with a name search, the 筛选 panel (区域 / 商家类型 / 服务类型), quick 全部 / 个人 / 企业 toggles and
 * three sorts. A row opens the designer's detail, one of its cases the designer's case, its phone
 * button the phone dialog.
 */
class SheJiShiListActivity : AppCompatActivity() {
    /**
     * Inflated in onCreate before initView, so every listener and callback can reach the views
     * through it.
     */
    lateinit var bindingView: ActivitySheJiShiListBinding
    /**
     * Created in onCreate and shared by the list and phone requests: each one shows it and
     * dismisses it in its callback, and the user cannot cancel it.
     */
    var hud: KProgressHUD? = null

    // List state: start is an item offset (0, 10, 20, ...), the filters are ids as text.
    var start: Int = 0
    /**
     * Sent as "num" and used as the load-more step; a page with fewer rows than this turns
     * load-more off.
     */
    var pageSize: Int = 10
    /**
     * Set by the 商家类型 panel and by the quick toggles; "" is 全部, while "1" and "2" light 个人 and 企业.
     */
    var type: String = ""
    /**
     * Set only by the 服务类型 panel; "" is its 全部 cell.
     */
    var tag: String = ""
    /**
     * Becomes one of the sort button ids "default", "date" or "case" once a sort button is tapped.
     */
    var sort: String = "default"
    var order: String = "desc"
    /**
     * Read from the search box only when a search button is tapped, so typing alone does not
     * reload the list.
     */
    private var keyword: String = ""

    // The city of the list, and the district picked in the 区域 panel ("" = the whole city).
    private var city: String = LocalData.area
    /**
     * Sent as "area" in place of city when not empty; cleared when a new city comes back from the
     * picker.
     */
    private var district: String = ""

    /**
     * Built on first access in initView; row clicks, the phone button and case taps all start
     * here.
     */
    private val mAdapter: SheJiShiListAdapter by lazy {
        SheJiShiListAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val item = adapter.data[position] as SheJiShiInfoListModel
                val intent = Intent()
                // A null id is passed as 0.
                intent.putExtra("id", item.id ?: 0)
                intent.setClass(this@SheJiShiListActivity, SheJiShiDetailActivity::class.java)
                startActivity(intent)
            }
            //获取联系方式
            addChildClickViewIds(R.id.shejishi_list_comp_phone)
            // Fires only for the phone view registered above, and asks the server for the number
            // before anything is dialled.
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.data[position] as SheJiShiInfoListModel
                getPhoneInfoRequest(item.id.toString())
            }
            setOnItemClickListnerList(object : OnItemClickListnerList {
                // index picks the row and position picks the case within that row's cases; a
                // missing case or case id sends caseId 0.
                override fun OnItemClickList(index: Int, position: Int) {
                    val item = data[index]
                    val intent = Intent()
                    intent.putExtra("caseId", item.cases?.get(position)?.id ?: 0)
                    intent.putExtra("teamId", item.id ?: 0)
                    intent.setClass(this@SheJiShiListActivity, SheJiShiDetailCaseActivity::class.java)
                    startActivity(intent)
                }
            })
        }
    }

    // The 筛选 panel: 区域 (districts of the city), 商家类型 (type), 服务类型 (tag).
    private val quyuAdapter: DrawingListTopDataAdapter by lazy {
        // The 全部 cell carries an empty id, so picking it sets district to "" and the next request
        // falls back to city.
        DrawingListTopDataAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                district = selectOne(this, position).id.orEmpty()
                refreshList()
            }
        }
    }
    private val shangjiaAdapter: DrawingListTopDataAdapter by lazy {
        DrawingListTopDataAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                type = selectOne(this, position).id.orEmpty()
                // Keeps the quick toggles in step with the panel: for example, a cell with id "2"
                // lights 企业, and any id other than "", "1" or "2" lights none.
                showTypeButtons()
                refreshList()
            }
        }
    }
    private val fuwuAdapter: DrawingListTopDataAdapter by lazy {
        DrawingListTopDataAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                tag = selectOne(this, position).id.orEmpty()
                refreshList()
            }
        }
    }

    /**
     * hud must exist before the list request shows it, and initView must attach the adapters and
     * the refresh listener before any answer can arrive.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        bindingView = ActivitySheJiShiListBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        window.navigationBarColor = Color.parseColor("#FFFFFF")

        hud = KProgressHUD.create(this@SheJiShiListActivity)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)

        initView()
        // Asked with the starting city only; a city picked later does not refetch these options.
        getSheJiShiOptionsRequest()
        // Requests page one as a refresh, so the answer can also fill the 区域 panel.
        getSheJiShiListRequest(0, true)
    }

    private fun initView() {
        bindingView.toolbar.tvTitle.text = "找设计师"
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        bindingView.toolbar.ibTitleBack.setOnClickListener { finish() }
        showCityName()
        bindingView.sjsListRecycleView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@SheJiShiListActivity)
        }
        listOf(
            bindingView.sjsAddressRecycleView to quyuAdapter,
            bindingView.sjsShangJiaTypeRecycleView to shangjiaAdapter,
            bindingView.sjsFuWuRecycleView to fuwuAdapter
        ).forEach { (list, panel) ->
            list.adapter = panel
            // All three panels use a grid of four cells per row.
            list.layoutManager = GridLayoutManager(this@SheJiShiListActivity, 4)
        }
        // Seeds 商家类型 from LocalData.teamShopTypes with its first entry marked, until the options
        // answer replaces it; 服务类型 and 区域 stay empty until their answers arrive.
        shangjiaAdapter.setNewInstance(LocalData.teamShopTypes.mapIndexed { index, it -> IdNameModel(it.id, it.name, index == 0) }.toMutableList())
        // The 筛选 panel starts hidden, and the 筛选 button toggles it.
        bindingView.allViewId.visibility = View.GONE

        bindingView.refreshLayout.setRefreshHeader(ClassicsHeader(this@SheJiShiListActivity))
        bindingView.refreshLayout.setRefreshFooter(ClassicsFooter(this@SheJiShiListActivity))
        bindingView.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // start moves before the request is sent; if that page fails, the callbacks move
                // it back, e.g. 10 → 20, then back to 10.
                start += pageSize
                getSheJiShiListRequest(start, false)
            }
        })

        //筛选
        bindingView.sjsAllViewBtnId.setOnClickListener {
            // The 筛选 button stays highlighted while the panel is open.
            val show = bindingView.allViewId.visibility != View.VISIBLE
            bindingView.allViewId.visibility = if (show) View.VISIBLE else View.GONE
            highlight(bindingView.sjsAllViewBtnId, show)
        }
        //搜索
        val search = View.OnClickListener {
            // The text is trimmed, so a keyword made only of spaces becomes "" and clears the
            // search.
            keyword = bindingView.sjsSearchInputId.text.toString().trim()
            refreshList()
        }
        bindingView.sjsSearchBtnId.setOnClickListener(search)
        bindingView.sjsSearchOkBtnId.setOnClickListener(search)

        // Quick type toggles: 全部 / 个人 / 企业.
        listOf(bindingView.sjsAllBtnId to "", bindingView.sjsGeRenBtnId to "1", bindingView.sjsQiyeBtnId to "2").forEach { (button, id) ->
            button.setOnClickListener {
                type = id
                // Mirrors the choice into the 商家类型 panel by marking the cell whose id equals type;
                // for example, 全部 marks the "" cell that the options answer prepends.
                shangjiaAdapter.data.forEach { item -> item.isSelected = item.id.orEmpty() == type }
                shangjiaAdapter.notifyDataSetChanged()
                showTypeButtons()
                refreshList()
            }
        }
        // type starts as "", so 全部 is lit at first.
        showTypeButtons()
        // The sorts: 综合排序, 入驻时间, 案例数量.
        val sortButtons = listOf(
            bindingView.shejishiZonghepaixuBtnId to "default",
            bindingView.teamRuzhuTimeBtnId to "date",
            bindingView.teamCaseNumBtnId to "case"
        )
        sortButtons.forEach { (button, id) ->
            button.setOnClickListener {
                sort = id
                // Only the tapped sort button stays lit; the others go back to dark grey.
                sortButtons.forEach { (other, _) -> highlight(other, other == button) }
                refreshList()
            }
        }
        // sort starts as "default", so 综合排序 is lit at first.
        highlight(bindingView.shejishiZonghepaixuBtnId, true)

        //切换城市
        bindingView.selectPlaceViewId.setOnClickListener {
            val intent = Intent()
            intent.putExtra("tag", "team")
            intent.setClass(this@SheJiShiListActivity, CitySelectActivity::class.java)
            // onActivityResult matches request code 12 together with result code 13.
            startActivityForResult(intent, 12)
        }
    }

    private fun showTypeButtons() {
        // Lights the toggle whose id equals type and dims the other two.
        highlight(bindingView.sjsAllBtnId, type == "")
        highlight(bindingView.sjsGeRenBtnId, type == "1")
        highlight(bindingView.sjsQiyeBtnId, type == "2")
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
        if (CurrentLocation.provinceAndCity.isNotEmpty()) {
            // With no comma the whole text is shown; an empty value leaves the label unchanged.
            bindingView.sjsTopSearchAddressId.text = CurrentLocation.provinceAndCity.split(",").last()
        }
    }

    /**
     * Reloads the list from the first page with the current filters.
     */
    fun refreshList() {
        // The answer handler treats a refresh as page one, so start must be 0 to match the rows
        // that replace the list.
        start = 0
        getSheJiShiListRequest(start, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The city picker answers 13 with the city id in "area".
        if (requestCode == 12 && resultCode == 13) {
            city = data?.getStringExtra("area").toString()
            // The previous district belongs to the old city, so it is dropped before the reload.
            district = ""
            // The label is read from CurrentLocation.provinceAndCity, not from the picked city.
            showCityName()
            refreshList()
        }
    }

    private fun showError(title: String, message: String) {
        MotionToast.darkToast(
            this@SheJiShiListActivity,
            title,
            message,
            MotionToastStyle.ERROR,
            MotionToast.GRAVITY_BOTTOM,
            MotionToast.LONG_DURATION,
            null
        )
    }

    //设计师筛选条件：商家类型、服务类型
    private fun getSheJiShiOptionsRequest() {
        val services = CountrySideRetrofit.create(AppServers::class.java)
        services.getSheJiShiOptions(mapOf("area" to city)).enqueue(object : Callback<SheJiShiOptionsModel> {
            override fun onResponse(call: Call<SheJiShiOptionsModel>, response: Response<SheJiShiOptionsModel>) {
                // A missing body or data leaves both panels as they are.
                val data = response.body()?.data ?: return
                // Prepends a 全部 cell with id "" and marks the cell whose id equals selected; for
                // example, selected "" marks 全部. Numeric ids become text.
                fun options(list: List<IdNameIntModel>?, selected: String): MutableList<IdNameModel> =
                    (listOf(IdNameModel("", "全部", false)) + (list ?: listOf()).map { IdNameModel(it.id.toString(), it.name, false) })
                        .onEach { it.isSelected = it.id == selected }.toMutableList()
                // An empty or absent list keeps what the panel already shows.
                if (!data.types.isNullOrEmpty()) shangjiaAdapter.setNewInstance(options(data.types, type))
                if (!data.tags.isNullOrEmpty()) fuwuAdapter.setNewInstance(options(data.tags, tag))
            }

            override fun onFailure(call: Call<SheJiShiOptionsModel>, t: Throwable) {
                t.printStackTrace()
            }
        })
    }

    //可刷新加载设计师数据方法
    private fun getSheJiShiListRequest(start: Int, isRefresh: Boolean) {
        hud?.show()
        val params = mapOf(
            "type" to type,
            "tag" to tag,
            "area" to district.ifEmpty { city },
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
        services.getSheJiShiListData(body).enqueue(object : Callback<SheJiShiModel> {
            override fun onResponse(call: Call<SheJiShiModel>, response: Response<SheJiShiModel>) {
                MainScope().launch { hud?.dismiss() }
                // Both indicators are finished on every answer, because one callback serves both
                // pull-down and pull-up.
                bindingView.refreshLayout.finishRefresh()
                bindingView.refreshLayout.finishLoadMore()
                val data = response.body()?.data
                if (response.body()?.code != 1 || data == null) {
                    // Undoes the step taken in onLoadMore, but only while no newer request has
                    // moved start; for example, a failed page at 20 with start still at 20 sets it
                    // back to 10.
                    if (!isRefresh && this@SheJiShiListActivity.start == start) this@SheJiShiListActivity.start = start - pageSize
                    // Falls back to the HTTP status message when the body has no msg.
                    showError("提示！", "${response.body()?.msg ?: response.message()}")
                    return
                }
                // A null list counts as an empty page.
                val list: MutableList<SheJiShiInfoListModel> = (data.list ?: listOf()).toMutableList()
                if (isRefresh) {
                    mAdapter.setNewInstance(list)
                    // The 区域 panel follows the city; the picked district stays marked.
                    data.districts?.let {
                        val quyu = (listOf(IdNameModel("", "全部", false)) + it).toMutableList()
                        // A district of "" marks the prepended 全部 cell.
                        quyu.forEach { item -> item.isSelected = item.id.orEmpty() == district }
                        quyuAdapter.setNewInstance(quyu)
                    }
                } else {
                    // Pull-up pages are appended after the existing rows.
                    mAdapter.addData(list)
                }
                // A page shorter than pageSize is the last one.
                val noMore = list.size < pageSize
                // For example, 10 rows keep load-more on, 7 rows turn it off, and an empty first
                // page turns it off too.
                bindingView.refreshLayout.setNoMoreData(noMore)
                bindingView.refreshLayout.setEnableLoadMore(!noMore)
            }

            override fun onFailure(call: Call<SheJiShiModel>, t: Throwable) {
                t.printStackTrace()
                MainScope().launch { hud?.dismiss() }
                bindingView.refreshLayout.finishRefresh()
                bindingView.refreshLayout.finishLoadMore()
                // Same rollback as for an error answer.
                if (!isRefresh && this@SheJiShiListActivity.start == start) this@SheJiShiListActivity.start = start - pageSize
                showError("\ufe0f加载失败！", "${t.message}")
            }
        })
    }

    /**
     * 获取联系方式: from_type "designer"; type "self" is a direct number, else the platform's.
     */
    private fun getPhoneInfoRequest(id: String) {
        hud?.show()
        val params: Map<String, String> = mapOf(
            "id" to id,
            "from_type" to "designer"
        )
        val jsonObject = JSONObject(params)
        Log.e("传入的参数:::::::", jsonObject.toString())
        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())
        CountrySideRetrofit.create(AppServers::class.java).getPhoneInfoData(requestBody)
            .enqueue(object : Callback<BaseModel<PhoneInfoModel>> {
                override fun onResponse(call: Call<BaseModel<PhoneInfoModel>>, response: Response<BaseModel<PhoneInfoModel>>) {
                    MainScope().launch { hud?.dismiss() }
                    // A missing body or data shows the server's msg, or the HTTP message, instead
                    // of the dialog.
                    val phone = response.body()?.data
                    if (phone == null) {
                        showError("提示！", "${response.body()?.msg ?: response.message()}")
                        return
                    }
                    CustomAlertDialog(this@SheJiShiListActivity).apply {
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
                            goToSystemCall(this@SheJiShiListActivity, phone.phone ?: "")
                        }
                    }.show()
                }

                override fun onFailure(call: Call<BaseModel<PhoneInfoModel>>, t: Throwable) {
                    t.printStackTrace()
                    MainScope().launch { hud?.dismiss() }
                    showError("\ufe0f加载失败！", "${t.message}")
                }
            })
    }
}

/*
 * Shows a pageable, filterable list of drawings fetched from the server, and routes taps to a
 * detail screen and to the other bottom-bar screens. onCreate inflates the binding, shows a
 * progress HUD, wires the bottom bar and the filter panels in initView, and then asks for the
 * first page. The search box, every filter panel, the pull-to-refresh layout and onActivityResult
 * only change the shared query fields (keyword, sids, areas, layers, costs, tags, widths, depts,
 * start). They then call refreshDrawingList or loadMoreDrawingList, and both of those go through
 * getDrawingListRequest. Its asynchronous callback either replaces or extends the adapter data,
 * and it also decides whether more pages can be loaded.
 */
package com.zenlarix.countrysidehouseandriod.drawing

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.slider.RangeSlider
import com.kaopiz.kprogresshud.KProgressHUD
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zenlarix.countrysidehouseandriod.BaseListModel
import com.zenlarix.countrysidehouseandriod.DrawingListModel
import com.zenlarix.countrysidehouseandriod.IdNameModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.adapters.DrawingListAdapter
import com.zenlarix.countrysidehouseandriod.adapters.DrawingListTopDataAdapter
import com.zenlarix.countrysidehouseandriod.databinding.ActivityMainBinding
import com.zenlarix.countrysidehouseandriod.gongDiZhaoGong.GongDiZhaoGongListActivity
import com.zenlarix.countrysidehouseandriod.home.NewHomeActivity
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.localData.LocalData
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.my.MyActivity
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import com.zenlarix.countrysidehouseandriod.team.TeamListActivity
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.Serializable
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

/**
 * The current query lives in the mutable fields below. No onSaveInstanceState is written here, so
 * none of them is written into a Bundle when the activity is recreated.
 */
class MainActivity : AppCompatActivity() {

    /**
     * Created in onCreate before the first request. getDrawingListRequest shows it on every call
     * and both of its callbacks dismiss it.
     */
    private var hud: KProgressHUD? = null
    /**
     * Offset of the first item of the next page, sent as the request's start field.
     * refreshDrawingList resets it to 0 and loadMoreDrawingList adds 10, so successive pages begin
     * at 0, 10, 20 and so on.
     */
    private var start = 0
    /**
     * Sent as num. The response handler treats a page shorter than this as the last one; for
     * example, 7 rows back with pageSize 10 disables load-more.
     */
    private var pageSize = 10
    /**
     * Trimmed search text; empty means no text filter. The keyboard search action and the search
     * button set it, and the TextWatcher and the reset button clear it.
     */
    private var keyword: String = ""
    /**
     * Filter values sent with every request. sids, areas, layers, costs and tags hold comma-joined
     * ids of selected chips, such as 3,7, while widths and depts hold a low~high pair from the
     * sliders. An empty string turns that filter off, and onActivityResult can overwrite all seven
     * at once.
     */
    private var sids = ""
    private var areas = ""
    private var layers = ""
    private var costs = ""
    private var tags = ""
    private var widths = ""
    private var depts = ""
    /**
     * One flag per dropdown panel, true while that panel is hidden. Each top-bar button flips only
     * its own flag and forces the other six panels to GONE.
     */
    private var topFrameHiddenStyle = true
    private var topFrameHiddenArea = true
    private var topFrameHiddenCeng = true
    private var topFrameHiddenMakePrice = true
    private var topFrameHiddenTeZheng = true
    private var topFrameHiddenKuan = true
    private var topFrameHiddenShen = true
    /**
     * Current slider ends kept as text. The defaults 5 and 35 match the valueFrom and valueTo
     * given to both sliders, and the Kuan and Shen OK buttons compare the upper end with 35 to
     * choose their button's look.
     */
    private var kuan_one = "5"
    private var kuan_two = "35"
    private var shen_one = "5"
    private var shen_two = "35"
    /**
     * Assigned in onCreate before initBottomNavigationBar and initView, which both read it. Any
     * access before that assignment throws UninitializedPropertyAccessException, as Kotlin does
     * for lateinit.
     */
    private lateinit var bindingView: ActivityMainBinding
    /**
     * Adapter for the main drawing list, built on first access when initView attaches it to the
     * RecyclerView.
     */
    private val mAdapter: DrawingListAdapter by lazy {
        DrawingListAdapter().apply {
            this.setOnItemClickListener { adapter, view, position ->
                val intent = Intent()
                // The tapped row's id goes through toInt and is passed as the drawingId extra to
                // DrawingListDetailVC, which opens for that drawing.
                val id = (adapter.data[position] as DrawingListModel).id
                intent.putExtra("drawingId", id?.toInt() as Serializable?)
                intent.setClass(this@MainActivity, DrawingListDetailVC::class.java)//图纸详情
                startActivity(intent)
            }
        }
    }
    /**
     * Chip adapter for the first filter panel. A tap only flips isSelected on the tapped
     * IdNameModel and redraws the grid; nothing is sent until the panel's OK button reads the
     * flags back.
     */
    private val styleAdapter: DrawingListTopDataAdapter by lazy {
        DrawingListTopDataAdapter().apply {
            this.setOnItemClickListener { adapter, view, position ->
                val model = (adapter.data[position] as IdNameModel)
                // A null isSelected fails the == true test, so the first tap on such an item sets
                // it to true.
                if (model.isSelected == true) {
                    (model).isSelected = false
                    this.notifyDataSetChanged()
                } else {
                    (model).isSelected = true
                    this.notifyDataSetChanged()
                }
            }
        }
    }
    /**
     * Same tap-to-toggle behaviour as the first chip adapter; its flags are read back only by the
     * area panel's OK button.
     */
    private val areaAdapter: DrawingListTopDataAdapter by lazy {
        DrawingListTopDataAdapter().apply {
            this.setOnItemClickListener { adapter, view, position ->
                val model = (adapter.data[position] as IdNameModel)
                if (model.isSelected == true) {
                    (model).isSelected = false
                    this.notifyDataSetChanged()
                } else {
                    (model).isSelected = true
                    this.notifyDataSetChanged()
                }
            }
        }
    }
    /**
     * Same toggle behaviour; read back only by the ceng panel's OK button, which writes layers.
     */
    private val cengAdapter: DrawingListTopDataAdapter by lazy {
        DrawingListTopDataAdapter().apply {
            this.setOnItemClickListener { adapter, view, position ->
                val model = (adapter.data[position] as IdNameModel)
                if (model.isSelected == true) {
                    (model).isSelected = false
                    this.notifyDataSetChanged()
                } else {
                    (model).isSelected = true
                    this.notifyDataSetChanged()
                }
            }
        }
    }
    /**
     * Same toggle behaviour; read back only by the make-price panel's OK button, which writes
     * costs.
     */
    private val makePriceAdapter: DrawingListTopDataAdapter by lazy {
        DrawingListTopDataAdapter().apply {
            this.setOnItemClickListener { adapter, view, position ->
                val model = (adapter.data[position] as IdNameModel)
                if (model.isSelected == true) {
                    (model).isSelected = false
                    this.notifyDataSetChanged()
                } else {
                    (model).isSelected = true
                    this.notifyDataSetChanged()
                }
            }
        }
    }
    /**
     * Same toggle behaviour; read back only by the te-zheng panel's OK button, which writes tags.
     */
    private val teZhengAdapter: DrawingListTopDataAdapter by lazy {
        DrawingListTopDataAdapter().apply {
            this.setOnItemClickListener { adapter, view, position ->
                val model = (adapter.data[position] as IdNameModel)
                if (model.isSelected == true) {
                    (model).isSelected = false
                    this.notifyDataSetChanged()
                } else {
                    (model).isSelected = true
                    this.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Order matters here. The binding must exist before the bottom bar and initView are wired, and
     * the HUD must exist before the first request, which shows it again and dismisses it in its
     * callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 隐藏ActionBar
        supportActionBar?.hide()
        // 初始化xml布局文件
        bindingView = ActivityMainBinding.inflate(layoutInflater)
        // 获取根布局
        val view = bindingView.getRoot()
        // 根布局显示在页面上
        setContentView(view)

        // 获取Window对象
        val window = getWindow()
        // 设置导航栏的颜色
        window.setNavigationBarColor(Color.parseColor("#FFFFFF"))
        // Loads the stored token into the shared CurrentToken. initView reads it again and then
        // either fills or blanks the other profile fields.
        CurrentToken.token = LocalStore.getStringSF(this@MainActivity, "token").toString()

        // A non-cancellable spinner over a dimmed backdrop, so the user cannot dismiss it while
        // the first page loads.
        hud = KProgressHUD.create(this@MainActivity)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()
        initBottomNavigationBar()//底部主框架
        initView()
        // First page: start is still 0 and isRefresh is true, so the result replaces whatever the
        // adapter holds.
        getDrawingListRequest(
            keyword,
            sids,
            areas,
            layers,
            costs,
            widths,
            depts,
            tags,
            pageSize,
            start,
            true
        )//下载请求全部图纸列表
    }

    //刷新全部图纸列表
    private fun refreshDrawingList() {
        // Resetting the offset makes the request fetch page one again under the current filters.
        // isRefresh true makes the callback replace the rows rather than append to them.
        start = 0//页面开始个数数字归零
        getDrawingListRequest(
            keyword,
            sids,
            areas,
            layers,
            costs,
            widths,
            depts,
            tags,
            pageSize,
            start,
            true
        )//下载请求全部图纸列表
    }

    //加载更多图纸列表
    private fun loadMoreDrawingList() {
        // Advances by a fixed 10; for example, the third pull-up after a refresh goes from 20 to
        // 30. isRefresh false makes the callback append the new rows after the current ones.
        start += 10
        getDrawingListRequest(
            keyword,
            sids,
            areas,
            layers,
            costs,
            widths,
            depts,
            tags,
            pageSize,
            start,
            false
        )//下载请求全部图纸列表
    }

    /**
     * Wires every input that changes the query: the search box, the pull-to-refresh layout, the
     * reset button, five chip panels and two range-slider panels. Each panel's OK button writes
     * one query field and then refreshes from offset 0, so a filter combines with whatever the
     * other fields already hold.
     */
    fun initView() {
        //点击键盘上的搜索按钮搜索
        bindingView.tuzhiSearchTextId.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action runs a query. Returning false lets the editor
                // go on with its default handling of the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Log.e("文字1",v?.text.toString())
                    // Because the text is trimmed, a query made only of spaces becomes an empty
                    // keyword, which means no text filter.
                    keyword = v?.text?.trim().toString()
                    refreshDrawingList()
                }
                return false
            }
        })
        //输入框中的文字发生改变的时候监听；将输入框清空的时候，重新刷新列表
        bindingView.tuzhiSearchTextId.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                Log.e("文字1",s.toString())
                // A null Editable counts as length 0. Emptying the box, by hand or through the
                // reset button's setText, drops the keyword and reloads at once. Other edits wait
                // for the search action or the button.
                if(s?.length?:0 == 0){
                    keyword = ""
                    refreshDrawingList()
                }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // 文本变化前
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // 文本变化时
            }
        })
        //点击搜索按钮的时候刷新
        bindingView.materialSearchButtonId.setOnClickListener{
            // The length check uses the untrimmed text, so input of only spaces passes it and then
            // sends an empty keyword after trim.
            if(bindingView.tuzhiSearchTextId.text.length > 0){
                keyword = bindingView.tuzhiSearchTextId.text?.trim().toString()
                refreshDrawingList()
            }
        }
        // Re-reads the stored token. A token of 8 characters or fewer counts as absent and the
        // cached profile fields are blanked; a longer one loads type, name, avatar and phone from
        // local storage.
        CurrentToken.token = LocalStore.getStringSF(this@MainActivity, "token").toString()
        Log.e("最开始的口令口令", CurrentToken.token)
        if (CurrentToken.token.length > 8) {
            CurrentToken.type = LocalStore.getStringSF(this@MainActivity,"type").toString()
            CurrentToken.name = LocalStore.getStringSF(this@MainActivity,"name").toString()
            CurrentToken.avatar = LocalStore.getStringSF(this@MainActivity,"avatar").toString()
            CurrentToken.phone = LocalStore.getStringSF(this@MainActivity,"phone").toString()
        } else {
            CurrentToken.token = ""
            CurrentToken.name = ""
            CurrentToken.phone = ""
            CurrentToken.avatar = ""
        }
        //加载recycleView适配器
        bindingView.drawingListRecycleView.run {
            // Single-column vertical list of drawings.
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@MainActivity)
        }
        //初始化下拉框架
        bindingView.refreshLayout.setRefreshHeader(ClassicsHeader(this@MainActivity))
        bindingView.refreshLayout.setRefreshFooter(ClassicsFooter(this@MainActivity))
        // Pulling down starts over from offset 0, and pulling up past the end asks for the next
        // page. The response handler switches load-more on or off depending on how long each page
        // is.
        bindingView.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) { //刷新加载
                refreshDrawingList()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) { //加载更多
                loadMoreDrawingList()
            }

        })


        //点击状态栏上的全部设计===============================================================================================================
        bindingView.drawingAllBtnId.setOnClickListener {
            // Reset button: it closes all seven panels and puts every top-bar button back in its
            // gray idle look. It also clears the selection flags on all five chip lists, restores
            // both slider ranges, empties every filter field and the keyword, and reloads page
            // one.
            bindingView.topFrameViewStyleId.visibility = View.GONE
            bindingView.topFrameViewAreaId.visibility = View.GONE
            bindingView.topFrameViewCengId.visibility = View.GONE
            bindingView.topFrameViewMakePriceId.visibility = View.GONE
            bindingView.topFrameViewTeZhengId.visibility = View.GONE
            bindingView.topFrameViewKuanId.visibility = View.GONE
            bindingView.topFrameViewShenId.visibility = View.GONE
            // One drawable with its bounds set is reused for all seven buttons.
            // setCompoundDrawables draws only drawables whose bounds are already set, which is why
            // setBounds comes first.
            val drawable = getDrawable(R.mipmap.drawing_open_gray)
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            // 将背景颜色恢复为灰色
            bindingView.drawingStyleBtnId.setTextColor(Color.parseColor("#242424")) // 设置文字颜色为深灰色
            bindingView.drawingStyleBtnId.setBackgroundColor(Color.parseColor("#eeeeee")) // 设置按钮背景颜色为浅灰色
            bindingView.drawingStyleBtnId.setCompoundDrawables(null, null, drawable, null)
            // Selection is stored on the IdNameModel objects in the LocalData lists, so clearing
            // the flags here and passing the lists back to each adapter is what empties the chip
            // grids.
            for (i in 0 until LocalData.drawingStyles.size) {
                (LocalData.drawingStyles[i]).isSelected = false

            }
            this.styleAdapter.setNewInstance(LocalData.drawingStyles)
            this.styleAdapter.notifyDataSetChanged()
            bindingView.drawingAreaBtnId.setTextColor(Color.parseColor("#242424")) // 设置文字颜色为深灰色
            bindingView.drawingAreaBtnId.setBackgroundColor(Color.parseColor("#eeeeee")) // 设置按钮背景颜色为浅灰色
            bindingView.drawingAreaBtnId.setCompoundDrawables(null, null, drawable, null)
            for (i in 0 until LocalData.drawingAreas.size) {
                (LocalData.drawingAreas[i]).isSelected = false
            }
            this.areaAdapter.setNewInstance(LocalData.drawingAreas)
            this.areaAdapter.notifyDataSetChanged()
            bindingView.drawingCengBtnId.setTextColor(Color.parseColor("#242424")) // 设置文字颜色为深灰色
            bindingView.drawingCengBtnId.setBackgroundColor(Color.parseColor("#eeeeee")) // 设置按钮背景颜色为浅灰色
            bindingView.drawingCengBtnId.setCompoundDrawables(null, null, drawable, null)
            for (i in 0 until LocalData.drawingCeng.size) {
                (LocalData.drawingCeng[i]).isSelected = false

            }
            this.cengAdapter.setNewInstance(LocalData.drawingCeng)
            this.cengAdapter.notifyDataSetChanged()
            bindingView.drawingMakePriceBtnId.setTextColor(Color.parseColor("#242424")) // 设置文字颜色为深灰色
            bindingView.drawingMakePriceBtnId.setBackgroundColor(Color.parseColor("#eeeeee")) // 设置按钮背景颜色为浅灰色
            bindingView.drawingMakePriceBtnId.setCompoundDrawables(null, null, drawable, null)
            for (i in 0 until LocalData.drawingCost.size) {
                (LocalData.drawingCost[i]).isSelected = false
            }
            this.makePriceAdapter.setNewInstance(LocalData.drawingCost)
            this.makePriceAdapter.notifyDataSetChanged()
            bindingView.drawingTeZhengBtnId.setTextColor(Color.parseColor("#242424")) // 设置文字颜色为深灰色
            bindingView.drawingTeZhengBtnId.setBackgroundColor(Color.parseColor("#eeeeee")) // 设置按钮背景颜色为浅灰色
            bindingView.drawingTeZhengBtnId.setCompoundDrawables(null, null, drawable, null)
            for (i in 0 until LocalData.drawingTags.size) {
                (LocalData.drawingTags[i]).isSelected = false
            }
            this.teZhengAdapter.setNewInstance(LocalData.drawingTags)
            this.teZhengAdapter.notifyDataSetChanged()

            bindingView.drawingShenBtnId.setTextColor(Color.parseColor("#242424")) // 设置文字颜色为深灰色
            bindingView.drawingShenBtnId.setBackgroundColor(Color.parseColor("#eeeeee")) // 设置按钮背景颜色为浅灰色
            bindingView.drawingShenBtnId.setCompoundDrawables(null, null, drawable, null)
            bindingView.drawingKuanBtnId.setTextColor(Color.parseColor("#242424")) // 设置文字颜色为深灰色
            bindingView.drawingKuanBtnId.setBackgroundColor(Color.parseColor("#eeeeee")) // 设置按钮背景颜色为浅灰色
            bindingView.drawingKuanBtnId.setCompoundDrawables(null, null, drawable, null)
            // The range limits match the 5 and 35 defaults that are restored below to
            // kuan_one/kuan_two and shen_one/shen_two.
            bindingView.kuanSliderId.valueFrom = 5f
            bindingView.kuanSliderId.valueTo = 35f
            bindingView.kuanSliderId.stepSize = 1f
            bindingView.shenSliderId.valueFrom = 5f
            bindingView.shenSliderId.valueTo = 35f
            bindingView.shenSliderId.stepSize = 1f
            sids = ""
            areas = ""
            layers = ""
            costs = ""
            tags = ""
            widths = ""
            depts = ""
            shen_one = "5"
            shen_two = "35"
            kuan_one = "5"
            kuan_two = "35"
            keyword = ""
            // Emptying the box also reaches the TextWatcher's empty-text branch, which runs its
            // own refresh. The call below then asks for page one again with every field cleared.
            bindingView.tuzhiSearchTextId.setText("")
            refreshDrawingList()
        }

        //点击状态栏上的风格===============================================================================================================
        bindingView.drawingStyleBtnId.setOnClickListener {
            // Toggle pattern shared by all seven top-bar buttons: flip this panel's hidden flag
            // and visibility, then force the other six panels to GONE, so at most one dropdown is
            // open.
            if (topFrameHiddenStyle) {
                topFrameHiddenStyle = false
                bindingView.topFrameViewStyleId.visibility = View.VISIBLE
            } else {
                topFrameHiddenStyle = true
                bindingView.topFrameViewStyleId.visibility = View.GONE
            }
            bindingView.topFrameViewAreaId.visibility = View.GONE
            bindingView.topFrameViewCengId.visibility = View.GONE
            bindingView.topFrameViewMakePriceId.visibility = View.GONE
            bindingView.topFrameViewTeZhengId.visibility = View.GONE
            bindingView.topFrameViewKuanId.visibility = View.GONE
            bindingView.topFrameViewShenId.visibility = View.GONE
        }
        //装载风格框架
        val styleManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        bindingView.drawingStyleRecycleView.layoutManager = styleManager
        // Binds the LocalData.drawingStyles list. The reset button later rebinds the same list
        // after clearing its flags.
        styleAdapter.setNewInstance(LocalData.drawingStyles)
        bindingView.drawingStyleRecycleView.adapter = styleAdapter
        //风格页面选项点击完成功能===========================================================
        bindingView.drawingFitterStyleOkId.setOnClickListener {

            // Confirm for this panel: collect the ids of the selected chips into sids, colour the
            // top-bar button black with a white arrow if at least one is chosen or gray if none
            // is, and refresh from offset 0.
            bindingView.topFrameViewStyleId.visibility = View.GONE
            // Each selected id is followed by a comma and the last comma is dropped. For example,
            // selected ids 2 and 5 give "2,5," and then "2,5"; with nothing selected the result is
            // empty and the filter is off.
            var sstyle = ""
            for (item in styleAdapter.data) {
                if (item.isSelected == true) {
                    sstyle += item.id + ","
                }
            }
            sids = if (sstyle.length > 0) {
                sstyle.dropLast(1)
            } else {
                ""
            }
            if (sids.length != 0) {
                bindingView.drawingStyleBtnId.setTextColor(Color.parseColor("#ffffff")) // 设置文字颜色为白色
                bindingView.drawingStyleBtnId.setBackgroundColor(Color.parseColor("#000000")) // 设置按钮背景颜色为黑色
                val drawable = getDrawable(R.mipmap.drawing_open_white)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                bindingView.drawingStyleBtnId.setCompoundDrawables(null, null, drawable, null)
            } else {
                // 将背景颜色恢复为灰色
                bindingView.drawingStyleBtnId.setTextColor(Color.parseColor("#242424")) // 设置文字颜色为深灰色
                bindingView.drawingStyleBtnId.setBackgroundColor(Color.parseColor("#eeeeee")) // 设置按钮背景颜色为浅灰色
                val drawable = getDrawable(R.mipmap.drawing_open_gray)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                bindingView.drawingStyleBtnId.setCompoundDrawables(null, null, drawable, null)

            }
            refreshDrawingList()
        }

        //点击状态栏上的面积===============================================================================================================
        bindingView.drawingAreaBtnId.setOnClickListener {
            if (topFrameHiddenArea) {
                topFrameHiddenArea = false
                bindingView.topFrameViewAreaId.visibility = View.VISIBLE
            } else {
                topFrameHiddenArea = true
                bindingView.topFrameViewAreaId.visibility = View.GONE
            }
            bindingView.topFrameViewStyleId.visibility = View.GONE
            bindingView.topFrameViewCengId.visibility = View.GONE
            bindingView.topFrameViewMakePriceId.visibility = View.GONE
            bindingView.topFrameViewTeZhengId.visibility = View.GONE
            bindingView.topFrameViewKuanId.visibility = View.GONE
            bindingView.topFrameViewShenId.visibility = View.GONE
        }
        //装载面积框架
        val areaManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        bindingView.drawingAreaRecycleView.layoutManager = areaManager
        areaAdapter.setNewInstance(LocalData.drawingAreas)
        bindingView.drawingAreaRecycleView.adapter = areaAdapter
        //面积页面选项点击完成功能==============================================================
        bindingView.drawingFitterAreaOkId.setOnClickListener {
            // Same collect, join and highlight steps as the first panel, with the joined ids
            // written into areas.
            bindingView.topFrameViewAreaId.visibility = View.GONE
            var sstyle = ""
            for (item in areaAdapter.data) {
                if (item.isSelected == true) {
                    sstyle += item.id + ","
                }
            }
            areas = if (sstyle.length > 0) {
                sstyle.dropLast(1)
            } else {
                ""
            }
            Log.e("张三", areas.length.toString())
            if (areas.length > 0) {
                // 将背景颜色设置为黑色
                bindingView.drawingAreaBtnId.setTextColor(Color.parseColor("#ffffff")) // 设置文字颜色为白色
                bindingView.drawingAreaBtnId.setBackgroundColor(Color.parseColor("#000000")) // 设置按钮背景颜色为黑色
                val drawable = getDrawable(R.mipmap.drawing_open_white)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                bindingView.drawingAreaBtnId.setCompoundDrawables(null, null, drawable, null)
            } else {
                // 将背景颜色恢复为灰色
                bindingView.drawingAreaBtnId.setTextColor(Color.parseColor("#242424")) // 设置文字颜色为深灰色
                bindingView.drawingAreaBtnId.setBackgroundColor(Color.parseColor("#eeeeee")) // 设置按钮背景颜色为浅灰色
                val drawable = getDrawable(R.mipmap.drawing_open_gray)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                bindingView.drawingAreaBtnId.setCompoundDrawables(null, null, drawable, null)
            }
            refreshDrawingList()
        }

        //点击状态栏上的层数===============================================================================================================
        bindingView.drawingCengBtnId.setOnClickListener {
            if (topFrameHiddenCeng) {
                topFrameHiddenCeng = false
                bindingView.topFrameViewCengId.visibility = View.VISIBLE
            } else {
                topFrameHiddenCeng = true
                bindingView.topFrameViewCengId.visibility = View.GONE
            }
            bindingView.topFrameViewAreaId.visibility = View.GONE
            bindingView.topFrameViewStyleId.visibility = View.GONE
            bindingView.topFrameViewMakePriceId.visibility = View.GONE
            bindingView.topFrameViewTeZhengId.visibility = View.GONE
            bindingView.topFrameViewKuanId.visibility = View.GONE
            bindingView.topFrameViewShenId.visibility = View.GONE
        }
        //装载层数框架
        val cengManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        bindingView.drawingCengRecycleView.layoutManager = cengManager
        cengAdapter.setNewInstance(LocalData.drawingCeng)
        bindingView.drawingCengRecycleView.adapter = cengAdapter
        //层数页面选项点击完成功能==============================================================
        bindingView.drawingFitterCengOkId.setOnClickListener {
            // Same steps again; the joined ids go into layers.
            bindingView.topFrameViewCengId.visibility = View.GONE
            var sstyle = ""
            for (item in cengAdapter.data) {
                if (item.isSelected == true) {
                    sstyle += item.id + ","
                }
            }
            layers = if (sstyle.length > 0) {
                sstyle.dropLast(1)
            } else {
                ""
            }
            if (layers.length != 0) {
                // 将背景颜色设置为黑色
                bindingView.drawingCengBtnId.setTextColor(Color.parseColor("#ffffff")) // 设置文字颜色为白色
                bindingView.drawingCengBtnId.setBackgroundColor(Color.parseColor("#000000")) // 设置按钮背景颜色为黑色
                val drawable = getDrawable(R.mipmap.drawing_open_white)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                bindingView.drawingCengBtnId.setCompoundDrawables(null, null, drawable, null)
            } else {
                // 将背景颜色恢复为灰色
                bindingView.drawingCengBtnId.setTextColor(Color.parseColor("#242424")) // 设置文字颜色为深灰色
                bindingView.drawingCengBtnId.setBackgroundColor(Color.parseColor("#eeeeee")) // 设置按钮背景颜色为浅灰色
                val drawable = getDrawable(R.mipmap.drawing_open_gray)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                bindingView.drawingCengBtnId.setCompoundDrawables(null, null, drawable, null)
            }
            refreshDrawingList()
        }


        //点击状态栏上的造价===============================================================================================================
        bindingView.drawingMakePriceBtnId.setOnClickListener {
            if (topFrameHiddenMakePrice) {
                topFrameHiddenMakePrice = false
                bindingView.topFrameViewMakePriceId.visibility = View.VISIBLE
            } else {
                topFrameHiddenMakePrice = true
                bindingView.topFrameViewMakePriceId.visibility = View.GONE
            }
            bindingView.topFrameViewAreaId.visibility = View.GONE
            bindingView.topFrameViewCengId.visibility = View.GONE
            bindingView.topFrameViewStyleId.visibility = View.GONE
            bindingView.topFrameViewTeZhengId.visibility = View.GONE
            bindingView.topFrameViewKuanId.visibility = View.GONE
            bindingView.topFrameViewShenId.visibility = View.GONE
        }
        //装载造价框架
        val makePriceManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        bindingView.drawingMakePriceRecycleView.layoutManager = makePriceManager
        makePriceAdapter.setNewInstance(LocalData.drawingCost)
        bindingView.drawingMakePriceRecycleView.adapter = makePriceAdapter
        //造价页面选项点击完成功能==============================================================
        bindingView.drawingFitterMakePriceOkId.setOnClickListener {
            // Same steps again; the joined ids go into costs.
            bindingView.topFrameViewMakePriceId.visibility = View.GONE
            var sstyle = ""
            for (item in makePriceAdapter.data) {
                if (item.isSelected == true) {
                    sstyle += item.id + ","
                }
            }
            costs = if (sstyle.length > 0) {
                sstyle.dropLast(1)
            } else {
                ""
            }
            if (costs.length != 0) {
                // 将背景颜色设置为黑色
                bindingView.drawingMakePriceBtnId.setTextColor(Color.parseColor("#ffffff")) // 设置文字颜色为白色
                bindingView.drawingMakePriceBtnId.setBackgroundColor(Color.parseColor("#000000")) // 设置按钮背景颜色为黑色
                val drawable = getDrawable(R.mipmap.drawing_open_white)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                bindingView.drawingMakePriceBtnId.setCompoundDrawables(null, null, drawable, null)
            } else {
                // 将背景颜色恢复为灰色
                bindingView.drawingMakePriceBtnId.setTextColor(Color.parseColor("#242424")) // 设置文字颜色为深灰色
                bindingView.drawingMakePriceBtnId.setBackgroundColor(Color.parseColor("#eeeeee")) // 设置按钮背景颜色为浅灰色
                val drawable = getDrawable(R.mipmap.drawing_open_gray)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                bindingView.drawingMakePriceBtnId.setCompoundDrawables(null, null, drawable, null)
            }
            refreshDrawingList()
        }


        //点击状态栏上的特征===============================================================================================================
        bindingView.drawingTeZhengBtnId.setOnClickListener {
            if (topFrameHiddenTeZheng) {
                topFrameHiddenTeZheng = false
                bindingView.topFrameViewTeZhengId.visibility = View.VISIBLE
            } else {
                topFrameHiddenTeZheng = true
                bindingView.topFrameViewTeZhengId.visibility = View.GONE
            }
            bindingView.topFrameViewAreaId.visibility = View.GONE
            bindingView.topFrameViewCengId.visibility = View.GONE
            bindingView.topFrameViewMakePriceId.visibility = View.GONE
            bindingView.topFrameViewStyleId.visibility = View.GONE
            bindingView.topFrameViewKuanId.visibility = View.GONE
            bindingView.topFrameViewShenId.visibility = View.GONE
        }
        //装载特征框架
        val teZhengManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        bindingView.drawingTeZhengRecycleView.layoutManager = teZhengManager
        teZhengAdapter.setNewInstance(LocalData.drawingTags)
        bindingView.drawingTeZhengRecycleView.adapter = teZhengAdapter
        //特征页面选项点击完成功能==============================================================
        bindingView.drawingFitterTeZhengOkId.setOnClickListener {
            // Same steps again; the joined ids go into tags, which the request sends under the
            // tids key.
            bindingView.topFrameViewTeZhengId.visibility = View.GONE
            var sstyle = ""
            for (item in teZhengAdapter.data) {
                if (item.isSelected == true) {
                    sstyle += item.id + ","
                }
            }
            tags = if (sstyle.length > 0) {
                sstyle.dropLast(1)
            } else {
                ""
            }
            if (tags.length != 0) {
                // 将背景颜色设置为黑色
                bindingView.drawingTeZhengBtnId.setTextColor(Color.parseColor("#ffffff")) // 设置文字颜色为白色
                bindingView.drawingTeZhengBtnId.setBackgroundColor(Color.parseColor("#000000")) // 设置按钮背景颜色为黑色
                val drawable = getDrawable(R.mipmap.drawing_open_white)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                bindingView.drawingTeZhengBtnId.setCompoundDrawables(null, null, drawable, null)
            } else {
                // 将背景颜色恢复为灰色
                bindingView.drawingTeZhengBtnId.setTextColor(Color.parseColor("#242424")) // 设置文字颜色为深灰色
                bindingView.drawingTeZhengBtnId.setBackgroundColor(Color.parseColor("#eeeeee")) // 设置按钮背景颜色为浅灰色
                val drawable = getDrawable(R.mipmap.drawing_open_gray)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                bindingView.drawingTeZhengBtnId.setCompoundDrawables(null, null, drawable, null)
            }
            refreshDrawingList()
        }


        //点击状态栏上的宽度===============================================================================================================
        bindingView.drawingKuanBtnId.setOnClickListener {
            if (topFrameHiddenKuan) {
                topFrameHiddenKuan = false
                bindingView.topFrameViewKuanId.visibility = View.VISIBLE
            } else {
                topFrameHiddenKuan = true
                bindingView.topFrameViewKuanId.visibility = View.GONE
            }
            bindingView.topFrameViewAreaId.visibility = View.GONE
            bindingView.topFrameViewCengId.visibility = View.GONE
            bindingView.topFrameViewMakePriceId.visibility = View.GONE
            bindingView.topFrameViewTeZhengId.visibility = View.GONE
            bindingView.topFrameViewShenId.visibility = View.GONE
            bindingView.topFrameViewStyleId.visibility = View.GONE
        }
        //宽度页面选项点击完成功能==============================================================
        bindingView.drawingFitterKuanOkId.setOnClickListener {
            bindingView.topFrameViewKuanId.visibility = View.GONE
            var sstyle = ""
            for (item in styleAdapter.data) {
                if (item.isSelected == true) {
                    sstyle += item.id + ","
                }
            }
            sids = if (sstyle.length > 0) {
                sstyle.dropLast(1)
            } else {
                ""
            }
            // The button's look depends only on the upper end. Any kuan_two text other than 35
            // turns it black, and widths itself was already written when the drag ended, not here.
            if (kuan_two != "35") {
                // 将背景颜色设置为黑色
                bindingView.drawingKuanBtnId.setTextColor(Color.parseColor("#ffffff")) // 设置文字颜色为白色
                bindingView.drawingKuanBtnId.setBackgroundColor(Color.parseColor("#000000")) // 设置按钮背景颜色为黑色
                val drawable = getDrawable(R.mipmap.drawing_open_white)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                bindingView.drawingKuanBtnId.setCompoundDrawables(null, null, drawable, null)
            } else {
                // 将背景颜色恢复为灰色
                bindingView.drawingKuanBtnId.setTextColor(Color.parseColor("#242424")) // 设置文字颜色为深灰色
                bindingView.drawingKuanBtnId.setBackgroundColor(Color.parseColor("#eeeeee")) // 设置按钮背景颜色为浅灰色
                val drawable = getDrawable(R.mipmap.drawing_open_gray)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                bindingView.drawingKuanBtnId.setCompoundDrawables(null, null, drawable, null)
            }
            refreshDrawingList()
        }
        // Gray track and thumb for the kuan slider. Its limits of 5 to 35 in steps of 1 match the
        // kuan_one and kuan_two defaults.
        bindingView.kuanSliderId.trackTintList =ColorStateList.valueOf(Color.parseColor("#9B9B9B"))
        bindingView.kuanSliderId.thumbTintList = ColorStateList.valueOf(Color.parseColor("#9B9B9B"))
        bindingView.kuanSliderId.setTrackIconInactiveColor(ColorStateList.valueOf(Color.parseColor("#15B09C")))
        bindingView.kuanSliderId.valueFrom = 5f
        bindingView.kuanSliderId.valueTo = 35f
        bindingView.kuanSliderId.stepSize = 1f
        bindingView.kuanSliderId.addOnSliderTouchListener(object :
            RangeSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) {
                //开始拖拽
                Log.e("开始数据", slider.values.toString())
            }

            // The query changes only when a drag ends. The float values are turned into text as
            // they are, so a drag to 8 and 20 stores 8.0 and 20.0 and widths becomes 8.0~20.0; the
            // request uses it on the next refresh, for example from the OK button.
            override fun onStopTrackingTouch(slider: RangeSlider) {
                //停止拖拽
                Log.e("结束数据", slider.values.toString())
                kuan_one = slider.values[0].toString()
                kuan_two = slider.values[1].toString()
                widths = kuan_one + "~" + kuan_two
            }
        })

        //点击状态栏上的深度===============================================================================================================
        bindingView.drawingShenBtnId.setOnClickListener {
            if (topFrameHiddenShen) {
                topFrameHiddenShen = false
                bindingView.topFrameViewShenId.visibility = View.VISIBLE
            } else {
                topFrameHiddenShen = true
                bindingView.topFrameViewShenId.visibility = View.GONE
            }
            bindingView.topFrameViewAreaId.visibility = View.GONE
            bindingView.topFrameViewCengId.visibility = View.GONE
            bindingView.topFrameViewMakePriceId.visibility = View.GONE
            bindingView.topFrameViewTeZhengId.visibility = View.GONE
            bindingView.topFrameViewKuanId.visibility = View.GONE
            bindingView.topFrameViewStyleId.visibility = View.GONE
        }
        //深度页面选项点击完成功能==============================================================
        bindingView.drawingFitterShenOkId.setOnClickListener {
            bindingView.topFrameViewShenId.visibility = View.GONE
            // The button's look depends only on whether shen_two differs from 35. depts was
            // already written by the slider listener when the drag ended.
            if (shen_two != "35") {
                // 将背景颜色设置为黑色
                bindingView.drawingShenBtnId.setTextColor(Color.parseColor("#ffffff")) // 设置文字颜色为白色
                bindingView.drawingShenBtnId.setBackgroundColor(Color.parseColor("#000000")) // 设置按钮背景颜色为黑色
                val drawable = getDrawable(R.mipmap.drawing_open_white)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                bindingView.drawingShenBtnId.setCompoundDrawables(null, null, drawable, null)
            } else {
                // 将背景颜色恢复为灰色
                bindingView.drawingShenBtnId.setTextColor(Color.parseColor("#242424")) // 设置文字颜色为深灰色
                bindingView.drawingShenBtnId.setBackgroundColor(Color.parseColor("#eeeeee")) // 设置按钮背景颜色为浅灰色
                val drawable = getDrawable(R.mipmap.drawing_open_gray)
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                bindingView.drawingShenBtnId.setCompoundDrawables(null, null, drawable, null)
            }
            refreshDrawingList()
        }


        // Same limits, step and gray tint as the kuan slider.
        bindingView.shenSliderId.valueFrom = 5f
        bindingView.shenSliderId.valueTo = 35f
        bindingView.shenSliderId.stepSize = 1f
        bindingView.shenSliderId.trackTintList =ColorStateList.valueOf(Color.parseColor("#9B9B9B"))
        bindingView.shenSliderId.thumbTintList =ColorStateList.valueOf(Color.parseColor("#9B9B9B"))
        bindingView.shenSliderId.addOnSliderTouchListener(object :
            RangeSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) {
                //开始拖拽
                Log.e("开始数据", slider.values.toString())

            }

            // Both ends are truncated to whole numbers before use. For example, values 8.0 and
            // 20.0 give shen_one 8, shen_two 20 and depts 8~20; nothing is sent until a refresh.
            override fun onStopTrackingTouch(slider: RangeSlider) {
                //停止拖拽
                Log.e("结束数据", slider.values.toString())
                shen_one = slider.values[0].toInt().toString()
                shen_two = slider.values[1].toInt().toString()
                depts = shen_one + "~" + shen_two
            }
        })
    }

    /**
     * Accepts a full set of filters from another screen. Only request code 10 paired with result
     * code 11 is handled; in that case all seven filter fields are replaced from the extras and
     * page one is reloaded, while the top-bar button looks and chip flags stay as they are.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10 && resultCode == 11) {
            sids = data?.getStringExtra("style").toString()
            areas = data?.getStringExtra("area").toString()
            layers = data?.getStringExtra("layer").toString()
            costs = data?.getStringExtra("coast").toString()
            tags = data?.getStringExtra("tags").toString()
            widths = data?.getStringExtra("width").toString()
            depts = data?.getStringExtra("depth").toString()
            refreshDrawingList()
        }
    }

    /**
     * Bottom tab bar. Each tab opens its screen with overridePendingTransition(0, 0) so the switch
     * shows no animation, and no handler here calls finish.
     */
    fun initBottomNavigationBar() {


        //首页
        bindingView.mainHomeId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, NewHomeActivity::class.java)//首页
            startActivity(intent)
            overridePendingTransition(0, 0)
        }
        //施工队
        bindingView.mainShiGongDuiId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, TeamListActivity::class.java)
            startActivity(intent)
            overridePendingTransition(0, 0)
        }
        //免费图纸
        bindingView.mainMianFeiTuZhiId.setOnClickListener {
            // This tab targets this same activity class.
            val intent = Intent()
            intent.setClass(this, MainActivity::class.java)//图纸列表
            startActivity(intent)
            overridePendingTransition(0, 0)
        }
        //建材
        bindingView.mainJianCaiId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, GongDiZhaoGongListActivity::class.java)//工地招工页面
            startActivity(intent)
            overridePendingTransition(0, 0)
        }
        //我的
        bindingView.mainWodeId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, MyActivity::class.java)
            startActivity(intent)
            overridePendingTransition(0, 0)
        }


    }

    /*
    * 网络获取图纸列表
    * */
    private fun getDrawingListRequest(
        keyword: String,
        sids: String,
        areas: String,
        layers: String,
        costs: String,
        widths: String,
        depts: String,
        tids: String,
        pageSize: Int,
        pageNum: Int,
        isRefresh: Boolean
    ) {
        // Shown for every request, whether a refresh or a load-more; both callback paths dismiss
        // it.
        hud?.show()
        // Request body fields. tids carries the value passed in as tids, which every caller fills
        // from tags. num is the page size and start is the item offset; for example, the third
        // page goes out with num 10 and start 20.
        val map = mapOf(
            "keyword" to keyword,
            "sids" to sids,
            "areas" to areas,
            "layers" to layers,
            "costs" to costs,
            "widths" to widths,
            "depts" to depts,
            "tids" to tids,
            "num" to pageSize,
            "start" to pageNum
        )
        // JSONObject turns the map into a single JSON object, with the Int values as numbers and
        // every other value as a string.
        val params = JSONObject(map).toString()
        Log.e("传入的参数:::::::", params)
        // Sent as a UTF-8 JSON body; the AppServers interface decides the HTTP method and path.
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params)
        val service: AppServers = CountrySideRetrofit.create(AppServers::class.java)
        // enqueue runs the call off the main thread, and on Android Retrofit delivers onResponse
        // and onFailure on the main thread, which is why the callbacks can touch the views
        // directly.
        service.getDrawingListData(body).enqueue(object : Callback<BaseListModel<DrawingListModel>> {
            override fun onResponse(
                call: Call<BaseListModel<DrawingListModel>>,
                response: Response<BaseListModel<DrawingListModel>>
            ) {
                hud?.dismiss()
                // Starts empty, so a missing body or missing data, as with a non-2xx reply whose
                // body() is null, is handled as an empty page.
                var list: MutableList<DrawingListModel> = mutableListOf()
                if (response.body() != null && response.body()?.data != null) {
                    response.body()?.data?.forEach {
                        Log.e("图纸ID：", it.id.toString())
                        Log.e("图纸标题：", it.title.toString())
                    }
                    list = response.body()?.data!!
                }
                // A refresh replaces the rows and stops the pull-down spinner. A short page, such
                // as 4 rows with pageSize 10, also marks no more data and disables load-more,
                // while a full page turns load-more back on.
                if (isRefresh) {
                    mAdapter.setNewInstance(list)
                    bindingView.refreshLayout.finishRefresh()
                    if (list.size < pageSize) {
                        bindingView.refreshLayout.setNoMoreData(true)
                        bindingView.refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
                    } else {
                        bindingView.refreshLayout.setNoMoreData(false)
                        bindingView.refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
                    }
                } else {
                    // A load-more appends the rows and stops the footer spinner. A short page
                    // switches load-more off, and only a later refresh that returns a full page
                    // turns it back on.
                    mAdapter.addData(list)
                    mAdapter.notifyDataSetChanged()
                    bindingView.refreshLayout.finishLoadMore()
                    if (list.size < pageSize) {
                        bindingView.refreshLayout.setNoMoreData(true)
                        bindingView.refreshLayout.setEnableLoadMore(false);//是否启用上拉加载功能
                    }
                }

            }

            // Network or conversion failure: the HUD is dismissed and the throwable's message is
            // shown in an error toast at the bottom of the screen.
            override fun onFailure(call: Call<BaseListModel<DrawingListModel>>, t: Throwable) {
                t.printStackTrace()
                hud?.dismiss()
                MotionToast.darkToast(
                    this@MainActivity,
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
}

/*
 * Runs the app's home screen. It gates every entry point behind a stored protocol-agreement flag,
 * shows a top banner, and lists drawings from the server with pull-to-refresh and load-more
 * paging. The list can be filtered by style, area, floor count, cost, tag, width and depth. Each
 * filter panel's OK button rebuilds one filter string held in a field, and refreshDrawingList()
 * resends all filter fields with start reset to 0. Once the user has agreed, the screen also
 * registers with Aria for APK download callbacks; a finished download is installed only if its
 * package name and signatures match the running app.
 */
package com.zenlarix.countrysidehouseandriod.home

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.annotation.UiThread
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.arialyy.annotations.Download
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.slider.RangeSlider
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.kaopiz.kprogresshud.KProgressHUD
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zenlarix.countrysidehouseandriod.isNewerVersion
import com.zenlarix.countrysidehouseandriod.BaseListModel
import com.zenlarix.countrysidehouseandriod.CityInfoListModel
import com.zenlarix.countrysidehouseandriod.CustomTimeUtil
import com.zenlarix.countrysidehouseandriod.DrawingListModel
import com.zenlarix.countrysidehouseandriod.HomeBannerModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.XieYiAlertDialog
import com.zenlarix.countrysidehouseandriod.adapters.DrawingListAdapter
import com.zenlarix.countrysidehouseandriod.adapters.DrawingListTopDataAdapter
import com.zenlarix.countrysidehouseandriod.adapters.HomeBannerTopViewAdapter
import com.zenlarix.countrysidehouseandriod.databinding.ActivityHomeBinding
import com.zenlarix.countrysidehouseandriod.drawing.DrawingListDetailVC
import com.zenlarix.countrysidehouseandriod.drawing.MainActivity
import com.zenlarix.countrysidehouseandriod.localData.CurrentCity
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.localData.LocalData
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.material.MateralActivity
import com.zenlarix.countrysidehouseandriod.my.LoginActivity
import com.zenlarix.countrysidehouseandriod.my.MyActivity
import com.zenlarix.countrysidehouseandriod.my.ProcotolActivity
import com.zenlarix.countrysidehouseandriod.my.YinSiZhengCeActivity
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import com.zenlarix.countrysidehouseandriod.team.TeamListActivity
import com.zhpan.bannerview.BannerViewPager
import java.io.Serializable
import kotlin.concurrent.thread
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
 * Activity that also receives banner page clicks through onPageClick, registered in
 * setupViewPager().
 */
class HomeActivity : AppCompatActivity(), BannerViewPager.OnPageClickListener {
    /**
     * View binding inflated in onCreate; every view access below goes through it, so nothing may
     * touch it before setContentView runs.
     */
    private lateinit var bindingView: ActivityHomeBinding
    /**
     * Shared spinner built in onCreate. The drawing, city and banner requests each show it on
     * start and dismiss it in their callbacks, and the download callbacks update or dismiss it.
     */
    var hud: KProgressHUD?=null
    /**
     * Second spinner, used only by the update-info request and its callback.
     */
    var juhud: KProgressHUD?=null
    /**
     * Value sent as "start" for load-more. It grows by 10 per page and returns to 0 on refresh, so
     * it counts items already loaded: 0, 10, 20 and so on.
     */
    private var start: Int = 0
    /**
     * WeChat application id, used only by regToWx() for both createWXAPI and registerApp.
     */
    private val APP_ID = "YOUR_WECHAT_APP_ID"//微信的AppID
    /**
     * Sent as "num" in every drawing request. The response handlers compare against a literal 10
     * rather than this field when deciding whether more pages exist.
     */
    private var pageSize: Int = 10
    /**
     * Current filter strings sent with every drawing request. The list filters hold comma-joined
     * ids such as "3,7", and widths/depts hold "low~high" ranges; an empty string means no filter.
     */
    private var sids = ""
    private var areas = ""
    private var layers = ""
    private var costs = ""
    private var widths = ""
    private var depts = ""
    private var tags = ""
    /**
     * Banner pager assigned in setupViewPager(). onCreate calls that before initView(), which
     * starts the banner request that later calls refreshData on it.
     */
    private lateinit var mViewPager: BannerViewPager<String>
    /**
     * Adapter for the drawing list, created on first use. Its item click opens the detail screen
     * only after the protocol has been agreed.
     */
    private val mAdapter: DrawingListAdapter by lazy {
        DrawingListAdapter().apply {

            setOnItemClickListener { adapter, view, position ->
                if(LocalStore.getStringSF(this@HomeActivity,"agreeProcotol") == "true"){
                    val intent: Intent = Intent()
                    val itemValue: DrawingListModel = adapter.data[position] as DrawingListModel
                    // The model's string id is parsed to an Int and passed as "drawingId". A null
                    // id passes a null extra, and a non-numeric id throws NumberFormatException
                    // from parseInt.
                    intent.putExtra("drawingId", itemValue.id?.let { Integer.parseInt(it) } as Serializable?)
                    intent.setClass(this@HomeActivity, DrawingListDetailVC::class.java)
                    startActivity(intent)
                }else{
                    showProcotolAlertView()
                }
            }
        }

    }

    /**
     * One open/closed flag per filter panel, true meaning hidden. Each panel button flips its own
     * flag and hides the other six panels directly.
     */
    private var topFrameHiddenStyle:Boolean = true
    private var topFrameHiddenArea:Boolean = true
    private var topFrameHiddenCeng:Boolean = true
    private var topFrameHiddenMakePrice:Boolean = true
    private var topFrameHiddenTeZheng:Boolean = true
    private var topFrameHiddenKuan:Boolean = true
    private var topFrameHiddenShen:Boolean = true

    /**
     * Width (kuan) and depth (shen) range ends as strings, starting at the slider bounds 5 and 35.
     * The OK handlers use the upper end to decide whether the button is shown as active.
     */
    private var kuan_one:String = "5"
    private var kuan_two:String = "35"
    private var shen_one:String = "5"
    private var shen_two:String = "35"



    /**
     * One grid adapter per list filter. Each is handed the matching shared LocalData list, so the
     * isSelected state read by the OK buttons lives on those shared items.
     */
    private val styleAdapter: DrawingListTopDataAdapter by lazy {
        DrawingListTopDataAdapter()
    }
    private val areaAdapter: DrawingListTopDataAdapter by lazy {
        DrawingListTopDataAdapter()
    }

    private val cengAdapter: DrawingListTopDataAdapter by lazy {
        DrawingListTopDataAdapter()
    }
    private val makePriceAdapter: DrawingListTopDataAdapter by lazy {
        DrawingListTopDataAdapter()
    }
    private val teZhengAdapter: DrawingListTopDataAdapter by lazy {
        DrawingListTopDataAdapter()
    }

    /**
     * Setup order matters here: the binding first, then the spinner, then the bottom bar, the
     * banner pager and the filters. The first refresh is sent before the protocol dialog is shown,
     * so the list loads even before the user agrees.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When this activity is not the task root and was started by a launcher MAIN intent, the
        // app is already running below it. The activity finishes at once, so the existing task
        // comes forward instead of a second home screen stacking on top.
        if (!isTaskRoot) {
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && intent.action != null && intent.action!!.equals(Intent.ACTION_MAIN, ignoreCase = false)) {
                finish()
                return
            }
        }
        // Hides the action bar because the layout has its own toolbar, configured in initView().
        supportActionBar?.hide()
        bindingView = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(bindingView.root)

        // Stores the screen width in pixels as a string under the key "deviceWitdh", spelled as
        // shown, for other screens to read.
        val deviceWidth: String = getResources().getDisplayMetrics().widthPixels.toString() //获取设备的宽度
        LocalStore.setStringSF(this, "deviceWitdh", deviceWidth)
        Log.e("设备的宽度",deviceWidth)
        // A missing stored token turns into the string "null" here through toString(). initView()
        // then treats that 4-character value as logged out.
        CurrentToken.token = LocalStore.getStringSF(this@HomeActivity,"token").toString()
        var builder =  KProgressHUD.create(this@HomeActivity)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
        // The first drawing request shows this same spinner again, and the drawing callback
        // dismisses it.
        hud = builder.show()
        initBottomNavigationBar()
        setupViewPager()
        initView()
        // First page of drawings with every filter empty: pageSize 10, start 0, and isRefresh true
        // so the list is replaced.
        getDrawingListRequest(sids,areas,layers,costs, widths, depts, pageSize, 0, true)
        // Shows the agreement dialog when not yet agreed; when already agreed, it registers the
        // download listener and checks storage permission.
        showProcotolAlertView()

        // The update spinner is created and shown once, then dismissed right away, so juhud holds
        // a built dialog that getUpdateInfoRequest() can show later.
        juhud =  KProgressHUD.create(this@HomeActivity)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()
        juhud?.dismiss()

        // The APK target path is fixed once per activity instance as public
        // Download/zenlarix_<timestamp>.apk. taskComplete() verifies and installs the file at this
        // same path, so it must not change between download start and completion.
        save_apk_path =   Environment.getExternalStorageDirectory().absolutePath + "/Download/zenlarix_"+ CustomTimeUtil.TimestampToDateTimeStringDownloadValue(System.currentTimeMillis())+".apk"

    }

    /**
     * Creates the WeChat API object with signature checking turned on, then registers APP_ID with
     * the WeChat client.
     */
    internal fun regToWx() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        val api = WXAPIFactory.createWXAPI(this, APP_ID, true)
        // 将应用的appId注册到微信
        api.registerApp(APP_ID)
        Log.e("微信注册成功", "微信初始化成功")
    }

    /**
     * Central gate for the agreement state. With no stored value or any value other than "true",
     * it shows the protocol dialog. With "true", it registers this activity for Aria download
     * callbacks and either requests storage access directly or first explains why with a dialog.
     */
    fun showProcotolAlertView(){
        val agreeProcotol:String? =  LocalStore.getStringSF(this@HomeActivity,"agreeProcotol")
        // null means the question was never answered. "false" is stored only by the disagree
        // button, which also closes the app.
        if(agreeProcotol == null){
            showAlertProcotol()
        }else{
            if(agreeProcotol == "true"){
                // Registration lets Aria deliver the annotated running, complete and fail
                // callbacks below; onDestroy unregisters it.
                Aria.download(this)
                    .register()
                // With write permission already granted, the manage-storage request still runs,
                // because getStoregeFilePermiss() asks for more than this check covers.
                if(hasStoragePermission(this)){
                    getStoregeFilePermiss()
                    Log.e("每次都会运行到这里","mamamma")
                }else{
                    // The positive button continues to the permission request. The negative button
                    // finishes this activity through showSelfTipsDialog().
                    showSelfTipsDialog(this@HomeActivity,"申请开启文件存储权限","《乡住》app需要使用文件存储权限，请您打开使用文件存储权限，" +
                            "用于存储下载的apk文件，以更新app版本", onPositiveButton = { getStoregeFilePermiss() }, onNegativeButton = { }).show()


                }

            }else{
                showAlertProcotol()
            }

        }
    }

    /**
     * checkCallingOrSelfPermission with no IPC in progress checks this app's own grant for legacy
     * external write.
     */
    private fun hasStoragePermission(context: Context): Boolean { //判断有无外部存储设备权限
        return context.checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Builds the agreement dialog from the XieYiAlertDialog layout. The two text links open the
     * protocol and privacy screens without closing the dialog. The dialog can only be left through
     * agree or disagree.
     */
    fun showAlertProcotol(){
        val dialog = XieYiAlertDialog(this@HomeActivity)
        // findViewById on the dialog works here only because XieYiAlertDialog has set its content
        // view by the time its constructor returns.
        var a_btn =  dialog.findViewById<TextView>(R.id.cs_myDetail_xieyi_a)
        a_btn.setOnClickListener {
            var intent: Intent = Intent()
            intent.setClass(this@HomeActivity, ProcotolActivity::class.java)
            startActivity(intent)
        }
        var c_btn =  dialog.findViewById<TextView>(R.id.cs_myDetail_xieyi_c)
        c_btn.setOnClickListener {
            var intent: Intent = Intent()
            intent.setClass(this@HomeActivity, YinSiZhengCeActivity::class.java)
            startActivity(intent)
        }
        var agreeBtn = dialog.findViewById<TextView>(R.id.cs_myOk_agree)
        // Agreeing makes the dialog cancelable, dismisses it, saves "true", and then runs the gate
        // again so the download listener and storage permission steps follow at once.
        agreeBtn.setOnClickListener {
            dialog.setCancelable(true)
            dialog.dismiss()
            // This must be saved before showProcotolAlertView() runs, or the gate would read the
            // old value and reopen the dialog.
            LocalStore.setStringSF(this@HomeActivity, "agreeProcotol", "true")
            // MainScope runs on the main dispatcher, so the re-check runs on the UI thread after
            // this click handler returns.
            MainScope().launch {
                this@HomeActivity.showProcotolAlertView()
            }
        }
        var disagreeBtn = dialog.findViewById<TextView>(R.id.cs_myOk_logout)
        // Disagreeing stores "false" and finishes every activity in this task. On the next launch
        // the gate shows the dialog again.
        disagreeBtn.setOnClickListener {
            LocalStore.setStringSF(this@HomeActivity, "agreeProcotol", "false")
            this@HomeActivity.finishAffinity()
        }
        // Back press and outside touches are both disabled, so the user must choose.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Pull-to-refresh and every filter change come through here. Resetting start to 0 keeps a
     * later load-more from continuing the previous result's offset.
     */
    private fun refreshDrawingList() {
        start = 0
        getDrawingListRequest(sids,areas,layers,costs,widths,depts,pageSize,0,true)
    }

    /**
     * Adds 10 to start before sending, so the first load-more asks for start 10 and the second for
     * start 20. isRefresh false makes the response append rather than replace.
     */
    private fun loadMoreDrawingList() {
        start += 10
        getDrawingListRequest(sids,areas,layers,costs,widths,depts,pageSize,start,false)

    }

    /**
     * Wires the toolbar, the login state, the list with refresh/load-more, the four entry buttons,
     * the background city/banner fetch, and the seven filter panels with their OK buttons and
     * sliders.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    fun initView(){
        bindingView.toolbar.tvTitle.text = "乡住"
        bindingView.toolbar.ibTitleBack.visibility = View.GONE
        // Rereads the token so the login check below uses the stored value, even though onCreate
        // read it once already.
        CurrentToken.token =  LocalStore.getStringSF(this@HomeActivity,"token").toString()
        Log.e("最开始的口令口令", "${CurrentToken.token.length}")
        // Only a token longer than 8 characters counts as logged in. Example: no stored token
        // becomes "null" (4 characters), so the fields are cleared to "". CurrentToken.type is not
        // cleared in that branch.
        if(CurrentToken.token.length > 8){
            CurrentToken.type =  LocalStore.getStringSF(this@HomeActivity,"type").toString()
            CurrentToken.name =  LocalStore.getStringSF(this@HomeActivity,"name").toString()
            CurrentToken.avatar =  LocalStore.getStringSF(this@HomeActivity,"avatar").toString()
            CurrentToken.phone = LocalStore.getStringSF(this@HomeActivity,"phone").toString()
        }else{
            CurrentToken.token = ""
            CurrentToken.name = ""
            CurrentToken.phone = ""
            CurrentToken.avatar = ""
        }

        // The adapter and a vertical linear layout are set here; the first drawing response fills
        // the adapter.
        bindingView.drawingListRecycleView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@HomeActivity)
        }
        bindingView.refreshLayout.setRefreshHeader(ClassicsHeader(this@HomeActivity))
        bindingView.refreshLayout.setRefreshFooter(ClassicsFooter(this@HomeActivity))
        // The header triggers refreshDrawingList() and the footer triggers loadMoreDrawingList().
        // The drawing callback ends each animation and toggles load-more availability.
        bindingView.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // refresh logic here
                    refreshDrawingList()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // load more logic here
                    loadMoreDrawingList()
                }
            })
        // Free design requires both agreement and login. An empty token sends the user to
        // LoginActivity instead.
        bindingView.mianFeiSheJiId.setOnClickListener {
            if(LocalStore.getStringSF(this@HomeActivity,"agreeProcotol") == "true"){
                if(CurrentToken.token == "" || CurrentToken.token.length == 0){
                    var intent: Intent = Intent()
                    intent.setClass(this@HomeActivity, LoginActivity::class.java)
                    startActivity(intent)
                }else{
                    var intent: Intent = Intent()
                    intent.setClass(this@HomeActivity, AIFreeDesignActivity::class.java)
                    startActivity(intent)
                }
            }else{
                showProcotolAlertView()
            }
        }

        // The map, cost estimate and entry-request buttons only need agreement, not login.
        bindingView.gongDiDiTuId.setOnClickListener {
            if(LocalStore.getStringSF(this@HomeActivity,"agreeProcotol") == "true"){
                var intent: Intent = Intent()
                intent.setClass(this@HomeActivity, MapListActivity::class.java)
                startActivity(intent)
            }else{
                showProcotolAlertView()
            }
        }

        bindingView.ceSuanZaoJiaId.setOnClickListener {
            if(LocalStore.getStringSF(this@HomeActivity,"agreeProcotol") == "true"){
                var intent: Intent = Intent()
                intent.setClass(this@HomeActivity, MakePriceStyleActivity::class.java)
                startActivity(intent)
            }else{
                showProcotolAlertView()
            }

        }

        bindingView.ruZhuShenQingId.setOnClickListener {
            if(LocalStore.getStringSF(this@HomeActivity,"agreeProcotol") == "true"){
                var intent: Intent = Intent()
                intent.setClass(this@HomeActivity, RuZhuRequestMainActivity::class.java)
                startActivity(intent)
                // Passing 0 for both animations disables the transition, so the new screen appears
                // without a slide.
                overridePendingTransition(0, 0)
            }else{
                showProcotolAlertView()
            }

        }

        // Starts the city and banner requests from a worker thread. Both use enqueue, so their
        // callbacks still arrive on the main thread through Retrofit's Android callback executor.
        thread {
            getCityListRequest(null)
            getBannerInfoRequest()

        }

        // The All button clears every filter. It hides all panels and resets each button to gray,
        // clears isSelected on the shared LocalData items, resets both sliders to 5–35, empties
        // every filter string, and refreshes. It does not reset the topFrameHidden flags.
        bindingView.drawingAllBtnId.setOnClickListener {
            if(LocalStore.getStringSF(this@HomeActivity,"agreeProcotol") == "true"){
                bindingView.topFrameViewStyleId .visibility = View.GONE       
                bindingView.topFrameViewAreaId .visibility = View.GONE
                bindingView.topFrameViewCengId .visibility = View.GONE
                bindingView.topFrameViewMakePriceId .visibility = View.GONE
                bindingView.topFrameViewTeZhengId .visibility = View.GONE
                bindingView.topFrameViewKuanId .visibility = View.GONE
                bindingView.topFrameViewShenId .visibility = View.GONE
                //风格按钮
                var drawing_open_show_drawable = getDrawable(R.mipmap.drawing_open_gray)
                // setCompoundDrawables draws a drawable only within its bounds, so each icon gets
                // bounds from its minimum size before use. Without them the icon would have zero
                // size.
                drawing_open_show_drawable?.let { it.setBounds(0, 0, it.minimumWidth, it.minimumHeight) }
                bindingView.drawingStyleBtnId.setTextColor(Color.parseColor("#242424"))
                bindingView.drawingStyleBtnId.setBackgroundColor(Color.parseColor("#eeeeee"))
                bindingView.drawingStyleBtnId.setCompoundDrawables(null,null, drawing_open_show_drawable,null)
                //重置数据源
                for(i in 0 until LocalData.drawingStyles.size){
                    LocalData.drawingStyles[i].isSelected = false
                }
                // setNewInstance plus notifyDataSetChanged makes the grid redraw with every item
                // unselected.
                styleAdapter.setNewInstance(LocalData.drawingStyles)
                styleAdapter.notifyDataSetChanged()
                //面积按钮
                bindingView.drawingAreaBtnId.setTextColor(Color.parseColor("#242424"))
                bindingView.drawingAreaBtnId.setBackgroundColor(Color.parseColor("#eeeeee"))
                bindingView.drawingAreaBtnId.setCompoundDrawables(null,null, drawing_open_show_drawable,null)
                for(i in 0 until LocalData.drawingAreas.size){
                    LocalData.drawingAreas[i].isSelected = false
                }
                areaAdapter.setNewInstance(LocalData.drawingAreas)
                areaAdapter.notifyDataSetChanged()
                //层数按钮
                bindingView.drawingCengBtnId.setTextColor(Color.parseColor("#242424"))
                bindingView.drawingCengBtnId.setBackgroundColor(Color.parseColor("#eeeeee"))
                bindingView.drawingCengBtnId.setCompoundDrawables(null,null, drawing_open_show_drawable,null)
                for(i in 0 until LocalData.drawingCeng.size){
                    LocalData.drawingCeng[i].isSelected = false
                }
                cengAdapter.setNewInstance(LocalData.drawingCeng)
                cengAdapter.notifyDataSetChanged()
                //造价按钮
                bindingView.drawingMakePriceBtnId.setTextColor(Color.parseColor("#242424"))
                bindingView.drawingMakePriceBtnId.setBackgroundColor(Color.parseColor("#eeeeee"))
                bindingView.drawingMakePriceBtnId.setCompoundDrawables(null,null, drawing_open_show_drawable,null)
                for(i in 0 until LocalData.drawingCost.size){
                    LocalData.drawingCost[i].isSelected = false
                }
                makePriceAdapter.setNewInstance(LocalData.drawingCost)
                makePriceAdapter.notifyDataSetChanged()
                //特征按钮
                bindingView.drawingTeZhengBtnId.setTextColor(Color.parseColor("#242424"))
                bindingView.drawingTeZhengBtnId.setBackgroundColor(Color.parseColor("#eeeeee"))
                bindingView.drawingTeZhengBtnId.setCompoundDrawables(null,null, drawing_open_show_drawable,null)
                for(i in 0 until LocalData.drawingTags.size){
                    LocalData.drawingTags[i].isSelected = false
                }
                teZhengAdapter.setNewInstance(LocalData.drawingTags)
                teZhengAdapter.notifyDataSetChanged()
                //深按钮
                bindingView.drawingShenBtnId.setTextColor(Color.parseColor("#242424"))
                bindingView.drawingShenBtnId.setBackgroundColor(Color.parseColor("#eeeeee"))
                bindingView.drawingShenBtnId.setCompoundDrawables(null,null, drawing_open_show_drawable,null)
                //宽按钮
                bindingView.drawingKuanBtnId.setTextColor(Color.parseColor("#242424"))
                bindingView.drawingKuanBtnId.setBackgroundColor(Color.parseColor("#eeeeee"))
                bindingView.drawingKuanBtnId.setCompoundDrawables(null,null, drawing_open_show_drawable,null)
                var thread: UiThread = UiThread()
                // Setting slider values in code does not fire the touch listeners below, so
                // widths, depts and the kuan/shen strings are reset by hand a few lines later.
                bindingView.kuanSliderId.setValueFrom(5.0f)
                bindingView.kuanSliderId.setValueTo(35.0f)
                bindingView.kuanSliderId.setStepSize(1.0f)
                bindingView.shenSliderId.setValueFrom(5.0f)
                bindingView.shenSliderId.setValueTo(35.0f)
                bindingView.shenSliderId.setStepSize(1.0f)
                // Both thumbs go back to the full 5–35 range, matching the defaults in
                // kuan_one/kuan_two and shen_one/shen_two.
                bindingView.kuanSliderId.setValues(5.0f, 35.0f)
                bindingView.shenSliderId.setValues(5.0f, 35.0f)

                // Every filter string is emptied before refreshDrawingList(), which reads these
                // fields when it builds the request.
                sids = ""
                this.areas = ""
                this.layers = ""
                this.costs = ""
                this.tags = ""
                this.widths = ""
                this.depts = ""
                this.shen_two = "35"
                this.shen_one = "5"
                this.kuan_two = "35"
                this.kuan_one = "5"
                //刷新表格
                refreshDrawingList()
            }else{
                showProcotolAlertView()
            }

        }

        //图纸风格
        bindingView.drawingStyleBtnId.setOnClickListener {
            if(LocalStore.getStringSF(this@HomeActivity,"agreeProcotol") == "true"){
                // Only this panel also checks real visibility. A panel hidden by another button or
                // by All opens on the next click even if its flag still says open.
                if(topFrameHiddenStyle || bindingView.topFrameViewStyleId.visibility != View.VISIBLE) {
                    topFrameHiddenStyle = false
                    bindingView.topFrameViewStyleId.visibility = View.VISIBLE
                }else{
                    topFrameHiddenStyle = true
                    bindingView.topFrameViewStyleId.visibility = View.GONE
                }
                bindingView.topFrameViewAreaId .visibility = View.GONE
                bindingView.topFrameViewCengId .visibility = View.GONE
                bindingView.topFrameViewMakePriceId .visibility = View.GONE
                bindingView.topFrameViewTeZhengId .visibility = View.GONE
                bindingView.topFrameViewKuanId .visibility = View.GONE
                bindingView.topFrameViewShenId .visibility = View.GONE
            }else{
                showProcotolAlertView()
            }

        }
        // Each filter grid uses 3 columns; the second argument 1 is
        // StaggeredGridLayoutManager.VERTICAL.
        val  styleLayoutManager = StaggeredGridLayoutManager(3, 1)
        bindingView.drawingStyleRecycleView.setLayoutManager(styleLayoutManager)
        styleAdapter.setNewInstance(LocalData.drawingStyles)
        bindingView.drawingStyleRecycleView.setAdapter(styleAdapter)
        // Closes the panel and joins the ids of selected items with commas into sids. It styles
        // the button black with a white icon if anything is chosen, or gray otherwise, and then
        // refreshes from start 0.
        bindingView.drawingFitterStyleOkId.setOnClickListener {
            bindingView.topFrameViewStyleId .visibility = View.GONE
            var typeIds = ""
            // Example: items with ids "3" and "7" selected give "3,7," here, then dropLast(1)
            // leaves "3,7". A selected item whose id is null adds the text "null".
            for(drawingStyle in styleAdapter.data){
                if(drawingStyle.isSelected == true){
                    var localStr : String? =  drawingStyle.id
                    typeIds += "$localStr,"
                }
            }
            // When nothing is selected, the string is set to "" instead of left as before, so
            // clearing every choice removes this filter from the next request.
            if(typeIds.length > 0){
                typeIds = typeIds.dropLast(1)
                sids = typeIds
            }else{
                sids = ""
            }

            if(sids.length != 0){
                bindingView.drawingStyleBtnId.setTextColor(Color.parseColor("#ffffff"))
                bindingView.drawingStyleBtnId.setBackgroundColor(Color.parseColor("#000000"))
                var drawing_open_show_drawable = getDrawable(R.mipmap.drawing_open_white)
                drawing_open_show_drawable?.let { it.setBounds(0, 0, it.minimumWidth, it.minimumHeight) }
                bindingView.drawingStyleBtnId.setCompoundDrawables(null,null,drawing_open_show_drawable,null)
            }else{
                bindingView.drawingStyleBtnId.setTextColor(Color.parseColor("#242424"))
                bindingView.drawingStyleBtnId.setBackgroundColor(Color.parseColor("#eeeeee"))
                var drawing_open_show_drawable = getDrawable(R.mipmap.drawing_open_gray)
                drawing_open_show_drawable?.let { it.setBounds(0, 0, it.minimumWidth, it.minimumHeight) }
                bindingView.drawingStyleBtnId.setCompoundDrawables(null,null, drawing_open_show_drawable,null)
            }
            refreshDrawingList()

        }

        //图纸面积
        bindingView.drawingAreaBtnId.setOnClickListener {
            if(LocalStore.getStringSF(this@HomeActivity,"agreeProcotol") == "true"){
                // This toggle reads only its flag. When another button hides this panel, the flag
                // stays false, so the next click here sets it hidden and leaves the panel closed.
                if(topFrameHiddenArea) {
                    topFrameHiddenArea = false
                    bindingView.topFrameViewAreaId.visibility = View.VISIBLE
                } else{
                    topFrameHiddenArea = true
                    bindingView.topFrameViewAreaId.visibility = View.GONE
                }
                bindingView.topFrameViewStyleId .visibility = View.GONE
                bindingView.topFrameViewCengId .visibility = View.GONE
                bindingView.topFrameViewMakePriceId .visibility = View.GONE
                bindingView.topFrameViewTeZhengId .visibility = View.GONE
                bindingView.topFrameViewKuanId .visibility = View.GONE
                bindingView.topFrameViewShenId .visibility = View.GONE
            }else{
                showProcotolAlertView()
            }


        }
        val  areaLayoutManager = StaggeredGridLayoutManager(3, 1)
        bindingView.drawingAreaRecycleView.setLayoutManager(areaLayoutManager)
        areaAdapter.setNewInstance(LocalData.drawingAreas)
        bindingView.drawingAreaRecycleView.setAdapter(areaAdapter)
        // Same joining rule as the style OK button, written to areas. The active/inactive look
        // follows whether areas ends up non-empty.
        bindingView.drawingFitterAreaOkId.setOnClickListener {
            bindingView.topFrameViewAreaId .visibility = View.GONE
            var typeIds = ""
            for(drawingArea in areaAdapter.data){
                if(drawingArea.isSelected == true){
                    var localStr : String? =  drawingArea.id
                    typeIds += "$localStr,"
                }

            }
            if(typeIds.length > 0) {
                typeIds = typeIds.dropLast(1)
                this.areas = typeIds
            }
            else{
                this.areas = ""
            }
            Log.e("谂新均","${this.areas.length}")
            // Non-empty areas means at least one area was picked, so the button takes the active
            // black style.
            if(this.areas.length  > 0){
                //点击了
                bindingView.drawingAreaBtnId.setTextColor(Color.parseColor("#ffffff"))
                bindingView.drawingAreaBtnId.setBackgroundColor(Color.parseColor("#000000"))
                var drawing_open_show_drawable = getDrawable(R.mipmap.drawing_open_white)
                drawing_open_show_drawable?.let { it.setBounds(0, 0, it.minimumWidth, it.minimumHeight) }
                bindingView.drawingAreaBtnId.setCompoundDrawables(null,null,drawing_open_show_drawable,null)
            }else{
                bindingView.drawingAreaBtnId.setTextColor(Color.parseColor("#242424"))
                bindingView.drawingAreaBtnId.setBackgroundColor(Color.parseColor("#eeeeee"))
                var drawing_open_show_drawable = getDrawable(R.mipmap.drawing_open_gray)
                drawing_open_show_drawable?.let { it.setBounds(0, 0, it.minimumWidth, it.minimumHeight) }
                bindingView.drawingAreaBtnId.setCompoundDrawables(null,null, drawing_open_show_drawable,null)
            }
            refreshDrawingList()

        }

        //图纸层数
        bindingView.drawingCengBtnId.setOnClickListener {
            if(LocalStore.getStringSF(this@HomeActivity,"agreeProcotol") == "true"){
                if(topFrameHiddenCeng) {
                    topFrameHiddenCeng = false
                    bindingView.topFrameViewCengId.visibility = View.VISIBLE
                }else{
                    topFrameHiddenCeng = true
                    bindingView.topFrameViewCengId.visibility = View.GONE
                }
                bindingView.topFrameViewAreaId .visibility = View.GONE
                bindingView.topFrameViewStyleId .visibility = View.GONE
                bindingView.topFrameViewMakePriceId .visibility = View.GONE
                bindingView.topFrameViewTeZhengId .visibility = View.GONE
                bindingView.topFrameViewKuanId .visibility = View.GONE
                bindingView.topFrameViewShenId .visibility = View.GONE
            }else{
                showProcotolAlertView()
            }
        }
        val  cengLayoutManager = StaggeredGridLayoutManager(3, 1)
        bindingView.drawingCengRecycleView.setLayoutManager(cengLayoutManager)
        cengAdapter.setNewInstance(LocalData.drawingCeng)
        bindingView.drawingCengRecycleView.setAdapter(cengAdapter)
        // Same joining rule as the other list filters, writing comma-joined floor-count ids into
        // layers.
        bindingView.drawingFitterCengOkId.setOnClickListener {
            bindingView.topFrameViewCengId .visibility = View.GONE
            var typeIds = ""
            for(drawingCeng in cengAdapter.data){
                if(drawingCeng.isSelected == true){
                    var localStr : String? =  drawingCeng.id
                    typeIds += "$localStr,"
                }
            }
            if(typeIds.length > 0){
                typeIds = typeIds.dropLast(1)
                this.layers = typeIds
            }else{
                this.layers = ""
            }

            if(this.layers.length != 0){
                bindingView.drawingCengBtnId.setTextColor(Color.parseColor("#ffffff"))
                bindingView.drawingCengBtnId.setBackgroundColor(Color.parseColor("#000000"))
                var drawing_open_show_drawable = getDrawable(R.mipmap.drawing_open_white)
                drawing_open_show_drawable?.let { it.setBounds(0, 0, it.minimumWidth, it.minimumHeight) }
                bindingView.drawingCengBtnId.setCompoundDrawables(null,null,drawing_open_show_drawable,null)

            }else{
                bindingView.drawingCengBtnId.setTextColor(Color.parseColor("#242424"))
                bindingView.drawingCengBtnId.setBackgroundColor(Color.parseColor("#eeeeee"))
                var drawing_open_show_drawable = getDrawable(R.mipmap.drawing_open_gray)
                drawing_open_show_drawable?.let { it.setBounds(0, 0, it.minimumWidth, it.minimumHeight) }
                bindingView.drawingCengBtnId.setCompoundDrawables(null,null, drawing_open_show_drawable,null)
            }
            refreshDrawingList()

        }

        //图纸造价
        bindingView.drawingMakePriceBtnId.setOnClickListener {

            if(LocalStore.getStringSF(this@HomeActivity,"agreeProcotol") == "true"){
                if(topFrameHiddenMakePrice) {
                    topFrameHiddenMakePrice = false
                    bindingView.topFrameViewMakePriceId.visibility = View.VISIBLE
                }else{
                    topFrameHiddenMakePrice = true
                    bindingView.topFrameViewMakePriceId.visibility = View.GONE
                }
                bindingView.topFrameViewAreaId .visibility = View.GONE
                bindingView.topFrameViewCengId .visibility = View.GONE
                bindingView.topFrameViewStyleId .visibility = View.GONE
                bindingView.topFrameViewTeZhengId .visibility = View.GONE
                bindingView.topFrameViewKuanId .visibility = View.GONE
                bindingView.topFrameViewShenId .visibility = View.GONE
            }else{
                showProcotolAlertView()
            }


        }
        val  makePriceLayoutManager = StaggeredGridLayoutManager(3, 1)
        bindingView.drawingMakePriceRecycleView.setLayoutManager(makePriceLayoutManager)
        makePriceAdapter.setNewInstance(LocalData.drawingCost)
        bindingView.drawingMakePriceRecycleView.setAdapter(makePriceAdapter)
        // Same joining rule, writing comma-joined cost ids into costs before the refresh.
        bindingView.drawingFitterMakePriceOkId.setOnClickListener {
            bindingView.topFrameViewMakePriceId .visibility = View.GONE
            var typeIds = ""
            for(drawingMakePrice in makePriceAdapter.data){
                if(drawingMakePrice.isSelected == true){
                    var localStr : String? =  drawingMakePrice.id
                    typeIds += "$localStr,"
                }
            }
            if(typeIds.length > 0){
                typeIds = typeIds.dropLast(1)
                this.costs = typeIds
            }else{
                this.costs = ""
            }
            if(this.costs.length != 0){//点击了
                bindingView.drawingMakePriceBtnId.setTextColor(Color.parseColor("#ffffff"))
                bindingView.drawingMakePriceBtnId.setBackgroundColor(Color.parseColor("#000000"))
                var drawing_open_show_drawable = getDrawable(R.mipmap.drawing_open_white)
                drawing_open_show_drawable?.let { it.setBounds(0, 0, it.minimumWidth, it.minimumHeight) }
                bindingView.drawingMakePriceBtnId.setCompoundDrawables(null,null,drawing_open_show_drawable,null)
            }else{
                bindingView.drawingMakePriceBtnId.setTextColor(Color.parseColor("#242424"))
                bindingView.drawingMakePriceBtnId.setBackgroundColor(Color.parseColor("#eeeeee"))
                var drawing_open_show_drawable = getDrawable(R.mipmap.drawing_open_gray)
                drawing_open_show_drawable?.let { it.setBounds(0, 0, it.minimumWidth, it.minimumHeight) }
                bindingView.drawingMakePriceBtnId.setCompoundDrawables(null,null,drawing_open_show_drawable,null)
            }

            refreshDrawingList()

        }
        //图纸特征

        bindingView.drawingTeZhengBtnId.setOnClickListener {
            if(LocalStore.getStringSF(this@HomeActivity,"agreeProcotol") == "true"){
                if(topFrameHiddenTeZheng) {
                    topFrameHiddenTeZheng = false
                    bindingView.topFrameViewTeZhengId.visibility = View.VISIBLE
                }else{
                    topFrameHiddenTeZheng = true
                    bindingView.topFrameViewTeZhengId.visibility = View.GONE
                }
                bindingView.topFrameViewAreaId .visibility = View.GONE
                bindingView.topFrameViewCengId .visibility = View.GONE
                bindingView.topFrameViewMakePriceId .visibility = View.GONE
                bindingView.topFrameViewStyleId .visibility = View.GONE
                bindingView.topFrameViewKuanId .visibility = View.GONE
                bindingView.topFrameViewShenId .visibility = View.GONE
            }else{
                showProcotolAlertView()
            }


        }
        val  teZhengLayoutManager = StaggeredGridLayoutManager(3, 1)
        bindingView.drawingTeZhengRecycleView.setLayoutManager(teZhengLayoutManager)
        teZhengAdapter.setNewInstance(LocalData.drawingTags)
        bindingView.drawingTeZhengRecycleView.setAdapter(teZhengAdapter)
        // Same joining rule, writing comma-joined tag ids into tags before the refresh.
        bindingView.drawingFitterTeZhengOkId.setOnClickListener {
            bindingView.topFrameViewTeZhengId .visibility = View.GONE
            var typeIds = ""
            for(drawingTeZheng in teZhengAdapter.data){
                if(drawingTeZheng.isSelected == true){
                    var localStr : String? =  drawingTeZheng.id
                    typeIds += "$localStr,"
                }
            }
            if(typeIds.length > 0){
                typeIds = typeIds.dropLast(1)
                this.tags = typeIds
            }else{
                this.tags = ""
            }

            if(this.tags.length != 0){
                //点击了
                bindingView.drawingTeZhengBtnId.setTextColor(Color.parseColor("#ffffff"))
                bindingView.drawingTeZhengBtnId.setBackgroundColor(Color.parseColor("#000000"))
                var drawing_open_show_drawable = getDrawable(R.mipmap.drawing_open_white)
                drawing_open_show_drawable?.let { it.setBounds(0, 0, it.minimumWidth, it.minimumHeight) }
                bindingView.drawingTeZhengBtnId.setCompoundDrawables(null,null,drawing_open_show_drawable,null)
            }else{
                bindingView.drawingTeZhengBtnId.setTextColor(Color.parseColor("#242424"))
                bindingView.drawingTeZhengBtnId.setBackgroundColor(Color.parseColor("#eeeeee"))
                var drawing_open_show_drawable = getDrawable(R.mipmap.drawing_open_gray)
                drawing_open_show_drawable?.let { it.setBounds(0, 0, it.minimumWidth, it.minimumHeight) }
                bindingView.drawingTeZhengBtnId.setCompoundDrawables(null,null, drawing_open_show_drawable,null)
            }
            refreshDrawingList()

        }

        //图纸宽
        bindingView.drawingKuanBtnId.setOnClickListener {
            // Opens or closes the width slider panel. The range itself is recorded only when a
            // thumb is released, in the kuan slider listener below.
            if(LocalStore.getStringSF(this@HomeActivity,"agreeProcotol") == "true"){
                if(topFrameHiddenKuan) {
                    topFrameHiddenKuan = false
                    bindingView.topFrameViewKuanId.visibility = View.VISIBLE
                }else{
                    topFrameHiddenKuan = true
                    bindingView.topFrameViewKuanId.visibility = View.GONE
                }
                bindingView.topFrameViewAreaId .visibility = View.GONE
                bindingView.topFrameViewCengId .visibility = View.GONE
                bindingView.topFrameViewMakePriceId .visibility = View.GONE
                bindingView.topFrameViewTeZhengId .visibility = View.GONE
                bindingView.topFrameViewShenId .visibility = View.GONE
                bindingView.topFrameViewStyleId .visibility = View.GONE
            }else{
                showProcotolAlertView()
            }

        }

        bindingView.drawingFitterKuanOkId.setOnClickListener {
            // Besides closing the panel, this handler sets sids from styleAdapter's selected
            // items. Only kuan_two decides the look: the button turns active when the upper width
            // is anything but 35.
            bindingView.topFrameViewKuanId .visibility = View.GONE
            var typeIds = ""
            for(drawingKuan in styleAdapter.data){
                if(drawingKuan.isSelected == true){
                    var localStr : String? =  drawingKuan.id
                    typeIds += "$localStr,"
                }
            }
            if(typeIds.length > 0){
                typeIds = typeIds.dropLast(1)
                sids = typeIds
            }else{
                sids = ""
            }
            //显示状态
            if(this.kuan_two.toFloat() != 35f){
                //点击了
                bindingView.drawingKuanBtnId.setTextColor(Color.parseColor("#ffffff"))
                bindingView.drawingKuanBtnId.setBackgroundColor(Color.parseColor("#000000"))
                var drawing_open_show_drawable = getDrawable(R.mipmap.drawing_open_white)
                drawing_open_show_drawable?.let { it.setBounds(0, 0, it.minimumWidth, it.minimumHeight) }
                bindingView.drawingKuanBtnId.setCompoundDrawables(null,null,drawing_open_show_drawable,null)
            }else{
                bindingView.drawingKuanBtnId.setTextColor(Color.parseColor("#242424"))
                bindingView.drawingKuanBtnId.setBackgroundColor(Color.parseColor("#eeeeee"))
                var drawing_open_show_drawable = getDrawable(R.mipmap.drawing_open_gray)
                drawing_open_show_drawable?.let { it.setBounds(0, 0, it.minimumWidth, it.minimumHeight) }
                bindingView.drawingKuanBtnId.setCompoundDrawables(null,null, drawing_open_show_drawable,null)
            }
            // widths was already set by the slider listener, so this refresh sends the last
            // released width range.
            refreshDrawingList()

        }
        // Setting initial values
        bindingView.kuanSliderId.setValueFrom(5.0f)
        bindingView.kuanSliderId.setValueTo(35.0f)
        bindingView.kuanSliderId.setStepSize(1.0f)

        // The width range is read only when the finger lifts, so dragging does not send requests.
        // The values are stored but not applied until the OK button triggers a refresh.
        bindingView.kuanSliderId.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) {
                Log.e("开始数据",slider.values.toString())
            }

            override fun onStopTrackingTouch(slider: RangeSlider) {
                Log.e("结束数据",slider.values.toString())
                // Width ends keep their float text. Example: thumbs released at 8 and 20 give
                // kuan_one "8.0", kuan_two "20.0" and widths "8.0~20.0".
                kuan_one = "${slider.values[0].toFloat()}"
                kuan_two = "${slider.values[1].toFloat()}"
                widths = "${kuan_one}~${kuan_two}"

            }
        })
        // Depth panel toggle, following the same flag-only rule as the other panels besides style.
        bindingView.drawingShenBtnId.setOnClickListener {
            if(LocalStore.getStringSF(this@HomeActivity,"agreeProcotol") == "true"){
                if(topFrameHiddenShen) {
                    topFrameHiddenShen = false
                    bindingView.topFrameViewShenId.visibility = View.VISIBLE
                }else{
                    topFrameHiddenShen = true
                    bindingView.topFrameViewShenId.visibility = View.GONE
                }
                bindingView.topFrameViewAreaId .visibility = View.GONE
                bindingView.topFrameViewCengId .visibility = View.GONE
                bindingView.topFrameViewMakePriceId .visibility = View.GONE
                bindingView.topFrameViewTeZhengId .visibility = View.GONE
                bindingView.topFrameViewKuanId .visibility = View.GONE
                bindingView.topFrameViewStyleId .visibility = View.GONE
            }else{
                showProcotolAlertView()
            }


        }

        //图纸深
        bindingView.drawingFitterShenOkId.setOnClickListener {
            // Closes the depth panel. The button turns active when shen_two is any text other than
            // "35". Because the depth listener stores whole numbers, an upper thumb left at 35
            // gives exactly "35".
            bindingView.topFrameViewShenId .visibility = View.GONE

            //显示状态
            if(this.shen_two != "35"){
                //点击了
                bindingView.drawingShenBtnId.setTextColor(Color.parseColor("#ffffff"))
                bindingView.drawingShenBtnId.setBackgroundColor(Color.parseColor("#000000"))
                var drawing_open_show_drawable = getDrawable(R.mipmap.drawing_open_white)
                drawing_open_show_drawable?.let { it.setBounds(0, 0, it.minimumWidth, it.minimumHeight) }
                bindingView.drawingShenBtnId.setCompoundDrawables(null,null,drawing_open_show_drawable,null)
            }else{
                bindingView.drawingShenBtnId.setTextColor(Color.parseColor("#242424"))
                bindingView.drawingShenBtnId.setBackgroundColor(Color.parseColor("#eeeeee"))
                var drawing_open_show_drawable = getDrawable(R.mipmap.drawing_open_gray)
                drawing_open_show_drawable?.let { it.setBounds(0, 0, it.minimumWidth, it.minimumHeight) }
                bindingView.drawingShenBtnId.setCompoundDrawables(null,null, drawing_open_show_drawable,null)
            }
            refreshDrawingList()

        }


        bindingView.shenSliderId.setValueFrom(5.0f)
        bindingView.shenSliderId.setValueTo(35.0f)
        bindingView.shenSliderId.setStepSize(1.0f)

        // Depth follows the same release-only rule as width, but stores integers.
        bindingView.shenSliderId.addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) {
                Log.e("开始数据",slider.values.toString())
            }

            override fun onStopTrackingTouch(slider: RangeSlider) {
                Log.e("结束数据",slider.values.toString())
                // Example: thumbs released at 8 and 20 give shen_one "8", shen_two "20" and depts
                // "8~20", with no ".0" unlike the width string.
                shen_one = "${slider.values[0].toInt()}"
                shen_two = "${slider.values[1].toInt()}"
                depts = "${shen_one}~${shen_two}"
            }
        })





    }

    /**
     * Bottom bar tabs. Each one requires agreement and then starts its screen with no transition
     * animation. The home tab starts a new HomeActivity rather than reusing this one.
     */
    fun initBottomNavigationBar(){
        bindingView.mainHomeId.setOnClickListener {
            if(LocalStore.getStringSF(this@HomeActivity,"agreeProcotol") == "true"){
                var intent: Intent = Intent()
                // A new HomeActivity started here is not the task root, but its intent has no
                // launcher category, so the check in onCreate lets it stay.
                intent.setClass(this@HomeActivity, HomeActivity::class.java)
                startActivity(intent)
                overridePendingTransition(0, 0)
            }else{
                showProcotolAlertView()
            }

        }
        bindingView.mainShiGongDuiId.setOnClickListener {
            if(LocalStore.getStringSF(this@HomeActivity,"agreeProcotol") == "true"){
                var intent: Intent = Intent()
                intent.setClass(this@HomeActivity, TeamListActivity::class.java)
                startActivity(intent)
                overridePendingTransition(0, 0)
            }else{
                showProcotolAlertView()
            }

        }
        bindingView.mainMianFeiTuZhiId.setOnClickListener {
            if(LocalStore.getStringSF(this@HomeActivity,"agreeProcotol") == "true"){
                var intent: Intent = Intent()
                intent.setClass(this@HomeActivity, MainActivity::class.java)
                startActivity(intent)
                overridePendingTransition(0, 0)
            }else{
                showProcotolAlertView()
            }

        }
        bindingView.mainJianCaiId.setOnClickListener {
            if(LocalStore.getStringSF(this@HomeActivity,"agreeProcotol") == "true"){
                var intent: Intent = Intent()
                intent.setClass(this@HomeActivity, MateralActivity::class.java)
                startActivity(intent)
                overridePendingTransition(0, 0)
            }else{
                showProcotolAlertView()
            }

        }
        bindingView.mainWodeId.setOnClickListener {
            if(LocalStore.getStringSF(this@HomeActivity,"agreeProcotol") == "true"){
                var intent: Intent = Intent()
                intent.setClass(this@HomeActivity, MyActivity::class.java)
                startActivity(intent)
                overridePendingTransition(0, 0)
            }else{
                showProcotolAlertView()
            }

        }
    }

    /**
     * The adapter and lifecycle must be set before create(), which builds the pager from them.
     * Registering the lifecycle lets the pager pause and resume its auto-play with this activity.
     */
    private fun setupViewPager() {
        mViewPager= findViewById(R.id.banner_view_home)
        with(mViewPager) {
            adapter = HomeBannerTopViewAdapter()    //Adapter
            setLifecycleRegistry(lifecycle)                              //Lifecycle
            setRoundCorner(20, 20, 20, 20)                               //Corner Radius
            create()                                                     //Create set up completed
        }
        mViewPager.setIndicatorSliderColor(
            Color.GRAY, Color.BLUE
        ) //选中 与未选中的颜色 color
        // Banner taps are delivered to onPageClick in this class.
        mViewPager.setOnPageClickListener(this)

    }



    //可刷新加载图纸数据方法
    private fun getDrawingListRequest(sids:String,areas:String,layers:String,costs:String,widths:String,depts:String,pageSize:Int, pageNum: Int, isRefresh: Boolean) {
        // Sends one page of drawings. The response either replaces the list (isRefresh) or appends
        // to it, and the footer is told whether more pages exist.
        hud?.show()
        // Example body for the first page with styles 3 and 7 chosen: sids "3,7", the other
        // filters "", num 10 and start 0.
        val params = mapOf(
            "sids" to sids,
            "areas" to areas,
            "layers" to layers,
            "costs" to costs,
            "widths" to widths,
            "depts" to depts,
            "num" to pageSize,
            "start" to pageNum
        )
        // JSONObject turns the map into a JSON text, keeping num and start as numbers and the
        // filters as strings.
        val json_str =JSONObject(params).toString()
        Log.e("传入的参数:::::::",json_str)
        // The body is sent as raw JSON with a UTF-8 content type rather than as form fields.
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json_str)
        val services = CountrySideRetrofit.create(AppServers::class.java)
        // enqueue runs the call off the main thread; both callbacks run on the main thread, so
        // touching the adapter and refresh layout there is allowed.
        services.getDrawingListData(body).enqueue(object : Callback<BaseListModel<DrawingListModel>> {
                override fun onResponse(
                    call: Call<BaseListModel<DrawingListModel>>,
                    response: Response<BaseListModel<DrawingListModel>>,

                ) { // Handle successful
                    // Dismissed first, so the spinner closes whether or not the body contains
                    // data.
                    hud?.dismiss()
                    val drawingList: MutableList<DrawingListModel> = mutableListOf()

                    // A missing body, missing data or empty list all leave drawingList empty. A
                    // refresh then shows an empty list, and load-more adds nothing.
                    if(response.body()?.data != null &&(response.body()?.data?.size)!! > 0){
                        drawingList.addAll(response.body()?.data!!)
                    }
                    for (model in drawingList) {
                        Log.e("图纸ID：",model.id.toString())
                        Log.e("图纸标题：",model.title.toString())
                    }
                    // A refresh replaces the adapter's data and ends the header animation. A page
                    // of fewer than 10 items marks no more data and turns load-more off; otherwise
                    // load-more is turned back on.
                    if (isRefresh) {
                        //清除旧数据 遍历出新数据 更新数据
                        mAdapter.setNewInstance(drawingList)
                        bindingView.refreshLayout.finishRefresh()
                        // Example: a filtered refresh returning 6 drawings shows "no more data",
                        // and the footer stops calling loadMoreDrawingList() until a full page of
                        // 10 arrives.
                        if (drawingList.size < 10) {
                            bindingView.refreshLayout.setNoMoreData(true)
                            bindingView.refreshLayout.setEnableLoadMore(false)

                        } else {
                            bindingView.refreshLayout.setNoMoreData(false)
                            bindingView.refreshLayout.setEnableLoadMore(true)

                        }
                    } else {
                        // Load-more appends the page and ends the footer animation. Load-more is
                        // turned off only on a short page; a full page of 10 leaves it on.
                        mAdapter.addData(drawingList)
                        mAdapter.notifyDataSetChanged()

                        bindingView.refreshLayout.finishLoadMore()
                        if (drawingList.size < 10) {
                            bindingView.refreshLayout.setNoMoreData(true)
                            bindingView.refreshLayout.setEnableLoadMore(false)
                        }
                    }

                }
                // A network or parsing failure dismisses the spinner and shows a dark error toast
                // with the exception message.
                override fun onFailure(call: Call<BaseListModel<DrawingListModel>>, t: Throwable) {
                    t.printStackTrace()
                    hud?.dismiss()
                    MotionToast.darkToast(
                        this@HomeActivity,
                        "\ufe0f加载失败！",
                        "${t.message}",
                        MotionToastStyle.ERROR,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        ResourcesCompat.getFont(this@HomeActivity, www.sanju.motiontoast.R.font.helvetica_regular)
                    )

                }
            })
    }



    //地区列表接口
    private fun getCityListRequest(pid:String?) {
        // Fetches the region list for the given parent id; null sends pid "" for the top level.
        hud?.show()
        val params = mapOf(
            "pid" to (pid ?: "")
        )
        val services = CountrySideRetrofit.create(AppServers::class.java)
        services.getCityInfoData(params).enqueue(object : Callback<BaseListModel<CityInfoListModel>> {
            override fun onResponse(
                call: Call<BaseListModel<CityInfoListModel>>,
                response: Response<BaseListModel<CityInfoListModel>>,

                ) { // Handle successful
                hud?.dismiss()
                // The list is stored in CurrentCity.cityList only when data is present; a null
                // list leaves any earlier value in place.
                val bannerList: List<CityInfoListModel>? =response.body()?.data
                bannerList?.let {
                    for (model in it) {
                        Log.e("城市",model.name.toString())
                    }
                    CurrentCity.cityList = it
                }
            }
            override fun onFailure(call: Call<BaseListModel<CityInfoListModel>>, t: Throwable) {
                t.printStackTrace()
                hud?.dismiss()
                MotionToast.darkToast(
                    this@HomeActivity,
                    "\ufe0f加载失败！",
                    "${t.message}",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    ResourcesCompat.getFont(this@HomeActivity, www.sanju.motiontoast.R.font.helvetica_regular)
                )

            }
        })
    }

    /**
     * Loads the banner entries, saves them to CurrentCity.bannerList, and gives the pager the list
     * of image strings.
     */
    private fun getBannerInfoRequest() {

        hud?.show()
        val services = CountrySideRetrofit.create(AppServers::class.java)
        services.getHomeBannerData().enqueue(object : Callback<BaseListModel<HomeBannerModel>> {
            override fun onResponse(
                call: Call<BaseListModel<HomeBannerModel>>,
                response: Response<BaseListModel<HomeBannerModel>>,

                ) { // Handle successful
                hud?.dismiss()
                val bannerList: List<HomeBannerModel>? =response.body()?.data
                bannerList?.let {
                    CurrentCity.bannerList = it
                    val dataImageList: MutableList<String> = mutableListOf()
                    for (model in CurrentCity.bannerList) {
                        // toString() turns a null image into the text "null", so every banner
                        // entry still gets a page and positions stay aligned with bannerList.
                        dataImageList.add(model.image.toString())
                    }
                    // This needs mViewPager set, which holds because setupViewPager() runs before
                    // initView() starts this request.
                    mViewPager.refreshData(dataImageList)
                }
            }
            override fun onFailure(call: Call<BaseListModel<HomeBannerModel>>, t: Throwable) {
                t.printStackTrace()
                hud?.dismiss()
                MotionToast.darkToast(
                    this@HomeActivity,
                    "\ufe0f加载失败！",
                    "${t.message}",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    ResourcesCompat.getFont(this@HomeActivity, www.sanju.motiontoast.R.font.helvetica_regular)
                )

            }
        })
    }

    /**
     * Banner taps at positions 0, 1 and 2 each open a fixed screen; any other position does
     * nothing. These taps are not gated by the agreement flag.
     */
    override fun onPageClick(clickedView: View?, position: Int) {
        Log.e("对很多话", position.toString())
        if(position == 0){
            var intent: Intent = Intent()
            intent.setClass(this@HomeActivity, MainActivity::class.java)
            startActivity(intent)
            overridePendingTransition(0, 0)
        }
        if(position == 1){
            var intent: Intent = Intent()
            intent.setClass(this@HomeActivity, RuZhuRequestTeamActivity::class.java)
            startActivity(intent)
        }
        if(position == 2){
            var intent: Intent = Intent()
            intent.setClass(this@HomeActivity, RuZhuRequestShopActivity::class.java)
            startActivity(intent)
        }
    }


    //存储设备申请权限
    fun getStoregeFilePermiss() {
        // Requests all-files access through XXPermissions. On denial it shows a toast and opens
        // the app's permission settings page.
        XXPermissions.with(this)
            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {

                // allGranted is false when only some of the requested permissions were granted;
                // that case only logs.
                override fun onGranted(permissions: List<String>, allGranted: Boolean) {
                    if (!allGranted) {
                        Log.e("没有外部存储权限",permissions.toString())
                        return
                    }
                    Log.e("有外部权限","")
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    ToastUtils.showLong("获取外部存储权限失败")
                    // 跳转到应用权限系统设置页面
                    XXPermissions.startPermissionActivity(this@HomeActivity, permissions)
                }
            })
        // This runtime request for legacy read/write storage, with request code 100, is sent right
        // after the XXPermissions request starts rather than after its result, and no result
        // handler for code 100 appears in this class.
        requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE),100);
    }

    //获取更新信息
    private fun getUpdateInfoRequest() {
        // Shows the update spinner and enqueues the update-info call. Its callback only dismisses
        // the spinner; the response body is not read.
        juhud?.show()
        val services = CountrySideRetrofit.create(AppServers::class.java)
        // Passing this activity lets the generic callback reach juhud without capturing a specific
        // response type.
        services.getUpdateData().enqueue(updateInfoCallback(this))
    }

    // 更新信息接口的回调
    private fun <T> updateInfoCallback(activity: HomeActivity): Callback<T> = object : Callback<T> {
        // Success and failure both end by dismissing juhud, so the spinner never stays up after
        // the call returns.
        override fun onResponse(call: Call<T>, response: Response<T>) {
            activity.juhud?.dismiss()
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            t.printStackTrace()
            activity.juhud?.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters from Aria so download callbacks stop arriving at a destroyed activity; it
        // matches the register() call in showProcotolAlertView().
        Aria.download(this).unRegister()
    }

    //弹出自定义对话框
    private fun showSelfTipsDialog(context: Context, title: String, content: String, onPositiveButton:(() -> Unit)?=null, onNegativeButton: (() -> Unit)?=null): AlertDialog {
        // The positive button runs onPositiveButton. The negative button finishes this activity. The dialog cannot be cancelled by back.
        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setPositiveButton("打开") { dialog, which ->
                onPositiveButton?.invoke()
            }
            .setNegativeButton("取消") { dialog, which ->
                finish()
            }
            .setCancelable(false)
            .create()
        // The dialog is returned without being shown, so callers must call show(), as
        // showProcotolAlertView() does.
        dialog.setMessage(content)
        // This is called before show(), the point at which Dialog still accepts window feature
        // requests.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    //比较版本
    internal fun compareVersions(originVersion: String, newVersion: String): Boolean { //origin 是旧版本， newVersion 是新版本
        // 比较过程结果为小于0表示 version1 小于 version2
        return isNewerVersion(originVersion, newVersion)
    }

    //apk下载文件路径
    var save_apk_path:String = ""


    /**
     * Aria calls this while the download runs; getPercent() gives 0–100 and is copied to the
     * shared spinner's progress.
     */
    @Download.onTaskRunning
    fun running(task: DownloadTask) {
        // 进度回调
        var percent = task.getPercent()
        Log.e("下载进度","$percent")
        hud?.setProgress(percent)
    }

    /**
     * On completion the spinner closes, and the APK at save_apk_path is installed only if it
     * passes the package and signature check. Otherwise the user sees "下载失败" and nothing is
     * installed.
     */
    @Download.onTaskComplete
    fun taskComplete(task: DownloadTask) {
        hud?.dismiss()
        // 下载完成回调
        Log.e("下载完成","")
        if (!isApkSignedLikeThisApp(save_apk_path)) {
            ToastUtils.showLong("下载失败")
            return
        }
        // AppUtils.installApp opens the system installer for the file; the user still confirms the
        // install.
        AppUtils.installApp(save_apk_path)
    }

    //校验安装包与当前应用的包名和签名一致
    @Suppress("DEPRECATION")
    private fun isApkSignedLikeThisApp(path: String): Boolean {
        // Any exception while reading either package, such as a missing or corrupt file, makes the
        // result false.
        return try {
            val pm = packageManager
            // getPackageArchiveInfo returns null for a file that is not a readable APK, and that
            // is treated as a mismatch.
            val archive = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES) ?: return false
            // A different package name fails at once, even if its signatures would match.
            if (archive.packageName != packageName) return false
            val archiveSigs = archive.signatures ?: return false
            val ownSigs = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures ?: return false
            // The signatures are compared as sets of their string forms, so order does not matter.
            // Example: an APK with this app's package name but signed with another certificate
            // gives different sets and returns false. An empty signature array also returns false.
            archiveSigs.isNotEmpty() &&
                archiveSigs.map { it.toCharsString() }.toSet() == ownSigs.map { it.toCharsString() }.toSet()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Aria calls this when the download fails; it closes the spinner and shows the same "下载失败"
     * toast used for a failed signature check.
     */
    @Download.onTaskFail
    fun taskFail(task: DownloadTask) {
        // 任务失败回调
        hud?.dismiss()
        ToastUtils.showLong("下载失败")
    }


}

/*
 * Shows AI-generated house drawing sets one per page in a horizontal, snapping list, and lets the
 * user narrow them with four filter panels. getHuoQuTuZhiRequest sends the token, the sn and count
 * from the Intent, and the comma-joined filter ids. From the response it fills the set list,
 * rebuilds the filter choices and returns the page to the first set. The shared LocalData.imageArr
 * is kept in step with the set on screen: its cover first, then each group's images in order.
 * Swiping and the arrow buttons rebuild it through getImageArray, and tapping an image indexes
 * into it to open that image full size. oldPosition tracks the current set, and -1 means the first
 * set after a load.
 */
package com.zenlarix.countrysidehouseandriod.home

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.draggable.library.extension.ImageViewerHelper
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.kaopiz.kprogresshud.KProgressHUD
import com.zenlarix.countrysidehouseandriod.showSelfTipsDialog
import com.zenlarix.countrysidehouseandriod.AIBaseModel
import com.zenlarix.countrysidehouseandriod.AIHuoQuTuZhiListModel
import com.zenlarix.countrysidehouseandriod.AIHuoQuTuZhiModel
import com.zenlarix.countrysidehouseandriod.IdNameModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.adapters.AIFreeListAdapter
import com.zenlarix.countrysidehouseandriod.adapters.DrawingListTopDataAdapter
import com.zenlarix.countrysidehouseandriod.adapters.OnItemClickListnerListTwo
import com.zenlarix.countrysidehouseandriod.databinding.ActivityAifreeTuZhiListBinding
import com.zenlarix.countrysidehouseandriod.drawing.SeeBigImageActivity
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.localData.LocalData
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import okhttp3.FormBody
import okhttp3.MediaType
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

/**
 * AI获取图纸列表页面
 */
class AIFreeTuZhiListActivity : AppCompatActivity(){
    internal lateinit var bindingView: ActivityAifreeTuZhiListBinding

    /**
     * True while the filter panel is open. The search icon and the confirm button flip it, and the
     * arrow buttons are hidden while it is true.
     */
    private var ai_search_is_Show: Boolean = false

    /**
     * Built in onCreate and shown again for each request; both request callbacks dismiss it.
     */
    private var hud:KProgressHUD ? =  null
    /**
     * Sets from the latest response, in list order. It stays null until a response with a list
     * arrives, so the arrow buttons and the scroll listener check its size before indexing.
     */
    var tableData : List<AIHuoQuTuZhiListModel>?=null
    /**
     * Index of the set on screen. After each load it is -1, which stands for the first set, so
     * reads go through maxOf(oldPosition, 0) and the arrow handlers treat -1 like 0.
     */
    internal var oldPosition: Int = -1
    private var cengshuValue = "1"

    /**
     * Opens the tapped image full size. The listener gets a group index and a position within that
     * group, and maps them into LocalData.imageArr, which must already hold the set on screen.
     */
    internal val mAdapter: AIFreeListAdapter by lazy { AIFreeListAdapter().apply {
        this.setOnItemClickListnerListTwo(object : OnItemClickListnerListTwo {
            override fun OnItemClickListTwo(index: Int, position: Int) {
                Log.e("总计：index",index.toString())
                Log.e("总计：position",position.toString())

                // Every branch computes the same offset: 1 for the cover plus the sizes of all
                // groups before index, then adds position.
                when(index){
                    0 -> {
                        Log.e("总计：当前的位置B",position.toString())
                        // Group 0 starts right after the cover, so position 0 opens imageArr[1].
                        val imageurl = LocalData.imageArr[position+1]
                        val intent = Intent()
                        intent.setClass(this@AIFreeTuZhiListActivity, SeeBigImageActivity::class.java)
                        intent.putExtra("pic_url", imageurl)
                        startActivity(intent)
                    }
                    1 -> {
                        // imageArr holds the shown set's cover, then its groups' images in order,
                        // so group index starts after the cover and the groups before it.
                        var listUrlNumberA = 1
                        // If the first group has 3 images, then index 1 and position 2 give 1 + 3
                        // + 2 = 6, which is the third image of the second group.
                        for (nu in 0 until index) {
                            // Before any paging oldPosition is -1, and maxOf maps that to set 0,
                            // whose images the response already put into imageArr.
                            listUrlNumberA += tableData!![maxOf(oldPosition, 0)].images!![nu].images!!.size
                        }
                        Log.e("总计：当前的位置A",(listUrlNumberA+position).toString())
                        for (s in LocalData.imageArr) {
                            Log.e("每一张图片的地址",s)
                        }
                        val imageurl = LocalData.imageArr[listUrlNumberA+position]
                        val intent = Intent()
                        intent.setClass(this@AIFreeTuZhiListActivity, SeeBigImageActivity::class.java)
                        intent.putExtra("pic_url", imageurl)
                        startActivity(intent)
                    }
                    // Same offset sum as above. For index 2 it skips the cover and the first two
                    // groups.
                    2 -> {
                        var listUrlNumber = 1
                        for (nu in 0 until index) {
                            listUrlNumber += tableData!![maxOf(oldPosition, 0)].images!![nu].images!!.size
                        }
                        Log.e("总计：当前的位置ASSSS",(listUrlNumber+position).toString())
                        val imageurl = LocalData.imageArr[listUrlNumber+position]
                        val intent = Intent()
                        intent.setClass(this@AIFreeTuZhiListActivity, SeeBigImageActivity::class.java)
                        intent.putExtra("pic_url", imageurl)
                        startActivity(intent)
                    }
                    else -> {
                        // Any higher group index uses the same sum over all earlier groups.
                        var listUrlNumber = 1
                        for (nu in 0 until index) {
                            listUrlNumber += tableData!![maxOf(oldPosition, 0)].images!![nu].images!!.size
                        }
                        Log.e("总计：当前的位置A",(listUrlNumber+position).toString())
                        val imageurl = LocalData.imageArr[listUrlNumber+position]
                        val intent = Intent()
                        intent.setClass(this@AIFreeTuZhiListActivity, SeeBigImageActivity::class.java)
                        intent.putExtra("pic_url", imageurl)
                        startActivity(intent)
                    }

                }
            }
        })
    }}

    //风格的适配器
    private val styleAdapter : DrawingListTopDataAdapter by lazy { DrawingListTopDataAdapter().apply {
        // A tap toggles the item: true becomes false, and false or null becomes true. Several
        // items may be selected at once, and the selections are read only when the confirm button
        // is pressed.
        this.setOnItemClickListener { adapter, view, position ->
            if ((adapter.data[position] as IdNameModel).isSelected == true){
                (adapter.data[position] as IdNameModel).isSelected = !(adapter.data[position] as IdNameModel).isSelected!!
                // Rebinds every row so the new selection state shows.
                notifyDataSetChanged()
            }else{
                (adapter.data[position] as IdNameModel).isSelected = true
                notifyDataSetChanged()
            }
        } }
    }
    //卧室的适配器
    private val woShiAdapter : DrawingListTopDataAdapter by lazy { DrawingListTopDataAdapter().apply {
        // Same toggle as the style panel, applied to the bedroom-count choices.
        this.setOnItemClickListener { adapter, view, position ->
            if ((adapter.data[position] as IdNameModel).isSelected == true){
                (adapter.data[position] as IdNameModel).isSelected = !(adapter.data[position] as IdNameModel).isSelected!!
                notifyDataSetChanged()
            }else{
                (adapter.data[position] as IdNameModel).isSelected = true
                notifyDataSetChanged()
            }
        } }
    }
    //楼台的适配器
    private val louTaiAdapter : DrawingListTopDataAdapter by lazy { DrawingListTopDataAdapter().apply {
        // Same toggle, applied to the balcony choices.
        this.setOnItemClickListener { adapter, view, position ->
            if ((adapter.data[position] as IdNameModel).isSelected == true){
                (adapter.data[position] as IdNameModel).isSelected = !(adapter.data[position] as IdNameModel).isSelected!!
                notifyDataSetChanged()
            }else{
                (adapter.data[position] as IdNameModel).isSelected = true
                notifyDataSetChanged()
            }
        } }
    }
    //楼梯朝向的适配器
    private val louTiChaoXiangAdapter : DrawingListTopDataAdapter by lazy { DrawingListTopDataAdapter().apply {
        // Same toggle, applied to the stair-orientation choices.
        this.setOnItemClickListener { adapter, view, position ->
            if ((adapter.data[position] as IdNameModel).isSelected == true){
                (adapter.data[position] as IdNameModel).isSelected = !(adapter.data[position] as IdNameModel).isSelected!!
                notifyDataSetChanged()
            }else{
                (adapter.data[position] as IdNameModel).isSelected = true
                notifyDataSetChanged()
            }
        } }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout brings its own toolbar, so the default action bar is hidden.
        supportActionBar?.hide()
        bindingView  = ActivityAifreeTuZhiListBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        val color = Color.parseColor("#FFFFFF")
        window.navigationBarColor = color
        // The progress HUD is built and shown once, then hidden at once; getHuoQuTuZhiRequest
        // shows this same instance again.
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()
        hud?.dismiss()
        // The total is kept as a string and only fills the title. A response's total replaces it.
        total = intent.getStringExtra("total")
        // num stays the count of the generated sets from the same "total" extra, so every filter
        // asks for all of them.
        num = intent.getStringExtra("total")
        // sn is sent unchanged with every request, both the first and the filtered ones.
        sn = intent.getStringExtra("sn")
        // Asks for storage access before the views are wired and the first request is sent.
        checkPermission()
        initView()
    }

    var total:String? = ""
    var sn : String? = ""
    /**
     * JvmName gives the accessors the JVM names getStyle and setStyle. The value is the
     * comma-joined style ids sent as the "style" parameter.
     */
    @get:JvmName("getStyle")
    @set:JvmName("setStyle")
    var style_2: String = ""
    /**
     * Comma-joined bedroom ids, sent as "woshi".
     */
    var woshi: String = ""
    /**
     * Sent as "roof". None of the four panels here writes to it, so it keeps whatever value it was
     * last given.
     */
    var roof: String = ""
    /**
     * Comma-joined balcony ids, sent as "balcony".
     */
    var balcony: String = ""
    /**
     * Comma-joined stair-orientation ids, sent as "staur".
     */
    var staur: String = ""
    var num: String? = ""
    /**
     * Wires the toolbar, the paging list with its arrow buttons and the four filter panels, then
     * sends the first request. It must run after bindingView is inflated.
     */
    fun initView(){
        this.bindingView.toolbar.apply {
            // A missing total counts as 0, which leaves the title unset until a response supplies
            // one.
            if ((total?.toInt() ?: 0) > 0){
                this.tvTitle.text = "第1套，共${total}套"
            }
            this.ibTitleBack.visibility = View.VISIBLE
            this.ibTitleBack.setOnClickListener {
                // Hands result code 29 with an empty Intent back to the caller before closing.
                this@AIFreeTuZhiListActivity.setResult(29,Intent())
                this@AIFreeTuZhiListActivity.finish()
            }
            this.ibTitleSearch.visibility = View.VISIBLE
            this.ibTitleSearch.setOnClickListener {
                // Opening the panel hides the arrow buttons and closing it shows them again, so
                // paging is only offered while the panel is closed.
                if (!ai_search_is_Show){
                    ai_search_is_Show = true
                    bindingView.aiSearchContentViewId.visibility = View.VISIBLE
                    bindingView.aiPreLeftId.visibility = View.GONE
                    bindingView.aiPreRightId.visibility = View.GONE
                }else{
                    ai_search_is_Show = false
                    bindingView.aiSearchContentViewId.visibility = View.GONE
                    bindingView.aiPreLeftId.visibility = View.VISIBLE
                    bindingView.aiPreRightId.visibility = View.VISIBLE
                }
            }
        }

        bindingView.apply {
            this.aiDrawingListDetailRecycleView.adapter = mAdapter
            // The horizontal list and the PagerSnapHelper together settle each swipe on exactly
            // one set.
            val layoutManager  = LinearLayoutManager(this@AIFreeTuZhiListActivity)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            this.aiDrawingListDetailRecycleView.layoutManager = layoutManager
            val helper = PagerSnapHelper()
            helper.attachToRecyclerView(bindingView.aiDrawingListDetailRecycleView)
            bindingView.aiDrawingListDetailRecycleView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val layoutManager = recyclerView!!.layoutManager
                    // The snapped view gives the page index. When there is no snap view, the index
                    // falls back to 0.
                    val view = helper.findSnapView(layoutManager)
                    val position = if (view !=null){
                        layoutManager!!.getPosition(view)
                    }else{
                        0
                    }
                    // Acts only when scrolling has stopped and the page really changed, so one
                    // swipe rebuilds imageArr once.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE){
                        if (oldPosition != position){
                            oldPosition = position
                            // The title counts from 1: position 2 shows 第3套.
                            val newPage = position+1
                            Log.e("滑动的位置：",oldPosition.toString())
                            bindingView.toolbar.tvTitle.text = "第${newPage}套，共${total}套"

                            // Skips the rebuild when no sets have loaded yet.
                            if (tableData?.size?:0 > 0) {
                                getImageArray(tableData!![oldPosition])
                            }
                        }
                    }
                }
            })
            // The first request goes out with empty filter strings, so no filter is applied.
            getHuoQuTuZhiRequest(sn)

            this.aiPreLeftId.setOnClickListener {
                if (tableData?.size?:0 > 0){
                    // Both -1 and 0 mean the first set is shown.
                    if (oldPosition == 0 || oldPosition == -1){
                        ToastUtils.showLong("已经是第一套了")
                    }else{
                        // oldPosition is updated before the scroll. If the scroll listener later
                        // settles on the same position, its oldPosition check stops a second
                        // rebuild.
                        oldPosition -=1
                        bindingView.aiDrawingListDetailRecycleView.scrollToPosition(oldPosition)
                        bindingView.toolbar.tvTitle.text = "第${oldPosition+1}套，共${total}套"

                        getImageArray(tableData!![oldPosition])
                    }
                }
            }

            this.aiPreRightId.setOnClickListener {
                if (tableData?.size?:0 > 0){
                    // maxOf treats -1 as set 0, so with a single set this button already reports
                    // the last set.
                    if (maxOf(oldPosition, 0) == tableData!!.size-1){
                        ToastUtils.showLong("已经是最后套了")
                    }else{
                        // From -1 the first set is showing, so the next one is index 1. With 5
                        // sets, oldPosition becomes 1 and the title reads 第2套，共5套.
                        if (oldPosition == -1){oldPosition+=1}
                        oldPosition+=1
                        bindingView.aiDrawingListDetailRecycleView.scrollToPosition(oldPosition)
                        bindingView.toolbar.tvTitle.text = "第${oldPosition+1}套，共${total}套"

                        getImageArray(tableData!![oldPosition])

                    }
                }
            }
        }


        ///搜索框内的逻辑
        //风格
        bindingView.aiJianZhuFengGeRecycleView.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        // Each panel starts from the choices cached in LocalData. A response with filter params
        // replaces them.
        styleAdapter.setNewInstance(LocalData.fengGe)
        bindingView.aiJianZhuFengGeRecycleView.adapter = styleAdapter

        bindingView.aiWoShiShuLiangRecycleView.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        woShiAdapter.setNewInstance(LocalData.woshi)
        bindingView.aiWoShiShuLiangRecycleView.adapter = woShiAdapter

        bindingView.aiIsHaveLouTaiRecycleView.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        louTaiAdapter.setNewInstance(LocalData.louTai)
        bindingView.aiIsHaveLouTaiRecycleView.adapter = louTaiAdapter

        bindingView.aiJLouTiChaoXiangRecycleView.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        louTiChaoXiangAdapter.setNewInstance(LocalData.chaoXiang)
        bindingView.aiJLouTiChaoXiangRecycleView.adapter = louTiChaoXiangAdapter

        // Each selected id is appended with a trailing comma, so ids "2" and "5" give "2,5,". The
        // strings are cleared before the selected ids are collected.
        bindingView.aiOkToSearchBtnId.setOnClickListener {
            // Confirming closes the panel the same way the search icon does.
            ai_search_is_Show = false
            style_2 = ""
            woshi = ""
            balcony = ""
            staur = ""
            //获取点击了哪些风格
            for (nuber in styleAdapter.data){
                // The "全部" entry placed first in each list has id "", so selecting it clears the
                // string. Because it comes first, ids picked after it are still appended and sent.
                if (nuber.isSelected == true){
                    if (nuber.id == ""){
                        style_2 = ""
                    }else{
                        style_2 += (nuber.id).toString()+","
                    }
                }
            }
            //获取点击了哪些卧室
            for (nuber in woShiAdapter.data){
                if (nuber.isSelected == true){
                    if (nuber.id == ""){
                        woshi = ""
                    }else{
                        woshi += (nuber.id).toString()+","
                    }
                }
            }
            //获取点击了哪些楼台
            for (nuber in louTaiAdapter.data){
                if (nuber.isSelected == true){
                    if (nuber.id == ""){
                        balcony = ""
                    }else{
                        balcony += (nuber.id).toString()+","
                    }
                }
            }

            //获取点击楼梯朝向
            for (nuber in louTiChaoXiangAdapter.data){
                if (nuber.isSelected == true){
                    if (nuber.id == ""){
                        staur = ""
                    }else{
                        staur += (nuber.id).toString()+","
                    }
                }
            }

            // Resends with the new filters. The response then clears these strings and rebuilds
            // the panels unselected.
            getHuoQuTuZhiRequest(sn)

            bindingView.aiSearchContentViewId.visibility = View.GONE
            bindingView.aiPreLeftId.visibility = View.VISIBLE
            bindingView.aiPreRightId.visibility = View.VISIBLE
        }
    }

    //选择哪一套的时候，获取他的所有的图片的地址类型
    fun getImageArray(item : AIHuoQuTuZhiListModel?){
        if (item !=null){
            LocalData.imageArr = arrayListOf()

            // toString turns a null cover into the text "null". The cover slot is therefore always
            // filled, and the group offsets used by the click handler stay aligned.
            LocalData.imageArr.add(item.cover_image.toString())

            for (p in item.images!!) {
                if (p.images!=null) {
                    for (s in p.images) {
                        LocalData.imageArr.add(s)
                    }
                }
            }
            Log.e("滑动后，获取所有的图片",LocalData.imageArr.size.toString())

            LocalData.imags = arrayListOf()
            for (pic in LocalData.imageArr) {
                LocalData.imags.add(ImageViewerHelper.ImageInfo(pic))
            }
        }
    }

    //获取图纸的接口
    private fun getHuoQuTuZhiRequest(sn : String?){
        // Shows the spinner. Both callbacks below dismiss it.
        hud?.show()
        // start is always "0". num carries the count of the generated sets, and every filter
        // travels as its comma-joined string.
        val paramsMap = mapOf<String,String?>("token" to CurrentToken.token,"staur" to staur,"num" to  num,"start" to 0.toString(),"roof" to roof,"balcony" to balcony,"woshi" to woshi,"style" to style_2,"sn" to sn)
        // The JSON text is built only for the log line that follows.
        val fianla_data_str = JSONObject(paramsMap).toString()
        Log.e("传入的参数:::::::",fianla_data_str)
        val jsonBody = FormBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            fianla_data_str
        )
        // The params map goes straight to the service call. Retrofit queues it, and on Android the
        // callbacks run on the main thread, so they may touch the views directly.
        val request = CountrySideRetrofit.create<AppServers>(AppServers::class.java).getHuoQuTuZhiData(paramsMap as Map<String, String>)
        request.enqueue(object : Callback<AIBaseModel<AIHuoQuTuZhiModel>> {
            override fun onResponse(
                call: Call<AIBaseModel<AIHuoQuTuZhiModel>>,
                response: Response<AIBaseModel<AIHuoQuTuZhiModel>>
            ) {
                hud?.dismiss()
                // Rebuilds imageArr for the first set, since the list shows that set after a
                // reload. An empty list leaves imageArr empty, and a null list leaves it
                // unchanged.
                response.body()?.code?.list?.let {
                    LocalData.imageArr = arrayListOf()
                    if (it.size > 0){
                        LocalData.imageArr.add(it[0].cover_image.toString())

                        for (p in it[0].images!!) {
                            if (p.images!=null) {
                                for (s in p.images) {
                                    LocalData.imageArr.add(s)
                                }
                            }
                        }
                        Log.e("所有的图片",LocalData.imageArr.size.toString())

                        LocalData.imags = arrayListOf()
                        for (pic in LocalData.imageArr) {
                            LocalData.imags.add(ImageViewerHelper.ImageInfo(pic))
                        }
                    }
                }



                ///处理逻辑业务，首先更新搜索栏
                response.body()?.code?.params?.let {
                    it.style?.list?.let {
                        val lis_success = arrayListOf<IdNameModel>()
                        for (index in it) {
                            lis_success.add(IdNameModel(index.key.toString(),index.name.toString(),false))
                        }
                        if (lis_success.size >0){
                            // The list is stored in LocalData and handed to the adapter as the
                            // same instance, so the adapter's selection flags and the stored list
                            // stay in step.
                            LocalData.fengGe = lis_success
                            LocalData.fengGe.add(0,IdNameModel("","全部",false))
                            styleAdapter.setNewInstance(LocalData.fengGe)
                            styleAdapter.notifyDataSetChanged()
                        }
                    }

                    it.woshi?.list?.let {
                        val lis_success = arrayListOf<IdNameModel>()
                        for (index in it) {
                            lis_success.add(IdNameModel(index.key.toString(),index.name.toString(),false))
                        }
                        if (lis_success.size >0){
                            LocalData.woshi = lis_success
                            LocalData.woshi.add(0,IdNameModel("","全部",false))
                            woShiAdapter.setNewInstance(LocalData.woshi)
                            woShiAdapter.notifyDataSetChanged()
                        }
                    }

                    it.balcony?.list?.let {
                        val lis_success = arrayListOf<IdNameModel>()
                        for (index in it) {
                            lis_success.add(IdNameModel(index.key.toString(),index.name.toString(),false))
                        }
                        if (lis_success.size >0){
                            LocalData.louTai = lis_success
                            LocalData.louTai.add(0,IdNameModel("","全部",false))
                            louTaiAdapter.setNewInstance(LocalData.louTai)
                            louTaiAdapter.notifyDataSetChanged()
                        }
                    }

                    it.stair?.list?.let {
                        val lis_success = arrayListOf<IdNameModel>()
                        for (index in it) {
                            lis_success.add(IdNameModel(index.key.toString(),index.name.toString(),false))
                        }
                        if (lis_success.size >0){
                            LocalData.chaoXiang = lis_success
                            LocalData.chaoXiang.add(0,IdNameModel("","全部",false))
                            louTiChaoXiangAdapter.setNewInstance(LocalData.chaoXiang)
                            louTiChaoXiangAdapter.notifyDataSetChanged()
                        }
                    }

                    // The filter strings are cleared after every response that carries params,
                    // matching the panels, which now show nothing selected.
                    style_2 = ""
                    staur = ""
                    woshi = ""
                    balcony = ""
                }

                //回显图片列表
                response.body()?.code?.list?.let {
                    // tableData and the adapter get the same list, so a page index in the list is
                    // also an index into tableData.
                    tableData = it
                    mAdapter.setNewInstance(it)
                    mAdapter.notifyDataSetChanged()
                }

                // The server's total replaces the Intent value. The title and oldPosition go back
                // to the first set, which imageArr already holds.
                val code = (response.body()?.code)
                code?.total?.let {
                    val totalNuber = it.toInt()
                    bindingView.toolbar.tvTitle.text = "第1套，共${totalNuber}套"
                    total = totalNuber.toString()
                    //将index置为-1
                    oldPosition = -1
                }
            }
            // Hides the spinner and shows the error message. tableData, imageArr and the panels
            // keep their earlier content.
            override fun onFailure(call: Call<AIBaseModel<AIHuoQuTuZhiModel>>, t: Throwable) {
                t.printStackTrace()
                hud?.dismiss()
                MotionToast.darkToast(this@AIFreeTuZhiListActivity, "\ufe0f加载失败！", t.message.toString(),
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null)
            }
        })
    }

    /**
     * Does anything only when write-storage access is missing. A dialog explains the need, and
     * confirming it asks the system for the permission.
     */
    fun checkPermission() {
        //判断是否申请相册权限
        if (!XXPermissions.isGrantedPermissions(this, arrayListOf(PermissionLists.getWriteExternalStoragePermission())) ){
            showSelfTipsDialog(this,"申请开启访问相册权限","《乡住》app需要使用访问相册权限，请您打开访问相册权限，才能获保存二维码图片到相册",{

                XXPermissions.with(this).permission(PermissionLists.getWriteExternalStoragePermission()).request(object : OnPermissionCallback {
                    override fun onResult(grantedList: MutableList<IPermission>, deniedList: MutableList<IPermission>) {
                        // If any permission was denied, a second dialog offers the app's settings
                        // page.
                        if(!deniedList.isEmpty()) {
                            showSelfTipsDialog(this@AIFreeTuZhiListActivity,"申请开启访问相册权限","《乡住》app需要使用访问相册权限，请您打开访问相册权限，才能获保存二维码图片到相册",{
                                startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", packageName, null)
                                ))
                            },{
                                Log.e("你点击了取消","")

                                // Cancelling the second dialog records 1 under "xiangce_is" in
                                // LocalStore. Cancelling the first dialog only logs.
                                LocalStore.setIntergerSF(this@AIFreeTuZhiListActivity, "xiangce_is",1)
                            }).show()
                        }else{
                            Log.e("有权限","保存图片")
                        }
                    }
                })
            },{
                Log.e("你点击了取消","")
            }).show()
        }
    }
}

/*
 * Shows one drawing's detail screen. onCreate reads "drawingId" from the intent, builds the views,
 * adapters and a progress HUD, then fetches the drawing details asynchronously. The response fills
 * the banner, the grouped image list, the similar-drawings grid, the spec fields, the video player
 * and the panorama button. It also fills the fields that click listeners read later: imageArr,
 * shejishi_id and titleName. A separate request, started by the call button, fetches a phone
 * number and shows it in a custom dialog.
 */
package com.zenlarix.countrysidehouseandriod.drawing

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.jzvd.JzvdStd
import com.draggable.library.extension.ImageViewerHelper
import com.github.piasy.biv.BigImageViewer
import com.github.piasy.biv.loader.glide.GlideImageLoader
import com.kaopiz.kprogresshud.KProgressHUD
import com.zenlarix.countrysidehouseandriod.BaseModel
import com.zenlarix.countrysidehouseandriod.CustomAlertDialog
import com.zenlarix.countrysidehouseandriod.DrawingListDetailModel
import com.zenlarix.countrysidehouseandriod.DrawingListModel
import com.zenlarix.countrysidehouseandriod.PhoneInfoModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.adapters.DrawingListDetailAdapter
import com.zenlarix.countrysidehouseandriod.adapters.DrawingListDetailBannerViewAdapter
import com.zenlarix.countrysidehouseandriod.adapters.DrawingXiangSiAdapter
import com.zenlarix.countrysidehouseandriod.adapters.OnItemClickListnerListTwo
import com.zenlarix.countrysidehouseandriod.databinding.ActivityDrawingListDetailVcBinding
import com.zenlarix.countrysidehouseandriod.goToSystemCall
import com.zenlarix.countrysidehouseandriod.home.AIFreeDesignActivity
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import com.zenlarix.countrysidehouseandriod.sheJiShi.SheJiShiDetailActivity
import com.zhpan.bannerview.BannerViewPager
import kotlin.collections.ArrayList
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

/**
 * Screen state lives in mutable fields that the detail response writes and click handlers read.
 * Until that response arrives, shejishi_id stays 0 and titleName keeps its default.
 */
class DrawingListDetailVC : AppCompatActivity() {

    private lateinit var bindingView: ActivityDrawingListDetailVcBinding
    /**
     * Created and shown in initView, then dismissed by the request callbacks; every use is
     * null-safe.
     */
    internal var hud: KProgressHUD? = null
    /**
     * Taken from the "drawingId" extra, which becomes 0 when the extra is missing; it is also
     * forwarded to the download page.
     */
    var id: Int? = 0
    var titleName = "乡住免费图纸"
    /**
     * Holds the drawing's enterprise_id once loaded, and is used both to open the designer page
     * and to look up the phone number.
     */
    var shejishi_id: Int? = 0
    /**
     * Rebuilt on each detail response with one ImageInfo per URL, in the same order as imageArr.
     */
    var imags: ArrayList<ImageViewerHelper.ImageInfo> = ArrayList()
    /**
     * Every image of every detail group, flattened in group order; the item-tap handler indexes
     * into this list.
     */
    var imageArr: MutableList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()//隐藏ActionBar
        bindingView = ActivityDrawingListDetailVcBinding.inflate(layoutInflater)
        val root = bindingView.root
        setContentView(root)
        window.navigationBarColor = Color.parseColor("#FFFFFF")

        // initView must run before the request, because the callback uses hud, mViewPager and both
        // adapters, which are set up there.
        initView()

        id = intent.getIntExtra("drawingId", 0)
        // The !! cannot throw here, since getIntExtra has just returned a non-null Int (0 by
        // default).
        getDrawingListDetailRequest(id!!)

        BigImageViewer.initialize(GlideImageLoader.with(this))
    }

    /*顶部轮播图*/
    private lateinit var mViewPager: BannerViewPager<String>

    /**
     * Binds the banner to the activity lifecycle and calls create(), which must happen before the
     * response handler calls refreshData.
     */
    private fun setupViewPager() {
        mViewPager = findViewById(R.id.banner_view)
        mViewPager.apply {
            adapter = DrawingListDetailBannerViewAdapter()
            setLifecycleRegistry(lifecycle)
            create()
            setIndicatorSliderColor(Color.GRAY, Color.BLUE)
        }
    }

    private fun initView() {
        // 设置标题
        bindingView.toolbar.tvTitle.text = "免费图纸"
        bindingView.toolbar.ibTitleBack.visibility=View.VISIBLE
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            finish()
        }
        // Reading mAdapter here triggers its lazy creation, so the click listener is attached
        // before any data arrives.
        bindingView.drawingListDetailRecycleView.adapter = mAdapter
        bindingView.drawingListDetailRecycleView.layoutManager = LinearLayoutManager(this)

        setupViewPager()
        bindingView.aiDesignBtnId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, AIFreeDesignActivity::class.java)
            startActivity(intent)
        }
        bindingView.drawingListXiangsiRecycleView.adapter = bAdapter
        bindingView.drawingListXiangsiRecycleView.layoutManager =
            StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Shown straight away and not cancellable by the user; the detail callback dismisses it on
        // success or failure.
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show();

        bindingView.drawingDetailSheJiJiGou.setOnClickListener {
            val intent = Intent()
            intent.putExtra("id", shejishi_id)
            intent.setClass(this, SheJiShiDetailActivity::class.java)
            startActivity(intent)
        }

        bindingView.downloadShigongtuId.setOnClickListener {
            //检测用户是否登录
            if (CurrentToken.token.length < 8) {
                MotionToast.darkToast(
                    this, "\ufe0f提示", "登录后才能下载免费图纸！",
                    MotionToastStyle.ERROR, MotionToast.GRAVITY_BOTTOM, MotionToast.LONG_DURATION, null
                )
            } else {
                //已经登录
                val intent = Intent()
                // If tapped before the response arrives, id is still set, but titleName holds the
                // default name.
                intent.putExtra("drawingId", id)
                intent.putExtra("drawingName", titleName)
                intent.setClass(this, DrawingDownloadPageActivity::class.java)
                startActivity(intent)
            }
        }

        bindingView.callShejishiPhoneId.setOnClickListener {
            // A null enterprise id is sent as 0.
            getPhoneInfoRequest(shejishi_id ?: 0)

        }
    }

    /**
     * Turns a (group index, position within group) tap into a flat index into imageArr by adding
     * the image counts of all earlier groups. With group sizes 3, 2, 4, a tap at index 2, position
     * 1 gives 1 + 3 + 2 = 6, which is the second image of the third group.
     */
    private val mAdapter: DrawingListDetailAdapter by lazy {
        DrawingListDetailAdapter().apply {
            this.setOnItemClickListnerListTwo(object : OnItemClickListnerListTwo {
                override fun OnItemClickListTwo(index: Int, position: Int) {
                    // 将分组内的位置换算为全部图片中的位置
                    var pos = position
                    if (index > 0) {
                        for (dex in 1..index) {
                            val count = mAdapter.data[dex - 1]
                            // An earlier group with a null images list counts as zero, matching
                            // the flattening in the response handler, which skips such a group.
                            pos += count.images?.size ?: 0
                        }
                    }
                    Log.e("总计：当前的位置", pos.toString())
                    val url = imageArr[pos]
                    val intent = Intent()
                    intent.setClass(this@DrawingListDetailVC, SeeBigImageActivity::class.java)
                    // Only the tapped URL is passed on; the full list is not.
                    intent.putExtra("pic_url", url)
                    startActivity(intent)
                }
            })
        }
    }
    /**
     * Tapping a similar drawing opens a new instance of this same activity with that drawing's id
     * parsed from its string form. A null id puts no extra, so the new screen reads 0.
     */
    private val bAdapter: DrawingXiangSiAdapter by lazy {
        DrawingXiangSiAdapter().apply {
            this.setOnItemClickListener { adapter, view, position ->
                val intent = Intent()
                val bean  = (adapter.data[position] as DrawingListModel)
                intent.putExtra("drawingId", bean.id?.let { Integer.parseInt(it) })
                intent.setClass(this@DrawingListDetailVC, DrawingListDetailVC::class.java)
                startActivity(intent)
            }
        }
    }

    /**
     * Fetches the detail model and applies it to the screen on the callback. Nothing is updated
     * when the body or its data is null.
     */
    private fun getDrawingListDetailRequest(id: Int) {
        hud?.show()
        CountrySideRetrofit.create(AppServers::class.java)
            .getDrawingListDetailData(id)
            .enqueue(
                object : Callback<BaseModel<DrawingListDetailModel>> {
                    override fun onResponse(
                        call: Call<BaseModel<DrawingListDetailModel>>,
                        response: Response<BaseModel<DrawingListDetailModel>>
                    ) {
                        // The HUD is dismissed before the null checks, so it closes even when the
                        // body or data is missing.
                        hud?.dismiss()
                        response.body()?.let {
                            it.data?.let { dataModel ->
                                Log.e("图纸详情返回的数据:::",dataModel.drawing?.title.toString())
                                Log.e("图纸详情返回的数据:::",dataModel.drawing?.details.toString())
                                //图纸主要展示内容：轮播图与详情列表
                                dataModel.drawing?.details?.let { it0 ->

                                    imageArr = mutableListOf()
                                    // Groups whose images list is null add nothing, which matches
                                    // how the tap handler counts them.
                                    for (model in it0) {
                                        model.images?.let { it1 ->
                                            for (str in it1) {
                                                imageArr.add(str)
                                            }
                                        }
                                    }
                                    // The banner and the detail list receive the same data, so a
                                    // flat banner index and a group/position pair refer to the
                                    // same images.
                                    mViewPager.refreshData(imageArr)
                                    // The whole list is replaced and redrawn rather than updated
                                    // item by item.
                                    mAdapter.setNewInstance(it0.toMutableList())//refresh ViewList
                                    mAdapter.notifyDataSetChanged()
//---------------------创建大图浏览器中需要使用的数据集合-------------------------------------

                                    imags = ArrayList()
                                    // Rebuilds the image-viewer list from the freshly flattened
                                    // URLs.
                                    for (url in imageArr) {
                                        imags.add(ImageViewerHelper.ImageInfo(url))
                                    }
                                }
                                dataModel.drawing?.let {

                                    // Stored so that the designer button and the call button use
                                    // the loaded enterprise rather than 0.
                                    shejishi_id = it.enterprise_id
                                    bindingView.drawingDetailSheJiJiGou.text =
                                        it.enterprise_name

                                    bindingView.drawingDetailTitle.text = it.title
                                    bindingView.drawingDetailTuZhiBianHao.text = it.id
                                    // Numeric fields go through toString, so a null value appears
                                    // as the text "null" before the unit.
                                    bindingView.drawingDetailTuJianZaoJia.text =
                                        it.cost_money.toString() + " 万元"
                                    bindingView.drawingDetailJianZhuMianJi.text =
                                        it.jianzhu_area.toString() + " m²"
                                    bindingView.drawingDetailZhanDiMianJI.text =
                                        it.zhandi_area.toString() + " m²"

                                    bindingView.drawingDetailMianKuan.text =
                                        it.width.toString() + " 米"
                                    bindingView.drawingDetailJinShen.text =
                                        it.dept.toString() + " 米"

                                    bindingView.drawingDetailKaiJianShuLiang.text =
                                        it.kaijian_num.toString() + " 开间"

                                    bindingView.drawingDetailWoShiShuLiang.text =
                                        it.woshi_num.toString() + " 间"

                                    bindingView.drawingDetailJianZhuCengShu.text =
                                        it.layer_num.toString() + " 层"

                                    bindingView.drawingDetailJianZhuFengGe.text = it.styles
                                    bindingView.drawingDetailJieGouXingShi.text = it.structtype
                                    // Location is shown as province/city.
                                    bindingView.drawingDetailSuoZaiChengShi.text =
                                        "${it.province}/${it.city}"
                                    bindingView.drawingDetailJianZhuTeZheng.text = it.tags

                                    //设置视频播放界面
                                    if (!it.video_file.isNullOrEmpty()) {
                                        Log.e("播放视频地址", it.video_file!!)
                                        bindingView.jzVideo.visibility = View.VISIBLE
                                        bindingView.dongtaiShipingTextId.visibility=View.VISIBLE
                                        bindingView.jzVideo.setUp(it.video_file, "")
                                    } else {
                                        bindingView.dongtaiShipingTextId.visibility=View.GONE
                                        bindingView.jzVideo.visibility = View.GONE
                                    }
                                    //设置全景图
                                    if (!it.panoramic_outer.isNullOrEmpty()) {
                                        bindingView.quanJingTuId.visibility = View.VISIBLE
                                        val qjtUrl = it.panoramic_outer ?: ""
                                        val name = it.title
                                        bindingView.quanJingTuId.setOnClickListener {
                                            val intent =
                                                Intent(this@DrawingListDetailVC, QuanJingTuActivity::class.java)
                                            intent.putExtra("qjtUrl", qjtUrl)
                                            intent.putExtra("name", name)
                                            startActivity(intent)
                                        }

                                    } else {
                                        bindingView.quanJingTuId.visibility = View.GONE
                                    }
                                    // 设置Title
                                    bindingView.toolbar.tvTitle.text = it.title
                                    // When title is null, this stores an empty name. That value
                                    // goes to the download page as "drawingName".
                                    titleName = it.title?.trim() ?: ""
                                }

                                //相似图纸数据源
                                if(!dataModel.similars.isNullOrEmpty()){
                                    bindingView.drawingListXiangsiRecycleView.visibility=View.VISIBLE
                                    bindingView.xuXianId.visibility=View.VISIBLE
                                    bindingView.xiangsiTuzhiId.visibility=View.VISIBLE
                                    bAdapter.setNewInstance(dataModel.similars.toMutableList())
                                    bAdapter.notifyDataSetChanged()
                                }else{
                                    bindingView.drawingListXiangsiRecycleView.visibility=View.GONE
                                    bindingView.xuXianId.visibility=View.GONE
                                    bindingView.xiangsiTuzhiId.visibility=View.GONE
                                }


                            }
                        }
                    }
                    override fun onFailure(call: Call<BaseModel<DrawingListDetailModel>>, t: Throwable) {
                        t.printStackTrace()
                        hud?.dismiss()
                        MotionToast.darkToast(
                            this@DrawingListDetailVC, "\ufe0f加载失败！", t.message.toString(),
                            MotionToastStyle.ERROR, MotionToast.GRAVITY_BOTTOM, MotionToast.LONG_DURATION, null
                        )
                    }

                }
            )
    }


    /**
     * Releases every JZVD player, including the one set up by the detail response.
     */
    override fun onDestroy() {
        super.onDestroy()
        //释放视频播放资源
        JzvdStd.releaseAllVideos()

    }


    /**
     * Posts a JSON body with "id" set to the given id and "from_type" set to "designer". For id
     * 12, that body has the fields id 12 and from_type "designer". The returned name and phone
     * fill a custom dialog.
     */
    private fun getPhoneInfoRequest(id: Int) {
        // Shows the HUD through MainScope, which runs on the main dispatcher.
        MainScope().launch {
            hud?.show()
        }
        val parms = mapOf("id" to id, "from_type" to "designer")
        val jsonObject = JSONObject(parms).toString()
        Log.e("传入的参数:::::::", jsonObject)
        val requestBody =
            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject)
        // retrofit实现解析
        Retrofit.Builder()
            .baseUrl("https://www.app-backend.example")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        // The call goes through the shared CountrySideRetrofit service.
        val servers = CountrySideRetrofit.create(AppServers::class.java)
        servers.getPhoneInfoData(requestBody).enqueue(
            object : Callback<BaseModel<PhoneInfoModel>> {
                override fun onResponse(
                    call: Call<BaseModel<PhoneInfoModel>>,
                    response: Response<BaseModel<PhoneInfoModel>>
                ) {
                    // The HUD is dismissed before the lifecycle check, so it is cleared even if
                    // the screen is closing.
                    MainScope().launch {
                        hud?.dismiss()
                    }
                    // Returning here stops the dialog from being built or shown once the activity
                    // is finishing or destroyed.
                    if (isFinishing || isDestroyed) return
                    response.body()?.let {
                        it.data?.let { dataModel ->
                            val QuestionDialog = CustomAlertDialog(this@DrawingListDetailVC)
                            //使用自定义dialog
                            val cs_myTitleTop = QuestionDialog.findViewById<TextView>(R.id.cs_myTitleTop)
                            // The dialog views are looked up by id inside the CustomAlertDialog
                            // layout.
                            cs_myTitleTop.text = dataModel.name

                            val cs_myTitle = QuestionDialog.findViewById<TextView>(R.id.cs_myTitle)
                            cs_myTitle.text = dataModel.phone ?: ""

                            // Only the type "self" shows the server's msg; any other value,
                            // including null, shows the fixed platform-answered text.
                            if (dataModel.type == "self") {
                                QuestionDialog.findViewById<TextView>(R.id.cs_myDetail).text =
                                    "积分高于50分，${dataModel.msg}"
                                QuestionDialog.findViewById<TextView>(R.id.cs_myDetail_sub).text =
                                    "温馨提醒：拨打电话请说在乡住平台看到的。"
                            } else {
                                QuestionDialog.findViewById<TextView>(R.id.cs_myDetail).text =
                                    "积分低于50分，此号码由平台方接听。"
                                QuestionDialog.findViewById<TextView>(R.id.cs_myDetail_sub).text =
                                    "温馨提醒：如需直接联系入驻商家，请拨打积分高于50分的商家，拨打电话请说在乡住平台看到的。"
                            }

                            QuestionDialog.findViewById<TextView>(R.id.cs_myOk).setOnClickListener {
                                // Dials the returned phone number; a null number is passed as an
                                // empty string.
                                goToSystemCall(this@DrawingListDetailVC, dataModel.phone ?: "")
                            }
                            QuestionDialog.show()

                        }
                    }
                }

                // On network failure, the HUD is dismissed and the error message is shown in a
                // toast; no dialog appears.
                override fun onFailure(call: Call<BaseModel<PhoneInfoModel>>, t: Throwable) {
                    t.printStackTrace()
                    MainScope().launch {
                        hud?.dismiss()
                    }
                    MotionToast.darkToast(
                        this@DrawingListDetailVC, "\ufe0f加载失败！", t.message.toString(),
                        MotionToastStyle.ERROR, MotionToast.GRAVITY_BOTTOM, MotionToast.LONG_DURATION, null
                    )
                }
            }
        )
    }

}

/*
 * Shows the detail page of one team case. onCreate reads "caseId" and "teamId" from the launching
 * Intent and sets up the views. It then fetches the case through Retrofit, whose callback fills
 * the text views, the banner carousel and the image list. The URL list imageArr is shared by that
 * callback and the list's click handler, which opens SeeBigImageActivity with the tapped URL.
 * Tapping the contact view posts teamId to a phone-info endpoint and shows a CustomAlertDialog
 * whose confirm button passes the phone number to goToSystemCall.
 */
package com.zenlarix.countrysidehouseandriod.team

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.draggable.library.extension.ImageViewerHelper
import com.kaopiz.kprogresshud.KProgressHUD
import com.zenlarix.countrysidehouseandriod.BaseModel
import com.zenlarix.countrysidehouseandriod.CustomAlertDialog
import com.zenlarix.countrysidehouseandriod.PhoneInfoModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.TeamListDetailCaseInfoModel
import com.zenlarix.countrysidehouseandriod.adapters.DrawingListDetailBannerViewAdapter
import com.zenlarix.countrysidehouseandriod.adapters.TeamListDetailCaseAdapter
import com.zenlarix.countrysidehouseandriod.databinding.ActivityTeamListDetailCaseBinding
import com.zenlarix.countrysidehouseandriod.drawing.SeeBigImageActivity
import com.zenlarix.countrysidehouseandriod.goToSystemCall
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import com.zhpan.bannerview.BannerViewPager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

class TeamListDetailCaseActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before initView runs, since initView and both network callbacks read
     * it.
     */
    private lateinit var bindingView: ActivityTeamListDetailCaseBinding
    /**
     * Assigned in setupViewPager; the case callback calls refreshData on it, so initView must run
     * before the request.
     */
    private lateinit var mViewPager: BannerViewPager<String>
    /**
     * Shared progress dialog used only by the phone-info request; the case request builds its own
     * local one instead.
     */
    private var hud: KProgressHUD? = null
    /**
     * Case id from the "caseId" extra, or 0 when the extra is absent.
     */
    var id = 0
    /**
     * Team id from the "teamId" extra; it is sent as a string in the phone-info body.
     */
    var teamId = 0
    /**
     * Mirrors imageArr one-to-one as ImageInfo wrappers and is rebuilt from scratch on each load.
     */
    var imags: ArrayList<ImageViewerHelper.ImageInfo> = arrayListOf()
    /**
     * Image URLs that back the list; the click handler indexes into it by adapter position.
     */
    var imageArr:MutableList<String> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        bindingView = ActivityTeamListDetailCaseBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        window.navigationBarColor = Color.parseColor("#FFFFFF")
      hud =  KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()
        hud?.dismiss()
        initView()
        // The extras are read after initView, which is fine because the contact listener only
        // reads teamId when tapped.
        id = intent.getIntExtra("caseId",0)
        teamId = intent.getIntExtra("teamId",0)
        // Runs once per creation of the activity, so a recreated activity fetches the case again.
        getTeamListDetailCaseRequest(id)
    }

    /**
     * 案例图片轮播
     */
    private fun setupViewPager() {
        mViewPager = findViewById(R.id.banner_view_case);
        mViewPager.setAdapter(DrawingListDetailBannerViewAdapter())
        mViewPager.setLifecycleRegistry(lifecycle)
        // create() comes after the adapter and lifecycle are set; the pages arrive later through
        // refreshData.
        mViewPager.create()
        mViewPager.setIndicatorSliderColor(Color.GRAY, Color.BLUE);
    }

    private fun initView() {
        bindingView.toolbar.ibTitleBack.setVisibility(View.VISIBLE)
        bindingView.toolbar.ibTitleBack.setOnClickListener { v: View? -> finish() }

        // First access to mAdapter here runs its lazy initializer.
        bindingView.teamListDetailCaseRecycleView.adapter = mAdapter //设置适配器
        bindingView.teamListDetailCaseRecycleView.layoutManager =
            LinearLayoutManager(this) //设置布局

        bindingView.connectShiGongDuiId.setOnClickListener{
            getPhoneInfoRequest(teamId.toString())
        }

        setupViewPager()
    }

    /**
     * 案例图片列表适配器
     */
    private val mAdapter: TeamListDetailCaseAdapter by lazy {
        // Built lazily, so the click listener is attached before the adapter first reaches the
        // RecyclerView.
        TeamListDetailCaseAdapter().apply {
            // 点击事件监听
            setOnItemClickListener { _, _, position ->
                val s = imageArr[position]
                val intent = Intent()
                intent.setClass(this@TeamListDetailCaseActivity, SeeBigImageActivity::class.java)
                intent.putExtra("pic_url",s)
                startActivity(intent)
            }
        }
    }

    /**
     * 获取团队案例数据
     */
    private fun getTeamListDetailCaseRequest(caseId:Int){
        // Local hud that shadows the field; both onResponse and onFailure dismiss it.
        val hud =  KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()

        val service = CountrySideRetrofit.create(AppServers::class.java)
        val call  = service.getTeamListDetailCaseData(caseId)
        // enqueue runs the call off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, so views are touched directly.
        call.enqueue(object :Callback<BaseModel<TeamListDetailCaseInfoModel>>{
                override fun onResponse(
                    call: Call<BaseModel<TeamListDetailCaseInfoModel>>,
                    response: Response<BaseModel<TeamListDetailCaseInfoModel>>
                ) {
                    hud.dismiss()
                    // body() is null for non-2xx responses; the page then stays empty and only the
                    // hud goes away.
                    val bm = response.body()
                    if (bm != null){
                        val data = bm.data
                        if (data != null){
                            Log.e("返回的数据",data.name.toString())
                            Log.e("返回的全部数据",data.toString())
                            bindingView.teamDetailCompNameCase.text = data.name
                            bindingView.teamDetailAnLiMingCheng.text = data.name
                            bindingView.teamDetailAnLiLeiXing.text = data.contract_type
                            bindingView.teamDetailSheJiGongSi.text = data.builder_name
                            bindingView.teamDetailXiangMuDiZhi.text = data.province + "/" +data.city
                            bindingView.teamDetailXiaoMuZhuangTai.text =data.project_status
                            bindingView.teamDetailSheJiMianJi.text = data.area
                            bindingView.teamDetailSheJiFei.text = data.cost
                            bindingView.teamDetailAnLiJieShao.text = data.description
                            //案例图片列表
                            data.images?.let {
                                mViewPager.refreshData(it)
                                mAdapter.setNewInstance(it)
                                //更新RecycleView的adapter
                                mAdapter.notifyDataSetChanged()
                                //刷新图片浏览前的数据集
                                imageArr = it
                                // A new list replaces the old one so that repeat loads do not
                                // append; 3 URLs give exactly 3 ImageInfo entries.
                                imags = ArrayList()
                                for (i in imageArr) {
                                    imags.add(ImageViewerHelper.ImageInfo(i))
                                }
                            }
                            // The toolbar title also shows the case name.
                            bindingView.toolbar.tvTitle.text = data.name
                        }
                    }
                }
                // Called for I/O errors and exceptions, not for HTTP error codes. A null t.message
                // is shown as the text "null" because of toString().
                override fun onFailure(call: Call<BaseModel<TeamListDetailCaseInfoModel>>, t: Throwable) {
                    t.printStackTrace()
                    hud.dismiss()
                    MotionToast.darkToast(
                        this@TeamListDetailCaseActivity,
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


    override fun onDestroy() {
        super.onDestroy()
    }


    private fun getPhoneInfoRequest(id:String){
        // MainScope runs on the main dispatcher, so the dialog is shown on the UI thread whichever
        // thread calls this.
        MainScope().launch {
            hud?.show()
        }

        // Both values are strings; for teamId 12 the JSON holds "id":"12" and
        // "from_type":"builder".
        val map = mapOf(
            "id" to id,
            "from_type" to "builder" // 固定的，如果是案例详情就传builder
        )

        var hashP = JSONObject(map).toString()
        Log.e("传入的参数:::::::",hashP)
        val body: RequestBody =
            FormBody.create(MediaType.parse("application/json; charset=utf-8"), hashP)
        val service = CountrySideRetrofit.create(AppServers::class.java)
        val call: Call<BaseModel<PhoneInfoModel>> = service.getPhoneInfoData(body)
        call.enqueue(object :Callback<BaseModel<PhoneInfoModel>>{
            override fun onResponse(call: Call<BaseModel<PhoneInfoModel>>, response: Response<BaseModel<PhoneInfoModel>>) {
                // The dismiss is posted to the main thread, in the same way as the show.
                MainScope().launch {
                    hud?.dismiss()
                }
                // No dialog appears when the body or its data is null.
                val baseModel = response.body()
                if (baseModel != null) {
                    val data: PhoneInfoModel? = baseModel.data
                    if (data != null) {
                        // The dialog's views are found by id and filled before show(), so the text
                        // is in place when it appears.
                        var alert = CustomAlertDialog(this@TeamListDetailCaseActivity)
                        alert.findViewById<TextView>(R.id.cs_myTitleTop).text = data.name
                        alert.findViewById<TextView>(R.id.cs_myTitle).text = data.phone ?: ""
                        // Only type "self" gets the first text with data.msg appended; any other
                        // value, null included, gets the platform-answered text.
                        if (data.type == "self"){
                            alert.findViewById<TextView>(R.id.cs_myDetail).text = "积分高于50分，"+data.msg
                            alert.findViewById<TextView>(R.id.cs_myDetail_sub).text = "温馨提醒：拨打电话请说在乡住平台看到的。"
                        }else {
                            alert.findViewById<TextView>(R.id.cs_myDetail).text = "积分低于50分，此号码由平台方接听。"
                            alert.findViewById<TextView>(R.id.cs_myDetail_sub).text = "温馨提醒：如需直接联系入驻商家，请拨打积分高于50分的商家，拨打电话请说在乡住平台看到的。"
                        }
                        alert.findViewById<TextView>(R.id.cs_myOk).setOnClickListener {
                            // A null phone is passed as an empty string.
                            goToSystemCall(this@TeamListDetailCaseActivity,data.phone ?: "")
                        }

                        alert.show()
                    }
                }
            }

            override fun onFailure(call: Call<BaseModel<PhoneInfoModel>>, t: Throwable) {
                t.printStackTrace()
                // Dismisses on the main thread, then shows the error toast with the failure
                // message.
                MainScope().launch {
                    hud?.dismiss()
                }
                MotionToast.darkToast(this@TeamListDetailCaseActivity,
                    "️加载失败！",
                    t.message.toString(),
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null)
            }
        })

    }

}

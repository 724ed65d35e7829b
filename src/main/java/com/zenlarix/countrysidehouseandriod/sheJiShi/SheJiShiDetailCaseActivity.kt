/*
 * Shows the detail of one case. The case id and team id arrive as int extras, the case is fetched
 * once from the server, and its fields fill the text views, the title bar, an image banner and an
 * image list. The banner and list must exist before the fetch returns, so onCreate runs initView
 * before starting the request. imageArr keeps the same URLs the list shows, so a tapped row's
 * position maps to its URL for the full-screen viewer. A separate button asks the server for the
 * team's contact and shows a dialog whose OK button places the call, using the shared hud field as
 * its spinner.
 */
package com.zenlarix.countrysidehouseandriod.sheJiShi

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
import com.zenlarix.countrysidehouseandriod.SheJiShiCaseModel
import com.zenlarix.countrysidehouseandriod.adapters.DrawingListDetailBannerViewAdapter
import com.zenlarix.countrysidehouseandriod.adapters.TeamListDetailCaseAdapter
import com.zenlarix.countrysidehouseandriod.databinding.ActivitySheJiShiDetailCaseBinding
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

public class SheJiShiDetailCaseActivity : AppCompatActivity() {

    /**
     * Assigned only in setupViewPager, which initView calls before any request starts, so the case
     * response can always refresh it.
     */
    lateinit var mViewPager: BannerViewPager<String>

    /**
     * Both ids default to 0 when the extra is absent. id selects the case to load, and teamId is
     * sent as the id in the contact lookup.
     */
    var id = 0
    var teamId = 0
    /**
     * Rebuilt from imageArr each time case images arrive, with one ImageInfo per URL.
     */
    var imags = ArrayList<ImageViewerHelper.ImageInfo>()
    /**
     * Holds the URLs last given to the list adapter. Item clicks index into it by position, so it
     * must be replaced together with the adapter's data.
     */
    var imageArr: List<String> = ArrayList()

    private val mAdapter: TeamListDetailCaseAdapter by lazy {
        TeamListDetailCaseAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val path = imageArr[position]
                val intent = Intent()
                intent.setClass(this@SheJiShiDetailCaseActivity,SeeBigImageActivity::class.java)
                // The viewer receives a single URL under the pic_url key.
                intent.putExtra("pic_url",path)
                this@SheJiShiDetailCaseActivity.startActivity(intent)
            }
        }
    }


    var hud: KProgressHUD? = null


    private val bindingView by lazy {
        ActivitySheJiShiDetailCaseBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.hide()
        val view = bindingView.root
        setContentView(view)

        window.navigationBarColor = Color.parseColor("#FFFFFF")

        // The spinner is built and shown, then dismissed right away. The instance stays in hud so
        // getPhoneInfoRequest can show and dismiss it later.
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...").setCancellable(false).setAnimationSpeed(2).setDimAmount(0.5f)
            .show()

        hud?.dismiss()

        // initView must run first because it creates mViewPager, which the case response
        // refreshes.
        initView()

        id = intent.getIntExtra("caseId", 0)
        teamId = intent.getIntExtra("teamId", 0)

        this@SheJiShiDetailCaseActivity.getSheJiShiListDetailCaseRequest(id)

    }

    private fun setupViewPager() {
        val bannerView = findViewById<View>(R.id.banner_view_case)
        // The layout's view is cast unchecked to a banner of String URLs, which matches the list
        // that refreshData later receives.
        mViewPager = bannerView as BannerViewPager<String>
        mViewPager.setAdapter(DrawingListDetailBannerViewAdapter())
        mViewPager.setLifecycleRegistry(lifecycle)
        mViewPager.create()
        mViewPager.setIndicatorSliderColor(Color.GRAY, Color.BLUE)
    }

    private fun initView() {
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            finish()
        }


        mAdapter.run {
            //设置列表
            bindingView.teamListDetailCaseRecycleView.let {
                it.adapter = mAdapter
                it.layoutManager = LinearLayoutManager(this@SheJiShiDetailCaseActivity)
            }
        }


        bindingView.connectShiGongDuiId.setOnClickListener {
            // teamId is read when the click happens, so this uses the value taken from the intent
            // in onCreate, even though the listener is set before that value is read.
            getPhoneInfoRequest(teamId.toString())
        }

        setupViewPager()
    }

    private fun getSheJiShiListDetailCaseRequest(id: Int) {

        // This is a local spinner, separate from the hud field, so showing and dismissing it here
        // does not affect the one used by the contact lookup.
        val hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...").setCancellable(false).setAnimationSpeed(2).setDimAmount(0.5f)
            .show()

        val appServers = CountrySideRetrofit.create(AppServers::class.java)
        appServers.getSheJiShiCaseDetailData(id).enqueue(object :
            retrofit2.Callback<SheJiShiCaseModel> {
            override fun onResponse(
                call: Call<SheJiShiCaseModel>,
                response: Response<SheJiShiCaseModel>
            ) {
                hud.dismiss()

                Log.e("返回的数据", response.body()?.code.toString())
                // Only code 1 counts as success. A null body or any other code goes to the toast
                // branch. On success with null data, nothing on screen changes beyond the spinner
                // closing.
                if (response.body() != null && response.body()?.code == 1) {
                    response.body()?.let { model ->
                        model.data?.let { data ->
                            val TAG = "返回的全部数据"
                            Log.e(TAG, data.toString())

                            bindingView.teamDetailCompNameCase.setText(data.name)
                            bindingView.teamDetailAnLiMingCheng.setText(data.name)
                            bindingView.teamDetailAnLiLeiXing.setText(data.contract_type)
                            bindingView.teamDetailSheJiGongSi.setText(data.builder_name)
                            // The address is shown as province/city; for example, province A and
                            // city B give A/B.
                            bindingView.teamDetailXiangMuDiZhi.setText(data.province+"/"+data.city)
                            bindingView.teamDetailXiaoMuZhuangTai.setText(data.project_status)
                            bindingView.teamDetailSheJiMianJi.setText(data.area)
                            bindingView.teamDetailSheJiFei.setText(data.cost)
                            bindingView.teamDetailAnLiJieShao.setText(data.description)
                            //更新数据
                            data.images?.let {
                                // The banner, the adapter and imageArr all get the same list,
                                // which keeps list positions and URLs aligned. If images is null,
                                // the previous images stay.
                                mViewPager.refreshData(it)
                                mAdapter.setNewInstance(it.toMutableList())
                                mAdapter.notifyDataSetChanged()
                                imageArr = it
                                // imags is replaced rather than appended to, so repeated loads do
                                // not pile up entries.
                                imags = ArrayList()
                                imageArr.forEach {
                                    imags.add(ImageViewerHelper.ImageInfo(it))
                                }
                            }

                            bindingView.toolbar.tvTitle.setText(data.name)

                        }
                    }

                } else {
                    // The toast text comes from the body's msg.
                    hud.dismiss()
                    MotionToast.darkToast(
                        this@SheJiShiDetailCaseActivity,
                        "️加载失败！",
                        response.body()?.msg.toString(),
                        MotionToastStyle.ERROR,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        null
                    )
                }


            }

            // Runs on network errors or when the response cannot be converted. The spinner closes
            // and the throwable's message is shown in a toast.
            override fun onFailure(call: Call<SheJiShiCaseModel>, t: Throwable) {
                t.printStackTrace()

                Log.e("返回的数据", "SSHSHSHSHSHSHSHSHHSHSHSHSHSHSHHSHSHSHSHSHSHSH")

                hud.dismiss()
                MotionToast.darkToast(
                    this@SheJiShiDetailCaseActivity,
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


    /**
     * Looks up the team's contact by posting the id with from_type designer, then builds a call
     * dialog from the reply.
     */
    private fun getPhoneInfoRequest(id: String) {

        // 使用协程先做UI操作，也就是显示等待的Dialog

        MainScope().launch {
            hud?.show()
        }


        // For teamId 12, the body carries id as the string "12" (not a number) and from_type as
        // designer.
        val param1 = mapOf("id" to id, "from_type" to "designer")
        val param2 = JSONObject(param1)
        val jsonString = param2.toString()
        Log.e("传入的参数:::::::", jsonString)
        // The JSON text goes out as the raw body labelled application/json, not as form fields.
        val body: RequestBody =
            FormBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString)
        val appServers = CountrySideRetrofit.create(AppServers::class.java)
        appServers.getPhoneInfoData(body).enqueue(object : Callback<BaseModel<PhoneInfoModel>> {
            override fun onResponse(
                call: Call<BaseModel<PhoneInfoModel>>,
                response: Response<BaseModel<PhoneInfoModel>>
            ) {

                MainScope().launch {
                    hud?.dismiss()
                }

                // If the body or its data is null, no dialog appears; the spinner has already been
                // dismissed just above.
                response.body()?.let { model ->
                    model.data?.let { data ->

                        val alertDialog = CustomAlertDialog(this@SheJiShiDetailCaseActivity)
                        alertDialog.findViewById<TextView>(R.id.cs_myTitleTop).text = data.name
                        alertDialog.findViewById<TextView>(R.id.cs_myTitle).text = data.phone ?: ""
                        // For type self, the detail line says the score is above 50 and appends
                        // the server's msg. Any other type gets text saying the score is below 50
                        // and the number is answered by the platform.
                        if (data.type == "self") {
                            alertDialog.findViewById<TextView>(R.id.cs_myDetail).text =
                                "积分高于50分，" + data.msg
                            alertDialog.findViewById<TextView>(R.id.cs_myDetail_sub).text =
                                "温馨提醒：拨打电话请说在乡住平台看到的。"
                        } else {
                            alertDialog.findViewById<TextView>(R.id.cs_myDetail).text =
                                "积分低于50分，此号码由平台方接听。"
                            alertDialog.findViewById<TextView>(R.id.cs_myDetail_sub).text =
                                "温馨提醒：如需直接联系入驻商家，请拨打积分高于50分的商家，拨打电话请说在乡住平台看到的。"
                        }

                        alertDialog.findViewById<TextView>(R.id.cs_myOk).setOnClickListener {
                            // A null phone becomes an empty string, both in the dialog and in the
                            // call request.
                            this@SheJiShiDetailCaseActivity.goToSystemCall(data.phone ?: "")
                        }
                        alertDialog.show()
                    }
                }
            }

            // No dialog is built on failure. The spinner is dismissed on the main dispatcher, and
            // the error message is shown in a toast.
            override fun onFailure(call: Call<BaseModel<PhoneInfoModel>>, t: Throwable) {

                t.printStackTrace()
                MainScope().launch {
                    hud?.dismiss()
                }
                MotionToast.darkToast(
                    this@SheJiShiDetailCaseActivity,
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


}

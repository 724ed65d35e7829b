/*
 * Shows the detail screen for one shop case. onCreate reads the case and team ids from the intent,
 * builds the toolbar, image list and banner, then requests the case by id with the current token.
 * The response fills the name, type, address, status, area, cost and description fields, and turns
 * the comma-separated images into URLs that feed both the banner and the list. A 401 clears the
 * session and opens login. initView must run before the request, because the callback writes to
 * the lateinit mViewPager. A separate phone-info request builds a dialog whose confirm button
 * dials the returned number.
 */
package com.zenlarix.countrysidehouseandriod.shop

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.kaopiz.kprogresshud.KProgressHUD
import com.zenlarix.countrysidehouseandriod.BaseModel
import com.zenlarix.countrysidehouseandriod.CustomAlertDialog
import com.zenlarix.countrysidehouseandriod.PhoneInfoModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.ShopCaseManageDetailModel
import com.zenlarix.countrysidehouseandriod.adapters.DrawingListDetailBannerViewAdapter
import com.zenlarix.countrysidehouseandriod.adapters.TeamListDetailCaseAdapter
import com.zenlarix.countrysidehouseandriod.databinding.ActivityShopCaseManageDetailBinding
import com.zenlarix.countrysidehouseandriod.goToSystemCall
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.localData.LocalData
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.my.LoginActivity
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import com.zhpan.bannerview.BannerViewPager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.MediaType
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

class ShopCaseManageDetailActivity : AppCompatActivity() {
    /**
     * Assigned in setupViewPager during initView. The case response later calls refreshData on it,
     * so it must be set before any response arrives, or the lateinit access throws.
     */
    lateinit var mViewPager : BannerViewPager<String>
    /**
     * Case id from the "caseId" extra, 0 when the extra is absent. It is the id sent in the detail
     * request.
     */
    var id = 0
    /**
     * Read from the "teamId" extra, 0 when absent.
     */
    var teamId = 0

    /**
     * Built on first access, which is in initView. The same URL list given to the banner is shown
     * here row by row. The click listener has no body, so tapping a row has no effect.
     */
    internal val mAdapter: TeamListDetailCaseAdapter by lazy {
        TeamListDetailCaseAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
            }
        }
    }


    lateinit var bindingView: ActivityShopCaseManageDetailBinding
    /**
     * Shared loader shown and hidden by getPhoneInfoRequest. The detail request uses its own local
     * loader instead.
     */
    internal var hud: KProgressHUD? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        bindingView = ActivityShopCaseManageDetailBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        window.navigationBarColor = Color.parseColor("#FFFFFF")
        // The shared loader is configured and shown, then dismissed on the next line. This leaves
        // a ready instance that later code can show again with the same label and dim settings.
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f).show()
        hud?.dismiss()
        initView()
        // The ids are read after initView because the views do not depend on them. The request
        // must still come last so its callback finds the banner already set up.
        id =  intent.getIntExtra("caseId", 0)
        teamId = intent.getIntExtra("teamId", 0)
        getTeamListDetailCaseRequest(id)
    }

    /**
     * Attaches the banner adapter and the activity lifecycle before create(). The banner therefore
     * starts empty, and refreshData in the case response supplies its pages.
     */
    private fun setupViewPager() {
        mViewPager = findViewById(R.id.banner_view_case_case_detail)
        mViewPager.adapter = DrawingListDetailBannerViewAdapter()
        mViewPager.setLifecycleRegistry(lifecycle)
        mViewPager.create()

        //设置指示器选中和非选中的颜色
        mViewPager.setIndicatorSliderColor(Color.GRAY, Color.BLUE)

    }

    /**
     * The back arrow finishes the activity. The list gets the lazy adapter and a vertical layout,
     * then the banner is prepared.
     */
    private fun initView() {
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            finish()
        }
        bindingView.caseDetailDetailCaseRecycleView.adapter = mAdapter
        bindingView.caseDetailDetailCaseRecycleView.layoutManager = LinearLayoutManager(this)
        setupViewPager()

    }

    /**
     * Shows a local non-cancellable loader that both callbacks dismiss. The id parameter shadows
     * the field of the same name.
     */
    private fun getTeamListDetailCaseRequest(id: Int) {
        val hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f).show()
        val appServers = CountrySideRetrofit.create(AppServers::class.java)
        // The map holds the token string and the Int id. The cast below only changes the static
        // type; at runtime the id value is still an Int.
        val params = mapOf("token" to CurrentToken.token, "id" to id)
        appServers.getShopCaseManageListDetailData(params as Map<String, String>)
            .enqueue(object : Callback<BaseModel<ShopCaseManageDetailModel>> {
                override fun onResponse(
                    call: Call<BaseModel<ShopCaseManageDetailModel>>,
                    response: Response<BaseModel<ShopCaseManageDetailModel>>
                ) {
                    hud.dismiss()
                    // An unauthorized (401) answer is treated as an expired session: the in-memory
                    // token fields and their stored copies are all cleared, then login is opened.
                    // This activity is not finished, so it stays on the back stack behind login.
                    if (response.code() == 401) {
                        CurrentToken.token = ""
                        CurrentToken.type = ""
                        CurrentToken.phone = ""
                        CurrentToken.name = ""
                        CurrentToken.avatar = ""
                        LocalStore.setStringSF(this@ShopCaseManageDetailActivity,"token", "")
                        LocalStore.setStringSF(this@ShopCaseManageDetailActivity,"type", "")
                        LocalStore.setStringSF(this@ShopCaseManageDetailActivity,"name", "")
                        LocalStore.setStringSF(this@ShopCaseManageDetailActivity,"phone", "")
                        LocalStore.setStringSF(this@ShopCaseManageDetailActivity,"avatar", "")

                        var intent = Intent()
                        intent.setClass(this@ShopCaseManageDetailActivity, LoginActivity::class.java)
                        startActivity(intent)
                    } else {
                        // A null body, as for other error codes, leaves the screen unchanged apart
                        // from the loader being dismissed.
                        response.body()?.let {
                            var bodyItem = it.data?.item
                            if (bodyItem != null) {
                                bindingView.caseDetailNameTitleId.text = bodyItem.name
                                bindingView.caseDetailCaseNameId.text = bodyItem.name
                                // type_id is turned into a string and looked up in the local type
                                // list. The field is left empty when there is no match.
                                bindingView.caseDetailCaseTypeId.text =
                                    getCaseType(bodyItem.type_id.toString())
                                // The parts are joined with slashes, and a null district or
                                // address becomes an empty segment. For example, "A", "B", null,
                                // "C" gives "A/B//C".
                                bindingView.caseDetailCaseAddressId.text =
                                    bodyItem.province + "/" + bodyItem.city + "/" + (bodyItem.district
                                        ?: "") + "/" + (bodyItem.address
                                        ?: "")
                                // Only the exact string "1" counts as in progress and is shown in
                                // red. Any other value, null included, is shown as completed in
                                // blue.
                                if (bodyItem.project_status == "1") {
                                    bindingView.caseDetailCaseStatusId.text = "进行中"
                                    bindingView.caseDetailCaseStatusId.setTextColor(Color.RED)
                                } else {
                                    bindingView.caseDetailCaseStatusId.text = "已完成"
                                    bindingView.caseDetailCaseStatusId.setTextColor(
                                        Color.parseColor(
                                            "#00B2F2"
                                        )
                                    )
                                }
                                // The units are appended to the raw strings, so area "120" shows
                                // as "120m²" and cost "35" shows as "35万元".
                                bindingView.caseDetailCaseAreaId.text = bodyItem.area + "m²"
                                bindingView.caseDetailCaseCostId.text = bodyItem.cost + "万元"
                                bindingView.caseDetailCaseIntroduceId.text = bodyItem.description

                                val images = bodyItem.images
                                if (images != null) {
                                    val items = images.split(",")
                                    var urls = mutableListOf<String>()
                                    for(item in items){
                                        var myItem = item
                                        // relative paths are served from the image host
                                        if(!item.contains("http")){
                                            myItem = "https://images.example/"+item
                                        }
                                            urls.add(myItem)

                                    }
                                    // The same list object goes to the banner and to the list
                                    // adapter. notifyDataSetChanged then redraws every row.
                                    mViewPager.refreshData(urls)
                                    mAdapter.setNewInstance(urls)
                                    mAdapter.notifyDataSetChanged()
                                }

                                // The toolbar title shows the case name, the same text as the two
                                // name fields above.
                                bindingView.toolbar.tvTitle.setText(bodyItem.name)
                            }
                        }


                    }
                }

                // Runs on network or parsing failure. The loader is dismissed and an error toast
                // shows the exception message, which reads "null" when the throwable has no
                // message.
                override fun onFailure(
                    call: Call<BaseModel<ShopCaseManageDetailModel>>,
                    t: Throwable
                ) {
                    t.printStackTrace()
                    hud.dismiss()
                    MotionToast.darkToast(
                        this@ShopCaseManageDetailActivity,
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
     * Scans LocalData.type_ID in order and returns the name of the first entry whose id equals the
     * given string. It returns an empty string when nothing matches. For example, type_id 3 is
     * passed as "3" and compared against each entry's id.
     */
    fun getCaseType(id: String): String {
        for (s in LocalData.type_ID) {
            if (s.id == id) {
                return s.name.toString()
            }
        }
        return ""
    }

    /**
     * Sends id and from_type "builder" as a JSON body. Showing and dismissing the shared loader is
     * launched on the main dispatcher through MainScope.
     */
    private fun getPhoneInfoRequest(id: String) {
        MainScope().launch {
            hud?.show()
        }
        val paramMap = mapOf("id" to id, "from_type" to "builder")
        val json = JSONObject(paramMap).toString()
        Log.e("传入的参数:::::::", json)
        // The body is the raw JSON text with a JSON content type, not form-encoded fields.
        val data = FormBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        val appServers = CountrySideRetrofit.create(AppServers::class.java)
        appServers.getPhoneInfoData(data).enqueue(object : Callback<BaseModel<PhoneInfoModel>> {
            override fun onResponse(
                call: Call<BaseModel<PhoneInfoModel>>,
                response: Response<BaseModel<PhoneInfoModel>>
            ) {
                MainScope().launch {
                    hud?.dismiss()
                }
                // A null body or null data shows nothing, so the only visible effect is the loader
                // being dismissed.
                response.body()?.let {
                    val phoneInfo = it.data
                    if (phoneInfo != null) {
                        var activity = this@ShopCaseManageDetailActivity
                        // The dialog shows the contact name, the phone number (empty when null)
                        // and the message. Its confirm button dials that same number through
                        // goToSystemCall.
                        CustomAlertDialog(activity).apply {
                            findViewById<TextView>(R.id.cs_myTitleTop).text = phoneInfo.name
                            findViewById<TextView>(R.id.cs_myTitle).text = phoneInfo.phone ?: ""
                            findViewById<TextView>(R.id.cs_myDetail).text = phoneInfo.msg.toString()
                            findViewById<TextView>(R.id.cs_myOk).setOnClickListener { v ->
                                activity.goToSystemCall(phoneInfo.phone ?: "")

                            }
                            show()
                        }
                    }
                }

            }

            // Same handling as the detail failure: the loader is dismissed on the main dispatcher
            // and the throwable's message appears in an error toast.
            override fun onFailure(call: Call<BaseModel<PhoneInfoModel>>, t: Throwable) {
                t.printStackTrace()
                MainScope().launch {
                    hud?.dismiss()
                }

                MotionToast.darkToast(
                    this@ShopCaseManageDetailActivity,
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

/*
 * Shows one builder's detail screen, loaded by the id passed in the "teamId" intent extra.
 * onCreate builds the layout and a progress HUD, wires the views in initView, then stores teamId
 * and requests the detail. The response fills the text fields, a horizontal image carousel
 * (qiYeAdapter) and a vertical case list (mAdapter). Tapping a case opens
 * TeamListDetailCaseActivity with that case's id and this screen's teamId. The phone button posts
 * teamId as a JSON body and shows a dialog whose OK button dials the returned number. The teamId
 * field and hud are shared by these paths.
 */
package com.zenlarix.countrysidehouseandriod.team

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.kaopiz.kprogresshud.KProgressHUD
import com.zenlarix.countrysidehouseandriod.BaseModel
import com.zenlarix.countrysidehouseandriod.CustomAlertDialog
import com.zenlarix.countrysidehouseandriod.PhoneInfoModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.TeamListDetailCaseModel
import com.zenlarix.countrysidehouseandriod.TeamListDetailModel
import com.zenlarix.countrysidehouseandriod.adapters.TeamListDetailAdapter
import com.zenlarix.countrysidehouseandriod.adapters.TeamListDetailQiYeAdapter
import com.zenlarix.countrysidehouseandriod.databinding.ActivityTeamListDetailBinding
import com.zenlarix.countrysidehouseandriod.goToSystemCall
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import java.io.Serializable
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.FormBody
import okhttp3.MediaType
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

class TeamListDetailActivity : AppCompatActivity() {

    /**
     * Assigned first thing in onCreate; every view access in this class goes through it, so
     * touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var bindingView: ActivityTeamListDetailBinding

    /**
     * Null until onCreate, so the ?. calls do nothing before then. It is shown when created and
     * again when the detail request starts, and dismissed in each request callback.
     */
    var hud: KProgressHUD? = null

    /**
     * Stays 0 until onCreate reads the extra, and stays 0 if the extra is absent. The phone button
     * and the case launch read it at tap time, not at setup time.
     */
    private var teamId = 0

    /**
     * The click listener body is empty, so tapping a carousel image does nothing.
     */
    private val qiYeAdapter: TeamListDetailQiYeAdapter by lazy {
        TeamListDetailQiYeAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
            }
        }
    }

    /**
     * Each tap casts the tapped item to TeamListDetailCaseModel, so any other item type in this
     * adapter would throw ClassCastException.
     */
    private val mAdapter: TeamListDetailAdapter by lazy {
        TeamListDetailAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val teamId = adapter.data[position] as TeamListDetailCaseModel
                Intent().apply {
                    // When the case id is null, a null Serializable is stored under "caseId"
                    // rather than the key being left out.
                    putExtra("caseId", teamId.id?.toInt() as Serializable?)
                    // The case's builder is this screen's builder (the local teamId above is the case).
                    putExtra("teamId", this@TeamListDetailActivity.teamId)
                    setClass(this@TeamListDetailActivity, TeamListDetailCaseActivity::class.java)
                }.also {
                    startActivity(it)
                }
            }
        }
    }

    /**
     * The HUD is created before initView, and teamId is read after it. The click listeners still
     * see the real id because they read the field only when tapped. The request goes last, once
     * the adapters are attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        bindingView = ActivityTeamListDetailBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        //设置导航栏颜色（底部手机自带虚拟按键导航栏颜色）
        window.navigationBarColor = Color.parseColor("#FFFFFF")
        hud = KProgressHUD
            .create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()
        initView()
        // getIntExtra returns 0 when the extra is missing, so the request below is then made for
        // id 0.
        teamId = intent.getIntExtra("teamId", 0)
        getTeamListDetailRequest(teamId)
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        with(bindingView.toolbar) {
            ibTitleBack.visibility = View.VISIBLE
            ibTitleBack.setOnClickListener {
                finish()
            }
        }

        bindingView.teamDetailGetPhoneName.setOnClickListener {
            getPhoneInfoRequest(teamId.toString())
        }

        bindingView.teamListDetailRecycleView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@TeamListDetailActivity)
        }

        bindingView.teamListDetailRecycleViewQiYe.apply {
            adapter = qiYeAdapter
            layoutManager = LinearLayoutManager(this@TeamListDetailActivity, LinearLayoutManager.HORIZONTAL, false)
        }

        // The attached snap helper settles flings. The idle listener below also calls snapToCenter
        // on top of it.
        val snapHelper: SnapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(bindingView.teamListDetailRecycleViewQiYe)

        bindingView.qiyeNextBtnId.setOnClickListener {
            showNextImage()
        }

        bindingView.qiyePreBtnId.setOnClickListener {
            showPreviousImage()
        }

        // smoothScrollBy in snapToCenter starts a new scroll, which ends in another IDLE state.
        // The cycle settles once the computed offset reaches 0.
        bindingView.teamListDetailRecycleViewQiYe.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    snapToCenter()
                }
            }
        })

    }

    /**
     * Steps from the first visible position, even when it is only partly on screen. Example: first
     * visible 2, so it scrolls to 3. With 5 items, nothing moves at position 4.
     */
    private fun showNextImage() {
        bindingView.teamListDetailRecycleViewQiYe.apply {
            val layoutManager = layoutManager as LinearLayoutManager
            val curPosition = layoutManager.findFirstVisibleItemPosition()
            if (curPosition < qiYeAdapter.itemCount - 1) {
                smoothScrollToPosition(curPosition + 1)
            }
        }
    }

    /**
     * Mirror of showNextImage: first visible 3 scrolls to 2, and position 0 does nothing.
     */
    private fun showPreviousImage() {
        bindingView.teamListDetailRecycleViewQiYe.apply {
            val layoutManager = layoutManager as LinearLayoutManager
            val curPosition = layoutManager.findFirstVisibleItemPosition()
            if (curPosition > 0) {
                smoothScrollToPosition(curPosition - 1)
            }
        }
    }

    private fun snapToCenter() {
        val layoutManager = bindingView.teamListDetailRecycleViewQiYe.layoutManager as LinearLayoutManager
        // A fresh, unattached helper is enough here because findSnapView works from the layout
        // manager it is given. It returns null when the list has no children.
        val centerItemView = LinearSnapHelper().findSnapView(layoutManager)
        val halfRecyclerViewWidth = bindingView.teamListDetailRecycleViewQiYe.width / 2
        val halfItemViewWidth = if(centerItemView == null) 0 else (centerItemView.width / 2)
        // Centres the item nearest the centre, as the snap helper does: with a 1080 px list and an
        // item at left 100, width 600, the offset is 100 - 540 + 300 = -140, moving the item's
        // centre from 400 to 540. If there is no such item, both item terms are 0 and the offset
        // is minus half the list width.
        val offset = (centerItemView?.left ?: 0) - halfRecyclerViewWidth + halfItemViewWidth
        bindingView.teamListDetailRecycleViewQiYe.smoothScrollBy(offset, 0)
    }

    @SuppressLint("SetTextI18n")
    private fun getTeamListDetailRequest(teamId: Int) {
        hud?.show()
        CountrySideRetrofit.create(AppServers::class.java).getTeamListDetailData(
            id = teamId
        ).enqueue(object : Callback<BaseModel<TeamListDetailModel>?> {
            override fun onResponse(
                call: Call<BaseModel<TeamListDetailModel>?>,
                response: Response<BaseModel<TeamListDetailModel>?>
            ) {
                // Dismissed before the body is checked, so the spinner goes away on every
                // response. A non-2xx response gives a null body, which updates nothing and shows
                // no toast.
                hud?.dismiss()
                val teamListDetailData = response.body()
                if (teamListDetailData != null) {
                    teamListDetailData.data.let {
                        // This return leaves onResponse itself, because let is inline. All the
                        // updates below are skipped, including the toolbar title.
                        if (it == null) return
                        bindingView.teamDetailQiYeDaiMa.text = it.id.toString()
                        bindingView.teamDetailQiYeMingCheng.text = it.name
                        bindingView.teamDetailBaoZhengJin.text = it.pledge_money
                        bindingView.teamDetailQiYeJiFen.text = it.score
                        // Province and city are joined with no separator. A null value in a string
                        // template is written as the text "null".
                        bindingView.teamDetailSuoZaiDiQu.text = "${it.province}${it.city}"
                        bindingView.teamDetailFuWuNeiRong.text = it.tags
                        bindingView.teamDetailQiYeJieShao.text = it.summary
                        // The carousel and the two gray views are shown or hidden together. A null
                        // or empty image list hides all three.
                        if(!it.info_images.isNullOrEmpty()) {
                            bindingView.teamListDetailRecycleViewQiYeView.visibility = View.VISIBLE
                            bindingView.qiyeGrayViewId.visibility = View.VISIBLE
                            bindingView.qiyeGrayViewIdSecond.visibility = View.VISIBLE
                        } else {
                            bindingView.teamListDetailRecycleViewQiYeView.visibility = View.GONE
                            bindingView.qiyeGrayViewId.visibility = View.GONE
                            bindingView.qiyeGrayViewIdSecond.visibility = View.GONE
                        }
                        // setNewInstance replaces the carousel data. When info_images is null, the
                        // previous images stay.
                        it.info_images?.let { data ->
                            qiYeAdapter.setNewInstance(data.toMutableList())
                            mAdapter.notifyDataSetChanged()
                        }

                        // When cases is null, the case list keeps its previous contents.
                        it.cases?.let { data ->
                            mAdapter.setNewInstance(data.toMutableList())
                            mAdapter.notifyDataSetChanged()
                        }

                        bindingView.toolbar.tvTitle.text = it.name
                    }
                }
            }

            // Called for transport errors such as no network. A null message is turned into the
            // text "null" by toString.
            override fun onFailure(
                call: Call<BaseModel<TeamListDetailModel>?>,
                t: Throwable
            ) {
                t.printStackTrace()
                hud?.dismiss()
                MotionToast.darkToast(
                    this@TeamListDetailActivity,
                    "\uFE0F加载失败！",
                    t.message.toString(),
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
            }
        })
    }

    /**
     * The id is sent as a string together with a fixed from_type of "builder".
     */
    private fun getPhoneInfoRequest(id: String) {

        // MainScope runs on the main dispatcher, so the HUD appears on a later main-thread pass,
        // not before the request is built.
        MainScope().launch {
            hud?.show()
        }
        val params: Map<String, String> = mapOf(
            "id" to id,
            "from_type" to "builder"
        )
        // For teamId 12, the body holds the keys id = "12" and from_type = "builder", both with
        // string values.
        val jsonObject: JSONObject = JSONObject(params)
        Log.e("传入的参数:::::::", jsonObject.toString())
        // The JSON text is sent as the raw request body with a JSON media type, not as form
        // fields.
        val requestBody = FormBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            jsonObject.toString()
        )

        // Built but not used; the request goes through CountrySideRetrofit
        Retrofit.Builder()
            .baseUrl("https://www.app.example")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        CountrySideRetrofit.create(AppServers::class.java).getPhoneInfoData(
            requestBody
        ).enqueue(object : Callback<BaseModel<PhoneInfoModel>?> {

            override fun onResponse(
                call: Call<BaseModel<PhoneInfoModel>?>,
                response: Response<BaseModel<PhoneInfoModel>?>
            ) {
                // The HUD is dismissed on every response, before the body is checked. A null body
                // or null data then shows no dialog.
                MainScope().launch {
                    hud?.dismiss()
                }
                val phoneInfoData = response.body()
                if (phoneInfoData != null) {
                    phoneInfoData.data.let { phone ->
                        if (phone == null) return
                        // A new dialog is built for each tap, and its text views are looked up by
                        // id on the dialog.
                        CustomAlertDialog(this@TeamListDetailActivity).apply {
                            findViewById<TextView>(R.id.cs_myTitleTop).text = phone.name
                            findViewById<TextView>(R.id.cs_myTitle).text = phone.phone ?: ""
                            // Only type "self" shows the returned msg, after a fixed "score above
                            // 50" prefix. Any other type shows fixed text saying the number is
                            // answered by the platform.
                            if (phone.type == "self") {
                                findViewById<TextView>(R.id.cs_myDetail).text = "积分高于50分，" + phone.msg
                                findViewById<TextView>(R.id.cs_myDetail_sub).text = "温馨提醒：拨打电话请说在乡住平台看到的。"
                            } else {
                                findViewById<TextView>(R.id.cs_myDetail).text = "积分低于50分，此号码由平台方接听。"
                                findViewById<TextView>(R.id.cs_myDetail_sub).text = "温馨提醒：如需直接联系入驻商家，请拨打积分高于50分的商家，拨打电话请说在乡住平台看到的。"
                            }
                            findViewById<TextView>(R.id.cs_myOk).setOnClickListener {
                                // A missing phone number is passed on as an empty string.
                                goToSystemCall(this@TeamListDetailActivity, phone.phone ?: "")
                            }
                        }.show()
                    }
                }
            }

            // Mirrors the detail request's failure path, but the dismissal goes through MainScope
            // like the rest of this request.
            override fun onFailure(call: Call<BaseModel<PhoneInfoModel>?>, t: Throwable) {
                t.printStackTrace()
                MainScope().launch {
                    hud?.dismiss()
                }
                MotionToast.darkToast(
                    this@TeamListDetailActivity,
                    "\uFE0F加载失败！",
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

/*
 * Shows one construction-site job posting and lets the user call the company behind it or open its
 * page. onCreate reads the job id from the launching intent, creates the progress HUD, queues the
 * detail request and then wires the click handlers. The detail callback fills the text views and
 * stores the enterprise id in comp_id, which the dial and company-page handlers read at click
 * time, so both depend on that response having arrived. Dialling fetches contact info for comp_id
 * and shows it in a CustomAlertDialog. Failures and error codes are shown with MotionToast, and
 * every callback dismisses the shared HUD.
 */
package com.zenlarix.countrysidehouseandriod.gongDiZhaoGong

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.kaopiz.kprogresshud.KProgressHUD
import com.zenlarix.countrysidehouseandriod.BaseModel
import com.zenlarix.countrysidehouseandriod.CustomAlertDialog
import com.zenlarix.countrysidehouseandriod.GongDiZhaoGongWorkDetailModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.databinding.ActivityGongDiZhaoGongDetailJobBinding
import com.zenlarix.countrysidehouseandriod.databinding.LayoutTitleThemeBinding
import com.zenlarix.countrysidehouseandriod.goToSystemCall
import com.zenlarix.countrysidehouseandriod.PhoneInfoModel
import com.zenlarix.countrysidehouseandriod.home.NewRuZhuRequestActivity
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import com.zenlarix.countrysidehouseandriod.team.TeamListDetailActivity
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

class GongDiZhaoGongDetailJobActivity : AppCompatActivity() {
    private lateinit var bindingView: ActivityGongDiZhaoGongDetailJobBinding
    /**
     * One HUD serves both requests: each request shows it before queuing and each of its callbacks
     * dismisses it.
     */
    var hud: KProgressHUD? = null
    var id = ""
    /**
     * Empty until the detail response arrives; after that it holds the enterprise id as text, or
     * "null" when the response has no enterprise.
     */
    var comp_id = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        bindingView = ActivityGongDiZhaoGongDetailJobBinding.inflate(layoutInflater)
        val view = bindingView.root
        setContentView(view)

        //设置导航栏颜色
        window.navigationBarColor  = Color.parseColor("#FFFFFF")

        // toString on a missing extra yields the text "null", which is then sent as the job id.
        id = intent.getStringExtra("id").toString()
        // The HUD must be created before the request, because show goes through a safe call and
        // would be skipped while hud is still null.
        hud = KProgressHUD.create(this)
        getJobInfoRequest(id)
        // The request is asynchronous, so these handlers are in place before its data arrives and
        // read comp_id only when clicked.
        initView()
    }

    fun initView() {
        //设置顶部导航返回按钮
        val toolbar: LayoutTitleThemeBinding = bindingView.toolbar
        // Left blank here; the detail response replaces it with the company name.
        toolbar.tvTitle.text = ""
        toolbar.ibTitleBack.visibility = View.VISIBLE
        toolbar.ibTitleBack.setOnClickListener {
            finish()
        }

        //一键拨号
        bindingView.gongRenJobPhoneId.setOnClickListener {
            //调用一键呼叫的网络请求
            getPhoneInfoRequest(comp_id)
        }
        //获取认证 跳转到入驻认证页面
        bindingView.gongRenJobZhuceId.setOnClickListener {
            val intent = Intent()
            // The target activity receives a fixed id of "4" whatever job is shown.
            intent.putExtra("id","4")
            intent.setClass(this, NewRuZhuRequestActivity::class.java)
            startActivity(intent)
        }


        //查看公司主页，跳转到团队详情页面，参数为公司的id
        bindingView.gongRenJobCompNameId.setOnClickListener {
            //公司id未加载时不跳转
            val teamId = comp_id.toIntOrNull() ?: return@setOnClickListener
            // If comp_id is "57" it becomes the Int 57; if it is still "" or "null", the handler
            // has already returned and no screen opens.
            val intent = Intent()
            intent.putExtra("teamId", teamId)
            intent.setClass(this, TeamListDetailActivity::class.java)
            startActivity(intent)
        }
    }

    /*
    * 获取工种详情
    * */
    private fun getJobInfoRequest(id: String) {
        // show runs on the main dispatcher of a new MainScope rather than directly.
        MainScope().launch {
            hud?.show()
        }
        // This map is what the service call receives as its parameters; the JSON built from it
        // goes only to the log.
        val map = mapOf(
            "id" to id
        )
        val jsonObject = JSONObject(map)
        val jsonString = jsonObject.toString()
        Log.e("传入的参数:::::::", jsonString)
        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString)
        val service: AppServers = CountrySideRetrofit.create(AppServers::class.java)
        service.getGongDiZhaoGongWorkDetailData(map).enqueue(object : Callback<GongDiZhaoGongWorkDetailModel> {
            override fun onResponse(call: Call<GongDiZhaoGongWorkDetailModel>, response: Response<GongDiZhaoGongWorkDetailModel>) {
                MainScope().launch {
                    hud?.dismiss()
                }
                // The body is null for a non-2xx response or an empty one; in that case the views
                // keep their previous text.
                val resp = response?.body()
                if (null != resp) {
                    //如果不为空
                    val repBody = resp.data
                    // Every field goes through a string template, so a null job, enterprise or
                    // field shows as the text "null"; for example a job with no district gives an
                    // address like "Province/City/null".
                    if (repBody != null) {
                        //如果里面有数据
                        bindingView.gongRenJobTopTitleId.setText("${repBody.job?.title}")
                        //公司名称
                        bindingView.gongRenJobCompNameId.setText("${repBody.enterprise?.name}")
                        //获取公司评分
                        bindingView.gongRenJobScoreId.setText("${repBody.enterprise?.score}")
                        //获取薪资
                        bindingView.gongRenJobXinZiId.setText("${repBody.job?.salary}")
                        //获取工种
                        bindingView.gongRenJobGongZhongId.setText("${repBody.enterprise?.category}")
                        //获取工种描述
                        bindingView.gongRenJobJieShaoId.setText("${repBody.job?.summary}")
                        //获取标签
                        bindingView.gongRenJobBiaoQianId.setText("${repBody.enterprise?.needs}")
                        //设置实际的地址
                        bindingView.gongRenJobAddressId.setText("${repBody.job?.province}"+"/"+"${repBody.job?.city}"+"/"+"${repBody.job?.district}")

                        //设置公司的id
                        comp_id = "${repBody.enterprise?.id}"

                        //标题设置为公司名称
                        bindingView.toolbar.tvTitle.text = "${repBody.enterprise?.name}"
                    }
                }
            }
            // Reached when the call cannot complete or its body cannot be converted; t.message may
            // be null, in which case the toast shows "null".
            override fun onFailure(call: Call<GongDiZhaoGongWorkDetailModel>, t: Throwable) {
                t.printStackTrace()
                MainScope().launch {
                    hud?.dismiss()
                }
                MotionToast.darkToast(
                    this@GongDiZhaoGongDetailJobActivity,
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

    /*
    * 一键拨号，获取联系电话信息
    * */
    private fun getPhoneInfoRequest(id: String) {
        MainScope().launch {
            hud?.show()
        }
        // comp_id is sent as the id, so a tap before the detail response arrives sends "".
        val map = mapOf(
            "id" to id,
            "from_type" to "recruit"
        )
        val jsonObject = JSONObject(map)
        val jsonString = jsonObject.toString()
        Log.e("传入的参数:::::::", jsonString)
        val requestBody =
            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonString)
        val service: AppServers = CountrySideRetrofit.create(AppServers::class.java)
        // This request sends the map as a JSON body, unlike the detail request.
        val call: Call<BaseModel<PhoneInfoModel>> = service.getPhoneInfoData(requestBody)
        call.enqueue(object : Callback<BaseModel<PhoneInfoModel>> {
            override fun onResponse(
                call: Call<BaseModel<PhoneInfoModel>>,
                response: Response<BaseModel<PhoneInfoModel>>
            ) {
                MainScope().launch {
                    hud?.dismiss()
                }
                val resp = response?.body()
                // A code of 1 marks success.
                if (resp?.code == 1) {
                    //请求成功
                    val repBody = resp?.data
                    // A successful code with no data shows nothing beyond closing the HUD.
                    if (repBody != null) {
                        //如果里面有数据
                        val myAlertDialog = CustomAlertDialog(this@GongDiZhaoGongDetailJobActivity)
                        //点击一键拨号，弹出对话框
                        //更改主标题 这里为名称
                        myAlertDialog.findViewById<TextView>(R.id.cs_myTitleTop).setText(repBody.name)
                        //更改主标题 这里为电话号码
                        myAlertDialog.findViewById<TextView>(R.id.cs_myTitle).setText("${repBody.phone ?: ""}")
                        //更改副标题
                        myAlertDialog.findViewById<TextView>(R.id.cs_myDetail).setText("此号码由入驻商家接听，可直接联系。拨打此号码不收取任何费用。")
                        //温馨提醒
                        myAlertDialog.findViewById<TextView>(R.id.cs_myDetail_sub).setText("温馨提醒：拨打电话请说在乡住平台看到的。")

                        //设置按钮监听，拨打电话
                        myAlertDialog.findViewById<TextView>(R.id.cs_myOk).setOnClickListener {
                            // A missing phone number is passed as "".
                            goToSystemCall(this@GongDiZhaoGongDetailJobActivity,repBody.phone?:"")
                        }
                        myAlertDialog.show()
                    }
                } else if (resp?.code != null) {
                    // Only a body with a code other than 1 reaches this toast; a null body gives a
                    // null code, so that case shows nothing.
                    MotionToast.darkToast(
                        this@GongDiZhaoGongDetailJobActivity,
                        "️错误提示！",
                        "${resp?.msg}",
                        MotionToastStyle.ERROR,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        null
                    )
                }
            }
            // The same HUD dismissal and error toast as the detail request, with the throwable's
            // message.
            override fun onFailure(call: Call<BaseModel<PhoneInfoModel>>, t: Throwable) {
                t.printStackTrace()
                MainScope().launch {
                    hud?.dismiss()
                }
                MotionToast.darkToast(
                    this@GongDiZhaoGongDetailJobActivity,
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

/*
 * Shows a form for applying as a building-materials merchant, with one button that requests a
 * verification code and another that submits the application. onCreate inflates the view binding
 * and builds one progress overlay, which both network calls show before enqueuing and dismiss in
 * their callbacks. initView wires the buttons: the code button starts a countdown on itself and
 * calls getCode, while the submit button checks five fields in order and passes their text to
 * commitInfoRequest. Both requests send a JSON body through the same Retrofit service and treat a
 * response code of 1 as success; a successful submit closes the screen.
 */
package com.zenlarix.countrysidehouseandriod.home

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.kaopiz.kprogresshud.KProgressHUD
import com.zenlarix.countrysidehouseandriod.BaseModel
import com.zenlarix.countrysidehouseandriod.CodeModel
import com.zenlarix.countrysidehouseandriod.TeamRuZhuRequestModel
import com.zenlarix.countrysidehouseandriod.TimeCutDown
import com.zenlarix.countrysidehouseandriod.databinding.ActivityRuZhuRequestShopBinding
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import okhttp3.FormBody
import okhttp3.MediaType
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle
import www.sanju.motiontoast.R

class RuZhuRequestShopActivity : AppCompatActivity() {
    private lateinit var bindingView:ActivityRuZhuRequestShopBinding
    var hud: KProgressHUD? = null
    /**
     * Created on the first tap of the code button and reused afterwards, so later taps call
     * startTime on the same object rather than building a new one.
     */
    private var timer: TimeCutDown? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The action bar is hidden and the layout's own toolbar, set up in initView, carries the
        // title and back button.
        supportActionBar?.hide()
        bindingView = ActivityRuZhuRequestShopBinding.inflate(layoutInflater)
        setContentView(bindingView.root)

        // The overlay is built and shown here, then dismissed at once below; the instance stays in
        // hud so getCode and commitInfoRequest can show and dismiss it around each request.
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()
        hud?.dismiss()
        initView()
    }
    private fun initView(){
        bindingView.toolbar.apply {
            tvTitle.text = "建材商入驻申请"
            ibTitleBack.visibility = View.VISIBLE
            // The back button only finishes this activity; nothing typed into the form is saved.
            ibTitleBack.setOnClickListener {
                finish() // 关闭当前页面
            }
        }
        //获取验证码button
        bindingView.buttonCodeId.setOnClickListener {
            // Only an empty phone field is rejected here; the number's format is not checked, and
            // a field holding only spaces counts as filled.
            if (bindingView.shopPhone.text.isEmpty()){
                MotionToast.darkToast(this, "️提示", "请输入手机号", MotionToastStyle.WARNING, 20, MotionToast.LONG_DURATION, ResourcesCompat.getFont(this, R.font.helvetica_regular))
                return@setOnClickListener
            }
            if (timer == null){
                timer = TimeCutDown(bindingView.buttonCodeId)
            }
            // The countdown starts before the request is sent and runs whether the request later
            // succeeds or fails.
            timer?.startTime()
            getCode(bindingView.shopPhone.text.toString())

        }
        //提交认证信息button
        bindingView.shopTijiaoId.setOnClickListener {
            // Fields are checked top to bottom, and the first empty one stops the submit with its
            // own warning, so a tap shows at most one warning.
            if (bindingView.shopShopName.text.isEmpty()){
                MotionToast.darkToast(this, "️提示", "请输入公司/施工队名称", MotionToastStyle.WARNING, 20, MotionToast.LONG_DURATION, ResourcesCompat.getFont(this, R.font.helvetica_regular))
                return@setOnClickListener
            }
            if (bindingView.shopName.text.isEmpty()){
                MotionToast.darkToast(this, "️提示", "请输入联系人姓名", MotionToastStyle.WARNING, 20, MotionToast.LONG_DURATION, ResourcesCompat.getFont(this, R.font.helvetica_regular))
                return@setOnClickListener
            }
            if (bindingView.shopPhone.text.isEmpty()){
                MotionToast.darkToast(this, "️提示", "请输入你的手机号码", MotionToastStyle.WARNING, 20, MotionToast.LONG_DURATION, ResourcesCompat.getFont(this, R.font.helvetica_regular))
                return@setOnClickListener
            }
            if (bindingView.shopYanZhengMa.text.isEmpty()){
                MotionToast.darkToast(this, "️提示", "请输入验证码", MotionToastStyle.WARNING, 20, MotionToast.LONG_DURATION, ResourcesCompat.getFont(this, R.font.helvetica_regular))
                return@setOnClickListener
            }
            if (bindingView.shopJieShao.text.isEmpty()){
                MotionToast.darkToast(this, "️提示", "请输入施工队介绍", MotionToastStyle.WARNING, 20, MotionToast.LONG_DURATION, ResourcesCompat.getFont(this, R.font.helvetica_regular))
                return@setOnClickListener
            }
            // The values are read only after all five checks have passed, and are passed on
            // exactly as typed, without trimming.
            val name = bindingView.shopShopName.text.toString()
            val leader = bindingView.shopName.text.toString()
            val phone = bindingView.shopPhone.text.toString()
            val shopCode = bindingView.shopYanZhengMa.text.toString()
            val jieShao = bindingView.shopJieShao.text.toString()
            commitInfoRequest(
                name = name,
                leader = leader,
                phone = phone,
                code = shopCode,
                summary = jieShao
            )
        }
    }
    //请求验证码
    fun getCode(mobile:String){
        // Every path through the callbacks below dismisses this overlay again.
        hud?.show()
        // A service proxy is created on each call rather than kept in a field.
        val server = CountrySideRetrofit.create(AppServers::class.java)
        //组装请求参数
        val paramater = mapOf(
            "mobile" to mobile,
            "event" to "code"
        )
        // Example: mobile "123" gives the body text {"mobile":"123","event":"code"}.
        val json = JSONObject(paramater).toString()
        val media_type = MediaType.parse("application/json; charset=utf-8")
        val parmaterJson =json.let {
            // FormBody.create resolves to RequestBody's static create, so the body is the raw JSON
            // text with the JSON content type, not form-encoded fields.
            FormBody.create(media_type, it)
        }
        // Retrofit's enqueue runs the call in the background and delivers the callbacks on the
        // main thread, which lets them update the overlay and show toasts directly.
        server.getCodeData(parameters = parmaterJson).enqueue(object : retrofit2.Callback<BaseModel<CodeModel>> {
            override fun onResponse(
                call: Call<BaseModel<CodeModel>>,
                response: Response<BaseModel<CodeModel>>
            ) {
                hud?.dismiss()
                // When body() is null, as on a non-2xx HTTP status, or its code is null, no toast
                // appears, although the overlay has already been dismissed.
                response.body()?.code?.let {
                    // A code of 1 means the code was sent; any other value shows the server's msg,
                    // which prints as the text null when msg is absent.
                    if (it.toInt() == 1){
                        MotionToast.darkToast(
                            this@RuZhuRequestShopActivity,
                            "️发送成功！",
                            "请注意查收验证码！",
                            MotionToastStyle.SUCCESS,
                            Gravity.BOTTOM,
                            MotionToast.LONG_DURATION,
                            ResourcesCompat.getFont(this@RuZhuRequestShopActivity, R.font.helvetica_regular)
                        )
                    }else{
                        MotionToast.darkToast(
                            this@RuZhuRequestShopActivity,
                            "️错误提示",
                            response.body()?.msg.toString(),
                            MotionToastStyle.ERROR,
                            Gravity.BOTTOM,
                            MotionToast.LONG_DURATION,
                            ResourcesCompat.getFont(this@RuZhuRequestShopActivity, R.font.helvetica_regular)
                        )
                    }
                }
            }

            // Reached on transport errors such as no network; the overlay is dismissed so the
            // screen does not stay blocked.
            override fun onFailure(call: Call<BaseModel<CodeModel>>, t: Throwable) {
                t.printStackTrace()
                hud?.dismiss()
                MotionToast.darkToast(
                    this@RuZhuRequestShopActivity,
                    "️加载失败！",
                    "！",
                    MotionToastStyle.ERROR,
                    Gravity.BOTTOM,
                    MotionToast.LONG_DURATION,
                    ResourcesCompat.getFont(this@RuZhuRequestShopActivity, R.font.helvetica_regular)
                )
            }
        })
    }
    //提交注册信息
    fun commitInfoRequest(name:String,leader:String,phone:String,code:String,summary:String){
        hud?.show()
        val parameter = mapOf(
            "name" to name,
            "leader" to leader,
            "phone" to phone,
            "code" to code,
            "summary" to summary
        )
        // Example: name A, leader B, phone 1, code 2 and summary C produce
        // {"name":"A","leader":"B","phone":"1","code":"2","summary":"C"} as the body text.
        val parmeterJson = JSONObject(parameter).toString()
        val success = MediaType.parse("application/json; charset=utf-8")
        val requestBoday = parmeterJson.let {
            FormBody.create(success, it)
        }
        val server = CountrySideRetrofit.create(AppServers::class.java)
        // Uses the same JSON-body approach as getCode, but its response type is not wrapped in
        // BaseModel.
        server.commitShopRuZhuData(parameters = requestBoday).enqueue(object :retrofit2.Callback<TeamRuZhuRequestModel>{
            override fun onResponse(
                call: Call<TeamRuZhuRequestModel>,
                response: Response<TeamRuZhuRequestModel>
            ) {
                hud?.dismiss()
                // As in getCode, a missing body or code leaves the user on the form with no
                // message.
                response.body()?.code?.let {
                    if (it.toInt() == 1){
                        MotionToast.darkToast(
                            this@RuZhuRequestShopActivity,
                            "️提交成功！",
                            response.body()?.msg.toString(),
                            MotionToastStyle.SUCCESS,
                            Gravity.BOTTOM,
                            MotionToast.LONG_DURATION,
                            ResourcesCompat.getFont(this@RuZhuRequestShopActivity, R.font.helvetica_regular)
                        )
                        // The screen closes only on code 1; on any other code the form stays open
                        // with its input intact, so the user can correct it and submit again.
                        this@RuZhuRequestShopActivity.finish()
                    }else{
                        MotionToast.darkToast(
                            this@RuZhuRequestShopActivity,
                            "️错误提示",
                            response.body()?.msg.toString(),
                            MotionToastStyle.ERROR,
                            Gravity.BOTTOM,
                            MotionToast.LONG_DURATION,
                            ResourcesCompat.getFont(this@RuZhuRequestShopActivity, R.font.helvetica_regular)
                        )
                    }
                }
            }

            override fun onFailure(call: Call<TeamRuZhuRequestModel>, t: Throwable) {
                t.printStackTrace()
                hud?.dismiss()
                // t.message may be null, in which case the string template renders the word null.
                MotionToast.darkToast(
                    this@RuZhuRequestShopActivity,
                    "️加载失败！",
                    "${t.message}",
                    MotionToastStyle.ERROR,
                    Gravity.BOTTOM,
                    MotionToast.LONG_DURATION,
                    ResourcesCompat.getFont(this@RuZhuRequestShopActivity, R.font.helvetica_regular)
                )
            }

        })
    }
}

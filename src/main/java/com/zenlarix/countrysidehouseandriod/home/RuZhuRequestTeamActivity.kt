/*
 * Runs a sign-up form for a construction team, with a code-request button and a submit button, and
 * talks to the server through the Retrofit service `AppServers`. Each button handler checks
 * required fields, then calls `getCode` or `commitInfoRequest`. Each of these builds a JSON body
 * from an ordered map, shows the shared progress HUD and enqueues an async call. Its callback
 * dismisses the HUD and reports the outcome with a `MotionToast`. A reply whose `code` is 1 counts
 * as success, and only a successful submit closes the screen.
 */
package com.zenlarix.countrysidehouseandriod.home

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import com.kaopiz.kprogresshud.KProgressHUD
import com.zenlarix.countrysidehouseandriod.BaseModel
import com.zenlarix.countrysidehouseandriod.CodeModel
import com.zenlarix.countrysidehouseandriod.TeamRuZhuRequestModel
import com.zenlarix.countrysidehouseandriod.TimeCutDown
import com.zenlarix.countrysidehouseandriod.databinding.ActivityRuZhuRequestTeamBinding
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

/**
 * Screen state is held in three fields, all set up in `onCreate` or inside click handlers, so no
 * network call can start before the view binding exists.
 */
class RuZhuRequestTeamActivity : AppCompatActivity() {
    /**
     * Set in `onCreate` before `initView` runs; any access before that throws, because it is
     * `lateinit`.
     */
    private lateinit var bindingView: ActivityRuZhuRequestTeamBinding
    /**
     * One HUD instance is shared by both requests, which call `show` when they start and `dismiss`
     * in every callback branch. It is built as not cancellable, so while it is up the user cannot
     * dismiss it to start a second request.
     */
    private var hud: KProgressHUD? = null
    /**
     * Stays null until the code button is first tapped with a phone number entered. After that,
     * the same instance is reused on later taps.
     */
    private var timer: TimeCutDown? = null


    /**
     * The binding must be inflated and passed to `setContentView` before `initView`, because
     * `initView` reads views through `bindingView`.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system action bar is hidden; the layout's own `toolbar` binding shows the title and
        // back button instead.
        supportActionBar?.hide()

        bindingView = ActivityRuZhuRequestTeamBinding.inflate(layoutInflater)
        setContentView(bindingView.root)

        // The HUD is configured once here, so the later `show` and `dismiss` calls only toggle its
        // visibility.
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

    /**
     * Wires the toolbar and the two buttons. All validation happens in the click lambdas, and each
     * lambda returns early after the first failed check.
     */
    private fun initView() {
        bindingView.apply {
            //设置标题
            toolbar.tvTitle.text = "施工队入驻申请"
            // The back button is made visible here and finishes the activity with no confirmation,
            // so any typed input is lost.
            toolbar.ibTitleBack.visibility = View.VISIBLE
            //toolbar点击监听
            toolbar.ibTitleBack.setOnClickListener {
                finish()
            }
            //验证码
            buttonCodeId.setOnClickListener{
                if (teamPhone.text.isEmpty()) {
                    MotionToast.darkToast(
                        this@RuZhuRequestTeamActivity,
                        "\ufe0f提示",
                        "请输入手机号",
                        MotionToastStyle.WARNING,
                        20,
                        MotionToast.LONG_DURATION,
                        ResourcesCompat.getFont(
                            this@RuZhuRequestTeamActivity,
                            www.sanju.motiontoast.R.font.helvetica_regular
                        )
                    )
                    return@setOnClickListener
                }
                // The timer is created lazily and bound to `buttonCodeId`, so repeated taps reuse
                // one `TimeCutDown` and do not build a new one each time.
                if (timer==null){
                    timer = TimeCutDown(buttonCodeId)
                }
                timer?.startTime()
                // `startTime` is called before the request is sent, so it runs even if the request
                // later fails.
                getCode(teamPhone.text.toString())
            }
            //提交
            teamTijiaoId.setOnClickListener{
                if (teamTeamName.text.isEmpty()) {
                    MotionToast.darkToast(
                        this@RuZhuRequestTeamActivity,
                        "\ufe0f提示",
                        "请输入公司/施工队名称",
                        MotionToastStyle.WARNING,
                        20,
                        MotionToast.LONG_DURATION,
                        ResourcesCompat.getFont(
                            this@RuZhuRequestTeamActivity,
                            www.sanju.motiontoast.R.font.helvetica_regular
                        )
                    )
                    return@setOnClickListener
                }
                if (teamName.text.isEmpty()) {
                    MotionToast.darkToast(
                        this@RuZhuRequestTeamActivity,
                        "\ufe0f提示",
                        "请输入联系人姓名",
                        MotionToastStyle.WARNING,
                        20,
                        MotionToast.LONG_DURATION,
                        ResourcesCompat.getFont(
                            this@RuZhuRequestTeamActivity,
                            www.sanju.motiontoast.R.font.helvetica_regular
                        )
                    )

                    return@setOnClickListener
                }
                if (teamPhone.text.isEmpty()) {
                    MotionToast.darkToast(
                        this@RuZhuRequestTeamActivity,
                        "\ufe0f提示",
                        "请输入你的手机号码",
                        MotionToastStyle.WARNING,
                        20,
                        MotionToast.LONG_DURATION,
                        ResourcesCompat.getFont(
                            this@RuZhuRequestTeamActivity,
                            www.sanju.motiontoast.R.font.helvetica_regular
                        )
                    )
                    return@setOnClickListener
                }
                if (teamYanZhengMa.text.isEmpty()) {
                    MotionToast.darkToast(
                        this@RuZhuRequestTeamActivity,
                        "\ufe0f提示",
                        "请输入验证码",
                        MotionToastStyle.WARNING,
                        20,
                        MotionToast.LONG_DURATION,
                        ResourcesCompat.getFont(
                            this@RuZhuRequestTeamActivity,
                            www.sanju.motiontoast.R.font.helvetica_regular
                        )
                    )
                    return@setOnClickListener
                }
                if (teamJieShao.text.isEmpty()) {
                    MotionToast.darkToast(
                        this@RuZhuRequestTeamActivity,
                        "\ufe0f提示",
                        "请输入施工队介绍",
                        MotionToastStyle.WARNING,
                        20,
                        MotionToast.LONG_DURATION,
                        ResourcesCompat.getFont(
                            this@RuZhuRequestTeamActivity,
                            www.sanju.motiontoast.R.font.helvetica_regular
                        )
                    )
                    return@setOnClickListener
                }
                // The values are read only after every check passes, so `commitInfoRequest` never
                // gets an empty string from these fields. Whitespace-only input still passes,
                // because `isEmpty` does not trim.
                val teamTeam = teamTeamName.text.toString()
                val name = teamName.text.toString()
                val phone = teamPhone.text.toString()
                val yanZhengMa = teamYanZhengMa.text.toString()
                val summary = teamJieShao.text.toString()
                // The argument order matters: the team or company name becomes the `name`
                // parameter, and the contact person becomes `leader`.
                commitInfoRequest(teamTeam,name,phone,yanZhengMa, summary)

            }
        }
    }
    /**
     * Requests a verification code for `mobile`. The result is shown only as a toast and nothing
     * is stored, so the code the user types is checked only when the form is submitted.
     */
    fun getCode(mobile:String){
        hud?.show()
        // A `LinkedHashMap` keeps insertion order, so the body serialises as
        // {"mobile":"<number>","event":"code"}.
        val jsonObject :MutableMap<String,Any> = LinkedHashMap()
        jsonObject["mobile"] = mobile
        jsonObject["event"] = "code"
        // The cast picks the `JSONObject(Map)` constructor. `toString` then produces compact JSON
        // text.
        val jsonStr = JSONObject(jsonObject as Map<String, Any>).toString()
        // The JSON string becomes the raw body with an application/json UTF-8 media type, so the
        // server receives JSON rather than form fields.
        val body: RequestBody = FormBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            jsonStr
        )
        val server = CountrySideRetrofit.create(AppServers::class.java)
        val call = server.getCodeData(body)
        // `enqueue` runs the call off the main thread. Retrofit on Android delivers these
        // callbacks on the main thread, so they can touch views and show toasts directly.
        call.enqueue(object : Callback<BaseModel<CodeModel>>{
            override fun onResponse(
                call: Call<BaseModel<CodeModel>>, response: Response<BaseModel<CodeModel>>
            ) {
                hud?.dismiss()
                // If the body or its `code` is null, for example on a non-2xx reply, no toast is
                // shown and only the HUD is dismissed.
                response.body()?.code?.let {
                    if (it == 1){
                        MotionToast.darkToast(
                            this@RuZhuRequestTeamActivity,
                            "\ufe0f发送成功！",
                            "请注意查收验证码！",
                            MotionToastStyle.SUCCESS,
                            MotionToast.GRAVITY_BOTTOM,
                            MotionToast.LONG_DURATION,
                            ResourcesCompat.getFont(
                                this@RuZhuRequestTeamActivity,
                                www.sanju.motiontoast.R.font.helvetica_regular
                            )
                        )
                    }else{
                        // The server's `msg` is shown as the error text. If `msg` is null,
                        // Kotlin's nullable `toString` shows the literal text "null".
                        MotionToast.darkToast(
                            this@RuZhuRequestTeamActivity,
                            "\ufe0f错误提示",
                            response.body()?.msg.toString(),
                            MotionToastStyle.ERROR,
                            MotionToast.GRAVITY_BOTTOM,
                            MotionToast.LONG_DURATION,
                            ResourcesCompat.getFont(
                                this@RuZhuRequestTeamActivity,
                                www.sanju.motiontoast.R.font.helvetica_regular
                            )
                        )
                    }
                }



            }

            // Handles transport or parsing failures, with no HTTP reply to inspect. The HUD is
            // dismissed here too, so it never stays on screen. A null exception message is shown
            // as "null".
            override fun onFailure(call: Call<BaseModel<CodeModel>>, t: Throwable) {
                t.printStackTrace()
                hud?.dismiss()
                MotionToast.darkToast(
                    this@RuZhuRequestTeamActivity,
                    "\ufe0f加载失败！",
                    t.message.toString(),
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    ResourcesCompat.getFont(
                        this@RuZhuRequestTeamActivity,
                        www.sanju.motiontoast.R.font.helvetica_regular
                    )
                )
            }

        })

    }

    /**
     * Submits the form as JSON with the keys name, leader, phone, code and summary, in that order.
     * The order comes from the `LinkedHashMap` below.
     */
    fun commitInfoRequest(
        name:String,leader:String,phone:String,code:String,
        summary:String
    ){
        hud?.show()
        val jsonObject :MutableMap<String,Any> = LinkedHashMap()
        jsonObject["name"] = name
        jsonObject["leader"] = leader
        jsonObject["phone"] = phone
        jsonObject["code"] = code
        jsonObject["summary"] = summary

        val jsonStr = JSONObject(jsonObject as Map<String, Any>).toString()
        val body:RequestBody  = FormBody.create(
            MediaType.parse("application/json; charset=utf-8"),jsonStr
        )
        val server = CountrySideRetrofit.create(AppServers::class.java)
        // `commitTeamRuZhuData` returns a plain `TeamRuZhuRequestModel`, not a `BaseModel`, but
        // the callback reads the same `code` and `msg` fields.
        val call = server.commitTeamRuZhuData(body)
        call.enqueue(object : Callback<TeamRuZhuRequestModel>{
            override fun onResponse(
                call: Call<TeamRuZhuRequestModel>, response: Response<TeamRuZhuRequestModel>
            ) {
                hud?.dismiss()
                // Covers both a null body and a null `code`. The toast shows the HTTP status, so a
                // 500 reply with no parsable body appears with (500). The early `return` means the
                // branch below runs only when `code` is present.
                if (response.body()?.code == null) {
                    MotionToast.darkToast(
                        this@RuZhuRequestTeamActivity,
                        "\ufe0f错误提示",
                        "提交失败（${response.code()}）",
                        MotionToastStyle.ERROR,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        ResourcesCompat.getFont(
                            this@RuZhuRequestTeamActivity,
                            www.sanju.motiontoast.R.font.helvetica_regular
                        )
                    )
                    return
                }

                response.body()?.code?.let {
                    // Only `code` 1 counts as success. Any other value shows the server message
                    // and keeps the form open for correction.
                    if (it == 1){
                        MotionToast.darkToast(
                            this@RuZhuRequestTeamActivity,
                            "提交成功！",
                            response.body()?.msg.toString(),
                            MotionToastStyle.SUCCESS,
                            MotionToast.GRAVITY_BOTTOM,
                            MotionToast.LONG_DURATION,
                            ResourcesCompat.getFont(
                                this@RuZhuRequestTeamActivity,
                                www.sanju.motiontoast.R.font.helvetica_regular
                            )
                        )
                        // The success toast is shown before `finish`, and the toast outlives the
                        // screen closing.
                        finish()
                    }else{
                        MotionToast.darkToast(
                            this@RuZhuRequestTeamActivity,
                            "\ufe0f错误提示",
                            response.body()?.msg.toString(),
                            MotionToastStyle.ERROR,
                            MotionToast.GRAVITY_BOTTOM,
                            MotionToast.LONG_DURATION,
                            ResourcesCompat.getFont(
                                this@RuZhuRequestTeamActivity,
                                www.sanju.motiontoast.R.font.helvetica_regular
                            )
                        )
                    }
                }



            }

            // Mirrors `getCode`'s failure path: the stack trace is printed, the HUD is dismissed,
            // and the exception message is shown as the toast text.
            override fun onFailure(call: Call<TeamRuZhuRequestModel>, t: Throwable) {
                t.printStackTrace()
                hud?.dismiss()
                MotionToast.darkToast(
                    this@RuZhuRequestTeamActivity,
                    "\ufe0f加载失败！",
                    t.message.toString(),
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    ResourcesCompat.getFont(
                        this@RuZhuRequestTeamActivity,
                        www.sanju.motiontoast.R.font.helvetica_regular
                    )
                )
            }

        })

    }


}

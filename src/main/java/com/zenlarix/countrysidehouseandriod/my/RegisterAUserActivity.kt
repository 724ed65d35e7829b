/*
 * Runs a phone sign-up screen where the user requests a verification code, enters it with a
 * password, accepts the agreements and submits. onCreate sets up view binding and one progress
 * HUD, then initView wires every listener. The code button starts a countdown and calls getCode,
 * and the submit button validates its fields in a fixed order before calling registerInfoRequest.
 * Both requests share the hud field: it is shown before enqueueing and dismissed in every
 * callback. A successful registration that returns a token closes the activity.
 */
package com.zenlarix.countrysidehouseandriod.my

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import com.kaopiz.kprogresshud.KProgressHUD
import com.zenlarix.countrysidehouseandriod.BaseModel
import com.zenlarix.countrysidehouseandriod.CodeModel
import com.zenlarix.countrysidehouseandriod.RegisterModel
import com.zenlarix.countrysidehouseandriod.TimeCutDown
import com.zenlarix.countrysidehouseandriod.databinding.ActivityRegisterAuserBinding
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

class RegisterAUserActivity : AppCompatActivity() {

    /**
     * Created on the first valid code-button tap, bound to that button, and reused for every later
     * tap.
     */
    private var timer: TimeCutDown? = null
    /**
     * Shared by getCode and registerInfoRequest; it stays null until onCreate builds it.
     */
    private var hud: KProgressHUD? = null
    /**
     * Assigned in onCreate before initView runs, so no listener can reach it uninitialized.
     */
    private  lateinit var bindingView: ActivityRegisterAuserBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        // The binding must exist before setContentView and initView, which both read from it.
        bindingView = ActivityRegisterAuserBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        window.navigationBarColor = Color.parseColor("#FFFFFF")

        // 初始化加载
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()
        // The HUD is shown and dismissed at once, so no spinner stays up on entry, but the
        // configured instance stays in hud for later show() calls.
        hud?.dismiss()
        initView()
    }

    fun initView() {
        bindingView.toolbar.tvTitle.text = "注册"
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        bindingView.toolbar.ibTitleBack.setOnClickListener { finish() }
        // The tint change is only visual; submit reads isChecked directly, so the agreement check
        // does not depend on it.
        bindingView.protocolSelected.setOnCheckedChangeListener(object :
            CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    buttonView?.buttonTintList = ColorStateList.valueOf(Color.parseColor("#15B09C"))
                } else {
                    buttonView?.buttonTintList = ColorStateList.valueOf(Color.parseColor("#000000"))
                }
            }
        })

        // 获取验证码
        bindingView.registerButtonCodeId.setOnClickListener {
            // isNullOrEmpty only tests length, so a phone made of spaces passes and is sent as
            // typed.
            if (bindingView.registerPhone.text.isNullOrEmpty()) {
                MotionToast.darkToast(
                    this@RegisterAUserActivity,
                    "️提示",
                    "请输入手机号",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
            } else {
                // The elvis-run creates the countdown only once, so repeated taps restart the same
                // instance instead of stacking new ones.
                timer ?: run {
                    timer = TimeCutDown(bindingView.registerButtonCodeId)
                }
                // The countdown starts before the request is sent and runs whatever the server
                // answers.
                timer?.startTime()
                getCode(bindingView.registerPhone.text.toString())
            }
        }

        // 注册协议监听
        bindingView.protocolBtn.setOnClickListener {
            // This is an explicit intent with no extras; the agreement screen gets nothing from
            // this form.
            val intent = Intent()
            intent.setClass(this, ProcotolActivity::class.java)
            startActivity(intent)
        }

        // 隐私政策协议监听
        bindingView.xieyiBtn.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, YinSiZhengCeActivity::class.java)
            startActivity(intent)
        }

        // 提交按钮
        bindingView.registerRegisterButtonId.setOnClickListener {
            // Checks run in the order phone, code, password, agreement; the first failure shows
            // its toast and returns, so only one message appears per tap.
            if (bindingView.registerPhone.text.isNullOrEmpty()) {
                MotionToast.darkToast(
                    this@RegisterAUserActivity,
                    "️提示",
                    "请输入手机号",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                return@setOnClickListener
            }
            if (bindingView.registerYanZhengMa.text.isNullOrEmpty()) {
                MotionToast.darkToast(
                    this@RegisterAUserActivity,
                    "️提示",
                    "请输入验证码",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                return@setOnClickListener
            }
            if (bindingView.registerPassword.text.isNullOrEmpty()) {
                MotionToast.darkToast(
                    this@RegisterAUserActivity,
                    "️提示",
                    "请输入密码",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                return@setOnClickListener
            }
            if (!bindingView.protocolSelected.isChecked) {
                MotionToast.darkToast(
                    this@RegisterAUserActivity,
                    "️提示",
                    "请勾选同意隐私政策和用户协议",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                // The keyboard is hidden only on the agreement branch, since the earlier branches
                // leave the user on an empty field to type into.
                hideKeyboard()
                return@setOnClickListener
            }
            // 开始注册
            val phone = bindingView.registerPhone.text.toString()
            val password = bindingView.registerPassword.text.toString()
            val code = bindingView.registerYanZhengMa.text.toString()
            // Values go out as raw text, without trimming; server-side errors come back through
            // the else branch of registerInfoRequest.
            registerInfoRequest(phone, password, code)
        }
    }

    /**
     * 键盘的隐藏
     * */
    fun hideKeyboard() {

        val imm: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // When no input method is active, there is nothing to hide and the call is skipped.
        if (imm.isActive) {
            // When nothing has focus, currentFocus is null and a null token is passed.
            imm.hideSoftInputFromWindow(
                this@RegisterAUserActivity.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }


    /**
     * 获取验证码
     * */

    fun getCode(mobile: String){
        hud?.show()
        // For a mobile value such as 123, the body becomes {"mobile":"123","event":"code"}.
        val map = mapOf("mobile" to mobile, "event" to "code")
        val json = JSONObject(map).toString()
        val body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            json
        )
        // A service proxy is built on each call; no instance is kept in a field.
        val serialServer = CountrySideRetrofit.create(
            AppServers::class.java
        )
        serialServer.getCodeData(body).enqueue(object : Callback<BaseModel<CodeModel>> {
            override fun onResponse(
                call: Call<BaseModel<CodeModel>>,
                response: Response<BaseModel<CodeModel>>
            ) {
                hud?.dismiss()
                // If the body or its code is null, the let block is skipped, so the HUD closes
                // with no toast at all.
                response.body()?.code?.let {
                    when (it) {
                        // Only code 1 counts as sent; every other value shows the server's msg as
                        // an error.
                        1 -> {
                            MotionToast.darkToast(
                                this@RegisterAUserActivity,
                                "️发送成功！",
                                "请注意查收验证码！",
                                MotionToastStyle.SUCCESS,
                                MotionToast.GRAVITY_BOTTOM,
                                MotionToast.LONG_DURATION,
                                null
                            )
                        }
                        else -> {
                            // The same server message is logged and shown, which lets a rejected
                            // request be matched to its text in the log.
                            Log.e("返回来",response.body()?.msg.toString())
                            MotionToast.darkToast(
                                this@RegisterAUserActivity,
                                "️错误提示",
                                response.body()?.msg.toString(),
                                MotionToastStyle.ERROR,
                                MotionToast.GRAVITY_BOTTOM,
                                MotionToast.LONG_DURATION,
                                null
                            )
                        }
                    }
                }

            }

            // Retrofit calls this for transport errors or an unreadable response; the HUD is
            // dismissed here as well, so it never stays on screen.
            override fun onFailure(call: Call<BaseModel<CodeModel>>, t: Throwable) {
                t.printStackTrace()
                hud?.dismiss()
                MotionToast.darkToast(
                    this@RegisterAUserActivity,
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

    fun registerInfoRequest(phone:String,password:String,code:String){
        hud?.show()
        val serialServer = CountrySideRetrofit.create(
            AppServers::class.java
        )
        // Besides the three user fields, type, from_type and utype are fixed strings sent with
        // every registration.
        val map = mapOf("phone" to phone, "code" to code, "password" to password, "type" to "code","from_type" to "app","utype" to "user")
        val json = JSONObject(map).toString()
        // 日志中不输出密码
        Log.e("传入的参数",JSONObject(map - "password").toString())
        val body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            json
        )
        serialServer.registerData(body).enqueue(object : Callback<BaseModel<RegisterModel>> {
            override fun onResponse(
                call: Call<BaseModel<RegisterModel>>,
                response: Response<BaseModel<RegisterModel>>
            ) {
                hud?.dismiss()
                // This uses plain let, not ?.let, so a null body or code still enters the block;
                // null fails the == 1 test and takes the else branch.
                response.body()?.code.let { status ->
                    if (status == 1){
                        // Success also needs a non-null token; a status of 1 without a token
                        // leaves the screen open with no message, and the token is not stored
                        // here.
                        response.body()?.data?.token?.let {
                            MotionToast.darkToast(
                                this@RegisterAUserActivity,
                                "️注册成功！",
                                "",
                                MotionToastStyle.SUCCESS,
                                MotionToast.GRAVITY_BOTTOM,
                                MotionToast.LONG_DURATION,
                                null
                            )
                            // Closing the activity returns to whichever screen started it.
                            finish()
                        }
                    }else{
                        MotionToast.darkToast(
                            this@RegisterAUserActivity,
                            "️错误提示",
                            response.body()?.msg.toString(),
                            MotionToastStyle.ERROR,
                            MotionToast.GRAVITY_BOTTOM,
                            MotionToast.LONG_DURATION,
                            null
                        )
                    }
                }


            }

            // Handled the same way as getCode's failure: stack trace, dismiss the HUD, then show
            // the exception message.
            override fun onFailure(call: Call<BaseModel<RegisterModel>>, t: Throwable) {
                t.printStackTrace()
                hud?.dismiss()
                MotionToast.darkToast(
                    this@RegisterAUserActivity,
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

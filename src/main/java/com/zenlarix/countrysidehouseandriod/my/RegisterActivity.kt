/*
 * Runs a login screen that signs the user in with a phone number and a texted verification code.
 * onCreate inflates the view binding, prepares the progress HUD and calls initView, which wires
 * every button. The send-code button checks the phone field, starts a TimeCutDown countdown on
 * that button and calls getCode. The login button checks the phone, the code and the agreement
 * checkbox before it calls loginInfoRequest. Both requests post a JSON body through
 * CountrySideRetrofit and keep the HUD up until their callback runs. A successful login writes the
 * token, the account type and the profile fields to CurrentToken and LocalStore, sets result code
 * 15 and opens MyActivity.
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
import com.zenlarix.countrysidehouseandriod.LoginModel
import com.zenlarix.countrysidehouseandriod.TimeCutDown
import com.zenlarix.countrysidehouseandriod.databinding.ActivityRegisterBinding
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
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

class RegisterActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before initView runs; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bindingView: ActivityRegisterBinding

    /**
     * Created on the first valid send-code tap and reused afterwards, so later taps call startTime
     * on the same instance.
     */
    private var timer:TimeCutDown? = null
    //加载菊花圈
    private  var hud: KProgressHUD? = null

    /**
     * The binding must be set before setContentView and initView use it. The HUD is built and
     * shown, then dismissed at once, so it exists hidden until getCode or loginInfoRequest calls
     * show.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide();
        //获取绑定的xml
        bindingView = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        //更改导航栏颜色
        window.navigationBarColor = Color.parseColor("#FFFFFF")
        //加载菊花圈初始化
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()
        //隐藏菊花圈
        hud?.dismiss()

        //初始化页面
        initView()
    }

    /**
     * Only sets the title and registers listeners, so it must run after bindingView is assigned;
     * onCreate calls it once.
     */
    fun initView(){
        //标题栏与关闭页面
        bindingView.toolbar.tvTitle.text = "验证码登录"
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            finish()
        }


        //同意按钮的状态改变监听事件
        bindingView.protocolSelected.setOnCheckedChangeListener(object :CompoundButton.OnCheckedChangeListener{
            // The tint is only visual: teal when checked, black when not; the login handler reads
            // isChecked directly.
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    buttonView?.buttonTintList = ColorStateList.valueOf(Color.parseColor("#15B09C"))
                } else {
                    buttonView?.buttonTintList = ColorStateList.valueOf(Color.parseColor("#000000"))
                }
            }
        })
        //发送验证码按钮
        bindingView.registerButtonCodeId.setOnClickListener {
            // Only an empty field is rejected; any other text in the field is sent as the mobile
            // number as it stands.
            if (bindingView.registerPhone.text.length ==0) {
                MotionToast.darkToast(
                    this@RegisterActivity,
                    "\uFE0F提示",
                    "请输入手机号",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                // Returning here skips both the countdown and the request.
                return@setOnClickListener
            }
            //初始化timer
            if (timer == null) {
                // The countdown is bound to the send-code button itself.
                timer = TimeCutDown(
                    bindingView.registerButtonCodeId
                )
            }
            //发送按钮倒计时
            timer?.startTime()

            //请求验证码
            getCode(bindingView.registerPhone.text.toString())
        }
        //点击查看协议
        bindingView.protocolBtn.setOnClickListener(){
            // Explicit intent to the agreement page; this activity stays underneath.
            var intent = Intent()
            intent.setClass(this@RegisterActivity,ProcotolActivity::class.java)
            startActivity(intent)
        }
        //点击查看隐私政策
        bindingView.xieyiBtn.setOnClickListener(){
            var intent = Intent()
            intent.setClass(this@RegisterActivity,YinSiZhengCeActivity::class.java)
            startActivity(intent)
        }
        //点击登录
        bindingView.registerRegisterButtonId.setOnClickListener(){
            // The checks run in the order phone, code, agreement, and the first one that fails
            // shows its toast and stops, so one tap reports at most one problem.
            if (bindingView.registerPhone.text.length ==0) {
                MotionToast.darkToast(
                    this@RegisterActivity,
                    "\uFE0F提示",
                    "请输入手机号",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                return@setOnClickListener
            }
            if (bindingView.registerYanZhengMa.text.length ==0) {
                MotionToast.darkToast(
                    this@RegisterActivity,
                    "\uFE0F提示",
                    "请输入验证码",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                return@setOnClickListener
            }

            // Only this third failure also hides the soft keyboard.
            if (!bindingView.protocolSelected.isChecked) {
                MotionToast.darkToast(
                    this@RegisterActivity,
                    "\uFE0F提示",
                    "请勾选同意隐私政策和用户协议",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                //隐藏键盘
                hideKeyboard()
                return@setOnClickListener
            }



            //没问题：请求登录信息
            loginInfoRequest(
                bindingView.registerPhone.text.toString(),
                bindingView.registerYanZhengMa.text.toString()
            )

        }

    }

    /**
     * 隐藏键盘
     */
    fun hideKeyboard() {
        //隐藏键盘
        var  imm =  getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager ;
        // The input method is asked to hide only when it reports itself active, using the focused
        // view's window token.
        if(imm.isActive){
            imm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS) ;
            //隐藏软键盘
        }
    }
    /**
     * 请求获取验证码
     */
    fun getCode(mobile:String){
        // The HUD is dismissed in both onResponse and onFailure, so every enqueued call ends with
        // it hidden.
        hud?.show()
        // For a mobile "123" this gives a JSON object with mobile "123" and event "code".
        val dataMap = mapOf("mobile" to mobile,
            "event" to "code")
        val dataString = JSONObject(dataMap).toString()
        // FormBody.create here is the RequestBody factory: the body is the raw JSON text with a
        // JSON media type, not form-encoded fields.
        val requestBodyData = FormBody.create(MediaType.parse("application/json; charset=utf-8"),dataString)
        val service = CountrySideRetrofit.create(AppServers::class.java)
        // enqueue sends asynchronously, and Retrofit on Android delivers callbacks on the main
        // thread, which is why the toasts and the HUD are touched directly.
        service.getCodeData(requestBodyData).enqueue(object : Callback<BaseModel<CodeModel>>{
            override fun onResponse(call: Call<BaseModel<CodeModel>>, response: Response<BaseModel<CodeModel>>) {
                hud?.dismiss()
                // Code 1 means success. With a null body the safe call yields null, which matches
                // neither branch, so the HUD is hidden and nothing is shown.
                if (response.body()?.code==1){
                    MotionToast.darkToast(
                        this@RegisterActivity,
                        "\uFE0F发送成功！",
                        "请注意查收验证码！",
                        MotionToastStyle.SUCCESS,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        null
                    )
                }else if (response.body()?.code != null) {
                    // Any non-null code other than 1 logs the server's msg and shows it as the
                    // error text.
                    Log.e("返回来",response.body()?.msg.toString())
                    MotionToast.darkToast(
                        this@RegisterActivity,
                        "\uFE0F错误提示",
                        response.body()?.msg.toString(),
                        MotionToastStyle.ERROR,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        null
                    )
                }
            }

            // Called when no response is produced, for example a network or conversion failure;
            // the throwable's message text becomes the toast body.
            override fun onFailure(call: Call<BaseModel<CodeModel>>, t: Throwable) {
                t.printStackTrace()
                hud?.dismiss()
                MotionToast.darkToast(
                    this@RegisterActivity,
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
     * 请求登录信息
     */
    fun loginInfoRequest(phone:String,code:String) {
        // Shares the HUD with getCode and dismisses it in both callbacks.
        hud?.show()
        val service = CountrySideRetrofit.create(AppServers::class.java)
        // For phone "123" and code "4567" the body is a JSON object with phone "123", code "4567"
        // and type "code".
        val dataMap = mapOf("phone" to phone,
            "code" to code,
            "type" to "code")
        val dataString = JSONObject(dataMap).toString()
        val requestBodyData = FormBody.create(MediaType.parse("application/json; charset=utf-8"),dataString)
        service.loginData(requestBodyData).enqueue(object : Callback<BaseModel<LoginModel>>{
            override fun onResponse(call: Call<BaseModel<LoginModel>>, response: Response<BaseModel<LoginModel>>) {
                hud?.dismiss()
                // There are three outcomes: code 1 with a non-empty token logs in, code 1 with an
                // empty or missing token shows the error toast, and anything else shows the error
                // toast with the server msg.
                if (response.body() ?. code == 1){
                    //code为1但没有数据时不提示
                    if (response.body()?.data == null) {
                        // The user stays on this screen with the HUD hidden and no message.
                        return
                    }
                    // A null token becomes length 0 through the elvis operator, so both null and
                    // "" take the error branch.
                    if ((response.body()?.data!!.token?.length ?: 0) >0){
                        MotionToast.darkToast(
                            this@RegisterActivity,
                            "\uFE0F登录成功！",
                            response.body()?.msg.toString(),
                            MotionToastStyle.SUCCESS,
                            MotionToast.GRAVITY_BOTTOM,
                            MotionToast.LONG_DURATION,
                            null
                        )
                        //登录成功
                        CurrentToken.token = response.body()?.data!!.token?:""
                        // The token is kept both in memory (CurrentToken) and on disk under
                        // "token"; it is non-empty here because of the length check above.
                        LocalStore.setStringSF(this@RegisterActivity,"token",response.body()?.data!!.token)
                        // In memory a null type becomes "", while LocalStore receives the type as
                        // returned.
                        CurrentToken.type = response.body()?.data!!.type?:""
                        //区分个人还是经销商
                        LocalStore.setStringSF(this@RegisterActivity, "type", response.body()?.data!!.type)

                        // The name, phone and avatar keys are rewritten for every role: user,
                        // worker and designer read user_info, as LoginActivity does.
                        if (response.body()?.data!!.type=="user" || response.body()?.data!!.type=="worker" || response.body()?.data!!.type=="designer"){
                            LocalStore.setStringSF(this@RegisterActivity, "name", response.body()?.data!!.user_info?.name ?: "")
                            LocalStore.setStringSF(this@RegisterActivity, "phone", response.body()?.data!!.user_info?.phone ?: "")
                            LocalStore.setStringSF(this@RegisterActivity, "avatar", response.body()?.data!!.user_info?.avatar ?: "")
                        }
                        // Builders read builder_info. A missing info object stores empty strings
                        // rather than skipping the keys.
                        if (response.body()?.data!!.type=="builder"){
                            LocalStore.setStringSF(this@RegisterActivity, "name", response.body()?.data!!.builder_info?.name ?: "")
                            LocalStore.setStringSF(this@RegisterActivity, "phone", response.body()?.data!!.builder_info?.phone ?: "")
                            LocalStore.setStringSF(this@RegisterActivity, "avatar", response.body()?.data!!.builder_info?.avatar ?: "")
                        }
                        // Sellers always get an empty phone, with name and avatar taken from
                        // seller_info. For a type that matches none of these blocks, the earlier
                        // stored name, phone and avatar are left unchanged.
                        if (response.body()?.data!!.type=="seller"){
                            LocalStore.setStringSF(this@RegisterActivity, "name", response.body()?.data!!.seller_info?.name ?: "")
                            LocalStore.setStringSF(this@RegisterActivity, "phone", "")
                            LocalStore.setStringSF(this@RegisterActivity, "avatar", response.body()?.data!!.seller_info?.avatar ?: "")
                        }

                        var intent1 = Intent()
                        // Result 15 is recorded for whoever started this activity and is delivered
                        // when it finishes. It is not finished here, so it stays on the back stack
                        // beneath MyActivity.
                        setResult(15, intent1)
                        intent1.setClass(
                            this@RegisterActivity,
                            //要跳转到哪个页面
                            MyActivity::class.java
                        )
                        startActivity(intent1)
                    }else{
                        // Reached when code is 1 but the token is null or empty.
                        MotionToast.darkToast(
                            this@RegisterActivity,
                            "\uFE0F错误提示",
                            response.body()?.msg.toString(),
                            MotionToastStyle.ERROR,
                            MotionToast.GRAVITY_BOTTOM,
                            MotionToast.LONG_DURATION,
                            null
                        )
                    }
                }else {
                    MotionToast.darkToast(
                        this@RegisterActivity,
                        "\uFE0F错误提示",
                        response.body()?.msg.toString(),
                        MotionToastStyle.ERROR,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        null
                    )
                }
            }

            // Same handling as getCode's failure path: print the trace, hide the HUD and show the
            // throwable's message.
            override fun onFailure(call: Call<BaseModel<LoginModel>>, t: Throwable) {
                t.printStackTrace()
                hud?.dismiss()
                MotionToast.darkToast(
                    this@RegisterActivity,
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

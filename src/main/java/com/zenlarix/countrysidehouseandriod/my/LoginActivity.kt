/*
 * Runs a phone-and-password sign-in screen. onCreate inflates the view binding, prepares a
 * progress HUD and calls initView, which wires the navigation buttons, restores the agreement
 * checkbox from LocalStore and checks input before calling loginInfoRequest. loginInfoRequest
 * posts the credentials as JSON through the AppServers loginData call. On a success code with a
 * non-empty token, it copies the token and account type into CurrentToken and LocalStore, along
 * with a per-type name, phone and avatar, and then opens MyActivity. The HUD field is shared by
 * these steps: it is shown when a request starts and dismissed in both callbacks.
 */
package com.zenlarix.countrysidehouseandriod.my

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.AppCompatActivity

import com.kaopiz.kprogresshud.KProgressHUD
import com.zenlarix.countrysidehouseandriod.BaseModel
import com.zenlarix.countrysidehouseandriod.LoginModel
import com.zenlarix.countrysidehouseandriod.databinding.ActivityLoginBinding
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit

import org.json.JSONObject

import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

class LoginActivity: AppCompatActivity() {

    /**
     * Assigned in onCreate before initView runs; every listener below reaches its views through
     * it, so initView must not be called before that assignment.
     */
    private lateinit var bindingView: ActivityLoginBinding

    /**
     * Nullable, so every use goes through a safe call; it is assigned once in onCreate and reused
     * for each request.
     */
    private var hud: KProgressHUD? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        bindingView = ActivityLoginBinding.inflate(layoutInflater)
        val view: View = bindingView.root
        setContentView(view)


        // 底部状态栏 白色
        window.navigationBarColor = Color.parseColor("#FFFFFF")

        // The HUD is built and shown once, then dismissed at the next step, so the field holds a
        // ready instance that loginInfoRequest can show again. It is non-cancellable, so the user
        // cannot close it while a request is running.
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()
        hud?.dismiss()

        // 初始化
        initView()
    }

    fun initView(){
        // A named reference to the activity, used by the click lambdas as the Context for intents
        // and toasts.
        val activity = this

        // 顶部标题 图标
        bindingView.toolbar.tvTitle.text = "登录"
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        // The back button finishes this activity and returns to whatever launched it.
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            finish()
        }

        bindingView.protocolSelected.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                buttonView?.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#15B09C")))
            } else {
                buttonView?.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#000000")))
            }
        }


        // Besides tinting the box (green when checked, black when not), this listener saves the
        // choice under "isgou" as the string "true" or "false", so the agreement state carries
        // over to the next visit of this screen.
        bindingView.protocolSelected.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                buttonView?.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#15B09C")))
                LocalStore.setStringSF(this, "isgou", "true")
            } else {
                buttonView?.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#000000")))
                LocalStore.setStringSF(this, "isgou", "false")
            }
        }

        // Any stored value other than "true", including no value at all, restores the unchecked
        // state. The tint is set directly because the change listener only fires when isChecked
        // actually changes, so a box already in the stored state would otherwise keep its default
        // tint.
        if (LocalStore.getStringSF(this, "isgou") == "true"){
            bindingView.protocolSelected.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#15B09C")))
            bindingView.protocolSelected.isChecked = true
        }
        else{
            bindingView.protocolSelected.setButtonTintList(ColorStateList.valueOf(Color.parseColor("#000000")))
            bindingView.protocolSelected.isChecked = false
        }
        // 注册
        bindingView.loginRegisterId.setOnClickListener {
            // The two register buttons open RegisterActivity and RegisterAUserActivity through
            // explicit intents and pass them no extras.
            var intent = Intent()
            intent.setClass(activity, RegisterActivity::class.java)
            activity.startActivity(intent)
        }

        bindingView.loginRegisterRegisterId.setOnClickListener {
            var intent = Intent()
            intent.setClass(activity, RegisterAUserActivity::class.java)
            activity.startActivity(intent)
        }

        // 协议
        bindingView.protocolBtn.setOnClickListener {
            var intent = Intent()
            intent.setClass(activity, ProcotolActivity::class.java)
            activity.startActivity(intent)
        }

        // 隐私政策
        bindingView.xieyiBtn.setOnClickListener {
            var intent = Intent()
            intent.setClass(activity, YinSiZhengCeActivity::class.java)
            activity.startActivity(intent)
        }


        // 登录
        bindingView.loginLoginButtonId.setOnClickListener {

            // Checks run in the order phone, password, agreement. The first failure shows its
            // toast and returns, so the request is sent only when all three pass. Only emptiness
            // is checked here; the phone number's format is not.
            if (bindingView.loginPhone.text.isEmpty()) {
                MotionToast.darkToast(activity,
                    "️提示",
                    "请输入手机号",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null)
                return@setOnClickListener
            }

            if (bindingView.loginPassword.text.isEmpty()) {
                MotionToast.darkToast(activity,
                    "️提示",
                    "请输入密码",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null)
                return@setOnClickListener

            }

            if (!bindingView.protocolSelected.isChecked) {
                MotionToast.darkToast(activity,
                    "️提示",
                    "请勾选同意隐私政策和用户协议",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null)
                // Only this branch hides the soft keyboard before returning.
                hideKeyboard()
                return@setOnClickListener
            }

            var phoneString = bindingView.loginPhone.text.toString()
            var passwordString = bindingView.loginPassword.text.toString()


            // Both values are passed exactly as typed, without trimming.
            loginInfoRequest(phoneString, passwordString)

        }

    }

    /**
     * 隐藏键盘
     */
    fun hideKeyboard() {
        //得到InputMethodManager的实例
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // The hide call runs only while the input method is active; with no focused view,
        // currentFocus is null and a null token is passed.
        if (imm.isActive) {
            //如果开启
            imm.hideSoftInputFromWindow(
                currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    fun loginInfoRequest(phone: String, password: String) {
        // Re-shows the HUD created in onCreate; each callback below dismisses it first.
        hud?.show()
        val activity = this

        // With type fixed to "password", the map becomes a JSON object holding the phone, password
        // and type keys.
        var loginParamter =
            mapOf("phone" to phone, "password" to password, "type" to "password") as Map<String, String?>
        //将map转成json
        var loginParameteJson: String = JSONObject(loginParamter).toString()

        val requestBody: RequestBody =
            FormBody.create(MediaType.parse("application/json; charset=utf-8"), loginParameteJson)

        // A new service proxy is created from CountrySideRetrofit on each login attempt.
        val retrofit = CountrySideRetrofit.create(AppServers::class.java)
        val countryRequest = retrofit.loginData(requestBody)
        // enqueue sends the request off the main thread. With Retrofit on Android, the callbacks
        // return on the main thread, so they can touch the HUD and show toasts directly.
        countryRequest.enqueue(object: Callback<BaseModel<LoginModel>>{
            override fun onResponse(call: Call<BaseModel<LoginModel>>, response: Response<BaseModel<LoginModel>>) {
                hud?.dismiss()
                // Any code other than 1 is treated as failure and its msg is shown. A null body
                // also lands here, because a null code does not equal 1, and the toast then shows
                // the text "null".
                if (response.body()?.code != 1) {
                    MotionToast.darkToast(activity,
                        "️错误提示",
                        "${response.body()?.msg}",
                        MotionToastStyle.ERROR,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        null)
                    return
                }

                // A success code with no data returns silently after the HUD is dismissed, with no
                // toast.
                var loginmodel = response.body()?.data ?: return
                // Null and empty tokens both count as length 0. For example, a token of "" skips
                // this block and falls through to the error toast below, which shows the server's
                // msg.
                if ((loginmodel.token?.length ?: 0) > 0) {
                    MotionToast.darkToast(activity,
                        "️登录成功！",
                        "${response.body()?.msg}",
                        MotionToastStyle.SUCCESS,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        null)
                    var appData = CurrentToken
                    // The let block passes the value through unchanged, so only the elvis does
                    // anything, turning a null into "". At this point the token is already known
                    // to be non-empty.
                    appData.token = loginmodel.token?.let {
                        it
                    } ?:""
                    // 存储本地信息
                    LocalStore.setStringSF(activity, "token", loginmodel.token)
                    // type may be null or any string; only the five values tested below store
                    // profile fields.
                    appData.type = loginmodel.type?.let {
                        it
                    } ?:""
                    // 存储本地信息
                    LocalStore.setStringSF(activity, "type", loginmodel.type)

                    // Each type reads its profile from its own section: user, worker and designer
                    // from user_info, builder from builder_info, and seller from seller_info. A
                    // type matching none of them writes no name, phone or avatar, but still opens
                    // MyActivity.
                    if (loginmodel.type == "user") {
                        var userinfomsg = loginmodel.user_info
                        LocalStore.setStringSF(activity, "name", userinfomsg?.name ?:"")
                        LocalStore.setStringSF(activity, "phone", userinfomsg?.phone ?:"")
                        LocalStore.setStringSF(activity, "avatar", userinfomsg?.avatar ?:"")
                    }
                    if (loginmodel.type == "builder") {
                        var userinfomsg = loginmodel.builder_info
                        LocalStore.setStringSF(activity, "name", userinfomsg?.name ?: "")
                        LocalStore.setStringSF(activity, "phone", userinfomsg?.phone ?: "")
                        LocalStore.setStringSF(activity, "avatar", userinfomsg?.avatar ?: "")
                    }
                    if (loginmodel.type == "seller") {
                        var userinfomsg = loginmodel.seller_info
                        LocalStore.setStringSF(activity, "name", userinfomsg?.name ?: "")
                        LocalStore.setStringSF(activity, "avatar", userinfomsg?.avatar ?: "")

                        // 若有商户手机号，则存商户，若无，则存登录手机号
                        if (loginmodel.seller_info?.phone ?:"" == "") {
                            LocalStore.setStringSF(activity, "phone", loginmodel.user_info?.phone ?:"")
                        }
                        else {
                            LocalStore.setStringSF(activity, "phone", loginmodel.seller_info?.phone ?:"")
                        }
                    }
                    if (loginmodel.type == "worker") {
                        var userinfomsg = loginmodel.user_info
                        LocalStore.setStringSF(activity, "name", userinfomsg?.name ?:"")
                        LocalStore.setStringSF(activity, "phone", userinfomsg?.phone ?:"")
                        LocalStore.setStringSF(activity, "avatar", userinfomsg?.avatar ?:"")
                    }

                    if (loginmodel.type == "designer") {
                        var userinfomsg = loginmodel.user_info
                        LocalStore.setStringSF(activity, "name", userinfomsg?.name ?:"")
                        LocalStore.setStringSF(activity, "phone", userinfomsg?.phone ?:"")
                        LocalStore.setStringSF(activity, "avatar", userinfomsg?.avatar ?:"")
                    }
                    // Navigation happens for every non-empty token whatever the type; this
                    // activity is not finished, so it stays beneath MyActivity.
                    var intent = Intent()
                    intent.setClass(activity, MyActivity::class.java)
                    activity.startActivity(intent)

                    return
                }

                // Reached when the code is 1 and data exists but the token is null or empty.
                MotionToast.darkToast(activity,
                    "️错误提示",
                    "${response.body()?.msg}",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null)
            }

            override fun onFailure(call: Call<BaseModel<LoginModel>>, t: Throwable) {
                // Retrofit reports transport and conversion errors here. The HUD is dismissed and
                // the throwable's message is shown, which reads "null" when the throwable has no
                // message.
                t.printStackTrace()
                hud?.dismiss()

                MotionToast.darkToast(activity,
                    "️加载失败！",
                    "${t.message}",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null)
            }

        })
    }

}

/*
 * Runs the system settings screen: it reloads the saved session into CurrentToken, opens the
 * profile, password, privacy, protocol and version screens, and handles logout and account
 * deletion. Each of the two account actions asks for confirmation in an AlertDialog, reads the
 * token from LocalStore again, and sends it with AppServers through CountrySideRetrofit. The
 * response callback decides whether to wipe the session. A wipe clears the five CurrentToken
 * fields and the five matching LocalStore keys together, so memory and storage stay in step. The
 * shared hud spinner is shown when a request starts and dismissed in every callback path.
 */
package com.zenlarix.countrysidehouseandriod.my

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.kaopiz.kprogresshud.KProgressHUD
import com.zenlarix.countrysidehouseandriod.BaseRequestModel
import com.zenlarix.countrysidehouseandriod.databinding.ActivityMySystermSetBinding
import com.zenlarix.countrysidehouseandriod.home.NewHomeActivity
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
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

class MySystermSetActivity : AppCompatActivity() {
    // ViewBinding
    private lateinit var bindingView: ActivityMySystermSetBinding
    /**
     * Spinner shared by both requests. It is nullable, so the hud?.show() and hud?.dismiss() calls
     * do nothing until onCreate has built it.
     */
    var hud: KProgressHUD? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bar is hidden because the layout's own toolbar supplies the title and the back
        // button.
        this.supportActionBar?.hide()


        // framework step1: Define ViewBinding
        bindingView = ActivityMySystermSetBinding.inflate(layoutInflater)
        // framework step2: Set layout
        setContentView(bindingView.root)

        window.navigationBarColor = Color.parseColor("#FFFFFF")
        // The spinner is configured and shown, then dismissed right away, so no spinner covers the
        // screen on open. The ready instance is left in hud for the two request methods to show
        // again.
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()
        hud?.dismiss()


        bindingView.toolbar.tvTitle.setText("系统设置")
        // Back only finishes this activity and returns to whatever screen started it.
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            finish()
        }


        // Must run after setContentView, because setUpUI reads views from bindingView.
        this.setUpUI()
    }


    private fun setUpUI(){
        // Reloads the session on each open. If the stored value is null, Kotlin's toString turns
        // it into the four-character text "null", and the length check below then treats that as
        // no session.
        CurrentToken.token = LocalStore.getStringSF(this, "token").toString()
        Log.e("最开始的口令口令", "length=" + CurrentToken.token.length)

        // A token of 8 characters or fewer counts as no session. For example, "abc" (length 3)
        // takes the else branch and blanks the in-memory fields. A 32-character token instead
        // loads type, name, avatar and phone from storage.
        if (CurrentToken.token.length > 8){
            CurrentToken.type = LocalStore.getStringSF(this, "type").toString()
            CurrentToken.name = LocalStore.getStringSF(this, "name").toString()
            CurrentToken.avatar = LocalStore.getStringSF(this, "avatar").toString()
            CurrentToken.phone = LocalStore.getStringSF(this, "phone").toString()

        } else {
            // Only memory is blanked here. LocalStore keeps whatever it holds.
            CurrentToken.token = ""
            CurrentToken.name = ""
            CurrentToken.phone = ""
            CurrentToken.avatar = ""
        }


        // Each navigation row starts its screen with a plain explicit Intent that carries no
        // extras.
        bindingView.myZiLiaoXiuGaiId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, MyInfoChangeActivity::class.java)
            startActivity(intent)
        }

        bindingView.myChangePasswordButtonId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, ChangePasswordActivity::class.java)
            startActivity(intent)
        }

        bindingView.yinSiZhengCeId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, YinSiZhengCeActivity::class.java)
            startActivity(intent)
        }

        bindingView.userProcotolId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, ProcotolActivity::class.java)
            startActivity(intent)
        }

        bindingView.versionCheckId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, UpdateVersionActivity::class.java)
            startActivity(intent)
        }

        // Logout needs confirmation. The negative button has a null listener, so "取消" only closes
        // the dialog and sends nothing.
        bindingView.myLogoutButtonId.setOnClickListener {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("确定退出登录吗？") //include dialog title
            builder.setMessage("")

            // Buttons - label and listener
            builder.setNegativeButton("取消", null)
            // The token is read from storage when the user confirms, not taken from CurrentToken,
            // so the request carries the value saved at that moment.
            builder.setPositiveButton("确定"){ dialogInterface: DialogInterface, i: Int ->
                CurrentToken.token = LocalStore.getStringSF(this, "token").toString()
                Log.e("最开始的口令口令", "length=" + CurrentToken.token.length)
                this.logoutRequest(CurrentToken.token)
            }
            builder.show()


        }

        // Account deletion uses the same confirm-then-request pattern as logout, but calls
        // zhuxiaoRequest.
        bindingView.myZhuXiaoButtonId.setOnClickListener {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("确定要注销账号吗？注销后所有信息都将被清空且无法恢复") //include dialog title
            builder.setMessage("")

            // Buttons - label and listener
            builder.setNegativeButton("取消", null)
            // Again the token comes from storage on confirm. The dialog title warns the user
            // before the request is sent.
            builder.setPositiveButton("注销"){ dialogInterface: DialogInterface, i: Int ->
                CurrentToken.token = LocalStore.getStringSF(this, "token").toString()
                Log.e("最开始的口令口令", "length=" + CurrentToken.token.length)
                this.zhuxiaoRequest(CurrentToken.token)

            }
            builder.show()
        }
    }


    // 退出请求
    private fun logoutRequest(token: String){
        // MainScope uses the main dispatcher, so the spinner is shown on the UI thread. A new
        // scope is created on each call.
        MainScope().launch { hud?.show() }

        //请求参数
        val paramsMap = mapOf(
            "token" to token
        )
        val jsonObject = JSONObject(paramsMap)
        val jsonStr = jsonObject.toString()

        val body: RequestBody = jsonStr
            .let { RequestBody.create(MediaType.parse("application/json; charset=utf-8"), it) }

        // The request sends paramsMap, which holds the single "token" entry, through
        // getLogoutData. enqueue runs it asynchronously and returns at once.
        val server = CountrySideRetrofit.create(AppServers::class.java)
        server.getLogoutData(paramsMap).enqueue(object :
            Callback<BaseRequestModel> {
            override fun onResponse(call: Call<BaseRequestModel>, response: Response<BaseRequestModel>) {
                MainScope().launch { hud?.dismiss() }
                // Retrofit gives a null body for non-2xx answers and for empty successful ones. In
                // either case the local session is wiped anyway and the user is sent to
                // LoginActivity. The code-based branches below send the user to NewHomeActivity
                // instead.
                if (response.body() == null) {
                    CurrentToken.token = ""
                    CurrentToken.type = ""
                    CurrentToken.phone = ""
                    CurrentToken.name = ""
                    CurrentToken.avatar = ""
                    LocalStore.setStringSF(this@MySystermSetActivity, "token", "")
                    LocalStore.setStringSF(this@MySystermSetActivity, "type", "")
                    LocalStore.setStringSF(this@MySystermSetActivity, "name", "")
                    LocalStore.setStringSF(this@MySystermSetActivity, "phone", "")
                    LocalStore.setStringSF(this@MySystermSetActivity, "avatar", "")

                    val intent = Intent()
                    intent.setClass(this@MySystermSetActivity, LoginActivity::class.java)
                    startActivity(intent)
                    return
                } else {
                    //返回的值
                    val resultStr = response.body()?.msg
                    if (resultStr != null) {
                        Log.e("返回的值", resultStr)
                    }
                    // When code is null, nothing follows but the log line: the spinner is already
                    // gone, the session stays, and no screen opens.
                    val result = response.body()?.code
                    if (result != null) {
                        Log.e("谭新均", result.toInt().toString())
                        val resNum = result.toInt()
                        // Code 1 shows the success toast. Any other code, for example 0, shows the
                        // server's msg as an error. Both branches then wipe the same session data
                        // and open NewHomeActivity, so the user is logged out locally whatever
                        // code the server returns.
                        if (resNum == 1) {
                            MotionToast.darkToast(
                                this@MySystermSetActivity,
                                "提示",
                                "退出成功！",
                                MotionToastStyle.SUCCESS,
                                MotionToast.GRAVITY_BOTTOM,
                                MotionToast.LONG_DURATION,
                                null
                            )

                            CurrentToken.token = ""
                            CurrentToken.type = ""
                            CurrentToken.phone = ""
                            CurrentToken.name = ""
                            CurrentToken.avatar = ""
                            LocalStore.setStringSF(this@MySystermSetActivity, "token", "")
                            LocalStore.setStringSF(this@MySystermSetActivity, "type", "")
                            LocalStore.setStringSF(this@MySystermSetActivity, "name", "")
                            LocalStore.setStringSF(this@MySystermSetActivity, "phone", "")
                            LocalStore.setStringSF(this@MySystermSetActivity, "avatar", "")


                            val intent = Intent()
                            intent.setClass(this@MySystermSetActivity, NewHomeActivity::class.java)
                            startActivity(intent)
                        }  else {
                            MotionToast.darkToast(
                                this@MySystermSetActivity,
                                "提示",response.body()?.msg.toString(),
                                MotionToastStyle.ERROR,
                                MotionToast.GRAVITY_BOTTOM,
                                MotionToast.LONG_DURATION,
                                null
                            )

                            CurrentToken.token = ""
                            CurrentToken.type = ""
                            CurrentToken.phone = ""
                            CurrentToken.name = ""
                            CurrentToken.avatar = ""
                            LocalStore.setStringSF(this@MySystermSetActivity, "token", "")
                            LocalStore.setStringSF(this@MySystermSetActivity, "type", "")
                            LocalStore.setStringSF(this@MySystermSetActivity, "name", "")
                            LocalStore.setStringSF(this@MySystermSetActivity, "phone", "")
                            LocalStore.setStringSF(this@MySystermSetActivity, "avatar", "")

                            val intent = Intent()
                            intent.setClass(this@MySystermSetActivity, NewHomeActivity::class.java)
                            startActivity(intent)
                        }
                    }
                }
            }

            // A transport failure, such as no network or a timeout, leaves the session untouched,
            // so the user stays logged in and can retry. A null t.message is shown as "null".
            override fun onFailure(call: Call<BaseRequestModel>, t: Throwable) {
                t.printStackTrace()
                MainScope().launch { hud?.dismiss() }
                Log.e("谭新均BBB","")
                MotionToast.darkToast(
                    this@MySystermSetActivity,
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
    // 注销
    private fun zhuxiaoRequest(token: String){
        // Same request setup as logoutRequest. The same token-only paramsMap goes to
        // getZhuXiaoData.
        MainScope().launch { hud?.show() }

        //请求参数
        val paramsMap = mapOf(
            "token" to token
        )
        val jsonObject = JSONObject(paramsMap)
        val jsonStr = jsonObject.toString()

        val body: RequestBody = jsonStr
            .let { RequestBody.create(MediaType.parse("application/json; charset=utf-8"), it) }

        val server = CountrySideRetrofit.create(AppServers::class.java)
        server.getZhuXiaoData(paramsMap).enqueue(object :
            Callback<BaseRequestModel> {
            override fun onResponse(call: Call<BaseRequestModel>, response: Response<BaseRequestModel>) {
                MainScope().launch { hud?.dismiss() }
                // A failed answer other than an expired session (401) deleted nothing: only a message shows.
                if (!response.isSuccessful && response.code() != 401) {
                    MotionToast.darkToast(
                        this@MySystermSetActivity,
                        "提示",
                        "注销失败，请稍后重试",
                        MotionToastStyle.ERROR,
                        MotionToast.GRAVITY_BOTTOM,
                        MotionToast.LONG_DURATION,
                        null
                    )
                    return
                }
                // This point is reached with a null body only for a 2xx answer without content or
                // for a 401, because Retrofit leaves the body null on non-2xx codes. Both cases
                // are treated as an ended account: the session is wiped and NewHomeActivity opens.
                if (response.body() == null) {
                    CurrentToken.token = ""
                    CurrentToken.type = ""
                    CurrentToken.phone = ""
                    CurrentToken.name = ""
                    CurrentToken.avatar = ""
                    LocalStore.setStringSF(this@MySystermSetActivity, "token", "")
                    LocalStore.setStringSF(this@MySystermSetActivity, "type", "")
                    LocalStore.setStringSF(this@MySystermSetActivity, "name", "")
                    LocalStore.setStringSF(this@MySystermSetActivity, "phone", "")
                    LocalStore.setStringSF(this@MySystermSetActivity, "avatar", "")

                    val intent = Intent()
                    intent.setClass(this@MySystermSetActivity, NewHomeActivity::class.java)
                    startActivity(intent)
                    return
                } else {
                    //返回的值
                    val resultStr = response.body()?.msg
                    if (resultStr != null) {
                        Log.e("返回的值", resultStr)
                    }
                    val result = response.body()?.code
                    if (result != null) {
                        // Unlike logout, only code 1 wipes the session. With code 1 the server's
                        // msg is shown as a success toast, then the same ten fields are blanked
                        // and the home screen opens.
                        if (result.toInt() == 1) {
                            MotionToast.darkToast(
                                this@MySystermSetActivity,
                                "提示",
                                response.body()?.msg.toString(),
                                MotionToastStyle.SUCCESS,
                                MotionToast.GRAVITY_BOTTOM,
                                MotionToast.LONG_DURATION,
                                null
                            )

                            CurrentToken.token = ""
                            CurrentToken.type = ""
                            CurrentToken.phone = ""
                            CurrentToken.name = ""
                            CurrentToken.avatar = ""
                            LocalStore.setStringSF(this@MySystermSetActivity, "token", "")
                            LocalStore.setStringSF(this@MySystermSetActivity, "type", "")
                            LocalStore.setStringSF(this@MySystermSetActivity, "name", "")
                            LocalStore.setStringSF(this@MySystermSetActivity, "phone", "")
                            LocalStore.setStringSF(this@MySystermSetActivity, "avatar", "")


                            val intent = Intent()
                            intent.setClass(this@MySystermSetActivity, NewHomeActivity::class.java)
                            startActivity(intent)
                        }  else {
                            // Any other code keeps the session and the current screen. Only the
                            // server's msg is shown, so the user can try deleting again.
                            MotionToast.darkToast(
                                this@MySystermSetActivity,
                                "提示",response.body()?.msg.toString(),
                                MotionToastStyle.ERROR,
                                MotionToast.GRAVITY_BOTTOM,
                                MotionToast.LONG_DURATION,
                                null
                            )


                        }
                    }
                }
            }

            // Nothing is cleared on a transport failure. The account and the local session are
            // both kept, and only the error toast appears.
            override fun onFailure(call: Call<BaseRequestModel>, t: Throwable) {
                t.printStackTrace()
                MainScope().launch { hud?.dismiss() }
                MotionToast.darkToast(
                    this@MySystermSetActivity,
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

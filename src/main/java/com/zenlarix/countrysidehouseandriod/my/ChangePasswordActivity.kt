/*
 * This is the screen where a logged-in user sets a new password. The commit button checks the
 * field, then commitUserPasswordRequest sends the current token and the trimmed password through
 * Retrofit asynchronously, with a progress HUD shown meanwhile. A reply with no body is treated as
 * an expired token: the token, type, phone, name and avatar are blanked both in CurrentToken and
 * in LocalStore, and LoginActivity is opened. A reply whose message contains "成功" shows a success
 * toast and opens LoginActivity after three seconds. Any other message is shown as an error toast.
 */
package com.zenlarix.countrysidehouseandriod.my

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.kaopiz.kprogresshud.KProgressHUD
import com.zenlarix.countrysidehouseandriod.BasePWRequestModel
import com.zenlarix.countrysidehouseandriod.databinding.ActivityChangePasswordBinding
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

class ChangePasswordActivity : AppCompatActivity() {
    private lateinit var bindingView: ActivityChangePasswordBinding
    var hud: KProgressHUD? = null
    /**
     * This scope runs on the main thread and belongs to this activity. It holds only the delayed
     * redirect after a successful change.
     */
    private val delayScope = MainScope()

    override fun onDestroy() {
        // Cancel first, so a pending three-second redirect cannot start LoginActivity after this
        // activity is gone.
        delayScope.cancel()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        bindingView = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        window.navigationBarColor = Color.parseColor("#FFFFFF")
        // The HUD is built once, with a spinner that cannot be cancelled, and dismissed on the
        // next line. Each request then calls show() on this same instance.
        this.hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()
        this.hud?.dismiss()
        initView()
    }

    /**
     * Must run after bindingView is assigned in onCreate, because every line here reads the
     * binding.
     */
    fun initView() {
        bindingView.toolbar.tvTitle.text = "设置密码"

        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            finish()
        }

        //修改密码
        bindingView.changeNewPasswordCommitId.setOnClickListener {
            // An empty field, or one made only of spaces, is rejected here. Other input is
            // trimmed before it is sent.
            if (bindingView.changeNewPasswordNewId.text.isBlank()) {

                MotionToast.darkToast(
                    this,
                    "\uFE0F提示",
                    "请设置密码",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                return@setOnClickListener
            }
            // The token is read from CurrentToken at click time, so it reflects whatever the app
            // currently holds.
            commitUserPasswordRequest(
                CurrentToken.token,
                bindingView.changeNewPasswordNewId.text.trim().toString()
            )
        }
    }

    /**
     * Only the parames map is handed to getChangePasswordData. The request's outcome is handled
     * entirely in the enqueued callback below.
     */
    private fun commitUserPasswordRequest(token: String, password: String) {

        // The HUD is shown through a main-dispatcher coroutine, so the view call happens on the UI
        // thread.
        MainScope().launch {
            hud?.show()
        }

        val parames = mapOf(
            "token" to token,
            "password" to password
        )

        val params = JSONObject(parames).toString()
        val requestBody =
            params.let { RequestBody.create(MediaType.parse("application/json; charset=utf-8"), it) }

        val call = CountrySideRetrofit
            .create(AppServers::class.java)
            .getChangePasswordData(parames)

        // enqueue returns at once. On Android, Retrofit calls onResponse or onFailure later on the
        // main thread, which is why the callbacks touch views and start activities directly.
        call.enqueue(object : Callback<BasePWRequestModel> {
            override fun onResponse(
                call: Call<BasePWRequestModel>,
                response: Response<BasePWRequestModel>
            ) {

                MainScope().launch {
                    hud?.dismiss()
                }

                //没有返回值是token过期
                if (response.body() == null) {

                    //登录信息
                    CurrentToken.token = ""
                    CurrentToken.type = ""
                    CurrentToken.phone = ""
                    CurrentToken.name = ""
                    CurrentToken.avatar = ""

                    // The same five keys are written as empty strings, so LocalStore matches the
                    // cleared CurrentToken.
                    LocalStore.setStringSF(this@ChangePasswordActivity, "token", "")
                    LocalStore.setStringSF(this@ChangePasswordActivity, "type", "")
                    LocalStore.setStringSF(this@ChangePasswordActivity, "name", "")
                    LocalStore.setStringSF(this@ChangePasswordActivity, "phone", "")
                    LocalStore.setStringSF(
                        this@ChangePasswordActivity,
                        "avatar",
                        "")

                    val intent = Intent()
                    intent.setClass(
                        this@ChangePasswordActivity, LoginActivity::class.java
                    )
                    // This activity is not finished here, so it stays below LoginActivity on the
                    // back stack.
                    startActivity(intent)
                } else {
                    Log.e("返回的值", response.message())
                    Log.e("返回的值", response.body().toString())
                    Log.e("返回的值", response.body()?.msg.toString())
                    response?.body()?.msg?.let { Log.e("返回的值", it) }
                    response?.body()?.msg?.let {
                        // Success is judged only by this text. For example, "修改成功" takes this
                        // branch, while any other message goes to the error toast. If msg is null,
                        // the let block is skipped and no toast appears.
                        if (it.contains("成功")) {
                            MotionToast.darkToast(
                                this@ChangePasswordActivity,
                                "提示",
                                response.body()?.msg.toString(),
                                MotionToastStyle.SUCCESS,
                                MotionToast.GRAVITY_BOTTOM,
                                MotionToast.LONG_DURATION,
                                null
                            )

                            // The three-second delay leaves the success toast visible before
                            // navigation. Because the delay runs in delayScope, leaving the screen
                            // cancels it and the redirect never fires.
                            delayScope.launch {
                                //延时
                                delay(3000)


                                val intent = Intent()
                                intent.setClass(
                                    this@ChangePasswordActivity,
                                    LoginActivity::class.java
                                )
                                startActivity(intent)
                            }


                        } else {
                            MotionToast.darkToast(
                                this@ChangePasswordActivity,
                                "提示",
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

            // Runs on network or conversion errors, not on server replies. If t.message is null,
            // toString() makes the toast read "null".
            override fun onFailure(call: Call<BasePWRequestModel>, t: Throwable) {
                t.printStackTrace()

                MainScope().launch {
                    hud?.dismiss()
                }
                MotionToast.darkToast(
                    this@ChangePasswordActivity,
                    "\uFE0F失败！",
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

/*
 * Lets a signed-in user pick one purchase option of design counts from LocalData.ai_buy_list and
 * submit it to the server, with the request chosen by the stored account type. The picker dialog
 * keeps currentIndex and currentValue (the chosen option's id) in step, and submit sends
 * currentValue as "num" with CurrentToken.token. Accounts of type "user" go through
 * getPayRequestUser, which fetches prepay data and passes it to payByWX to start WeChat payment.
 * Every other non-null type goes through getPayRequestBuilderAndSeller, which closes the screen
 * with result code 29 three seconds after success. Both requests share hud, and both clear the
 * saved login and open LoginActivity when the response body is null.
 */
package com.zenlarix.countrysidehouseandriod.home

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.kaopiz.kprogresshud.KProgressHUD
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zenlarix.countrysidehouseandriod.BaseModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.ShopPrePayModel
import com.zenlarix.countrysidehouseandriod.databinding.ActivityAibuyBinding
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.localData.LocalData
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.my.LoginActivity
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

class AIBuyActivity : AppCompatActivity() {

    lateinit var bindingView: ActivityAibuyBinding
    /**
     * Index into LocalData.ai_buy_list of the chosen option; starting at 0 makes the first entry
     * the preselected row the first time the dialog opens.
     */
    var currentIndex = 0
    private var hud: KProgressHUD? = null
    /**
     * Set in onCreate before initView runs, so it exists by the time payByWX can be reached from a
     * submit click.
     */
    var wxApi: IWXAPI? = null

    /**
     * Id of the chosen option as a string, sent as "num"; initView overwrites this "1" with the
     * first list entry's id before any click.
     */
    var currentValue = "1"

    /**
     * itemNames and itemIds run parallel to LocalData.ai_buy_list by index and are rebuilt each
     * time the dialog opens.
     */
    var itemNames = mutableListOf<String>()
    var itemIds = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        bindingView = ActivityAibuyBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        window.setNavigationBarColor(Color.parseColor("#FFFFFF"))

        //创建加载屏的加载圈
        hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...").setCancellable(false)
            .setAnimationSpeed(2).setDimAmount(0.5f).show()
        // The spinner is configured once here and hidden at once; both request methods reuse it
        // with show before the call and dismiss in every callback.
        hud?.dismiss()

        // The third argument false turns off the SDK's signature check for the app id passed here.
        wxApi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", false)
        initView()
    }

    fun initView() {
        bindingView.toolbar.tvTitle.text = "购买设计次数"
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            val backIntent = Intent()
            //此处的resultCode可随意定义，但是需要在send的Activity和receiver的Activity中都使用同一个resultCode才能保证实现效果的进行和不报错
            setResult(29, backIntent)
            finish()
        }

        // Submitting without opening the picker buys the first entry, so this line needs
        // LocalData.ai_buy_list to hold at least one item.
        currentValue = LocalData.ai_buy_list[0].id.toString()

        bindingView.aiBuyNumValueId.setOnClickListener {
            // Rebuilding on each click makes the labels follow whatever LocalData.ai_buy_list
            // holds at that moment, not what it held at startup.
            itemNames = mutableListOf<String>()
            itemIds = mutableListOf<String>()
            for (item in LocalData.ai_buy_list) {
                itemNames.add(item.name.toString())
                itemIds.add(item.id.toString())
            }
            // Resyncs currentValue with currentIndex before the dialog shows, so closing with the
            // button leaves the last picked option in effect.
            currentValue = LocalData.ai_buy_list[currentIndex].id.toString()
            val builder: AlertDialog.Builder = AlertDialog.Builder(this, R.style.CustomAlertDialog)
            // Picking row which = 2 sets currentIndex to 2, currentValue to ai_buy_list[2].id, the
            // field text to itemNames[2], then closes the dialog, so one tap both selects and
            // confirms.
            builder.setSingleChoiceItems(itemNames.toTypedArray(), currentIndex,
                DialogInterface.OnClickListener {
                        dialog, which -> Log.e("层数：：你选择了:", itemNames.get(which))
                    currentIndex = which
                    currentValue = LocalData.ai_buy_list[currentIndex].id.toString()
                    bindingView.aiBuyNumValueId.text = itemNames.get(currentIndex)
                    dialog?.dismiss()
                })
                .create()
            // The button has an empty listener, so it only closes the dialog and leaves the
            // selection unchanged.
            builder.setPositiveButton("关闭",
                DialogInterface.OnClickListener { dialog, which ->
                })
            builder.show()
        }

        bindingView.aiBuySubmitBtnId.setOnClickListener {
            // A null stored type does nothing; "user" pays through WeChat; any other string, the
            // empty string included, takes the score purchase path.
            when(LocalStore.getStringSF(this@AIBuyActivity, "type")){
                null -> {}
                "user"-> {
                    getPayRequestUser(
                        CurrentToken.token,
                        currentValue
                    )
                }
                else-> {
                    getPayRequestBuilderAndSeller(
                        CurrentToken.token,
                        currentValue
                    )
                }
            }
        }
    }

    /**
     * Buys the option through getScoreBuyData and reports the outcome only with toasts and the
     * result code, with no payment app involved.
     */
    private fun getPayRequestBuilderAndSeller(
        token: String,
        num: String
    ){
        hud?.show()
        val params = mapOf(
            "token" to token,
            "num" to num
        )
        CountrySideRetrofit.create(AppServers::class.java)
            .getScoreBuyData(params)
            .enqueue(
                object : Callback<BaseModel<ShopPrePayModel>> {
                    override fun onResponse(call: Call<BaseModel<ShopPrePayModel>>,
                                            response: Response<BaseModel<ShopPrePayModel>>) {
                        hud?.dismiss()
                        // A missing body is handled as a lost session: the in-memory CurrentToken
                        // fields and the same five stored keys are emptied before LoginActivity
                        // opens, so the next launch also starts logged out.
                        if(response.body()==null){
                            CurrentToken.token = ""
                            CurrentToken.type = ""
                            CurrentToken.phone = ""
                            CurrentToken.name = ""
                            CurrentToken.avatar = ""
                            LocalStore.setStringSF(this@AIBuyActivity, "token", "")
                            LocalStore.setStringSF(this@AIBuyActivity, "type", "")
                            LocalStore.setStringSF(this@AIBuyActivity, "name", "")
                            LocalStore.setStringSF(this@AIBuyActivity, "phone", "")
                            LocalStore.setStringSF(this@AIBuyActivity, "avatar", "")
                            val loginIntent = Intent()
                            loginIntent.setClass(this@AIBuyActivity, LoginActivity::class.java)
                            startActivity(loginIntent)
                        }else {
                            // A null code leaves the screen silent after the spinner closes; code
                            // 1 with a message shows success and closes; any other code shows the
                            // server message as an error.
                            if (response.body()?.code != null) {
                                if (response.body()?.code == 1) {
                                    if (response.body()?.msg != null) {
                                        Log.e(
                                            "积分购买返回的JSON数据：",
                                            response.body().toString()
                                        )
                                        MotionToast.darkToast(
                                            this@AIBuyActivity,
                                            "️提示",
                                            response.body()?.msg.toString(),
                                            MotionToastStyle.SUCCESS,
                                            MotionToast.GRAVITY_BOTTOM,
                                            MotionToast.LONG_DURATION,
                                            null
                                        )
                                        //开启协程延迟3秒钟执行
                                        MainScope().launch {
                                            // The 3000 ms pause keeps the success toast on screen
                                            // before the activity closes and hands result 29 back
                                            // to its caller, the same code the back button sends.
                                            delay(3000)
                                            val backIntent = Intent()
                                            //此处的resultCode可随意定义，但是需要在send的Activity和receiver的Activity中都使用同一个resultCode才能保证实现效果的进行和不报错
                                            setResult(29, backIntent)
                                            finish()
                                        }
                                    }
                                } else {
                                    MotionToast.darkToast(
                                        this@AIBuyActivity,
                                        "️提示",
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

                    // Network or parsing failures only hide the spinner and show the throwable's
                    // message; the login state is left as it is.
                    override fun onFailure(call: Call<BaseModel<ShopPrePayModel>>, t: Throwable) {
                        t.printStackTrace()
                        hud?.dismiss()
                        MotionToast.darkToast(
                            this@AIBuyActivity,
                            "️加载失败！",
                            t.message.toString(),
                            MotionToastStyle.ERROR,
                            MotionToast.GRAVITY_BOTTOM,
                            MotionToast.LONG_DURATION,
                            null
                        )
                    }
                }
            )
    }

    /**
     * Asks the server for WeChat prepay data for the chosen option; the payment itself is then
     * started in payByWX.
     */
    private fun getPayRequestUser(
        token: String,
        num: String
    ){
        hud?.show()
        val params = mapOf(
            "token" to token,
            "num" to num
        )
        CountrySideRetrofit.create(AppServers::class.java)
            .getWechatBuyData(params)
            .enqueue(
                object : Callback<BaseModel<ShopPrePayModel>> {
                    override fun onResponse(call: Call<BaseModel<ShopPrePayModel>>,
                                            response: Response<BaseModel<ShopPrePayModel>>) {
                        hud?.dismiss()
                        if(response.body()==null){
                            CurrentToken.token = ""
                            CurrentToken.type = ""
                            CurrentToken.phone = ""
                            CurrentToken.name = ""
                            CurrentToken.avatar = ""
                            LocalStore.setStringSF(this@AIBuyActivity, "token", "")
                            LocalStore.setStringSF(this@AIBuyActivity, "type", "")
                            LocalStore.setStringSF(this@AIBuyActivity, "name", "")
                            LocalStore.setStringSF(this@AIBuyActivity, "phone", "")
                            LocalStore.setStringSF(this@AIBuyActivity, "avatar", "")
                            val loginIntent = Intent()
                            loginIntent.setClass(this@AIBuyActivity, LoginActivity::class.java)
                            startActivity(loginIntent)
                        }else {
                            if (response.body()?.code != null) {
                                if (response.body()?.code == 1) {
                                    // Only a non-null data object reaches payByWX, so code 1 with
                                    // no data ends with no toast and no payment.
                                    response.body()?.data?.let {
                                        Log.e(
                                            "微信支付返回的JSON数据：",
                                            response.body()?.data.toString()
                                        )
                                        payByWX(
                                            it
                                        )
                                    }
                                } else {
                                    // Non-1 codes show the server message; the selection stays as
                                    // it was, so the user can submit again.
                                    MotionToast.darkToast(
                                        this@AIBuyActivity,
                                        "️提示",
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

                    override fun onFailure(call: Call<BaseModel<ShopPrePayModel>>, t: Throwable) {
                        t.printStackTrace()
                        hud?.dismiss()
                        MotionToast.darkToast(
                            this@AIBuyActivity,
                            "️加载失败！",
                            t.message.toString(),
                            MotionToastStyle.ERROR,
                            MotionToast.GRAVITY_BOTTOM,
                            MotionToast.LONG_DURATION,
                            null
                        )
                    }
                }
            )
    }


    /**
     * Copies the server's prepay fields one to one into a PayReq; only packageValue is fixed here,
     * and sign comes from the server rather than being computed on the device.
     */
    fun payByWX(params: ShopPrePayModel) {
        //调起微信app支付
        val weChatPayParam = PayReq()
        //与之前申请的 appId 保持一致，否则支付时会报异常
        weChatPayParam.appId = params.appid
        //参数 描述 服务商模式下的商户号
        weChatPayParam.partnerId = params.partnerid
        //prepayid
        weChatPayParam.prepayId = params.prepayid
        //微信提供包名登记固定写Sign
        weChatPayParam.packageValue = "Sign=WXPay"
        //随机字符串
        weChatPayParam.nonceStr = params.noncestr
        //时间戳
        weChatPayParam.timeStamp = params.timestamp
        //微信开放平台签名
        weChatPayParam.sign = params.sign
        //拉起微信支付
        wxApi!!.sendReq(weChatPayParam)
    }
}

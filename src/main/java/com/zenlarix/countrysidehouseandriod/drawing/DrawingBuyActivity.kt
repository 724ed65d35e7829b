/*
 * Lets the user choose how many downloads to buy and pay for them, either by spending points on
 * the server or through WeChat Pay. initView fills a single-choice dialog from
 * LocalData.ai_buy_download, and currentIndex and currentValue carry the choice from that dialog
 * to the submit button. On submit, the stored "type" decides which request runs. Both request
 * methods show hud, send token and num, and hide hud when the reply arrives. An empty body is
 * treated as a lost login, and otherwise the action follows the numeric code. Result code 32 is
 * returned when leaving by the back button or after a points purchase succeeds.
 */
package com.zenlarix.countrysidehouseandriod.drawing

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
import com.zenlarix.countrysidehouseandriod.databinding.ActivityDrawingBuyBinding
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.localData.LocalData
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.my.LoginActivity
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import com.zenlarix.countrysidehouseandriod.shop.PayMoneyActivity
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

class DrawingBuyActivity : AppCompatActivity() {
    lateinit var bindingView: ActivityDrawingBuyBinding
    /**
     * Index of the chosen package in LocalData.ai_buy_download. It starts at 0, so the first
     * package is preselected and is also the checked row when the dialog first opens.
     */
    var currentIndex = 0//记录点击列表的下标
    private var hud: KProgressHUD? = null   //加载菊花(Kprogress
    var wxApi: IWXAPI? = null
    /**
     * Id of the chosen package, sent as "num". initView overwrites it with the id of package 0, so
     * "1" only holds until then.
     */
    var currentValue = "1"
    /**
     * Both lists are rebuilt from scratch on every picker click, so opening the dialog repeatedly
     * never accumulates duplicate rows.
     */
    var itemNames = mutableListOf<String>()
    var itemIds = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        bindingView = ActivityDrawingBuyBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        window.navigationBarColor = Color.parseColor("#FFFFFF")  //底部导航栏背景色

        // A single HUD instance is built here and hidden at once. The request methods later call
        // show and dismiss on this same instance.
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
            .show()
        hud?.dismiss()
        // payByWX dereferences wxApi with !!, so onCreate must have run before any payment is
        // sent.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        initView()
    }

    //初始化视图
    fun initView() {
        bindingView.toolbar.tvTitle.text = "购买下载次数"
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            // The caller gets result code 32 with an empty Intent, the same code used after a
            // points purchase succeeds.
            setResult(32, Intent())
            finish()
        }

        // This needs at least one package; an empty list throws here before any view is usable.
        currentValue = LocalData.ai_buy_download[0].id.toString()
        bindingView.aiBuyNumValueId.setOnClickListener {
            itemNames = mutableListOf()
            itemIds = mutableListOf()
            for (ii in LocalData.ai_buy_download) {
                itemNames.add(ii.name.toString())
                itemIds.add(ii.id.toString())
            }
            // Re-syncs currentValue with currentIndex before the dialog opens, so the submit
            // button always sends the id of the row shown as checked.
            currentValue = LocalData.ai_buy_download[currentIndex].id.toString()
            val dialogBuilder = AlertDialog.Builder(this, R.style.CustomAlertDialog)
            // Because itemNames is built in list order, which indexes both lists. For example,
            // tapping the third row sets currentIndex to 2 and currentValue to the id of
            // ai_buy_download[2], and the label shows that row's name.
            dialogBuilder.setSingleChoiceItems(itemNames.toTypedArray(), currentIndex) { dialog, which ->
                    currentIndex = which
                    currentValue = LocalData.ai_buy_download[currentIndex].id.toString()
                    bindingView.aiBuyNumValueId.text = itemNames[currentIndex]
                    dialog?.dismiss()
                }.create()
            // Closes the dialog without changing the current selection.
            dialogBuilder.setPositiveButton("关闭") { _, _ -> }
            dialogBuilder.show()
        }

        bindingView.aiBuySubmitBtnId.setOnClickListener {
            // If no type is stored, nothing is sent. "user" takes the WeChat path, and any other
            // non-null value takes the points path.
            val currentType = LocalStore.getStringSF(this, "type")
            currentType?.let {
                if (it == "user") getPayRequestUser(CurrentToken.token, currentValue)
                else getPayRequestBuilderAndSeller(CurrentToken.token, currentValue)
            }
        }
    }

    //支付请求发送网络接口
    private fun getPayRequestBuilderAndSeller(token: String, num:String) {
        hud?.show()
        val jsonPayRequestBuilderAndSeller = mapOf("token" to token, "num" to num)
        CountrySideRetrofit.create(AppServers::class.java).getDrawingScoreBuyData(jsonPayRequestBuilderAndSeller).enqueue(object :
            Callback<BaseModel<ShopPrePayModel>> {
            override fun onResponse(
                call: Call<BaseModel<ShopPrePayModel>>,
                response: Response<BaseModel<ShopPrePayModel>>
            ) {
                hud?.dismiss()
                // Retrofit leaves body null for non-2xx replies, and that case is handled as an
                // expired session. The in-memory and stored token, type, name, phone and avatar
                // are all cleared, and LoginActivity opens on top without finishing this screen.
                if (response.body() == null) {
                    CurrentToken.token = ""
                    CurrentToken.type = ""
                    CurrentToken.phone = ""
                    CurrentToken.name = ""
                    CurrentToken.avatar = ""
                    LocalStore.setStringSF(this@DrawingBuyActivity, "token", "")
                    LocalStore.setStringSF(this@DrawingBuyActivity, "type", "")
                    LocalStore.setStringSF(this@DrawingBuyActivity, "name", "")
                    LocalStore.setStringSF(this@DrawingBuyActivity, "phone", "")
                    LocalStore.setStringSF(this@DrawingBuyActivity, "avatar", "")

                    val it = Intent()
                    it.setClass(this@DrawingBuyActivity, LoginActivity::class.java)
                    startActivity(it)
                } else {
                    //拿到resultCode
                    response.body()?.apply {
                        // A reply without a code is ignored silently; hud is already hidden, so
                        // the user sees no feedback.
                        if (code == null) return@apply
                        val c = code!!.toInt()
                        //根据resultCode进行操作
                        when (c) {
                            //1.提交成功并且拿到返回的数据，进行页面跳转
                            1 -> if (response.body() != null && response.body()?.msg != null) {
                                android.util.Log.e(
                                    "积分购买返回的JSON数据：", response.body().toString())
                                MotionToast.darkToast(this@DrawingBuyActivity, "️提示", "${response.body()?.msg}",
                                        MotionToastStyle.SUCCESS, MotionToast.GRAVITY_BOTTOM, MotionToast.LONG_DURATION, null)
                                //3秒后返回上一页
                                MainScope().launch {
                                    delay(3000)
                                    setResult(32, Intent())
                                    finish()
                                }
                            }
                            //0.金币不足请提示跳转到充值页面
                            0 -> {
                                // Code 0 means not enough points. "去充值" opens PayMoneyActivity and
                                // keeps this screen, while "取消" closes it. Codes other than 0 and
                                // 1 produce no feedback on this path.
                                runOnUiThread {
                                    Log.e("看看情况", response.body()?.msg.toString())
                                    val builder = androidx.appcompat.app.AlertDialog.Builder(this@DrawingBuyActivity, R.style.CustomAlertDialog)
                                    builder.setTitle("积分不足，请先充值积分!")
                                    builder.setPositiveButton("去充值") { _: DialogInterface?, _: Int ->
                                        val intent = Intent().setClass(this@DrawingBuyActivity, PayMoneyActivity::class.java)
                                        startActivity(intent)
                                    }
                                    builder.setNegativeButton("取消") { _: DialogInterface?, _: Int ->
                                        finish()
                                    }
                                    builder.show()
                                }
                            }
                        }
                    }
                }
            }

            // Covers network errors and body conversion errors. hud is hidden and the exception
            // message is shown, with no retry.
            override fun onFailure(call: Call<BaseModel<ShopPrePayModel>>, t: Throwable) {
                t.printStackTrace()
                hud?.dismiss()     //隐藏loading加载框
                MotionToast.darkToast(this@DrawingBuyActivity, "️加载失败！", "${t.message}", MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM, MotionToast.LONG_DURATION, null)
            }
        })
    }

    //支付请求发送网络接口
    private fun getPayRequestUser(token: String, num:String) {
        hud?.show()
        val jsonPayRequestUser = mapOf("token" to token, "num" to num)
        // Mirrors the points request, but this endpoint returns a WeChat prepay order instead of
        // completing the purchase.
        CountrySideRetrofit.create(AppServers::class.java).getDrawingWechatBuyData(jsonPayRequestUser).enqueue(object :
            Callback<BaseModel<ShopPrePayModel>> {
            override fun onResponse(
                call: Call<BaseModel<ShopPrePayModel>>,
                response: Response<BaseModel<ShopPrePayModel>>
            ) {
                hud?.dismiss()
                if (response.body() == null) {
                    CurrentToken.token = ""
                    CurrentToken.type = ""
                    CurrentToken.phone = ""
                    CurrentToken.name = ""
                    CurrentToken.avatar = ""
                    LocalStore.setStringSF(this@DrawingBuyActivity, "token", "")
                    LocalStore.setStringSF(this@DrawingBuyActivity, "type", "")
                    LocalStore.setStringSF(this@DrawingBuyActivity, "name", "")
                    LocalStore.setStringSF(this@DrawingBuyActivity, "phone", "")
                    LocalStore.setStringSF(this@DrawingBuyActivity, "avatar", "")

                    val it = Intent()
                    it.setClass(this@DrawingBuyActivity, LoginActivity::class.java)
                    startActivity(it)
                } else {
                    //拿到resultCode
                    response.body()?.apply {
                        if (code == null) return@apply
                        val c = code!!.toInt()
                        //根据resultCode进行操作
                        when (c) {
                            //1.提交成功并且拿到返回的数据，调起微信支付
                            1 -> if (response.body() != null && response.body()?.data != null) {
                                android.util.Log.e("微信支付返回的JSON数据：", response.body()!!.data.toString())
                                val drawingBuyModel = response.body()?.data
                                drawingBuyModel?.let {
                                    payByWX(drawingBuyModel)
                                }
                            }
                            //其他状态提示返回信息
                            else -> {
                                MotionToast.darkToast(this@DrawingBuyActivity, "️提示", "${response.body()?.msg}",
                                    MotionToastStyle.ERROR, MotionToast.GRAVITY_BOTTOM, MotionToast.LONG_DURATION, null)
                            }
                        }
                    }
                }
            }

            // Same failure handling as the points request: hud is hidden and the error text is
            // shown.
            override fun onFailure(call: Call<BaseModel<ShopPrePayModel>>, t: Throwable) {
                t.printStackTrace()
                hud?.dismiss()     //隐藏loading加载框
                MotionToast.darkToast(this@DrawingBuyActivity, "️加载失败！", "${t.message}", MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM, MotionToast.LONG_DURATION, null)
            }
        })
    }

    //调取微信支付页面
    fun payByWX(payModel: ShopPrePayModel)
    {
        // Copies the server's prepay fields one to one into the SDK request. Only packageValue is
        // fixed here instead of coming from the reply.
        val req = PayReq()
        req.appId       = payModel.appid
        req.partnerId   = payModel.partnerid
        req.prepayId= payModel.prepayid
        req.packageValue = "Sign=WXPay"
        req.nonceStr    = payModel.noncestr
        req.timeStamp   = payModel.timestamp
        req.sign        = payModel.sign
        //发送请求
        wxApi!!.sendReq(req)
    }
}

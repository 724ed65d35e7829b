/*
 * Runs a top-up screen where the user picks a preset amount or types one, sees a derived points
 * value, and pays through WeChat Pay. Preset amounts come from LocalData.wechatMoenys and fill a
 * grid; clicking one fills the amount field, and a text watcher recomputes the points field. The
 * pay button chooses a seller or builder endpoint from the stored "type" and sends the token and
 * amount. A code-1 response carries prepay fields that payByWX hands to the WeChat SDK.
 * CurrentToken, LocalStore and the shared hud are read and changed across these steps.
 */
package com.zenlarix.countrysidehouseandriod.shop

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.kaopiz.kprogresshud.KProgressHUD
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zenlarix.countrysidehouseandriod.BaseModel
import com.zenlarix.countrysidehouseandriod.IdNameMoneyModel
import com.zenlarix.countrysidehouseandriod.ShopPrePayModel
import com.zenlarix.countrysidehouseandriod.adapters.PayMoneyAdapter
import com.zenlarix.countrysidehouseandriod.databinding.ActivityPayMoneyBinding
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.localData.LocalData
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.my.LoginActivity
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

class PayMoneyActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before initView runs; any access before inflation throws because the
     * property is lateinit.
     */
    private lateinit var bindingView: ActivityPayMoneyBinding
    /**
     * Nullable progress indicator shared by both request methods, which show it before a call and
     * dismiss it in every callback.
     */
    private var hud: KProgressHUD? = null
    /**
     * Created in onCreate; payByWX dereferences it with !!, so it must be set before any
     * successful payment response arrives.
     */
    var wxApi: IWXAPI? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        bindingView = ActivityPayMoneyBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        window.navigationBarColor = Color.parseColor("#FFFFFF")
        //菊花的初始化
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f).show()
        // The create chain ends in show(), so dismissing here leaves a built but hidden indicator
        // that later requests can reuse.
        hud?.dismiss()

        //通过WXAPIFactory工厂获取IWXApI的示例
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)

        // Runs last so the binding, the indicator and wxApi all exist before listeners that use
        // them are attached.
        initView()
    }

    fun initView() {
        bindingView.toolbar.apply {
            tvTitle.text = "充值"
            ibTitleBack.visibility = View.VISIBLE
            ibTitleBack.setOnClickListener { finish() }
        }

        //设置RecyclerView显示规则
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        bindingView.payScoreListRecycleView.layoutManager = layoutManager
        // Fills a two-column vertical staggered grid with the preset amounts held in
        // LocalData.wechatMoenys.
        moneyAdapter.setNewInstance(LocalData.wechatMoenys)
        bindingView.payScoreListRecycleView.adapter = moneyAdapter
        //充值支付，按账号类型选择接口
        bindingView.payButtonId.setOnClickListener {
            // Only an empty field is blocked; whitespace or non-numeric text passes and is sent
            // unchanged as the money string.
            if (bindingView.payMoneyPriceInputId.text.length == 0) {
                MotionToast.darkToast(
                    this,
                    "️提示",
                    "选择或输入充值金额",
                    MotionToastStyle.ERROR,
                    MotionToast.GRAVITY_BOTTOM,
                    MotionToast.LONG_DURATION,
                    null
                )
                return@setOnClickListener
            }
            // A stored "seller" picks the seller endpoint, and any other non-null value, including
            // the empty string written on forced logout, picks the builder endpoint; null does
            // nothing and shows no message.
            when (LocalStore.getStringSF(this, "type")) {
                null -> {}
                "seller" -> {
                    getPayRequestSeller(
                        CurrentToken.token,
                        bindingView.payMoneyPriceInputId.text.toString(),
                    )
                }
                else -> {
                    getPayRequestBuilder(
                        CurrentToken.token,
                        bindingView.payMoneyPriceInputId.text.toString(),
                    )
                }
            }
        }

        //实时充值金额监听
        bindingView.payMoneyPriceInputId.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Log.e("文字2", s.toString())
            }

            // Points are the amount plus a bonus truncated to an integer, with a rate chosen by
            // tier: up to 50 the text is copied as typed, then 5%, 10%, 15% and 20%. For "150" the
            // bonus is (150 * 0.1).toInt() = 15, so the field shows "165.0"; for "60" it shows
            // "63.0". Past 50 the sum is a Float, which adds the ".0".
            override fun afterTextChanged(s: Editable?) {
                Log.e("文字1", s.toString())
                if ((s?.length ?: 0) > 0 && s.toString().toFloatOrNull() != null) {
                    if (s.toString().toFloat().toDouble() <= 50) {
                        bindingView.paymoneyJifenId.setText(s.toString())
                    } else if (s.toString().toFloat().toDouble() > 50 && s.toString()
                            .toFloat().toDouble() <= 100
                    ) {
                        bindingView.paymoneyJifenId.setText(
                            (s.toString().toFloat() + (s.toString()
                                .toFloat() * 0.05).toInt()).toString()
                        )
                    } else if (s.toString().toFloat().toDouble() > 100 && s.toString()
                            .toFloat().toDouble() <= 200
                    ) {
                        bindingView.paymoneyJifenId.setText(
                            (s.toString().toFloat() + (s.toString()
                                .toFloat() * 0.1).toInt()).toString()
                        )
                    } else if (s.toString().toFloat().toDouble() > 200 && s.toString()
                            .toFloat().toDouble() <= 500
                    ) {
                        bindingView.paymoneyJifenId.setText(
                            (s.toString().toFloat() + (s.toString()
                                .toFloat() * 0.15).toInt()).toString()
                        )
                    } else if (s.toString().toFloat().toDouble() > 500 && s.toString()
                            .toFloat().toDouble() <= 1000
                    ) {
                        bindingView.paymoneyJifenId.setText(
                            (s.toString().toFloat() + (s.toString()
                                .toFloat() * 0.2).toInt()).toString()
                        )
                    } else if (s.toString().toFloat().toDouble() > 1000) {
                        bindingView.paymoneyJifenId.setText(
                            (s.toString().toFloat() + (s.toString()
                                .toFloat() * 0.2).toInt()).toString()
                        )
                    }
                } else {
                    // Runs when the text is empty or does not parse as a float, so the points
                    // field never keeps a stale value.
                    bindingView.paymoneyJifenId.setText("0")
                }
            }

        })

    }

    /**
     * Built lazily on first use in initView. A click clears isSelected on every entry of
     * LocalData.wechatMoenys, flips the flag of the clicked item in the adapter's data, and
     * redraws the whole list.
     */
    private val moneyAdapter: PayMoneyAdapter by lazy {
        (PayMoneyAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                for (i in 0 until LocalData.wechatMoenys.size) {
                    LocalData.wechatMoenys[i].isSelected = false
                }
                //更新
                if ((adapter.data[position] as IdNameMoneyModel).isSelected == true) {
                    (adapter.data[position] as IdNameMoneyModel).isSelected = false
                    notifyDataSetChanged()
                } else {
                    (adapter.data[position] as IdNameMoneyModel).isSelected = true
                    notifyDataSetChanged()
                }
                // Order matters: setting the amount fires the text watcher at once, which writes
                // the tier result, and the next line then replaces it with the item's id2. A
                // preset therefore shows its own stored points, not the formula's.
                bindingView.payMoneyPriceInputId.setText((adapter.data[position] as IdNameMoneyModel).id1)
                bindingView.paymoneyJifenId.setText((adapter.data[position] as IdNameMoneyModel).id2.toString())
            }
        })
    }
    /**
     * Posts the token and amount to the seller top-up endpoint and sends the response on to
     * payByWX or shows an error.
     */
    private fun getPayRequestSeller(token: String, money: String) {
        hud?.show()
        val params = mapOf("token" to token, "money" to money)
        CountrySideRetrofit.create(AppServers::class.java)
            .payMoneyDataSeller(params)
            .enqueue(object : Callback<BaseModel<ShopPrePayModel>> {
                override fun onResponse(
                    call: Call<BaseModel<ShopPrePayModel>>,
                    response: Response<BaseModel<ShopPrePayModel>>
                ) {
                    hud?.dismiss()
                    // A missing body is treated as an ended session: every CurrentToken field and
                    // stored key is blanked and LoginActivity is opened. This screen stays on the
                    // back stack.
                    if (response.body() == null) {
                        CurrentToken.token = ""
                        CurrentToken.type = ""
                        CurrentToken.phone = ""
                        CurrentToken.name = ""
                        CurrentToken.avatar = ""
                        LocalStore.setStringSF(this@PayMoneyActivity, "token", "")
                        LocalStore.setStringSF(this@PayMoneyActivity, "type", "")
                        LocalStore.setStringSF(this@PayMoneyActivity, "name", "")
                        LocalStore.setStringSF(this@PayMoneyActivity, "phone", "")
                        LocalStore.setStringSF(this@PayMoneyActivity, "avatar", "")
                        val intent = Intent()
                        intent.setClass(this@PayMoneyActivity, LoginActivity::class.java)
                        startActivity(intent)
                        return
                    }
                    // Code 1 with data starts payment; code 1 with null data does nothing because
                    // run is skipped; any other code shows the server's msg; a null code is
                    // ignored.
                    when (response.body()?.code) {
                        null -> {}
                        1 -> response.body()?.data?.run {
                            Log.e("微信支付返回的JSON数据：", this.toString())
                            this@PayMoneyActivity.payByWX(this)
                        }
                        else -> {
                            MotionToast.darkToast(
                                this@PayMoneyActivity,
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

                // Network or parsing failure: the indicator is hidden and the exception message is
                // shown, with no retry and no change to stored login data.
                override fun onFailure(call: Call<BaseModel<ShopPrePayModel>>, t: Throwable) {
                    t.printStackTrace()
                    hud?.dismiss()
                    MotionToast.darkToast(
                        this@PayMoneyActivity,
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

    /**
     * Same flow as getPayRequestSeller, including the logout on a missing body, but calls the
     * builder endpoint.
     */
    private fun getPayRequestBuilder(token: String, money: String) {
        hud?.show()
        val params = mapOf("token" to token, "money" to money)
        CountrySideRetrofit.create(AppServers::class.java)
            .payMoneyDataBuilder(params)
            .enqueue(object : Callback<BaseModel<ShopPrePayModel>> {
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
                        LocalStore.setStringSF(this@PayMoneyActivity, "token", "")
                        LocalStore.setStringSF(this@PayMoneyActivity, "type", "")
                        LocalStore.setStringSF(this@PayMoneyActivity, "name", "")
                        LocalStore.setStringSF(this@PayMoneyActivity, "phone", "")
                        LocalStore.setStringSF(this@PayMoneyActivity, "avatar", "")
                        val intent = Intent()
                        intent.setClass(this@PayMoneyActivity, LoginActivity::class.java)
                        startActivity(intent)
                        return
                    }
                    when (response.body()?.code) {
                        null -> {}
                        1 -> response.body()?.data?.run {
                            Log.e("微信支付返回的JSON数据：", this.toString())
                            this@PayMoneyActivity.payByWX(this)
                        }
                        else -> {
                            MotionToast.darkToast(
                                this@PayMoneyActivity,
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

                override fun onFailure(call: Call<BaseModel<ShopPrePayModel>>, t: Throwable) {
                    t.printStackTrace()
                    hud?.dismiss()
                    MotionToast.darkToast(
                        this@PayMoneyActivity,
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

    /**
     * Copies the server's prepay fields into a PayReq one to one; only packageValue is fixed here
     * instead of coming from the response, and the sign is used exactly as the server sent it.
     */
    fun payByWX(params: ShopPrePayModel) {
        val payReq = PayReq()
        payReq.appId = params.appid
        payReq.partnerId = params.partnerid
        payReq.prepayId = params.prepayid
        payReq.packageValue = "Sign=WXPay"
        payReq.nonceStr = params.noncestr
        payReq.timeStamp = params.timestamp
        payReq.sign = params.sign
        // Hands the request to the WeChat app; the result of the payment is not handled in this
        // class.
        wxApi!!.sendReq(payReq)
    }
}

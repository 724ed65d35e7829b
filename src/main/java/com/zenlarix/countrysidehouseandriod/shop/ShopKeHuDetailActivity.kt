/*
 * Shows one customer's detail record, fetched by the "id" extra, and lets the user spend points to
 * buy that customer's contact details. onCreate reads the "id" and "isCanBuy" extras and shows the
 * loading HUD, and initView then wires the two image lists and the click handlers and starts the
 * detail request. The detail response fills the views and stores the phone and WeChat values that
 * the call and copy buttons use later. Both requests treat a missing response body as a lost
 * login: they clear the session and open LoginActivity. A successful purchase returns result code
 * 12 to the caller and closes the screen.
 */
package com.zenlarix.countrysidehouseandriod.shop

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.kaopiz.kprogresshud.KProgressHUD
import com.zenlarix.countrysidehouseandriod.BaseModel
import com.zenlarix.countrysidehouseandriod.BaseRequestModel
import com.zenlarix.countrysidehouseandriod.CustomTimeUtil
import com.zenlarix.countrysidehouseandriod.ShopKeHuDetailInfoModel
import com.zenlarix.countrysidehouseandriod.adapters.ShopKeHuDetailAdapter
import com.zenlarix.countrysidehouseandriod.databinding.ActivityShopKeHuDetailBinding
import com.zenlarix.countrysidehouseandriod.goToSystemCall
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.my.LoginActivity
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import com.zenlarix.countrysidehouseandriod.nullToString
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

class ShopKeHuDetailActivity : AppCompatActivity() {
    private lateinit var bindingView: ActivityShopKeHuDetailBinding
    var hud: KProgressHUD? = null
    /**
     * Set from getIntExtra with a default of 0, so by the time initView runs it is never null; a
     * missing extra sends a request for id 0.
     */
    private var id:Int? = 0
    /**
     * Read only when the detail response arrives: true hides the purchase button and the three tag
     * views, while false or null shows them.
     */
    private var isCanBuy: Boolean? = false
    /**
     * Holds an empty string until the detail response stores the real phone, so tapping the call
     * button before then passes "".
     */
    private var keHuPhone:String? = ""
    /**
     * Filled by the detail response and read by the copy button; it also decides whether that
     * button is visible.
     */
    private var wechat:String? = ""

    /**
     * Adapter for the live_images list; it is created lazily on first access in initView.
     */
    private val mAdapter: ShopKeHuDetailAdapter by lazy {
        ShopKeHuDetailAdapter()
    }

    /**
     * A second, separate instance of the same adapter class, used for the chat_images list.
     */
    private val nAdapter: ShopKeHuDetailAdapter by lazy {
        ShopKeHuDetailAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        bindingView = ActivityShopKeHuDetailBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        val window = window
        window.navigationBarColor = Color.parseColor("#FFFFFF")
        // The HUD cannot be cancelled by the user, so only the request callbacks close it through
        // dismiss.
        hud = KProgressHUD.create(this)
            .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
            .setLabel("正在加载中...")
            .setCancellable(false)
            .setAnimationSpeed(2)
            .setDimAmount(0.5f)
        hud?.show()
        // The default of 0 is used when the caller passes no id.
        id = intent.getIntExtra("id",0)
        isCanBuy = intent.getBooleanExtra("isCanBuy", false)
        initView()
    }

    fun initView() {
        bindingView.toolbar.tvTitle.text = "客户详情"
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            finish()
        }

        bindingView.shopKeHuDetailChangDiImageListRecycleView.adapter = mAdapter
        bindingView.shopKeHuDetailChangDiImageListRecycleView.layoutManager = LinearLayoutManager(this)
        bindingView.shopKeHuDetailWechatListRecycleView.adapter = nAdapter
        bindingView.shopKeHuDetailWechatListRecycleView.layoutManager = LinearLayoutManager(this)

        // Starts the detail load; the text views and lists stay at their layout defaults until the
        // response fills them.
        id?.let {
            getKeHuDetailRequest(it)
        }

        // The purchase request takes the id as a string, so the Int is converted here.
        bindingView.shopListKeHuJifenzhifuDetail.setOnClickListener {
            id?.let {
                getBuyKeHuRequest(it.toString())
            }
        }

        bindingView.shopListKeHuPhoneDetailClickBtnId.setOnClickListener {
            keHuPhone?.let { goToSystemCall(this, it) }
        }

        bindingView.wechatCopyBtnId.setOnClickListener {
            // Copies whatever wechat holds at tap time; after a response with an empty or null
            // WeChat value, the button is hidden instead.
            val clipboard: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData = ClipData.newPlainText("label", wechat)
            clipboard.setPrimaryClip(clip)
            ToastUtils.showLong("复制成功！")
        }

    }

    private fun getKeHuDetailRequest(id: Int) {

        // The HUD was already shown in onCreate; this call shows it again for this request.
        MainScope().launch {
            hud?.show()
        }

        // The server identifies the customer by the string id and the current session token.
        val params = mapOf(
            "id" to id.toString(),
            "token" to CurrentToken.token
        )

        Log.e("ID", id.toString())

        val call = CountrySideRetrofit.create(AppServers::class.java).getShopKeHuDetailInfoData(params)
        call.enqueue(object : Callback<BaseModel<ShopKeHuDetailInfoModel>> {

            override fun onResponse(call: Call<BaseModel<ShopKeHuDetailInfoModel>>, response: Response<BaseModel<ShopKeHuDetailInfoModel>>) {
                MainScope().launch {
                    hud?.dismiss()
                }
                // Retrofit gives a null body for any non-2xx HTTP status as well, so a server
                // error such as 500 also logs the user out here, not only an expired token.
                if (response.body() == null) {
                    // Clears both the in-memory session and the values kept in LocalStore, so the
                    // login is not restored on the next launch.
                    CurrentToken.token = ""
                    CurrentToken.type = ""
                    CurrentToken.phone = ""
                    CurrentToken.name = ""
                    CurrentToken.avatar = ""
                    LocalStore.setStringSF(this@ShopKeHuDetailActivity, "token", "")
                    LocalStore.setStringSF(this@ShopKeHuDetailActivity, "type", "")
                    LocalStore.setStringSF(this@ShopKeHuDetailActivity, "name", "")
                    LocalStore.setStringSF(this@ShopKeHuDetailActivity, "phone", "")
                    LocalStore.setStringSF(this@ShopKeHuDetailActivity, "avatar", "")
                    val intent = Intent()
                    intent.setClass(
                        this@ShopKeHuDetailActivity,
                        LoginActivity::class.java
                    )
                    // This activity is not finished, so it stays in the back stack under
                    // LoginActivity.
                    startActivity(intent)
                } else {
                    val data: BaseModel<ShopKeHuDetailInfoModel>? = response.body()
                    // If the body holds no data, nothing is filled and only the HUD dismissal
                    // takes effect.
                    data?.data?.let {
                        Log.e("客户信息", it.description.toString())
                        bindingView.shopListKeHuIdDetail.text = it.id
                        bindingView.shopListKeHuNameDetail.text = it.name
                        bindingView.shopListKeHuPhoneDetail.text = it.phone
                        // The phone number is kept here for the call button as well as shown in
                        // the view.
                        keHuPhone = it.phone
                        bindingView.shopListKeHuWechatDetail.text = it.wechat
                        wechat = it.wechat
                        // Treats empty and null the same way, so the copy button only appears when
                        // there is a WeChat value to copy.
                        if (wechat == "" || wechat == null ){
                            bindingView.wechatCopyBtnId.visibility = View.GONE
                        } else {
                            bindingView.wechatCopyBtnId.visibility = View.VISIBLE
                        }
                        // Joins the three region parts with no separator, so province "A", city
                        // "B" and district "C" display as "ABC".
                        bindingView.shopListKeHuAddressDetail.text = nullToString(it.province) + nullToString(it.city) + nullToString(it.district)
                        bindingView.shopListKeHuAddressDetailAddress.text = it.address
                        bindingView.shopListKeHuLayerDetail.text = it.layer
                        bindingView.shopListKeHuAreaDetail.text = it.area
                        bindingView.shopListKeHuHouseDateDetail.text = it.builddate
                        bindingView.shopListKeHuHouseLevelDetail.text = it.level_name
                        bindingView.shopListKeHuKehujieshaoDetail.text = it.description
                        // Each adapter gets a fresh mutable copy of its list from the response,
                        // not the response's own list object.
                        mAdapter.setNewInstance(it.live_images?.toMutableList())
                        mAdapter.notifyDataSetChanged()
                        nAdapter.setNewInstance(it.chat_images?.toMutableList())
                        nAdapter.notifyDataSetChanged()
                        // If createtime is null, the current System.currentTimeMillis() value is
                        // formatted instead, so the field shows the current time.
                        bindingView.shopListKeHuFabushijianDetail.text = CustomTimeUtil.TimestampToDateTimeStringValue(
                            it.createtime?.toLong() ?: System.currentTimeMillis() )
                        // Puts the point cost into the button label, so a price of 10 reads
                        // "查看联系方式消耗积分(10分)".
                        bindingView.shopListKeHuJifenzhifuDetail.text = "查看联系方式消耗积分(${it.price}分)"
                        // Only an explicit true hides the purchase button and tags; false or null
                        // keeps them visible.
                        if (isCanBuy == true) {
                            bindingView.shopListKeHuWechatDetailTag.visibility = View.GONE
                            bindingView.shopListKeHuAddressDetailAddressTag.visibility = View.GONE
                            bindingView.shopListKeHuPhoneDetailTag.visibility = View.GONE
                            bindingView.shopListKeHuJifenzhifuDetail.visibility = View.GONE
                        } else {
                            bindingView.shopListKeHuWechatDetailTag.visibility = View.VISIBLE
                            bindingView.shopListKeHuAddressDetailAddressTag.visibility = View.VISIBLE
                            bindingView.shopListKeHuPhoneDetailTag.visibility = View.VISIBLE
                            bindingView.shopListKeHuJifenzhifuDetail.visibility = View.VISIBLE
                        }
                    }
                }
            }

            // On a network failure the views are never filled; the user sees only the error toast
            // with the exception message.
            override fun onFailure(call: Call<BaseModel<ShopKeHuDetailInfoModel>>, t: Throwable) {
                t.printStackTrace()
                MainScope().launch {
                    hud?.dismiss()
                }
                // If the exception has no message, t.message.toString() shows the text "null" in
                // the toast body.
                MotionToast.darkToast(
                    this@ShopKeHuDetailActivity,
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
     * Sends the purchase of this customer's contact details and ends the screen on success.
     */
    private fun getBuyKeHuRequest(id: String) {
        MainScope().launch {
            hud?.show()
        }
        val params = mapOf(
            "id" to id,
            "token" to CurrentToken.token
        )
        val call = CountrySideRetrofit.create(AppServers::class.java).shopBuyData(params)
        call.enqueue(object : Callback<BaseRequestModel> {
            override fun onResponse(
                call: Call<BaseRequestModel>,
                response: Response<BaseRequestModel>
            ) {
                MainScope().launch {
                    hud?.dismiss()
                }
                // Same logout path as the detail request, so a non-2xx status here also clears the
                // session.
                if (response.body() == null) {
                    CurrentToken.token = ""
                    CurrentToken.type = ""
                    CurrentToken.phone = ""
                    CurrentToken.name = ""
                    CurrentToken.avatar = ""
                    LocalStore.setStringSF(this@ShopKeHuDetailActivity, "token", "")
                    LocalStore.setStringSF(this@ShopKeHuDetailActivity, "type", "")
                    LocalStore.setStringSF(this@ShopKeHuDetailActivity, "name", "")
                    LocalStore.setStringSF(this@ShopKeHuDetailActivity, "phone", "")
                    LocalStore.setStringSF(this@ShopKeHuDetailActivity, "avatar", "")
                    val intent = Intent()
                    intent.setClass(
                        this@ShopKeHuDetailActivity,
                        LoginActivity::class.java
                    )
                    startActivity(intent)
                } else {
                    // A null code shows no toast and leaves the screen open; code 1 means success
                    // and any other value means failure.
                    response.body()?.code?.let {
                        if (it == 1) {
                            // The success toast adds the server msg in front of a fixed hint, so
                            // msg "OK" reads "OK请在已联系客户列表查看".
                            MotionToast.darkToast(
                                this@ShopKeHuDetailActivity,
                                "提示",
                                "${response.body()?.msg}请在已联系客户列表查看",
                                MotionToastStyle.SUCCESS,
                                MotionToast.GRAVITY_BOTTOM,
                                MotionToast.LONG_DURATION,
                                null
                            )
                            // The caller receives result code 12 with an empty Intent, so it can
                            // tell a completed purchase apart from a plain back press.
                            setResult(12, Intent())
                            finish()
                        } else {
                            // Shows the server msg as it is; a null msg renders as the text "null"
                            // through the string template.
                            MotionToast.darkToast(
                                this@ShopKeHuDetailActivity,
                                "提示",
                                "${response.body()?.msg}",
                                MotionToastStyle.ERROR,
                                MotionToast.GRAVITY_BOTTOM,
                                MotionToast.LONG_DURATION,
                                null
                            )
                        }
                    }
                }
            }

            // On a network failure the screen stays open, so the user can press the purchase
            // button again.
            override fun onFailure(call: Call<BaseRequestModel>, t: Throwable) {
                t.printStackTrace()
                MainScope().launch {
                    hud?.dismiss()
                }
                MotionToast.darkToast(
                    this@ShopKeHuDetailActivity,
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

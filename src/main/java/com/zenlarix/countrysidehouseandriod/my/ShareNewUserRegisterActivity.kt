/*
 * Shows a screen where the signed-in user can share a registration link: copy it to the clipboard,
 * post it to WeChat Moments, or open a QR code screen. On creation it builds the view, then fires
 * two independent Retrofit requests with the current token, one for the user's share URL and one
 * for the WeChat share config (link, title, description). Their results land in myShareURL and
 * wechatModel, which the click handlers read later, so actions taken before the responses arrive
 * use an empty link or do nothing. The activity also receives WeChat SDK callbacks through
 * IWXAPIEventHandler.
 */
package com.zenlarix.countrysidehouseandriod.my

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.kaopiz.kprogresshud.KProgressHUD
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zenlarix.countrysidehouseandriod.BaseModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.ShareInfoModel
import com.zenlarix.countrysidehouseandriod.ShareWeChatModel
import com.zenlarix.countrysidehouseandriod.ShareWeChatShareConfigModel
import com.zenlarix.countrysidehouseandriod.databinding.ActivityShareNewUserRegisterBinding
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import www.sanju.motiontoast.MotionToast
import www.sanju.motiontoast.MotionToastStyle

class ShareNewUserRegisterActivity : AppCompatActivity() , IWXAPIEventHandler {

    /**
     * Set in initView; every later call uses !!, so initView must run before shareToWechatMoments.
     */
    var wxApi: IWXAPI? = null
    /**
     * Stays null until getWeChatInfoRequest gets code 1 with a shareConfig; while null, the
     * Moments button does nothing.
     */
    private var wechatModel : ShareWeChatShareConfigModel? = null
    /**
     * One progress dialog shared by both requests, each of which shows it and dismisses it on
     * completion.
     */
    private var hud : KProgressHUD?  = null
    /**
     * Empty until getInfoRequest returns a share_url, so copying earlier puts the prefix text with
     * an empty link on the clipboard.
     */
    private var myShareURL = ""

    private lateinit var bindingView : ActivityShareNewUserRegisterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        bindingView = ActivityShareNewUserRegisterBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        initView()
        // Both requests start at once and complete in any order; the first to finish hides the
        // dialog.
        getInfoRequest()
        getWeChatInfoRequest()
    }

    fun initView() {
        bindingView.toolbar.tvTitle.text = "分享新用户注册获取积分"
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        bindingView.toolbar.ibTitleBack.setOnClickListener {
            this.finish()
        }
        wxApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER", false)
        // Passes the launching intent to the SDK so onReq or onResp can be called for it.
        wxApi!!.handleIntent(intent, this)

        val spinDialog = KProgressHUD.create(this).
        setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).
        setLabel("正在加载中...").setCancellable(false).setAnimationSpeed(2).setDimAmount(0.5f).show()
        hud = spinDialog
        // Dismissed right after show, so the dialog only appears when the requests call
        // hud?.show().
        hud?.dismiss()

        bindingView.shareCopyLinkId.setOnClickListener {
            val cm: ClipboardManager = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The copied text is the fixed prefix followed by whatever myShareURL holds at click
            // time.
            val mClipData: ClipData = ClipData.newPlainText("label", "设计师、施工队、建材商就近派单，免费入驻: $myShareURL")
            cm.setPrimaryClip(mClipData)
            ToastUtils.showLong("复制成功！")
        }

        bindingView.shareWechatPyqId.setOnClickListener {
            if (wechatModel != null) {
                shareToWechatMoments(wechatModel!!)
            }
        }

        bindingView.shareQrcodeBtnId.setOnClickListener {
            val intent = Intent()
            intent.setClass(this, ShareNewUserQRCodeActivity::class.java)
            startActivity(intent)
        }
    }


    override fun onReq(req: BaseReq?) {
        println("微信1： $req")
    }

    /**
     * Only acts on responses of the pay type, where errCode 0 and -2 log different messages and
     * the screen closes; share responses of any other type are ignored.
     */
    override fun onResp(resp: BaseResp?) {
        if (resp != null && resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == 0) {
                Log.e("支付1", "支付成功")
            } else if (resp.errCode == -2) {
                Log.e("支付1", "支付取消")
            } else {
                Log.e("支付1", "支付失败")
            }
            finish()
        }
    }


    /**
     * Builds a webpage message from the server config with the bundled share_logo as thumbnail and
     * sends it to the Moments scene; it returns early with a toast when the WeChat app is not
     * installed.
     */
    fun shareToWechatMoments(model: ShareWeChatShareConfigModel) {
        if (!wxApi!!.isWXAppInstalled) {
            Toast.makeText(this, "未安装微信客户端", Toast.LENGTH_SHORT).show()
            return
        }
        if (!wxApi!!.isWXAppInstalled) {
            Toast.makeText(this, "当前微信版本不支持朋友圈分享", Toast.LENGTH_SHORT).show()
            return
        }
        val webpage = WXWebpageObject()
        webpage.webpageUrl = model.link
        val msg = WXMediaMessage(webpage)
        msg.description = model.desc
        msg.title = model.title

        // 准备图标
        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        val bmp = BitmapFactory.decodeResource(this.baseContext.resources, R.mipmap.share_logo, options)
        msg.setThumbImage(bmp)

        // 发送到朋友圈
        val req = SendMessageToWX.Req()
        // Unique per send, for example a time of 1700000000000 ms gives "zenlarix1700000000000".
        req.transaction = "zenlarix${System.currentTimeMillis()}"
        req.message = msg
        // WXSceneTimeline targets Moments rather than a single chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline
        wxApi!!.sendReq(req)
    }


    fun getInfoRequest() {
        hud?.show()
        val server = CountrySideRetrofit.create(AppServers::class.java)
        val call = server.shareGetInfo(CurrentToken.token)
        call.enqueue(object : Callback<BaseModel<ShareInfoModel>>{
            // Any HTTP response, including error codes, lands here; a null body or a code other
            // than 1 shows an error toast, whose text is "null" when the body or msg is missing.
            override fun onResponse(call: Call<BaseModel<ShareInfoModel>>,response: Response<BaseModel<ShareInfoModel>>) { hud?.dismiss()
                if (response.body() == null || response.body()?.code != 1) {
                    MotionToast.darkToast(this@ShareNewUserRegisterActivity,"️错误提示",
                        response.body()?.msg.toString(), MotionToastStyle.ERROR, Gravity.BOTTOM, MotionToast.LONG_DURATION, null)
                    return
                }
                response.body()?.data?.let { data ->
                    data.share_url?.let {
                        bindingView.myShareUrlLinkId.text = it
                        myShareURL = it
                    }
                }
            }
            // Network or parsing failures end here; the throwable's message, or "null", becomes
            // the toast text.
            override fun onFailure(call: Call<BaseModel<ShareInfoModel>>, t: Throwable) {
                t.printStackTrace()
                hud?.dismiss()
                MotionToast.darkToast(this@ShareNewUserRegisterActivity,"️加载失败！",
                    t.message.toString(), MotionToastStyle.ERROR, Gravity.BOTTOM, MotionToast.LONG_DURATION, null)
            }
        })
    }

    fun getWeChatInfoRequest() {
        hud?.show()
        val server = CountrySideRetrofit.create(AppServers::class.java)
        val call = server.shareGetWechatInfo(CurrentToken.token)
        call.enqueue(object : Callback<BaseModel<ShareWeChatModel>>{
            override fun onResponse(call: Call<BaseModel<ShareWeChatModel>>, response: Response<BaseModel<ShareWeChatModel>>) {
                hud?.dismiss()
                if (response.body() == null || response.body()?.code != 1) {
                    MotionToast.darkToast(this@ShareNewUserRegisterActivity,"️错误提示",
                        response.body()?.msg.toString(), MotionToastStyle.ERROR, Gravity.BOTTOM, MotionToast.LONG_DURATION, null)
                    return
                }
                // May still set null if data or shareConfig is absent, which keeps the Moments
                // button inactive.
                wechatModel = response.body()?.data?.shareConfig
            }
            override fun onFailure(call: Call<BaseModel<ShareWeChatModel>>, t: Throwable) {
                t.printStackTrace()
                hud?.dismiss()
                MotionToast.darkToast(this@ShareNewUserRegisterActivity,"️加载失败！",
                    t.message.toString(), MotionToastStyle.ERROR, Gravity.BOTTOM, MotionToast.LONG_DURATION, null)
            }
        })
    }

}

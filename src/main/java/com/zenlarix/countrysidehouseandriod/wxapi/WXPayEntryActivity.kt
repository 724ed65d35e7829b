/*
 * Receives WeChat pay results for the app. On creation and on each new intent, the activity passes
 * its intent to an IWXAPI, which calls back onReq or onResp. onResp shows the pay outcome as a
 * toast and log, then closes the activity.
 */
package com.zenlarix.countrysidehouseandriod.wxapi

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zenlarix.countrysidehouseandriod.R

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    private val APP_ID: String = "WECHAT_APP_ID_PLACEHOLDER" // 微信APPID
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wxpay_entry)
        // onNewIntent dereferences wxApi with !!, so this assignment must happen first.
        wxApi = WXAPIFactory.createWXAPI(this, APP_ID, false);
        wxApi!!.handleIntent(getIntent(), this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Keeps getIntent() in step with the latest delivery.
        setIntent(intent);
        wxApi!!.handleIntent(intent, this);
    }

    override fun onReq(req: BaseReq?) {
        println("微信1： " + req)
    }

    override fun onResp(resp: BaseResp?) {
        if (resp != null) {
            // Responses of any other type are ignored and leave the activity open.
            if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
                if (resp.errCode == 0) {
                    Log.e("支付1", "支付成功")
                    ToastUtils.showLong("支付成功")
                } else if (resp.errCode == -2) {
                    Log.e("支付1", "支付取消")
                    ToastUtils.showLong("支付取消")
                } else {
                    Log.e("支付1", "支付失败")
                    ToastUtils.showLong("支付失败")
                }
                finish()
            }
        }
    }
    var wxApi: IWXAPI? = null
}

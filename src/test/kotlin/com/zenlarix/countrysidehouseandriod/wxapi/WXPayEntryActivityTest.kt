/*
 * Gives WXPayEntryActivity an intent shaped like WeChat's reply to a cancelled payment, then
 * checks that the screen shows a toast and finishes during setup. fromWeChat builds that intent
 * from a PayResp bundle, the message extras and a checksum made by the SDK's own code. toastText
 * reads back the latest toast, whether it was made from plain text or from a custom view.
 */
package com.zenlarix.countrysidehouseandriod.wxapi

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WXPayEntryActivityTest {

    /** The intent WeChat starts this screen with after a payment: the result bundle plus WeChat's message fields and checksum. */
    private fun fromWeChat(errCode: Int): Intent {
        val extras = Bundle()
        // toBundle writes the response fields, errCode included, into extras; the test asserts
        // nothing about prepayId.
        PayResp().apply { this.errCode = errCode; prepayId = "wx20261217000000" }.toBundle(extras)
        val content = "weixin://app/WECHAT_APP_ID_PLACEHOLDER/pay/"
        val sdkVersion = 0x28000000
        // The three arguments are the same content, sdkVersion and package values put as extras
        // below, so a change to one place has to be made in both.
        val checksum = Class.forName("com.tencent.mm.opensdk.channel.a.a")
            .getMethod("a", String::class.java, Int::class.javaPrimitiveType, String::class.java)
            .invoke(null, content, sdkVersion, "com.tencent.mm") as ByteArray
        return Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity::class.java)
            .putExtras(extras)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", sdkVersion)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", checksum)
    }

    /** ToastUtils shows its text in a view of its own. */
    private fun toastText(): String? {
        // Idling the main looper first runs anything the activity posted, so a toast shown from a
        // posted message is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        // A plain-text toast answers here; a toast built on a custom view gives null, and the view
        // walk below runs instead.
        ShadowToast.getTextOfLatestToast()?.let { return it }
        // Collects the text of every TextView under v, depth first; any other kind of view adds
        // nothing.
        fun texts(v: View?): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        // joinToString separates texts with ", ", so TextViews holding "a" and "b" give "a, b";
        // with no toast at all the result is null.
        return ShadowToast.getLatestToast()?.let { texts(it.view).joinToString() }
    }

    @Test
    fun aCancelledPaymentIsShownAndTheScreenCloses() {
        val intent = fromWeChat(BaseResp.ErrCode.ERR_USER_CANCEL)
        // Only PayResp.toBundle can have put this key into the intent, so this confirms the reply
        // is marked as a payment.
        assertEquals(ConstantsAPI.COMMAND_PAY_BY_WX, intent.getIntExtra("_wxapi_command_type", 0))

        // setup() runs create, start and resume, so the response is fully handled before the
        // asserts.
        val activity = Robolectric.buildActivity(WXPayEntryActivity::class.java, intent).setup().get()

        assertTrue(activity.isFinishing)
        assertEquals("支付取消", toastText())
    }
}

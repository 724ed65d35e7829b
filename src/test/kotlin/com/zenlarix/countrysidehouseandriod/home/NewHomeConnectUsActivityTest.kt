/*
 * Drives the contact screen and checks that each number can be copied or dialled. Clicking the
 * first number opens a CallPhoneViewAlert dialog, and its copy button puts only the bare number on
 * the clipboard and closes the dialog. Clicking the second number opens another dialog, and its
 * call button starts a dial intent. Both checks share one activity, so the second dialog is found
 * as the latest dialog shown.
 */
package com.zenlarix.countrysidehouseandriod.home

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.zenlarix.countrysidehouseandriod.CallPhoneViewAlert
import com.zenlarix.countrysidehouseandriod.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** 联系我们: each number can be copied or dialled. */
@RunWith(RobolectricTestRunner::class)
class NewHomeConnectUsActivityTest {

    @Test
    fun aNumberIsCopiedOrDialled() {
        val activity = Robolectric.buildActivity(NewHomeConnectUsActivity::class.java).setup().get()

        activity.findViewById<View>(R.id.ru_zhu_phone_id).performClick()
        // getLatestDialog returns the most recently shown dialog, so this cast holds only while
        // the click opens this alert type.
        val copy = ShadowDialog.getLatestDialog() as CallPhoneViewAlert
        assertEquals("入驻咨询电话：13800000001", copy.findViewById<TextView>(R.id.detail_id).text.toString())
        copy.findViewById<View>(R.id.copy_btn_id).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The dialog text has a label in front of the number, but the clipboard must hold the
        // number alone.
        assertEquals("13800000001", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(!copy.isShowing)

        activity.findViewById<View>(R.id.guan_fang_phone_id).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.call_btn_id).performClick()
        // ACTION_DIAL only opens the dialer with the number filled in. It places no call, so the
        // test needs no call permission.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:400-555-0100", dial.data.toString())
    }
}

/*
 * Checks the purchase screen against the TestBackend server with two seeded users. One has enough
 * points: the purchase finishes the screen with a result and leaves one ledger entry. The other is
 * short of points: they get a top-up dialog and nothing is taken. Each test logs in before
 * building the activity, so the first request carries the token. Outcomes are then asserted on the
 * server's own data.
 */
package com.zenlarix.countrysidehouseandriod.drawing

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DrawingBuyActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        TestBackend.server
    }

    /**
     * Looked up afresh on every call, so score reflects the server's latest change.
     */
    private fun user(phone: String) = TestBackend.server.data.userByPhone(phone)!!

    @Test
    fun buyingDownloadsWithPointsTakesThemAndReturns() {
        TestBackend.logIn(app, "13550000054")
        val activity = Robolectric.buildActivity(DrawingBuyActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.ai_buy_submit_btn_id).performClick()

        // The purchase path ends with the screen finishing and setting result code 32.
        TestBackend.waitFor("the purchase") { activity.isFinishing }
        assertEquals(32, shadowOf(activity).resultCode)
        // The balance is 350 and the user's ledger holds exactly one −50 record for the default
        // choice.
        assertEquals(350, user("13550000054").score)
        assertEquals(listOf(-50), TestBackend.server.data.scoreRecords.filter { it.user_id == 54 }.map { it.score })
    }

    @Test
    fun tooFewPointsOffersATopUpAndTakesNothing() {
        TestBackend.logIn(app, "13550000051")
        val activity = Robolectric.buildActivity(DrawingBuyActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.ai_buy_num_value_id).performClick()
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        // Position 5 in the picker's list is the 10套 entry, as the next assertion on the label
        // confirms.
        picker.listView.performItemClick(null, 5, 5) // 10套
        assertEquals("10套", activity.findViewById<TextView>(R.id.ai_buy_num_value_id).text.toString())

        activity.findViewById<View>(R.id.ai_buy_submit_btn_id).performClick()
        // The picker is still the latest dialog until the offer appears, so the wait must skip
        // past it.
        TestBackend.waitFor("the top-up offer") { ShadowDialog.getLatestDialog().let { it is AlertDialog && it !== picker } }
        val offer = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("积分不足，请先充值积分!", offer.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        // The score is unchanged at 250 and there are no ledger rows: a refused purchase writes
        // nothing.
        assertEquals(250, user("13550000051").score)
        assertTrue(TestBackend.server.data.scoreRecords.none { it.user_id == 51 })
    }
}

/*
 * Checks the charged-call record lists for one seeded seller. A row shows the caller number, the
 * called number, the fee line and the answered duration, each in its own view. The merchant
 * variant of the screen loads the same kind of rows when started. Both screens use the list id
 * shopScoreListRecycleView, so the helpers serve both. waitForRows waits for the adapter count and
 * a bound first row, after which text() reads any bound holder.
 */
package com.zenlarix.countrysidehouseandriod.shop

import android.app.Activity
import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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

/** 云呼记录: the charged calls of the seeded seller 33. */
@RunWith(RobolectricTestRunner::class)
class SellerYunCallRecordActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun loggedIn() {
        TestBackend.logIn(app, "13330000033")
    }

    /**
     * The `!!` throws if the position has no view holder yet.
     */
    private fun text(activity: Activity, position: Int, id: Int) =
        activity.findViewById<RecyclerView>(R.id.shopScoreListRecycleView).findViewHolderForAdapterPosition(position)!!
            .itemView.findViewById<TextView>(id).text.toString()

    private fun waitForRows(activity: Activity, n: Int) =
        TestBackend.waitFor("the call records") {
            // The count can be reached before layout binds any row, so the second check also waits
            // for holder 0.
            activity.findViewById<RecyclerView>(R.id.shopScoreListRecycleView).adapter!!.itemCount == n &&
                activity.findViewById<RecyclerView>(R.id.shopScoreListRecycleView).findViewHolderForAdapterPosition(0) != null
        }

    @Test
    fun aCallRecordRowShowsTheCallersNumberAndTheFeeApart() {
        val activity = Robolectric.buildActivity(SellerYunCallRecordActivity::class.java).setup().get()
        waitForRows(activity, 2)
        assertEquals("13512340001", text(activity, 0, R.id.yun_call_zhujiao_id))
        assertEquals("17088880033", text(activity, 0, R.id.yun_call_beijiao_id))
        // The fee line is only checked for its 每户通话 prefix and the amount 5, leaving the rest of
        // its wording free.
        assertTrue(text(activity, 0, R.id.seller_title_id).let { it.startsWith("每户通话") && it.contains("5") })
        // The answered time shows as seconds with an "s" suffix.
        assertEquals("95s", text(activity, 0, R.id.yun_call_jieting_time_id))
    }

    @Test
    fun theMerchantsCallRecordsOpenWhenStarted() {
        val activity = Robolectric.buildActivity(ShopYunCallRecordActivity::class.java).setup().get()
        waitForRows(activity, 2)
        // Only holder 0 is waited for; row 1 must also be bound by then for this read to succeed.
        assertEquals("13512340002", text(activity, 1, R.id.yun_call_zhujiao_id))
    }
}

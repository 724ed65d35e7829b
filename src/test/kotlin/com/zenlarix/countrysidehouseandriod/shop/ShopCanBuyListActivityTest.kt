/*
 * Exercises the lead screens against TestBackend's seed data: buying a lead, being refused for too
 * few points, deleting a bought lead, and opening a lead's detail with an expired token. Tests
 * read the seeded users and the score ledger straight from TestBackend.server.data, and read those
 * objects again after each action to see the server's changes. Lists are read from each
 * BaseQuickAdapter's data, and row buttons are clicked through bound view holders. Each test logs
 * in with its own seeded phone number, or with none, so no two tests act for the same account.
 */
package com.zenlarix.countrysidehouseandriod.shop

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.ShopCanBuyListModel
import com.zenlarix.countrysidehouseandriod.TestBackend
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.my.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Leads: the list to buy, the bought list and a lead's detail (seeded users 30, 31, 36). */
@RunWith(RobolectricTestRunner::class)
class ShopCanBuyListActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * The adapter's item type is erased at runtime, so the cast is unchecked and a wrong item type
     * would show up only when a row is read.
     */
    @Suppress("UNCHECKED_CAST")
    private fun rows(activity: Activity, list: Int) =
        (activity.findViewById<RecyclerView>(list).adapter as BaseQuickAdapter<ShopCanBuyListModel, *>).data

    /**
     * The `!!` throws if the row has no view holder yet.
     */
    private fun rowView(activity: Activity, list: Int, position: Int, id: Int): View =
        activity.findViewById<RecyclerView>(list).findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)

    @Test
    fun buyingALeadTakesItsPointsOnceAndMovesItToTheBoughtList() {
        TestBackend.logIn(app, "13330000030")
        // The seeded user object is kept from here and read again after the purchase to see the
        // server's change.
        val user = TestBackend.server.data.userByPhone("13330000030")!!
        val list = Robolectric.buildActivity(ShopCanBuyListActivity::class.java).setup().get()
        TestBackend.waitFor("the leads") { rows(list, R.id.shopCanBuyListRecycleView).size == 5 }
        // newest first: 刘桂芳 (30 points), contact masked until bought
        assertEquals("刘桂芳", rows(list, R.id.shopCanBuyListRecycleView)[0].name)
        // The masked phone keeps the first three and last four digits.
        assertEquals("135****5601", rowView(list, R.id.shopCanBuyListRecycleView, 0, R.id.shop_list_ke_hu_phone).let { (it as TextView).text.toString() })

        rowView(list, R.id.shopCanBuyListRecycleView, 0, R.id.shop_list_ke_hu_buy).performClick()
        TestBackend.waitFor("the list without the bought lead") {
            // Waiting for the name to be absent, rather than a count, shows that the bought lead
            // itself left the list.
            rows(list, R.id.shopCanBuyListRecycleView).none { it.name == "刘桂芳" }
        }
        // A balance of 170 after a 30-point lead means the user started with 200; a second charge
        // would have left 140.
        assertEquals(170, user.score)
        // The ledger entry is negative by the lead's price.
        assertTrue(TestBackend.server.data.scoreRecords.any { it.user_id == user.id && it.score == -30 })

        list.findViewById<View>(R.id.yi_jing_goumai_can_buy_one_id).performClick()
        val next = shadowOf(list).nextStartedActivity
        assertEquals(ShopAreadyBuyListActivity::class.java.name, next.component!!.className)
        val bought = Robolectric.buildActivity(ShopAreadyBuyListActivity::class.java, next).setup().get()
        TestBackend.waitFor("the bought list") { rows(bought, R.id.shopAlreadyBuyListRecycleView).size == 1 }
        assertEquals("13512345601", rows(bought, R.id.shopAlreadyBuyListRecycleView)[0].phone)
        // paymoney is a string, so the price is compared as "30".
        assertEquals("30", rows(bought, R.id.shopAlreadyBuyListRecycleView)[0].paymoney)
    }

    @Test
    fun buyingWithTooFewPointsIsRefusedAndTakesNothing() {
        TestBackend.logIn(app, "13330000031")
        val user = TestBackend.server.data.userByPhone("13330000031")!!
        // The ledger size is recorded before any action, so the refused buy can be shown to add no
        // entry.
        val ledger = TestBackend.server.data.scoreRecords.size
        val detail = Robolectric.buildActivity(ShopKeHuDetailActivity::class.java,
            Intent(app, ShopKeHuDetailActivity::class.java).putExtra("id", 3)).setup().get()
        val name = detail.findViewById<TextView>(R.id.shop_list_ke_hu_name_detail)
        TestBackend.waitFor("the lead's detail") { name.text.toString() == "王淑英" }
        assertEquals("135****5603", detail.findViewById<TextView>(R.id.shop_list_ke_hu_phone_detail).text.toString())
        // The pay-with-points button is visible, so the refusal below comes from the points check
        // and not from a hidden button.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.shop_list_ke_hu_jifenzhifu_detail).visibility)

        detail.findViewById<View>(R.id.shop_list_ke_hu_jifenzhifu_detail).performClick()
        TestBackend.waitFor("the refusal") { ShadowToast.getTextOfLatestToast()?.contains("积分不足") == true }
        // The user holds 5 points, and the score stays at 5 after the refusal.
        assertEquals(5, user.score)
        assertEquals(ledger, TestBackend.server.data.scoreRecords.size)
        // A refused buy leaves the detail screen open.
        assertFalse(detail.isFinishing)
    }

    @Test
    fun aBoughtLeadIsDeletedFromTheBoughtList() {
        TestBackend.logIn(app, "13330000036")
        val bought = Robolectric.buildActivity(ShopAreadyBuyListActivity::class.java).setup().get()
        TestBackend.waitFor("the bought list") { rows(bought, R.id.shopAlreadyBuyListRecycleView).size == 1 }
        // Delete asks for confirmation; the positive button of the latest AlertDialog confirms it.
        rowView(bought, R.id.shopAlreadyBuyListRecycleView, 0, R.id.shop_list_ke_hu_delete_aready_btn_id).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestBackend.waitFor("the empty list") { rows(bought, R.id.shopAlreadyBuyListRecycleView).isEmpty() }
    }

    @Test
    fun aLeadsDetailWithAnExpiredTokenOpensTheLoginScreen() {
        // No login in this test; the token is set directly before the detail is built.
        CurrentToken.token = "expired-0123456789abcdef"
        val detail = Robolectric.buildActivity(ShopKeHuDetailActivity::class.java,
            Intent(app, ShopKeHuDetailActivity::class.java).putExtra("id", 1)).setup().get()
        // peekNextStartedActivity leaves the intent in the queue, so nextStartedActivity below can
        // still read it.
        TestBackend.waitFor("the login screen") { shadowOf(detail).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        // The expired token is cleared by the time the login screen has been started.
        assertEquals("", CurrentToken.token)
    }
}

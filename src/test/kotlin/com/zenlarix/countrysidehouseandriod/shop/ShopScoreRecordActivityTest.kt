/*
 * Robolectric tests of the points ledger and the top-up screen against TestBackend's data. Each
 * test logs in a known phone number and receives the server's User. It compares the screen's rows
 * with the user's score records, sorted newest first. Paging, a spend written straight into the
 * server data, the seller ledger and an expired token are each checked on the ledger screen. The
 * top-up tests check that an order is created unpaid and that the score and ledger are left as
 * they were.
 */
package com.zenlarix.countrysidehouseandriod.shop

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.TestBackend
import com.zenlarix.countrysidehouseandriod.adapters.ShopScoreListAdapter
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.my.LoginActivity
import countryside.server.ScoreRecord
import countryside.server.User
import countryside.server.rechargeOrders
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** 积分 (ShopScoreRecordActivity) and 充值 (PayMoneyActivity) against the stand-in's ledger. */
@RunWith(RobolectricTestRunner::class)
class ShopScoreRecordActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun logIn(phone: String): User {
        TestBackend.logIn(app, phone)
        // The backend's user for this phone; !! throws if no such user exists.
        return TestBackend.server.data.userByPhone(phone)!!
    }

    /**
     * Newest first by createtime, with ties broken by the larger id, which is the order the screen
     * is expected to show.
     */
    private fun ledger(user: User): List<ScoreRecord> = TestBackend.server.data.scoreRecords
        .filter { it.user_id == user.id }.sortedWith(compareByDescending<ScoreRecord> { it.createtime }.thenByDescending { it.id })

    private fun openLedger() = Robolectric.buildActivity(ShopScoreRecordActivity::class.java).setup().get()

    private fun rows(activity: Activity) =
        (activity.findViewById<RecyclerView>(R.id.shopScoreListRecycleView).adapter as ShopScoreListAdapter).data

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Sized by hand because Robolectric does not lay out views, so the holders the test taps
     * exist.
     */
    private fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    @Test
    fun showsTheBalanceAndTheLedgerPageByPage() {
        val user = logIn("13220000020")
        val activity = openLedger()

        // The first page holds 10 rows.
        TestBackend.waitFor("the first page") { rows(activity).size == 10 }
        assertEquals("当前积分：${user.score}", text(activity, R.id.current_scoke_id))
        // The top row's balance equals the user's current score.
        assertEquals(user.score.toString(), rows(activity)[0].balance)
        assertEquals(ledger(user).take(10).map { it.memo }, rows(activity).map { it.title })

        // Loading more appends the next page, so the first 20 records must match in order.
        activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        TestBackend.waitFor("the next page") { rows(activity).size > 10 }
        assertEquals(ledger(user).take(20).map { it.memo }, rows(activity).map { it.title })
    }

    @Test
    fun aSpendMadeElsewhereShowsInTheLedger() {
        val user = logIn("13220000023")
        // what the AI screens' route does with points
        TestBackend.server.data.spendScore(user, 20, "AI生成户型方案")

        val activity = openLedger()

        TestBackend.waitFor("the ledger") { rows(activity).isNotEmpty() }
        // A spend shows as a negative amount in string form.
        assertEquals("-20", rows(activity)[0].score)
        assertEquals("AI生成户型方案", rows(activity)[0].title)
        // The header reflects the score after the spend.
        assertEquals("当前积分：${user.score}", text(activity, R.id.current_scoke_id))
    }

    @Test
    fun aSellerSeesTheSellerLedger() {
        val user = logIn("13220000021")
        val activity = openLedger()

        TestBackend.waitFor("the ledger") { rows(activity).isNotEmpty() }
        // The whole ledger of this user is compared, not one page.
        assertEquals(ledger(user).map { it.memo }, rows(activity).map { it.title })
    }

    @Test
    fun anExpiredTokenOpensTheLoginScreen() {
        logIn("13220000020")
        // The token is replaced after login, so the ledger request uses a token the backend
        // rejects.
        CurrentToken.token = "expired-token"
        val activity = openLedger()

        var started: String? = null
        TestBackend.waitFor("the login screen") {
            // nextStartedActivity removes the intent it returns, so the class name is kept from
            // the poll that found it.
            started = shadowOf(activity).nextStartedActivity?.component?.className
            started != null
        }
        assertEquals(LoginActivity::class.java.name, started)
    }

    @Test
    fun aTopUpMakesAnUnpaidOrderAndLeavesTheBalance() {
        val user = logIn("13220000020")
        // The score and the ledger length are taken before the top-up, for the checks at the end.
        val scoreBefore = user.score
        val linesBefore = ledger(user).size
        val ledgerScreen = openLedger()
        // The ledger's top-up button must start PayMoneyActivity. The test builds that screen
        // itself, because Robolectric does not follow the start.
        ledgerScreen.findViewById<View>(R.id.pay_scoke_id).performClick()
        assertEquals(PayMoneyActivity::class.java.name, shadowOf(ledgerScreen).nextStartedActivity.component!!.className)

        val activity = Robolectric.buildActivity(PayMoneyActivity::class.java).setup().get()
        val presets = laidOut(activity.findViewById(R.id.payScoreListRecycleView))
        // Five preset amounts.
        assertEquals(5, presets.adapter!!.itemCount)
        presets.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Preset 1 fills in 100 and shows 105 points.
        assertEquals("100", text(activity, R.id.pay_money_price_input_id))
        assertEquals("105", text(activity, R.id.paymoney_jifen_id))
        // A lone "." is typed first and must not break the points display before 300 is entered.
        activity.findViewById<EditText>(R.id.pay_money_price_input_id).setText(".")
        activity.findViewById<EditText>(R.id.pay_money_price_input_id).setText("300")
        // A typed amount gives 345 points, shown as "345.0", while the preset gave the integer
        // "105".
        assertEquals("345.0", text(activity, R.id.paymoney_jifen_id))

        // The wait below polls this list object for a new order.
        val orders = TestBackend.server.rechargeOrders()
        val before = orders.size
        activity.findViewById<View>(R.id.pay_button_id).performClick()
        TestBackend.waitFor("the order") { orders.size == before + 1 }

        val order = orders.last()
        // The order stores the amount as the string "300", the points as the number 345 and the
        // status as "unpaid".
        assertEquals(listOf(user.id, "300", 345, "unpaid"), listOf(order.user_id, order.money, order.score, order.status))
        assertEquals(scoreBefore, user.score)
        // An unpaid order changes neither the score nor the ledger.
        assertEquals(linesBefore, ledger(user).size)
    }

    @Test
    fun payingWithNoAmountAsksForOne() {
        logIn("13220000020")
        val activity = Robolectric.buildActivity(PayMoneyActivity::class.java).setup().get()
        val before = TestBackend.server.rechargeOrders().size

        activity.findViewById<View>(R.id.pay_button_id).performClick()

        // With no amount chosen or typed, paying shows this prompt and creates no order.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("选择或输入充值金额"))
        assertEquals(before, TestBackend.server.rechargeOrders().size)
    }
}

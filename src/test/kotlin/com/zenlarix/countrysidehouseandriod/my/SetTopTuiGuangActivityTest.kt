/*
 * Tests the 置顶推广 screen for several kinds of account and checks the results through the server's
 * list answers rather than the screen. openAs logs in and opens the page; each click on the OK
 * button is followed by a wait for the page to finish, or for a refusal toast. builderPins reads
 * is_top straight from the builder list JSON, and firstOfTheLists takes the first id from the
 * seller, designer and worker services. Pins are removed by sending set_top_time "0" to a service
 * with a fresh login token.
 */
package com.zenlarix.countrysidehouseandriod.my

import android.app.Application
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.TestBackend
import com.zenlarix.countrysidehouseandriod.network.APIManage
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** 置顶推广: pins are set on the stand-in and shown by the lists it answers. */
@RunWith(RobolectricTestRunner::class)
class SetTopTuiGuangActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun json(text: String) = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), text)

    /** The builder rows of the home list (成都), as the server answers them: id -> is_top. */
    private fun builderPins(): Map<String, String> {
        // A raw OkHttp call on the app's client, so is_top is read exactly as the JSON carries it.
        val request = Request.Builder().url(APIManage.HOST + "/api/builder/list")
            .post(json("""{"area":"2368","num":50,"start":0}""")).build()
        val rows = JSONObject(CountrySideRetrofit.client.newCall(request).execute().body()!!.string())
            .getJSONObject("data").getJSONArray("list")
        // Keys and values are both strings, so callers compare against "102" and "1".
        return (0 until rows.length()).map { rows.getJSONObject(it) }.associate { it.getString("id") to it.getString("is_top") }
    }

    private fun openAs(phone: String): SetTopTuiGuangActivity {
        TestBackend.logIn(app, phone)
        return Robolectric.buildActivity(SetTopTuiGuangActivity::class.java).setup().get()
    }

    @Test
    fun anEnterprisePinSetsTheListsFlagForThePeriodAndUnpinningClearsIt() {
        val activity = openAs("13220000020")
        val user = TestBackend.server.data.userByPhone("13220000020")!!
        val before = user.score
        activity.findViewById<RadioButton>(R.id.set_top_three_month_id).performClick()
        // Three months from now in the system zone, in the yyyy-MM-dd form; only this date prefix
        // of the shown end time is compared.
        val end = ZonedDateTime.now(ZoneId.systemDefault()).plusMonths(3).format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        assertTrue(activity.findViewById<TextView>(R.id.end_time_id).text.startsWith(end))

        activity.findViewById<View>(R.id.ok_set_top_id).performClick()
        // A finishing page marks a completed pin.
        TestBackend.waitFor("the pin") { activity.isFinishing }

        assertEquals("1", builderPins()["102"])
        // The three-month pin takes exactly 270 points from the account.
        assertEquals(before - 270, user.score)
        // The token returned by a fresh logIn goes with the request, and set_top_time "0" asks for
        // the pin to be removed.
        val unpin = CountrySideRetrofit.create(AppServers::class.java)
            .getZhiDingTuiGuangQiYeData(TestBackend.logIn(app, "13220000020"), json("""{"set_top_time":"0"}""")).execute().body()!!
        assertEquals(1, unpin.code)
        assertEquals("0", builderPins()["102"])
    }

    /** The first seller (nearest to the centre), designer (综合) and worker (default sort) of 成都, through the app's services. */
    private fun firstOfTheLists(): List<String> {
        val api = CountrySideRetrofit.create(AppServers::class.java)
        return listOf(
            api.getMaterialShopListData(json("""{"location":"四川省,成都市","lng":"104.06","lat":"30.66","num":10,"start":0}"""))
                .execute().body()!!.data!![0].id!!,
            api.getSheJiShiListData(json("""{"area":"2368","num":10,"start":0}""")).execute().body()!!.data!!.list!![0].id.toString(),
            api.getGongDiZhaoGongRenListData(json("""{"city_id":"2368","num":10,"start":0}""")).execute().body()!!.data!!.list!![0].id.toString()
        )
    }

    @Test
    fun aPinnedSellerDesignerAndWorkerComeFirstInTheirLists() {
        // the designer's 90 points and a top-up of 10 (WeChat payments are never completed here)
        TestBackend.server.data.addScore(TestBackend.server.data.userByPhone("13220000024")!!, 10, "充值")
        // Each account pins with the period the page starts with, since no period is chosen.
        for (phone in listOf("13220000021", "13220000024", "13220000022")) {
            val activity = openAs(phone)
            activity.findViewById<View>(R.id.ok_set_top_id).performClick()
            TestBackend.waitFor("the pin of $phone") { activity.isFinishing }
        }
        // Each list must now start with the pinned entry: seller 302, designer 402, worker 602.
        assertEquals(listOf("302", "402", "602"), firstOfTheLists())

        val api = CountrySideRetrofit.create(AppServers::class.java)
        val unpin = """{"set_top_time":"0"}"""
        // Two accounts are unpinned through the QiYe service and the worker through the GongZuo
        // one.
        for (phone in listOf("13220000021", "13220000024")) api.getZhiDingTuiGuangQiYeData(TestBackend.logIn(app, phone), json(unpin)).execute()
        api.getZhiDingTuiGuangGongZuoData(TestBackend.logIn(app, "13220000022"), json(unpin)).execute()
        // After unpinning, only the worker list is checked, and only that 602 is no longer among
        // the first ids.
        assertFalse(firstOfTheLists().contains("602"))
    }

    @Test
    fun theSeededEndDateIsOneDayAheadForAWorkerAndOneMonthForAnEnterprise() {
        val now = ZonedDateTime.now(ZoneId.systemDefault())
        // A worker's seeded end is one day ahead and an enterprise's one month ahead; the shown
        // text doubles as the failure message.
        for ((phone, end) in listOf("13600000005" to now.plusDays(1), "13220000020" to now.plusMonths(1))) {
            val shown = openAs(phone).findViewById<TextView>(R.id.end_time_id).text.toString()
            assertTrue(shown, shown.startsWith(end.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))))
        }
    }

    @Test
    fun tooFewPointsLeaveTheEnterpriseUnpinned() {
        val activity = openAs("13220000024")

        activity.findViewById<View>(R.id.ok_set_top_id).performClick()

        // The refusal shows up as a toast containing 积分不足.
        TestBackend.waitFor("the refusal") { ShadowToast.getTextOfLatestToast()?.contains("积分不足") == true }
        assertFalse(activity.isFinishing)
        // The page stays open and the server has no pin for designer 402, the id the pin test
        // above expects first among designers.
        assertFalse(TestBackend.server.data.isTop("designer", 402))
    }
}

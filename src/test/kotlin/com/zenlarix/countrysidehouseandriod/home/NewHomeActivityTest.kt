/*
 * Tests the home screen's builder list and its surroundings: the agreement dialog on first launch,
 * the located city choosing the list, filters, paging, the city picker, navigation targets, the
 * update offer and failed requests. Every list assertion compares the adapter's names with what
 * serverRows gets for the same filters through the app's Retrofit service, so the tests follow the
 * server data rather than fixed names. open() starts the screen and waits until location has
 * switched LocalData.area and the list matches the server. TestBackend.whileDown and slowFix make
 * the server fail, or the location result arrive late, within a block.
 */
package com.zenlarix.countrysidehouseandriod.home

import android.Manifest
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.github.piasy.biv.BigImageViewer
import com.github.piasy.biv.view.BigImageView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.TeamListItemModel
import com.zenlarix.countrysidehouseandriod.TestBackend
import com.zenlarix.countrysidehouseandriod.XieYiAlertDialog
import com.zenlarix.countrysidehouseandriod.adapters.TeamListAdapter
import com.zenlarix.countrysidehouseandriod.drawing.SeeBigImageActivity
import com.zenlarix.countrysidehouseandriod.localData.CurrentLocation
import com.zenlarix.countrysidehouseandriod.localData.LocalData
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import com.zenlarix.countrysidehouseandriod.team.CitySelectActivity
import com.zenlarix.countrysidehouseandriod.team.TeamListActivity
import com.zenlarix.countrysidehouseandriod.team.TeamListDetailActivity
import com.zhpan.bannerview.BannerViewPager
import androidx.viewpager2.widget.ViewPager2
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NewHomeActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun agreedAndLocated() {
        TestBackend.server
        // Starts from an area other than the located one, so open() can tell when location has
        // replaced it.
        LocalData.area = "2"
        LocalData.quyuIndex = "0"
        // Marks the agreement as accepted so its dialog stays away. The agreement tests clear it
        // again.
        LocalStore.setStringSF(app, "agreeProcotol", "true")
        // Location permissions are granted so the screen can locate the device without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    private fun open(): NewHomeActivity {
        val activity = Robolectric.buildActivity(NewHomeActivity::class.java).setup().get()
        // The device location (成都市, the stand-in's default) picks the city of the list.
        val located = serverRows()
        // Both conditions are needed, because the area can switch before the list has reloaded.
        TestBackend.waitFor("the located list") { LocalData.area == "2368" && rows(activity) == located }
        return activity
    }

    private fun adapter(activity: NewHomeActivity) =
        activity.findViewById<RecyclerView>(R.id.teamListRecycleView).adapter as TeamListAdapter

    private fun rows(activity: NewHomeActivity) = adapter(activity).data.map { it.name }

    /** What the server answers for the same filters, straight through the app's service. */
    private fun serverRows(vararg filters: Pair<String, Any>): List<String?> {
        // The defaults are the located area and a page of 10 starting at 0. putAll lets a filter,
        // including area or start, replace them.
        val params = mutableMapOf<String, Any>("area" to "2368", "num" to 10, "start" to 0)
        params.putAll(filters)
        // Sent as a JSON body to getTeamListData, the same service method the tests read the
        // screen's list against.
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSONObject(params as Map<*, *>).toString())
        return CountrySideRetrofit.create(AppServers::class.java).getTeamListData(body).execute().body()!!.data!!.list!!.map { it.name }
    }

    private fun click(activity: NewHomeActivity, id: Int, expected: List<String?>) {
        activity.findViewById<View>(id).performClick()
        // The list changes only after the request returns, so every click is followed by a wait.
        TestBackend.waitFor("the list to change") { rows(activity) == expected }
    }

    @Test
    fun freshInstallShowsTheAgreementAndAgreeingStoresIt() {
        // A null flag is how a fresh install is set up here.
        LocalStore.setStringSF(app, "agreeProcotol", null)
        val activity = Robolectric.buildActivity(NewHomeActivity::class.java).setup().get()

        val dialog = ShadowDialog.getLatestDialog()
        // The dialog is already showing right after setup, with no network wait.
        assertTrue(dialog is XieYiAlertDialog && dialog.isShowing)
        dialog.findViewById<TextView>(R.id.cs_myDetail_xieyi_a).performClick()
        // The agreement link opens ProcotolActivity.
        assertEquals("com.zenlarix.countrysidehouseandriod.my.ProcotolActivity", shadowOf(activity).nextStartedActivity.component!!.className)

        dialog.findViewById<TextView>(R.id.cs_myOk_agree).performClick()
        // Agreeing stores "true" and dismisses the dialog.
        assertEquals("true", LocalStore.getStringSF(app, "agreeProcotol"))
        assertTrue(!dialog.isShowing)
    }

    @Test
    fun afterAgreeingOnAFreshInstallTheBigImageScreenShowsItsImage() {
        // A fresh process has no BigImageViewer set up, whatever an earlier test set up.
        BigImageViewer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        LocalStore.setStringSF(app, "agreeProcotol", null)
        Robolectric.buildActivity(NewHomeActivity::class.java).setup()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.cs_myOk_agree).performClick()

        val intent = Intent(app, SeeBigImageActivity::class.java).putExtra("pic_url", "${TestBackend.server.baseUrl}/files/banner-1.png")
        val big = Robolectric.buildActivity(SeeBigImageActivity::class.java, intent).setup().get()
        // currentImageFile becomes non-null once the image file has been loaded.
        TestBackend.waitFor("the image") { big.findViewById<BigImageView>(R.id.big_img_view_id).currentImageFile != null }
    }

    @Test
    fun refusingTheAgreementClosesTheApp() {
        LocalStore.setStringSF(app, "agreeProcotol", null)
        val activity = Robolectric.buildActivity(NewHomeActivity::class.java).setup().get()

        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.cs_myOk_logout).performClick()

        // Refusing stores "false", not null, and finishes the activity.
        assertEquals("false", LocalStore.getStringSF(app, "agreeProcotol"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun showsTheSeededBannerAndTheBuildersOfTheLocatedCity() {
        val activity = open()

        val pager = activity.findViewById<BannerViewPager<String>>(R.id.banner_view_home).getChildAt(0) as ViewPager2
        // The ViewPager2 is the BannerViewPager's first child, and three pages are expected from
        // the seeded banners.
        TestBackend.waitFor("the banner") { pager.adapter?.itemCount == 3 }
        assertEquals(serverRows(), rows(activity))
        // The address label shows the located city's name.
        assertEquals("成都市", activity.findViewById<TextView>(R.id.team_top_search_address_id).text.toString())
    }

    @Test
    fun aFixThatComesLateStillChoosesTheCityOfTheHomeAndTeamLists() = TestBackend.slowFix(1500) {
        // With provinceAndCity cleared and the location result delayed by 1500 ms, the screen
        // starts before any city is known and must act on the late result.
        CurrentLocation.provinceAndCity = ""
        open()

        CurrentLocation.provinceAndCity = ""
        // Reset again so the team screen cannot reuse what the home screen already located.
        LocalData.area = "2"
        val team = Robolectric.buildActivity(TeamListActivity::class.java).setup().get()
        val adapter = team.findViewById<RecyclerView>(R.id.teamListRecycleView).adapter as TeamListAdapter
        val located = serverRows()
        TestBackend.waitFor("the located team list") { LocalData.area == "2368" && adapter.data.map { it.name } == located }
    }

    @Test
    fun filtersSortAndSearchShowWhatTheServerAnswers() {
        val activity = open()

        // Each click is compared with the filters built up so far: 企业 adds type "2", 积分排名 adds
        // sort "score", and 全部 drops the type but keeps the sort.
        click(activity, R.id.team_qiye_btn_id, serverRows("type" to "2"))
        click(activity, R.id.team_jifen_paiming_btn_id, serverRows("type" to "2", "sort" to "score"))
        click(activity, R.id.team_quanbu_btn_id, serverRows("sort" to "score"))

        // 服务类型 panel: pick the first real service tag
        activity.findViewById<View>(R.id.team_fuwu_type_btn_id).performClick()
        val fuwu = activity.findViewById<RecyclerView>(R.id.team_fuwu_recycleView)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.top_frame_view_fuwu_id).visibility)
        fuwu.measure(0, 0); fuwu.layout(0, 0, 1000, 2000)
        // The expected rows are fetched before the tap, so the wait compares against a fixed list.
        val expected = serverRows("sort" to "score", "tag" to "1")
        fuwu.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        TestBackend.waitFor("the tag filter") { rows(activity) == expected }
        // Picking a tag also hides the panel.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.top_frame_view_fuwu_id).visibility)

        // The keyword is the first two characters of the first name shown, so at least one row
        // matches it.
        val keyword = rows(activity).first()!!.take(2)
        activity.findViewById<EditText>(R.id.home_search_come_name_input_id).setText(keyword)
        click(activity, R.id.home_search_comp_id, serverRows("sort" to "score", "tag" to "1", "keyword" to keyword))
        // Every row must contain the keyword, so a search that ignored it would fail here.
        assertTrue(rows(activity).all { it!!.contains(keyword) })
    }

    @Test
    fun loadMoreAppendsTheNextPage() {
        val activity = open()
        val first = rows(activity)
        // The first page holds exactly num = 10 rows.
        assertEquals(10, first.size)
        val refresh = activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout)

        // A load-more that fails leaves the next page to the next try.
        TestBackend.whileDown {
            // The load is started while the server is down, and the toast shows that the failure
            // was reported.
            refresh.autoLoadMore()
            TestBackend.waitFor("the error toast") { ShadowToast.getTextOfLatestToast()?.contains("加载失败") == true }
        }
        // Retried until autoLoadMore reports that it started a load.
        TestBackend.waitFor("the next try") { refresh.autoLoadMore() }
        TestBackend.waitFor("the next page") { rows(activity).size > 10 }

        // The page loaded after the failed try must be the one at start 10, so the failure must
        // not have moved the offset on.
        assertEquals(first + serverRows("start" to 10), rows(activity))
    }

    @Test
    fun theCityPickedInThePickerReplacesTheLocatedOne() {
        val activity = open()
        activity.findViewById<View>(R.id.city_local_change_btn).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CitySelectActivity::class.java.name, pick.intent.component!!.className)
        assertEquals("team", pick.intent.getStringExtra("tag"))

        val expected = serverRows("area" to "2369")
        // The picker's reply is replayed with result code 13 and an area extra, and the list must
        // then load for that area.
        shadowOf(activity).receiveResult(pick.intent, 13, Intent().putExtra("area", "2369"))
        TestBackend.waitFor("the picked city's list") { rows(activity) == expected }
    }

    @Test
    fun aRowOpensTheBuildersDetail() {
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.teamListRecycleView)
        // A tall layout creates the holder for row 0.
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(TeamListDetailActivity::class.java.name, next.component!!.className)
        // The detail intent carries the row's id as the Int extra teamId. The default of -1 shows
        // up when the extra is missing.
        assertEquals((adapter(activity).data[0] as TeamListItemModel).id!!.toInt(), next.getIntExtra("teamId", -1))
    }

    @Test
    fun tilesBottomBarAndBannerOpenTheirScreens() {
        val activity = open()
        val targets = mapOf(
            R.id.home_ai_she_ji_id to "my.LoginActivity",
            R.id.home_ce_suan_zao_jia_id to "home.MakePriceStyleActivity",
            R.id.home_gong_di_di_tu_id to "home.MapListActivity",
            R.id.home_gou_zai_ji_di_id to "home.GouZhaiJiDiActivity",
            R.id.home_jian_fang_bai_ke_id to "baike.JianFangBaiKeListActivity",
            R.id.home_lian_xi_wo_men_id to "home.NewHomeConnectUsActivity",
            R.id.home_mian_fei_ru_zhu_id to "home.NewRuZhuRequestActivity",
            R.id.home_tong_cheng_jian_cai_id to "material.MateralActivity",
        ) + (TestBackend.bottomTabs - R.id.main_home_id)
        // Each call to nextStartedActivity consumes an intent, so every click is checked against
        // the one it started.
        for ((id, screen) in targets) {
            activity.findViewById<View>(id).performClick()
            assertEquals("com.zenlarix.countrysidehouseandriod.$screen", shadowOf(activity).nextStartedActivity.component!!.className)
        }

        val pager = activity.findViewById<BannerViewPager<String>>(R.id.banner_view_home).getChildAt(0) as ViewPager2
        TestBackend.waitFor("the banner") { pager.adapter?.itemCount == 3 }
        // Laying out the pager creates page 0 in the RecyclerView that ViewPager2 holds as its
        // first child.
        pager.measure(0, 0); pager.layout(0, 0, 1000, 400)
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        page.performClick()
        assertEquals("com.zenlarix.countrysidehouseandriod.drawing.MainActivity", shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aNewerVersionOnTheServerIsOffered() {
        // Granted so the update offer is not held back by the storage permission.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        open()

        // A progress dialog of a list request may open after it, so look among all shown dialogs.
        fun offered() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
            .any { it.isShowing && it.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString() == "请下载最新版本" }
        // The offer is recognised by its title, 请下载最新版本, among the dialogs that are showing.
        TestBackend.waitFor("the update dialog") { offered() }
    }

    @Test
    fun aFailedRequestShowsTheErrorAndKeepsTheList() {
        val activity = open()
        val before = rows(activity)

        TestBackend.whileDown {
            // The sort by case count is tapped while the server is down.
            activity.findViewById<View>(R.id.team_case_num_btn_id).performClick()
            TestBackend.waitFor("the error toast") { ShadowToast.getTextOfLatestToast()?.contains("加载失败") == true }
        }

        // The failed request leaves the rows exactly as they were.
        assertEquals(before, rows(activity))
        assertNotNull(ShadowToast.getLatestToast())
    }
}

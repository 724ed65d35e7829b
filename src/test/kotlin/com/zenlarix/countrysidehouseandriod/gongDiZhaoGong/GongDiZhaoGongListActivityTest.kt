/*
 * Tests the worksite hiring screens: GongDiZhaoGongListActivity with its worker and job tabs, the
 * job and worker detail screens, city picking through CitySelectActivity, and the bottom tabs.
 * Setup puts LocalData.area at "2", sets the stored agreement flag, and grants location
 * permissions. open then waits until the screen has moved area to "2368" and shows the server's
 * worker list for that city. Expected rows come from serverWorkers and serverJobs, which call the
 * app's own Retrofit service with the screen's default city and paging; extra pairs override those
 * defaults. LocalData and the server data are shared, so tests wait for state instead of reading
 * it straight away.
 */
package com.zenlarix.countrysidehouseandriod.gongDiZhaoGong

import android.Manifest
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenlarix.countrysidehouseandriod.CustomAlertDialog
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.TestBackend
import com.zenlarix.countrysidehouseandriod.adapters.GongDiZhaoGongJobListAdapter
import com.zenlarix.countrysidehouseandriod.adapters.GongDiZhaoGongRenListAdapter
import com.zenlarix.countrysidehouseandriod.adapters.GongDiZhaoGongTopItemAdapter
import com.zenlarix.countrysidehouseandriod.home.NewHomeActivity
import com.zenlarix.countrysidehouseandriod.home.NewRuZhuRequestActivity
import com.zenlarix.countrysidehouseandriod.localData.CurrentLocation
import com.zenlarix.countrysidehouseandriod.localData.LocalData
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import com.zenlarix.countrysidehouseandriod.team.CitySelectActivity
import com.zenlarix.countrysidehouseandriod.team.TeamListActivity
import com.zenlarix.countrysidehouseandriod.team.TeamListDetailActivity
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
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
class GongDiZhaoGongListActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun located() {
        TestBackend.server
        // Starts from another area so that the wait in open can pass only after the screen has
        // replaced it with the located city.
        LocalData.area = "2"
        // Stored before any activity starts, so none of them sees the flag unset.
        LocalStore.setStringSF(app, "agreeProcotol", "true")
        // Granted on the shadow application, so location can be requested without a permission
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * Serialises the parameters as a JSON request body in the shape the screens send.
     */
    private fun json(params: Map<String, Any>) =
        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSONObject(params).toString())

    /** The worker names the server answers for these filters, through the app's own service. */
    private fun serverWorkers(vararg filters: Pair<String, Any>): List<String?> =
        CountrySideRetrofit.create(AppServers::class.java)
            .getGongDiZhaoGongRenListData(json(mapOf<String, Any>("city_id" to "2368", "num" to 10, "start" to 0) + filters))
            .execute().body()!!.data!!.list!!.map { it.leader }

    private fun serverJobs(vararg filters: Pair<String, Any>): List<String?> =
        CountrySideRetrofit.create(AppServers::class.java)
            .getGongDiZhaoGongWorkListData(json(mapOf<String, Any>("city_id" to "2368", "num" to 10, "start" to 0) + filters))
            .execute().body()!!.data!!.list!!.map { it.title }

    private fun workers(a: GongDiZhaoGongListActivity) =
        (a.findViewById<RecyclerView>(R.id.gdzgListRecycleView_gong_ren).adapter as GongDiZhaoGongRenListAdapter).data.map { it.leader }

    private fun jobs(a: GongDiZhaoGongListActivity) =
        (a.findViewById<RecyclerView>(R.id.gdzgListRecycleView_job).adapter as GongDiZhaoGongJobListAdapter).data.map { it.title }

    /** Opens the list as the 工地招工 tab does; the device location (成都市) picks the city. */
    private fun open(): GongDiZhaoGongListActivity {
        // Built with no extras, as the tab opens it, so the city has to come from the device
        // location.
        val a = Robolectric.buildActivity(GongDiZhaoGongListActivity::class.java).setup().get()
        // Fetched before waiting, so the wait compares against a fixed answer.
        val expected = serverWorkers()
        // Both conditions are needed: the area must have changed, and the rows must be those of
        // the new city, not of the starting area.
        TestBackend.waitFor("the workers of 成都") { LocalData.area == "2368" && workers(a) == expected }
        return a
    }

    @Test
    fun aFixThatComesLateStillChoosesTheCity() {
        // Clearing the stored province and city makes the screen rely on the location result.
        // slowFix holds that result back by 1000 while open runs, so open's wait has to span its
        // late arrival.
        CurrentLocation.provinceAndCity = ""
        TestBackend.slowFix(1000) { open() }
    }

    private fun row(list: RecyclerView, position: Int): View {
        // A fixed layout pass so that the row at position is bound and clickable.
        list.measure(0, 0); list.layout(0, 0, 1000, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun theHomeTabOpensTheListOfTheLocatedCity() {
        val home = Robolectric.buildActivity(NewHomeActivity::class.java).setup().get()
        // This home button starts the hiring list.
        home.findViewById<View>(R.id.main_jian_cai_id).performClick()
        val started = shadowOf(home).nextStartedActivity
        assertEquals(GongDiZhaoGongListActivity::class.java.name, started.component!!.className)

        val a = open()
        // Only containment is checked for these two names. The full list was already compared in
        // open.
        assertTrue(workers(a).containsAll(listOf("马师傅（瓦工）", "杨大姐（油漆工）")))
        // The top address label shows the located city.
        assertEquals("成都市", a.findViewById<TextView>(R.id.gdzg_top_search_address_id).text.toString())
    }

    @Test
    fun theBottomBarsOfThisListAndTheTeamListOpenEveryOtherTab() {
        // Runs the same checks against both screens, each built fresh.
        for (screen in listOf(GongDiZhaoGongListActivity::class.java, TeamListActivity::class.java)) {
            val a = Robolectric.buildActivity(screen).setup().get()
            for ((id, target) in TestBackend.bottomTabs) {
                a.findViewById<View>(id).performClick()
                val started = shadowOf(a).nextStartedActivity
                // A screen's own tab starts nothing. Its target is compared with the class name
                // after the package prefix, for example
                // "gongDiZhaoGong.GongDiZhaoGongListActivity".
                if (target == screen.name.substringAfter("countrysidehouseandriod.")) assertNull(started)
                else assertEquals("com.zenlarix.countrysidehouseandriod.$target", started.component!!.className)
            }
        }
    }

    @Test
    fun theWorkerListIsFilteredByGroupAndGender() {
        val a = open()
        val all = workers(a)

        // "type" "1" is the group that the 室内 button selects.
        val shiNei = serverWorkers("type" to "1")
        a.findViewById<View>(R.id.gdzg_shi_nei_btn_id).performClick()
        TestBackend.waitFor("室内 workers") { workers(a) == shiNei }
        // Makes sure the filter changed the list, so the wait above was not satisfied by the
        // unfiltered rows.
        assertNotEquals(all, shiNei)
        assertTrue(shiNei.contains("谢师傅（木工）") && !shiNei.contains("马师傅（瓦工）"))

        // 性别 panel: 全部, 男, 女
        val sex = a.findViewById<RecyclerView>(R.id.gdzg_sex_recycleView)
        // The options fill asynchronously, so the wait is for all three before row 2 is clicked.
        TestBackend.waitFor("the options") { (sex.adapter as GongDiZhaoGongTopItemAdapter).data.size == 3 }
        // The gender filter is added to the group filter, so "type" "1" is still sent.
        val women = serverWorkers("type" to "1", "gender" to "1")
        row(sex, 2).performClick()
        TestBackend.waitFor("室内 women") { workers(a) == women }
        assertTrue(women.contains("杨大姐（油漆工）") && !women.contains("谢师傅（木工）"))
    }

    @Test
    fun theJobListIsFilteredAndARowOpensTheJob() {
        val a = open()
        a.findViewById<View>(R.id.gdzg_my_job_id).performClick()
        val all = serverJobs()
        TestBackend.waitFor("the jobs") { jobs(a) == all }
        // The worker list's refresh layout is hidden while the job tab is shown.
        assertEquals(View.GONE, a.findViewById<View>(R.id.refreshLayout_gong_ren).visibility)

        val shiNei = serverJobs("type" to "1")
        a.findViewById<View>(R.id.gdzg_shi_nei_btn_id).performClick()
        TestBackend.waitFor("室内 jobs") { jobs(a) == shiNei }
        // The group filter really narrows the jobs.
        assertTrue(shiNei.isNotEmpty() && shiNei.size < all.size)

        row(a.findViewById(R.id.gdzgListRecycleView_job), 0).performClick()
        val started = shadowOf(a).nextStartedActivity
        assertEquals(GongDiZhaoGongDetailJobActivity::class.java.name, started.component!!.className)
        // The detail receives the job id as a string extra.
        val id = started.getStringExtra("id")!!
        // The id must be the w_id of the first row, turned into a string.
        assertEquals((a.findViewById<RecyclerView>(R.id.gdzgListRecycleView_job).adapter as GongDiZhaoGongJobListAdapter).data[0].w_id.toString(), id)
    }

    @Test
    fun aJobsDetailShowsTheJobAndItsPhone() {
        // job 1: 成都蜀锦建筑工程有限公司 (score 92.5, so its own number is given)
        val a = Robolectric.buildActivity(GongDiZhaoGongDetailJobActivity::class.java, Intent().putExtra("id", "1")).setup().get()
        val title = a.findViewById<TextView>(R.id.gong_ren_job_top_title_id)
        // The detail loads asynchronously, and a non-empty title marks that it has arrived.
        TestBackend.waitFor("the job") { title.text.isNotEmpty() }
        assertEquals("郫都区自建房主体招瓦工5名", title.text.toString())
        assertEquals("成都蜀锦建筑工程有限公司", a.findViewById<TextView>(R.id.gong_ren_job_comp_name_id).text.toString())
        assertEquals("瓦工", a.findViewById<TextView>(R.id.gong_ren_job_gong_zhong_id).text.toString())

        a.findViewById<View>(R.id.gong_ren_job_phone_id).performClick()
        TestBackend.waitFor("the phone dialog") { ShadowDialog.getLatestDialog() is CustomAlertDialog }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("成都蜀锦建筑工程有限公司", dialog.findViewById<TextView>(R.id.cs_myTitleTop).text.toString())
        // The expected number is read from the server data of builder 101, not written into the
        // test.
        assertEquals(TestBackend.server.data.builders.first { it.id == 101 }.phone, dialog.findViewById<TextView>(R.id.cs_myTitle).text.toString())

        a.findViewById<View>(R.id.gong_ren_job_comp_name_id).performClick()
        // The also block checks the started class, then the intent's teamId is compared with 101.
        assertEquals(101, shadowOf(a).nextStartedActivity.also {
            assertEquals(TeamListDetailActivity::class.java.name, it.component!!.className)
        }.getIntExtra("teamId", 0))
        a.findViewById<View>(R.id.gong_ren_job_zhuce_id).performClick()
        val apply = shadowOf(a).nextStartedActivity
        assertEquals(NewRuZhuRequestActivity::class.java.name, apply.component!!.className)
        // The apply button passes "4" as its id.
        assertEquals("4", apply.getStringExtra("id"))
    }

    @Test
    fun aWorkersDetailAndTheListPhoneGiveTheWorkersNumber() {
        val a = open()
        // The phone button inside the first worker row, not the row itself.
        row(a.findViewById(R.id.gdzgListRecycleView_gong_ren), 0).findViewById<View>(R.id.gdzg_list_comp_phone).performClick()
        TestBackend.waitFor("the phone dialog") { ShadowDialog.getLatestDialog() is CustomAlertDialog }
        // The list dialog is titled with that row's worker name.
        assertEquals(workers(a)[0], ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.cs_myTitleTop).text.toString())

        // Worker 601, opened directly.
        val d = Robolectric.buildActivity(GongDiZhaoGongDetailRenActivity::class.java, Intent().putExtra("id", "601")).setup().get()
        val title = d.findViewById<TextView>(R.id.tv_title)
        TestBackend.waitFor("the worker") { title.text.isNotEmpty() }
        assertEquals("马师傅（瓦工）", title.text.toString())
        assertEquals("男", d.findViewById<TextView>(R.id.gdzg_ren_sex_id).text.toString())
        assertEquals("四川省/成都市/郫都区", d.findViewById<TextView>(R.id.gdzg_ren_address_id).text.toString())
        d.findViewById<View>(R.id.gdzg_ren_phone_id).performClick()
        // Waits for the number itself, because the dialog opened from the list above is also a
        // CustomAlertDialog and would satisfy a type check.
        TestBackend.waitFor("the worker's phone") {
            (ShadowDialog.getLatestDialog() as? CustomAlertDialog)?.findViewById<TextView>(R.id.cs_myTitle)?.text.toString() == "13600000005"
        }
        d.findViewById<View>(R.id.gdzg_ren_zhu_ce_id).performClick()
        // The register button passes "2" as its id.
        assertEquals("2", shadowOf(d).nextStartedActivity.getStringExtra("id"))
    }

    @Test
    fun aPickedCityOfSichuanReachesTheListWithItsOwnPosition() {
        val a = open()
        a.findViewById<View>(R.id.gdzg_top_search_address_id).performClick()
        // The picker is started for a result and told which screen asked through the "tag" extra.
        val pick = shadowOf(a).nextStartedActivityForResult
        assertEquals("gdzg", pick.intent.getStringExtra("tag"))

        // Built from the exact intent the list sent, so the picker sees the same tag.
        val picker = Robolectric.buildActivity(CitySelectActivity::class.java, pick.intent).setup().get()
        val sichuan = LocalData.provincesSelect.indexOfFirst { it.name == "四川省" }
        // Selects by province index and city index within that province, both looked up by name.
        picker.OnItemClickList(sichuan, LocalData.provincesSelect[sichuan].subData!!.indexOfFirst { it.name == "德阳市" })
        val result = shadowOf(picker).resultIntent
        // The picker's result carries the city's longitude along with the city.
        assertEquals("104.398651", result.getStringExtra("lng"))
        // Delivers the picker's result to the list with request code 13.
        shadowOf(a).receiveResult(pick.intent, 13, result)

        // The expected workers for the city_id 2409 request.
        val expected = serverWorkers("city_id" to "2409")
        // The non-empty check keeps the wait from passing on two empty lists.
        TestBackend.waitFor("the workers of 德阳") { workers(a) == expected && expected.isNotEmpty() }
        assertEquals("德阳市", a.findViewById<TextView>(R.id.gdzg_top_search_address_id).text.toString())
        // 周师傅 works near the centre of 德阳: the distance is taken from the picked city's position.
        val info = row(a.findViewById(R.id.gdzgListRecycleView_gong_ren), expected.indexOf("周师傅（瓦工）"))
            .findViewById<TextView>(R.id.gdzg_list_info).text.toString()
        // Extracts the number in front of "km" at the end of the row's text. km is null if the
        // text has another shape.
        val km = Regex("距离 ≈ ([0-9.]+)km$").find(info)?.groupValues?.get(1)?.toDouble()
        // info is the failure message, so a failed check shows the row's text.
        assertTrue(info, km != null && km < 1.0)
    }

    @Test
    fun aCityPickedOnTheJobTabAlsoListsItsWorkers() {
        val a = open()
        a.findViewById<View>(R.id.gdzg_my_job_id).performClick()
        val chengdu = serverJobs()
        TestBackend.waitFor("the jobs of 成都") { jobs(a) == chengdu }

        a.findViewById<View>(R.id.gdzg_top_search_address_id).performClick()
        val pick = shadowOf(a).nextStartedActivityForResult
        // A hand-made result with city_id "2" and 北京市 is delivered while the job tab is showing.
        shadowOf(a).receiveResult(pick.intent, 13, Intent().putExtra("city_id", "2").putExtra("city", "北京市"))
        // Switches to the worker tab, where the city picked on the job tab must now apply.
        a.findViewById<View>(R.id.gdzg_my_gong_ren_id).performClick()

        val beijing = serverWorkers("city_id" to "2")
        // The non-empty check keeps the wait from passing on an empty answer.
        TestBackend.waitFor("the workers of 北京") { workers(a) == beijing && beijing.isNotEmpty() }
    }

    @Test
    fun aPinnedWorkerComesFirst() {
        // 杨大姐 has the lowest score of 成都; a pin (set_top) puts her first in 综合排名.
        val key = "worker:604"
        // The pin ends one hour from now, in epoch seconds.
        TestBackend.server.data.topUntil[key] = System.currentTimeMillis() / 1000 + 3600
        // The pin lives in the shared server data, so finally removes it even when the test fails;
        // otherwise later tests would see a changed order.
        try {
            val a = open()
            // The pin alone moves her ahead of higher-scored workers.
            assertEquals("杨大姐（油漆工）", workers(a).first())
        } finally {
            TestBackend.server.data.topUntil.remove(key)
        }
    }
}

/*
 * Walks the designer screens with a location already set. The first test goes from the home tile
 * to the designer list and narrows it by a service type. The second goes from a designer's detail
 * to a case screen and its phone dialog. Expected rows come from TestBackend.server.data, the same
 * seed the server answers from, so the tests compare the screens against that data rather than
 * fixed lists. The last test opens a case id the server lacks and checks the error toast and the
 * empty screen.
 */
package com.zenlarix.countrysidehouseandriod.sheJiShi

import android.Manifest
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenlarix.countrysidehouseandriod.CustomAlertDialog
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.TestBackend
import com.zenlarix.countrysidehouseandriod.adapters.DrawingListTopDataAdapter
import com.zenlarix.countrysidehouseandriod.adapters.SheJiShiListAdapter
import com.zenlarix.countrysidehouseandriod.home.NewHomeActivity
import com.zenlarix.countrysidehouseandriod.localData.LocalData
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SheJiShiListActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use reads the server's current data.
     */
    private val data get() = TestBackend.server.data

    @Before
    fun inChengdu() {
        // The value is discarded; only touching TestBackend.server here matters, ahead of the
        // settings below.
        TestBackend.server
        // The area id set here is the same city_id the first test filters designers by, so the
        // expected rows depend on both matching.
        LocalData.area = "2368"
        // The agreement flag and location permissions are set before any activity is built; the
        // first test builds the home screen.
        LocalStore.setStringSF(app, "agreeProcotol", "true")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    private fun laidOut(list: RecyclerView): RecyclerView {
        // measure(0, 0) passes UNSPECIFIED specs, and the 1000 by 5000 layout is tall enough for
        // the first rows to get holders.
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        return list
    }

    /**
     * Reads designer ids from the list adapter's data, with no layout needed.
     */
    private fun rows(activity: SheJiShiListActivity) =
        (activity.findViewById<RecyclerView>(R.id.sjsListRecycleView).adapter as SheJiShiListAdapter).data.map { it.id }

    @Test
    fun theTileOpensTheDesignersAndAServiceTypeNarrowsThem() {
        val home = Robolectric.buildActivity(NewHomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.home_zhao_she_ji_shi_id).performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(SheJiShiListActivity::class.java.name, opened.component!!.className)

        // Built with the intent the home screen started, so whatever extras the tile put there
        // reach the list.
        val activity = Robolectric.buildActivity(SheJiShiListActivity::class.java, opened).setup().get()
        val inCity = data.designers.filter { it.city_id == 2368 }.map { it.id }
        // Compared as sets, so only which designers appear matters, not their order.
        TestBackend.waitFor("the city's designers") { rows(activity).toSet() == inCity.toSet() }

        activity.findViewById<View>(R.id.sjs_all_view_btn_id).performClick()
        val fuwu = activity.findViewById<RecyclerView>(R.id.sjs_fu_wu_recycleView)
        TestBackend.waitFor("the service types") { (fuwu.adapter as DrawingListTopDataAdapter).data.any { it.name == "庭院景观" } }
        val position = (fuwu.adapter as DrawingListTopDataAdapter).data.indexOfFirst { it.name == "庭院景观" }
        // Clicking a service row needs its view holder, hence the manual layout first.
        laidOut(fuwu).findViewHolderForAdapterPosition(position)!!.itemView.performClick()

        val garden = data.serviceTags.first { it.name == "庭院景观" }.id
        // The filtered list must keep at least one designer but fewer than the whole city; for a
        // city of 5 designers, 1 to 4 rows pass.
        TestBackend.waitFor("the designers of that service") { rows(activity).size in 1 until inCity.size }
        val shown = (activity.findViewById<RecyclerView>(R.id.sjsListRecycleView).adapter as SheJiShiListAdapter).data
        // The `!!` on need_list throws if a shown row lacks its service list.
        assertTrue(shown.all { row -> row.need_list!!.any { it.id == garden } && row.city == "成都市" })
    }

    @Test
    fun aDesignersCaseOpensOnTheDesignersCaseScreen() {
        val designer = data.designers.first { it.id == 401 }
        // The designer id is passed as an Int extra.
        val detail = Robolectric.buildActivity(SheJiShiDetailActivity::class.java, Intent().putExtra("id", designer.id)).setup().get()
        val cases = detail.findViewById<RecyclerView>(R.id.shejishi_List_DetailRecycleView)
        TestBackend.waitFor("the designer's cases") { (cases.adapter?.itemCount ?: 0) > 0 }

        laidOut(cases).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(detail).nextStartedActivity
        assertEquals(SheJiShiDetailCaseActivity::class.java.name, opened.component!!.className)
        // getIntExtra falls back to 0, so a missing teamId fails here rather than on the next
        // screen.
        assertEquals(designer.id, opened.getIntExtra("teamId", 0))

        // Built from the started intent, so the case screen receives the same teamId and case
        // extras.
        val screen = Robolectric.buildActivity(SheJiShiDetailCaseActivity::class.java, opened).setup().get()
        val name = screen.findViewById<TextView>(R.id.team_detail_anLiMingCheng)
        // A non-empty case name is the sign the case has loaded.
        TestBackend.waitFor("the case") { name.text.isNotEmpty() }
        assertEquals(designer.name, screen.findViewById<TextView>(R.id.team_detail_sheJiGongSi).text.toString())
        assertTrue((screen.findViewById<RecyclerView>(R.id.teamListDetailCaseRecycleView).adapter?.itemCount ?: 0) > 0)

        screen.findViewById<View>(R.id.connect_shi_gong_dui_id).performClick()
        TestBackend.waitFor("the phone dialog") { ShadowDialog.getLatestDialog() is CustomAlertDialog }
        // The dialog's title view shows the designer's phone number.
        assertEquals(designer.phone, ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.cs_myTitle).text.toString())
    }

    @Test
    fun aCaseTheServerDoesNotKnowShowsTheErrorAndNoData() {
        val screen = Robolectric.buildActivity(
            SheJiShiDetailCaseActivity::class.java, Intent().putExtra("caseId", 9999).putExtra("teamId", 401)
        ).setup().get()

        TestBackend.waitFor("the error") { ShadowToast.getTextOfLatestToast()?.contains("该案例不存在") == true }
        assertEquals("", screen.findViewById<TextView>(R.id.team_detail_anLiMingCheng).text.toString())
        // The `?.` turns a null adapter into null, which fails against 0, so the screen must have
        // set an adapter even on error.
        assertEquals(0, screen.findViewById<RecyclerView>(R.id.teamListDetailCaseRecycleView).adapter?.itemCount)
    }
}

/*
 * Checks the homestead agent map screen against TestBackend's seeded agent data. Markers are read
 * from the Baidu MapView's overlays. The pick helper drives the province, city and county pickers
 * in turn, each waiting for its rows to load, and the search then narrows the markers to one
 * district. The last steps follow one marker through its info window and the phone dialog to a
 * dial intent.
 */
package com.zenlarix.countrysidehouseandriod.home

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.zenlarix.countrysidehouseandriod.CustomAlertDialog
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.TestBackend
import com.zenlarix.countrysidehouseandriod.localData.CurrentCity
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** 购宅基地: the homestead agents on the map, narrowed by place, and an agent's phone. */
@RunWith(RobolectricTestRunner::class)
class GouZhaiJiDiActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun agreed() {
        TestBackend.server
        LocalStore.setStringSF(app, "agreeProcotol", "true")
    }

    /**
     * Only Marker overlays are counted; any other overlay on the map is ignored.
     */
    private fun markers(activity: GouZhaiJiDiActivity) =
        activity.findViewById<MapView>(R.id.gzjd_mapView).map.overlays.filterIsInstance<Marker>()

    /** Opens one of the four pickers, taps the row with this name and confirms. */
    private fun pick(activity: GouZhaiJiDiActivity, picker: Int, name: String, rows: () -> List<String?>?) {
        // The rows come from data loaded asynchronously, so the name must be present before the
        // dialog opens. Otherwise indexOf would return -1.
        TestBackend.waitFor("the $name row") { rows()?.contains(name) == true }
        activity.findViewById<View>(picker).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val row = rows()!!.indexOf(name)
        // The row position doubles as the item id for the click. BUTTON_POSITIVE then confirms the
        // choice.
        dialog.listView.performItemClick(null, row, row.toLong())
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun agentsNarrowToACountyAndShowTheirPhone() {
        val activity = Robolectric.buildActivity(GouZhaiJiDiActivity::class.java).setup().get()
        // Before any place is picked, every seeded agent has a marker.
        TestBackend.waitFor("every agent") { markers(activity).size == TestBackend.server.data.agents.size }

        pick(activity, R.id.gzjd_select_province_id, "四川省") { CurrentCity.cityList.map { it.name } }
        pick(activity, R.id.gzjd_select_city_id, "成都市") { activity.cityDataList?.map { it.name } }
        pick(activity, R.id.gzjd_select_county_id, "郫都区") { activity.countyDataList?.map { it.name } }
        // Picking the county also loads its streets, and the search is sent only after they
        // arrive.
        TestBackend.waitFor("the streets") { activity.streetDataList != null }
        assertEquals("郫都区", activity.findViewById<TextView>(R.id.gzjd_select_county_value_id).text.toString())

        activity.findViewById<View>(R.id.gzjd_search_btn_id).performClick()
        // The expected agents are filtered from the server data by district id. Markers are
        // compared by latitude as sets, so order and duplicates do not matter.
        val inCounty = TestBackend.server.data.agents.filter { it.district_id == 2380 }
        TestBackend.waitFor("the county's agents") { markers(activity).size == inCounty.size }
        assertEquals(inCounty.map { it.lat.toDouble() }.toSet(), markers(activity).map { it.position.latitude }.toSet())

        // a marker's window, "联系他", the phone dialog, the dialer
        val map = activity.findViewById<MapView>(R.id.gzjd_mapView).map
        // The agent behind marker 0 is found by its latitude.
        val agent = inCounty.first { it.lat.toDouble() == markers(activity)[0].position.latitude }
        map.performMarkerClick(markers(activity)[0])
        val window = map.infoWindow!!.view
        // The window's fields are filled after it opens, hence the wait for the name.
        TestBackend.waitFor("the agent's name") { window.findViewById<TextView>(R.id.gzjd_name_id).text.toString() == agent.name }
        window.findViewById<View>(R.id.gzjd_lian_xi_ta_id).performClick()
        TestBackend.waitFor("the phone dialog") { ShadowDialog.getLatestDialog() is CustomAlertDialog }
        val phone = ShadowDialog.getLatestDialog()
        assertEquals(agent.phone, phone.findViewById<TextView>(R.id.cs_myTitle).text.toString())
        phone.findViewById<View>(R.id.cs_myOk).performClick()
        // Confirming the dialog starts ACTION_DIAL with a tel: URI, which only opens the dialer
        // and needs no call permission.
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:${agent.phone}", dial.data.toString())
    }
}

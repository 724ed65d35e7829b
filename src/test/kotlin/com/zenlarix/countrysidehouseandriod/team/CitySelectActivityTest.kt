/*
 * Robolectric tests of CitySelectActivity, the province-and-city picker, and of what each caller
 * tag gets back from it. A helper builds the picker with a request intent and lays out the
 * province list. It then lays out the nested city list of one province row, taps a city and checks
 * that the picker finishes. The tests read the result code and extras, or CurrentLocation for the
 * material tag. In one test the designer list sends the request, gets the result back and reloads
 * with the picked city's designers.
 */
package com.zenlarix.countrysidehouseandriod.team

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.TestBackend
import com.zenlarix.countrysidehouseandriod.adapters.SheJiShiListAdapter
import com.zenlarix.countrysidehouseandriod.localData.CurrentLocation
import com.zenlarix.countrysidehouseandriod.localData.LocalData
import com.zenlarix.countrysidehouseandriod.sheJiShi.SheJiShiListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CitySelectActivityTest {

    /** Opens the picker as [caller] asked for it and taps the city at [city] of the province row [province]. */
    private fun pick(request: Intent, province: Int, city: Int): CitySelectActivity {
        // The request intent carries the tag that decides how the picked city is handed back.
        val picker = Robolectric.buildActivity(CitySelectActivity::class.java, request).setup().get()
        val provinces = picker.findViewById<RecyclerView>(R.id.city_select_recycleView)
        // measure(0, 0) uses unspecified specs, and the layout is 20000 px tall so the province
        // row at the given index has a bound holder.
        provinces.measure(0, 0); provinces.layout(0, 0, 1000, 20000)
        val cities = provinces.findViewHolderForAdapterPosition(province)!!.itemView.findViewById<RecyclerView>(R.id.id_recycleview_sub_city)
        // The nested city list is laid out the same way before its row can be found and tapped.
        cities.measure(0, 0); cities.layout(0, 0, 1000, 5000)
        cities.findViewHolderForAdapterPosition(city)!!.itemView.performClick()
        // Tapping a city must finish the picker.
        assertEquals(true, picker.isFinishing)
        return picker
    }

    @Test
    fun thePickedCityReachesTheDesignerListWhichShowsItsDesigners() {
        // Reading TestBackend.server before the designer list is built, so its requests have a
        // server.
        TestBackend.server
        // The designer list starts from area "2" and must show only designer 407 there.
        LocalData.area = "2"
        val list = Robolectric.buildActivity(SheJiShiListActivity::class.java).setup().get()
        val adapter = list.findViewById<RecyclerView>(R.id.sjsListRecycleView).adapter as SheJiShiListAdapter
        TestBackend.waitFor("北京's designers") { adapter.data.map { it.id } == listOf(407) }

        list.findViewById<View>(R.id.select_place_view_id).performClick()
        val request = shadowOf(list).nextStartedActivityForResult
        // The designer list asks with tag "team".
        assertEquals("team", request.intent.getStringExtra("tag"))

        // 热门城市 → 成都市
        val picker = pick(request.intent, 0, 4)
        assertEquals(13, shadowOf(picker).resultCode)
        // The team tag gets result code 13 and the city id as the string "2368".
        assertEquals("2368", shadowOf(picker).resultIntent.getStringExtra("area"))

        // The picker's result is delivered back to the list as the system would.
        shadowOf(list).receiveResult(request.intent, 13, shadowOf(picker).resultIntent)
        val chengdu = TestBackend.server.data.designers.filter { it.city_id == 2368 }.map { it.id }.toSet()
        // Designers are compared as id sets, so their order is not checked.
        TestBackend.waitFor("成都's designers") { adapter.data.map { it.id }.toSet() == chengdu }
        assertEquals("成都市", list.findViewById<TextView>(R.id.sjs_top_search_address_id).text.toString())
    }

    @Test
    fun everyTagGetsTheCityBack() {
        pick(Intent().putExtra("tag", "material"), 0, 4)
        // The material tag stores the province row name and the city, joined by a comma, in
        // CurrentLocation.
        assertEquals("热门城市,成都市", CurrentLocation.provinceAndCityMaterial)

        val gdzg = shadowOf(pick(Intent().putExtra("tag", "gdzg"), 0, 4)).resultIntent
        assertEquals("成都市", gdzg.getStringExtra("city"))
        // The gdzg tag gets the city name and its id as extras.
        assertEquals("2368", gdzg.getStringExtra("city_id"))
    }

    @Test
    fun aPickedCityCarriesItsOwnNameIdAndPlace() {
        // 安徽省 → its seventh city
        val tongling = shadowOf(pick(Intent().putExtra("tag", "gdzg"), 9, 6)).resultIntent
        assertEquals("铜陵市", tongling.getStringExtra("city"))
        assertEquals("1093", tongling.getStringExtra("city_id"))

        // 内蒙古自治区 → 锡林郭勒盟
        val xilingol = shadowOf(pick(Intent().putExtra("tag", "gdzg"), 3, 10)).resultIntent
        assertEquals("锡林郭勒盟", xilingol.getStringExtra("city"))
        // The coordinates come back as strings: lng 116.090996, lat 43.944018.
        assertEquals("116.090996" to "43.944018", xilingol.getStringExtra("lng") to xilingol.getStringExtra("lat"))
    }
}

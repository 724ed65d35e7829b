/*
 * Tests the three-step area picker as the customer form starts it for a result, and checks that
 * backing out leaves an area already shown alone. Each step is a separate activity built from the
 * intent the previous step started, so extras travel along the chain as they would on a device.
 * Only the pick helper touches rows: it waits for data, scrolls the row into a holder and clicks
 * it. The second test runs three forms (customer, company settings and a new case) with
 * CurrentLocation filled by an earlier pick. It checks that each form keeps its own area after a
 * cancelled pick.
 */
package com.zenlarix.countrysidehouseandriod.shop

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.TestBackend
import com.zenlarix.countrysidehouseandriod.adapters.CaseAddProvinceAdapter
import com.zenlarix.countrysidehouseandriod.localData.CurrentLocation
import com.zenlarix.countrysidehouseandriod.my.QiYeSetActivity
import com.zenlarix.countrysidehouseandriod.my.ZiYouKeHuManageAddActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The area picker (province → city → district) as the customer form opens it. */
@RunWith(RobolectricTestRunner::class)
class CaseAddProvinceActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /** Waits for the step's rows, taps the one named [name] and returns the screen it starts. */
    private fun pick(step: Activity, name: String): Intent {
        val list = step.findViewById<RecyclerView>(R.id.provinceRecycleView)
        // Waiting for the name rather than a row count tolerates lists of any length.
        TestBackend.waitFor("the rows of ${step.javaClass.simpleName}") { (list.adapter as CaseAddProvinceAdapter).data.any { it.name == name } }
        val position = (list.adapter as CaseAddProvinceAdapter).data.indexOfFirst { it.name == name }
        // scrollToPosition only requests a layout; idling the main looper runs it, so the row has
        // a view holder before the `!!` below.
        list.scrollToPosition(position)
        ShadowLooper.idleMainLooper()
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        // Checks the bound row really shows the name, catching a holder bound to a different item
        // than the adapter data suggests.
        assertEquals(name, row.findViewById<TextView>(R.id.case_add_city_name_content_id).text.toString())
        row.performClick()
        // nextStartedActivity consumes the intent, so each call of pick returns only the screen
        // its own click started.
        return shadowOf(step).nextStartedActivity
    }

    @Test
    fun theAreaPickerReturnsProvinceCityAndDistrictToTheForm() {
        TestBackend.logIn(app, "13330000032")
        val form = Robolectric.buildActivity(ZiYouKeHuManageAddActivity::class.java).setup().get()
        form.findViewById<TextView>(R.id.zi_you_ke_hu_province_city_distrct_id).performClick()
        // nextStartedActivityForResult also records the request, which receiveResult later matches
        // by its intent.
        val opened = shadowOf(form).nextStartedActivityForResult
        assertEquals(CaseAddProvinceActivity::class.java.name, opened.intent.component!!.className)

        val province = Robolectric.buildActivity(CaseAddProvinceActivity::class.java, opened.intent).setup().get()
        val toCity = pick(province, "四川省")
        val city = Robolectric.buildActivity(CaseAddCityActivity::class.java, toCity).setup().get()
        val toDistrict = pick(city, "成都市")
        val district = Robolectric.buildActivity(CaseAddDistrctActivity::class.java, toDistrict).setup().get()
        // The district step starts the form itself rather than finishing with a result.
        val back = pick(district, "郫都区")
        // back to the form's own instance (singleTop, clear top); the picker it started ends without a result
        assertEquals(ZiYouKeHuManageAddActivity::class.java.name, back.component!!.className)
        // Masking with FLAG_ACTIVITY_CLEAR_TOP keeps any other flags on the intent from affecting
        // the check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The result carries no data, so the area text checked next cannot come from this result.
        shadowOf(form).receiveResult(opened.intent, Activity.RESULT_CANCELED, null)
        // The three names are joined with slashes in province, city, district order.
        assertEquals("四川省/成都市/郫都区", form.findViewById<TextView>(R.id.zi_you_ke_hu_province_city_distrct_id).text.toString())
    }

    /** Opens the picker of [form] with [button], picks [province] there if given, and backs out. */
    private fun backOut(form: Activity, button: Int, province: String?) {
        form.findViewById<View>(button).performClick()
        val opened = shadowOf(form).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(CaseAddProvinceActivity::class.java, opened.intent).setup().get()
        // A picked province starts the city step, which is never built, so the pick stays
        // unfinished.
        if (province != null) pick(picker, province)
        // Cancels the picker's request as pressing back would, with no result data.
        shadowOf(form).receiveResult(opened.intent, Activity.RESULT_CANCELED, null)
    }

    @Test
    fun backingOutOfThePickerKeepsTheFormsArea() {
        // what an earlier pick left
        CurrentLocation.province = "广东省"; CurrentLocation.city = "佛山市"; CurrentLocation.district = "顺德区"
        TestBackend.logIn(app, "13330000032")
        val customer = Robolectric.buildActivity(ZiYouKeHuManageAddActivity::class.java,
            Intent(app, ZiYouKeHuManageAddActivity::class.java).putExtra("id", "3")).setup().get()
        val area = customer.findViewById<TextView>(R.id.zi_you_ke_hu_province_city_distrct_id)
        // The customer's stored area differs from the one left in CurrentLocation, so seeing it
        // shows the form displays the customer's own area.
        TestBackend.waitFor("the customer") { area.text.toString() == "四川省/成都市/温江区" }
        backOut(customer, R.id.zi_you_ke_hu_province_city_distrct_id, null)
        assertEquals("四川省/成都市/温江区", area.text.toString())
        // Picking only a province and then backing out must still leave the loaded area.
        backOut(customer, R.id.zi_you_ke_hu_province_city_distrct_id, "广东省")
        assertEquals("四川省/成都市/温江区", area.text.toString())

        // The district is set again before the next form, because the province pick above may have
        // changed CurrentLocation.
        CurrentLocation.district = "顺德区"
        // The company settings screen belongs to a different seeded account, hence the second
        // login.
        TestBackend.logIn(app, "13440000040")
        val company = Robolectric.buildActivity(QiYeSetActivity::class.java).setup().get()
        val address = company.findViewById<TextView>(R.id.qi_ye_province_city_distrat_id)
        TestBackend.waitFor("the settings") { address.text.toString() == "四川省/成都市/温江区" }
        backOut(company, R.id.select_address_btn_id, null)
        assertEquals("四川省/成都市/温江区", address.text.toString())

        // A new case form with no saved area starts empty.
        val case = Robolectric.buildActivity(ShopCaseManageAddActivity::class.java).setup().get()
        backOut(case, R.id.case_add_province_city_distrct_id, "四川省")
        // Even with a province picked, backing out leaves the new form empty rather than showing a
        // partial area.
        assertEquals("", case.findViewById<TextView>(R.id.case_add_province_city_distrct_id).text.toString())
    }
}

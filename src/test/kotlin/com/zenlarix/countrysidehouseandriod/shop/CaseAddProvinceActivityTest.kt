package com.zenlarix.countrysidehouseandriod.shop

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.TestBackend
import com.zenlarix.countrysidehouseandriod.adapters.CaseAddProvinceAdapter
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
        TestBackend.waitFor("the rows of ${step.javaClass.simpleName}") { (list.adapter as CaseAddProvinceAdapter).data.any { it.name == name } }
        val position = (list.adapter as CaseAddProvinceAdapter).data.indexOfFirst { it.name == name }
        list.scrollToPosition(position)
        ShadowLooper.idleMainLooper()
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        assertEquals(name, row.findViewById<TextView>(R.id.case_add_city_name_content_id).text.toString())
        row.performClick()
        return shadowOf(step).nextStartedActivity
    }

    @Test
    fun theAreaPickerReturnsProvinceCityAndDistrictToTheForm() {
        TestBackend.logIn(app, "13330000032")
        val form = Robolectric.buildActivity(ZiYouKeHuManageAddActivity::class.java).setup().get()
        form.findViewById<TextView>(R.id.zi_you_ke_hu_province_city_distrct_id).performClick()
        val opened = shadowOf(form).nextStartedActivityForResult
        assertEquals(CaseAddProvinceActivity::class.java.name, opened.intent.component!!.className)

        val province = Robolectric.buildActivity(CaseAddProvinceActivity::class.java, opened.intent).setup().get()
        val toCity = pick(province, "四川省")
        val city = Robolectric.buildActivity(CaseAddCityActivity::class.java, toCity).setup().get()
        val toDistrict = pick(city, "成都市")
        val district = Robolectric.buildActivity(CaseAddDistrctActivity::class.java, toDistrict).setup().get()
        val back = pick(district, "郫都区")
        // back to the form's own instance (singleTop, clear top); the picker it started ends without a result
        assertEquals(ZiYouKeHuManageAddActivity::class.java.name, back.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP)
        shadowOf(form).receiveResult(opened.intent, Activity.RESULT_CANCELED, null)
        assertEquals("四川省/成都市/郫都区", form.findViewById<TextView>(R.id.zi_you_ke_hu_province_city_distrct_id).text.toString())
    }
}

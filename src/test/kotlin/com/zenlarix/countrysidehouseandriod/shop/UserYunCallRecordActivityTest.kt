/*
 * Robolectric tests of the call-record screens of a user and of a worker, which list the shops the
 * account called in the located city. Location permissions are granted before each test, and each
 * screen is only created, started and resumed, never laid out. Rows are therefore checked through
 * the adapter's data, and a row is opened by calling the screen's callback directly. One test runs
 * both screens with a slow location fix and an older city choice left in CurrentLocation, and
 * still expects the located city's shops.
 */
package com.zenlarix.countrysidehouseandriod.shop

import android.Manifest
import android.app.Application
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.TestBackend
import com.zenlarix.countrysidehouseandriod.adapters.TongHuaJiLuAdapter
import com.zenlarix.countrysidehouseandriod.localData.CurrentLocation
import com.zenlarix.countrysidehouseandriod.material.MaterialShopGoodsInfoActivity
import com.zenlarix.countrysidehouseandriod.my.YunHuNewActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * 通话记录 of a user (UserYunCallRecordActivity) and of a worker (YunHuNewActivity): the shops they
 * called in the located city (成都市, the location stand-in's default). The screens are created but
 * not laid out: their rows hold the material area's tag and goods rows.
 */
@RunWith(RobolectricTestRunner::class)
class UserYunCallRecordActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun located() {
        // Both location permissions are granted, so the screens may request a fix without being
        // asked.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    /**
     * The shop names the call-record adapter holds; the cast fails if the list has another
     * adapter.
     */
    private fun names(list: RecyclerView) = (list.adapter as TongHuaJiLuAdapter).data.map { it.name }

    @Test
    fun theUsersCalledShopsSearchAndGoodsOpenWithTheirSeller() {
        TestBackend.logIn(app, "13330000034")
        val activity = Robolectric.buildActivity(UserYunCallRecordActivity::class.java).create().start().resume().get()
        val list = activity.findViewById<RecyclerView>(R.id.teamListRecycleView)
        // Both shops, in this order, for this account.
        TestBackend.waitFor("the called shops") { names(list) == listOf("成都好材建材城", "郫都区川瓦建材店") }

        // the goods of a row open with the seller's id for the shop and the phone
        activity.OnItemClickList(0, 0)
        val goods = shadowOf(activity).nextStartedActivity
        assertEquals(MaterialShopGoodsInfoActivity::class.java.name, goods.component!!.className)
        assertEquals(3101, goods.getIntExtra("id", 0))
        assertEquals(301, goods.getIntExtra("sid", 0))
        // The seller's id 301 is passed as both sid and phoneId, with goods id 3101 as id.
        assertEquals(301, goods.getIntExtra("phoneId", 0))

        activity.findViewById<EditText>(R.id.material_search_text_id).setText("小青瓦")
        activity.findViewById<View>(R.id.material_search_button_id).performClick()
        // A search for this goods name leaves only the shop that sells it.
        TestBackend.waitFor("the search") { names(list) == listOf("郫都区川瓦建材店") }
    }

    @Test
    fun aFixThatComesLateStillListsTheCallsOfTheLocatedCity() = TestBackend.slowFix(1000) {
        for ((phone, screen) in listOf("13330000034" to UserYunCallRecordActivity::class.java, "13330000035" to YunHuNewActivity::class.java)) {
            // An earlier 北京 choice is left in CurrentLocation before each screen opens, and the
            // list must still end on the located 成都.
            CurrentLocation.provinceAndCityMaterial = "北京,北京市" // picked before
            TestBackend.logIn(app, phone)
            val list = Robolectric.buildActivity(screen).create().start().resume().get().findViewById<RecyclerView>(R.id.teamListRecycleView)
            // Only the 成都 shop's presence is required here, not the whole list.
            TestBackend.waitFor("the called shops of 成都") { names(list).contains("成都好材建材城") }
        }
    }

    @Test
    fun theWorkersCalledShopsOpen() {
        TestBackend.logIn(app, "13330000035")
        val activity = Robolectric.buildActivity(YunHuNewActivity::class.java).create().start().resume().get()
        val list = activity.findViewById<RecyclerView>(R.id.teamListRecycleView)
        // The worker account called only one shop.
        TestBackend.waitFor("the called shops") { names(list) == listOf("成都好材建材城") }
    }
}

/*
 * Tests the coordinate picker that the customer form starts for a result. Confirming before
 * anything is picked is refused with a toast, and the picker stays open. A map tap fills the two
 * coordinate fields, and confirming finishes with a result that the test hands back to the form by
 * hand. The form's coordinate field must then show longitude and latitude joined by a comma.
 */
package com.zenlarix.countrysidehouseandriod.shop

import android.app.Application
import android.view.View
import android.widget.TextView
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.model.LatLng
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.TestBackend
import com.zenlarix.countrysidehouseandriod.my.ZiYouKeHuManageAddActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The coordinate picker: a tap on the map fills longitude and latitude, 确定 returns them to the form. */
@RunWith(RobolectricTestRunner::class)
class ManageCaseAddZuoBiaoActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun aTapOnTheMapReturnsItsCoordinatesToTheForm() {
        TestBackend.logIn(app, "13330000032")
        val form = Robolectric.buildActivity(ZiYouKeHuManageAddActivity::class.java).setup().get()
        form.findViewById<View>(R.id.zi_you_ke_hu_shiqu_zuobiao_id).performClick()
        val opened = shadowOf(form).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(ManageCaseAddZuoBiaoActivity::class.java, opened.intent).setup().get()

        // nothing picked yet: refused
        picker.findViewById<View>(R.id.zuobiao_ok_id).performClick()
        // Idles the main looper so anything queued by the click has run before the toast is read.
        ShadowLooper.idleMainLooper()
        assertTrue(ShadowToast.getTextOfLatestToast().contains("请点击获取坐标"))
        assertFalse(picker.isFinishing)

        // LatLng takes latitude first, then longitude.
        picker.findViewById<MapView>(R.id.zuo_biao_mapView).map.performMapClick(LatLng(30.7952341, 103.9010918))
        // 103.9010918 shows as 103.901091: six decimals are kept and the seventh is dropped;
        // rounding would have given 103.901092.
        assertEquals("103.901091", picker.findViewById<TextView>(R.id.zuobiao_long_id).text.toString())
        assertEquals("30.795234", picker.findViewById<TextView>(R.id.zuobiao_lat_id).text.toString())
        picker.findViewById<View>(R.id.zuobiao_ok_id).performClick()
        assertTrue(picker.isFinishing)
        // The picker finishes with result code 17, and the form has to accept that code.
        assertEquals(17, shadowOf(picker).resultCode)

        // Forwards the picker's own result code and intent, because results are not delivered
        // between separately built activities.
        shadowOf(form).receiveResult(opened.intent, 17, shadowOf(picker).resultIntent)
        assertEquals("103.901091,30.795234", form.findViewById<TextView>(R.id.zi_you_ke_hu_zuobiao_id).text.toString())
    }
}

/*
 * Tests the budget sheet screen DrawingYuSuanActivity, logged in, for plan 1001. open waits until
 * the province list has loaded into the global CurrentCity.cityList. choose drives a picker's
 * AlertDialog: it finds the row by its text, selects it, confirms, and idles the main looper. The
 * main flow is: province, then the city list loads, then city, then generate, then wait for the
 * sheets, then download the spreadsheet. It then reads the saved download list from LocalStore and
 * the files on the server. A second test shows that generating without a province only shows a
 * toast.
 */
package com.zenlarix.countrysidehouseandriod.drawing

import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenlarix.countrysidehouseandriod.MyLocalDownloadModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.TestBackend
import com.zenlarix.countrysidehouseandriod.localData.CurrentCity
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
class DrawingYuSuanActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun loggedIn() {
        TestBackend.server
        // Emptied so that the wait in open can only pass on provinces loaded by this screen, not
        // on a list left by an earlier test.
        CurrentCity.cityList = ArrayList()
        TestBackend.logIn(app, "13550000050")
    }

    private fun open(): DrawingYuSuanActivity {
        val intent = Intent(app, DrawingYuSuanActivity::class.java).putExtra("drawingId", 1001).putExtra("drawingName", "两层新中式小院")
        val activity = Robolectric.buildActivity(DrawingYuSuanActivity::class.java, intent).setup().get()
        // Province loading is asynchronous, and the pickers have nothing to list until it is done.
        TestBackend.waitFor("the provinces") { CurrentCity.cityList.isNotEmpty() }
        return activity
    }

    /** Opens a picker row's dialog, taps the row named [name] and confirms. */
    private fun choose(activity: DrawingYuSuanActivity, row: Int, name: String) {
        activity.findViewById<View>(row).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val list = dialog.listView
        // Picks the index of the row whose text equals name. first throws if no row matches, which
        // fails the test at that point.
        val index = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == name }
        // Selects the row by index. The view argument is passed as null.
        list.performItemClick(null, index, index.toLong())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle() // the dialog's buttons answer through the main looper
    }

    @Test
    fun budgetSheetsForAProvinceAndCityAreMadeAndSaved() {
        val activity = open()
        choose(activity, R.id.download_yusuan_province, "四川省")
        // The city list loads only after a province is chosen and may be null before then, hence
        // the null-safe check.
        TestBackend.waitFor("the cities") { activity.cityDataList?.any { it.name == "成都市" } == true }
        choose(activity, R.id.download_yusuan_city, "成都市")
        assertEquals("成都市", activity.findViewById<TextView>(R.id.download_yusuan_city_value).text.toString())

        activity.findViewById<View>(R.id.sheng_cheng_yusuanbiao_id).performClick()
        // Generation is asynchronous. The download image becoming visible marks that the sheets
        // are ready.
        TestBackend.waitFor("the sheets") { activity.findViewById<View>(R.id.download_image_id).visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.download_excel_id).performClick()

        // The downloads are kept as a JSON list under the "myDownload" key. The TypeToken keeps
        // the element type for Gson.
        val saved: List<MyLocalDownloadModel> = Gson().fromJson(LocalStore.getDeviceData(app, "myDownload"),
            object : TypeToken<List<MyLocalDownloadModel>>() {}.type)
        // single() also asserts that exactly one download was saved. The file name carries the
        // plan id 1001 and the id 2368, which another test of this app waits for as 成都's area.
        assertEquals("${TestBackend.server.baseUrl}/files/drawing-1001-budget-2368.xlsx", saved.single().url)
        // The image version of the sheet must also exist in the server's file store.
        assertTrue(TestBackend.server.data.files.containsKey("drawing-1001-budget-2368.png"))
    }

    @Test
    fun generatingWithoutAProvinceAsksForOne() {
        val activity = open()
        activity.findViewById<View>(R.id.sheng_cheng_yusuanbiao_id).performClick()
        // Only part of the toast text is matched.
        assertTrue(ShadowToast.getTextOfLatestToast().toString().contains("请选择省份"))
        // No sheet was made, so the spreadsheet button stays hidden.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.download_excel_id).visibility)
    }
}

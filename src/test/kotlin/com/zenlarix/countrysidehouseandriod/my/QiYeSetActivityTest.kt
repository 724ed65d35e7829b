/*
 * Tests the company settings form of QiYeSetActivity: it is filled in, given images through
 * TestBackend.pickAndCrop, saved, and then read back by a freshly opened form, by the team detail
 * page and by the team list service. opened() builds the page and waits for the contact phone to
 * appear, which shows that the stored settings have loaded. upload() waits on a condition supplied
 * by the caller for the image to reach the page. A save is confirmed by the page finishing after
 * the main looper has been drained. Image checks compare bytes served by TestBackend with the
 * cropped files or with the seed files.
 */
package com.zenlarix.countrysidehouseandriod.my

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.TestBackend
import com.zenlarix.countrysidehouseandriod.adapters.TeamListDetailQiYeAdapter
import com.zenlarix.countrysidehouseandriod.localData.CurrentLocation
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.network.APIManage
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import com.zenlarix.countrysidehouseandriod.team.TeamListDetailActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.File
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QiYeSetActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun opened(): QiYeSetActivity {
        val page = Robolectric.buildActivity(QiYeSetActivity::class.java).setup().get()
        // The contact phone field filling in marks that the stored settings have arrived; the page
        // is returned only then.
        TestBackend.waitFor("the settings") { text(page, R.id.qi_ye_set_lian_xi_phone_id).isNotEmpty() }
        return page
    }

    /** An image picked with [button] goes through uCrop and is uploaded to the object store; returns the crop. */
    private fun upload(page: QiYeSetActivity, image: String, button: Int, uploaded: () -> Boolean): File {
        val cropped = TestBackend.pickAndCrop(page, button, image)
        // The condition comes from the caller, because the logo and the promo images land in
        // different fields of the page.
        TestBackend.waitFor("the upload of $image") { uploaded() }
        return cropped
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // uCrop crops with real bitmaps and matrices
    fun companySettingsAreSavedAndShownAgain() {
        TestBackend.logIn(app, "13440000040")
        val page = opened()
        // The seeded company name, read before any edit.
        assertEquals("温江德彬建筑队", text(page, R.id.qi_ye_case_gs_name_id))

        page.findViewById<EditText>(R.id.qi_ye_case_gs_name_id).setText("温江德彬建筑工程有限公司")
        page.findViewById<RadioButton>(R.id.qi_ye_set_qi_ye_RadioGroup_id).isChecked = true
        page.findViewById<EditText>(R.id.qi_ye_set_lian_xi_ren_id).setText("罗德军")
        page.findViewById<EditText>(R.id.qi_ye_set_jian_jie_id).setText("承接农房设计与施工，提供一站式建房服务。")
        // The area picker leaves its choice where the form reads it, as on a device.
        page.findViewById<View>(R.id.select_address_btn_id).performClick()
        CurrentLocation.province = "四川省"; CurrentLocation.city = "成都市"; CurrentLocation.district = "郫都区"
        // The picker's intent is answered with RESULT_CANCELED and no data, so the area on the
        // form can only come from CurrentLocation.
        shadowOf(page).receiveResult(shadowOf(page).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        val logo = upload(page, "logo-5.png", R.id.qi_ye_case_upload_cover__btn_id) { page.logo.isNotEmpty() }
        val promo = upload(page, "promo-2.png", R.id.qyxc_upload__case_id) { page.xuanChuanImages.isNotEmpty() }
        page.findViewById<View>(R.id.ok_qi_ye_set_id).performClick()
        // Drains the main looper so that work posted by the save click runs before the wait for
        // the page to finish.
        shadowOf(Looper.getMainLooper()).idle()
        TestBackend.waitFor("the saved settings") { page.isFinishing }
        assertEquals("温江德彬建筑工程有限公司", LocalStore.getStringSF(app, "name"))

        val again = opened()
        assertEquals("温江德彬建筑工程有限公司", text(again, R.id.qi_ye_case_gs_name_id))
        assertEquals("罗德军", text(again, R.id.qi_ye_set_lian_xi_ren_id))
        // The three area parts come back joined by slashes.
        assertEquals("四川省/成都市/郫都区", text(again, R.id.qi_ye_province_city_distrat_id))
        assertEquals("承接农房设计与施工，提供一站式建房服务。", text(again, R.id.qi_ye_set_jian_jie_id))
        assertTrue(again.findViewById<RadioButton>(R.id.qi_ye_set_qi_ye_RadioGroup_id).isChecked)
        // The uploads are shown again from the object store.
        assertArrayEquals(logo.readBytes(), TestBackend.served(LocalStore.getStringSF(app, "avatar")!!))
        // The reopened form's cover address shows the same value as the logo field of the page
        // that saved it.
        assertEquals(page.logo, text(again, R.id.qi_ye_image_cover_address_id))
        val shown = again.ossAdapter.data
        // Only the one promo image uploaded above is shown.
        assertEquals(1, shown.size)
        assertArrayEquals(promo.readBytes(), TestBackend.served(shown[0].toString()))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // uCrop crops with real bitmaps and matrices
    fun aBuildersSettingsAreWhatItsPublicPageShows() {
        TestBackend.logIn(app, "13220000020")
        val page = opened()
        page.findViewById<EditText>(R.id.qi_ye_case_gs_name_id).setText("天府乡居建房工程有限公司")
        page.findViewById<EditText>(R.id.qi_ye_set_jian_jie_id).setText("图纸、报建、施工、验收一站式建房服务。")
        // Counted first because this company may already have images; the wait passes only when
        // the count grows by one.
        val promo = page.xuanChuanImages.size
        val cropped = upload(page, "promo-1.png", R.id.qyxc_upload__case_id) { page.xuanChuanImages.size > promo }
        page.findViewById<View>(R.id.ok_qi_ye_set_id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        TestBackend.waitFor("the saved settings") { page.isFinishing }

        // The detail page loads asynchronously, so it is awaited until it shows the new company
        // name.
        val detail = Robolectric.buildActivity(TeamListDetailActivity::class.java, Intent().putExtra("teamId", 102)).setup().get()
        TestBackend.waitFor("the builder's page") { text(detail, R.id.team_detail_qiYeMingCheng) == "天府乡居建房工程有限公司" }
        assertEquals("图纸、报建、施工、验收一站式建房服务。", text(detail, R.id.team_detail_qiYeJieShao))
        val shown = (detail.findViewById<RecyclerView>(R.id.teamListDetailRecycleView_QiYe).adapter as TeamListDetailQiYeAdapter).data
        // The new image is the last entry shown and matches the crop byte for byte.
        assertArrayEquals(cropped.readBytes(), TestBackend.served(shown.last().cover_image!!))
    }

    @Test
    fun aSeededCompanysImagesShowAndASaveWithoutUploadsKeepsThem() {
        TestBackend.logIn(app, "13880001001")
        val page = opened()
        val seed = TestBackend.server.data.files
        val logo = seed["logo-1.png"]!!.bytes
        // Here the cover address is a path without a host, so ALI_OSS_HTTP_API_YUMING is put in
        // front to fetch it; it must serve the seed file logo-1.png.
        assertArrayEquals(logo, TestBackend.served(APIManage.ALI_OSS_HTTP_API_YUMING + text(page, R.id.qi_ye_image_cover_address_id)))
        // The byte arrays are turned into lists because arrays compare by identity inside List
        // equality; the images must show in seed order, promo-2 then promo-3.
        assertEquals(listOf("promo-2.png", "promo-3.png").map { seed[it]!!.bytes.toList() }, page.ossAdapter.data.map { TestBackend.served(it.toString()).toList() })

        // Saved with no new upload.
        page.findViewById<View>(R.id.ok_qi_ye_set_id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        TestBackend.waitFor("the saved settings") { page.isFinishing }
        assertArrayEquals(logo, TestBackend.served(LocalStore.getStringSF(app, "avatar")!!))
        // The team list is queried directly through the app's service.
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), """{"area":"2368","num":50,"start":0}""")
        val row = CountrySideRetrofit.create(AppServers::class.java).getTeamListData(body).execute().body()!!.data!!.list!!.first { it.id == "101" }
        // Row 101's logo still serves the seeded logo after a save without uploads.
        assertArrayEquals(logo, TestBackend.served(row.logo!!))
    }
}

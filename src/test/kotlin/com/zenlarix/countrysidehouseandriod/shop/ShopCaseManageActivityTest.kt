/*
 * Robolectric tests of the builder case screens (the case list, the add/edit form and the detail)
 * driven against TestBackend's local server. Each test logs in a phone number known to the
 * backend, builds activities, and drives them with clicks and text. It then polls with
 * TestBackend.waitFor until adapter data or isFinishing changes, because the screens load and save
 * asynchronously. Results are checked against the server's own records, its served files, or a
 * read through the app's Retrofit service. The helpers keep one order: log in, build the screen,
 * wait for rows, lay out the recycler, then touch a row.
 */
package com.zenlarix.countrysidehouseandriod.shop

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.TestBackend
import com.zenlarix.countrysidehouseandriod.adapters.ShopCaseManageAdapter
import com.zenlarix.countrysidehouseandriod.adapters.TeamListDetailCaseAdapter
import com.zenlarix.countrysidehouseandriod.localData.CurrentLocation
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.my.LoginActivity
import com.zenlarix.countrysidehouseandriod.network.APIManage
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ShopCaseManageActivityTest {
    /**
     * The Robolectric application, passed to the login helper and to LocalStore when the stored
     * token is checked.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun backend() {
        // Evaluated only for the initialisation that reading TestBackend.server triggers, ahead of
        // any request a screen sends; the value is discarded.
        TestBackend.server
    }

    private fun click(activity: Activity, id: Int) {
        // Clicks are handled on the main thread, and the work they post (dialogs, activity starts,
        // requests) would not run under Robolectric's paused looper until it is idled.
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun recycler(activity: Activity) = activity.findViewById<RecyclerView>(R.id.shopCaseManageListRecycleView)

    /**
     * The rows the list adapter holds right now; the cast fails with ClassCastException if the
     * recycler carries another adapter.
     */
    private fun rows(activity: Activity) = (recycler(activity).adapter as ShopCaseManageAdapter).data

    /** The case list of a seeded builder, loaded. */
    private fun caseList(phone: String): ShopCaseManageActivity {
        // Login must come first, because the list reads CurrentToken when it is created.
        TestBackend.logIn(app, phone)
        val list = Robolectric.buildActivity(ShopCaseManageActivity::class.java).setup().get()
        // An account with no cases never satisfies this wait, so this helper only suits accounts
        // the backend has cases for.
        TestBackend.waitFor("the cases") { rows(list).isNotEmpty() }
        return list
    }

    /** The row of the case with this id, laid out. */
    private fun row(list: Activity, id: String): View {
        val rv = recycler(list)
        // An id that is not in the rows gives -1, for which no view holder exists, so the !! below
        // throws.
        val position = rows(list).indexOfFirst { it.id == id }
        // Robolectric does not lay out activity views, so the recycler is measured and laid out by
        // hand at an exact 1080×6000 px. Only rows that fit in that height get bound holders.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 6000)
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** An image picked with [button] goes through uCrop and is uploaded to the object store; returns the crop. */
    private fun upload(form: ShopCaseManageAddActivity, image: String, button: Int, uploaded: () -> Boolean): File {
        // TestBackend.pickAndCrop taps the button, answers the picker with the named image and
        // runs the crop, returning the cropped file the form then uploads.
        val cropped = TestBackend.pickAndCrop(form, button, image)
        // The upload finishes later, so the caller's predicate (a form field changing) marks when
        // it is done.
        TestBackend.waitFor("the upload of $image") { uploaded() }
        return cropped
    }

    /** The saved case as the stand-in answers it, through the app's own service. */
    private fun saved(caseId: String) = CountrySideRetrofit.create(AppServers::class.java)
        .getShopCaseManageListDetailData(mapOf("token" to CurrentToken.token, "id" to caseId)).execute().body()!!.data!!.item!!

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // uCrop crops with real bitmaps and matrices
    fun aNewCaseWithUploadsIsListedAsNotReviewedWithItsCoverFromTheObjectStore() {
        // The phone number must belong to an account the backend knows; the posted case is
        // attached to it.
        TestBackend.logIn(app, "13440000040")
        val form = Robolectric.buildActivity(ShopCaseManageAddActivity::class.java).setup().get()
        form.findViewById<EditText>(R.id.case_add_case_name_id).setText("温江区两层新建农房")
        form.findViewById<EditText>(R.id.case_add_case_area_id).setText("246")
        form.findViewById<EditText>(R.id.case_add_case_money_id).setText("38.5")
        // The area picker and the map picker hand their choice back as they do on a device.
        click(form, R.id.case_add_province_city_distrct_id)
        // The form is expected to take the chosen area from CurrentLocation, so the test writes it
        // there and returns a cancelled result with no data.
        CurrentLocation.province = "四川省"; CurrentLocation.city = "成都市"; CurrentLocation.district = "温江区"
        shadowOf(form).receiveResult(shadowOf(form).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        click(form, R.id.case_add_shiqu_zuobiao_id)
        // The map picker's answer comes back under result code 17, with lat and long as strings.
        shadowOf(form).receiveResult(shadowOf(form).nextStartedActivityForResult.intent, 17, Intent().putExtra("lat", "30.68").putExtra("long", "103.85"))
        // The cover counts as uploaded only once cover_image holds a full object-store URL, that
        // is, one starting with ALI_OSS_HTTP_API.
        val cover = upload(form, "case-1.png", R.id.case_upload_cover__btn_id) { form.cover_image.startsWith(APIManage.ALI_OSS_HTTP_API) }
        upload(form, "case-2.png", R.id.xiaoguo_case_upload__case_id) { form.xiaoguoimages.isNotEmpty() }
        click(form, R.id.get_make_price_commit_button_id)
        // The form finishes itself only after the post succeeds, so isFinishing is the signal that
        // the case was saved.
        TestBackend.waitFor("the posted case") { form.isFinishing }

        // A fresh list activity is built so that it loads after the post, not before.
        val list = Robolectric.buildActivity(ShopCaseManageActivity::class.java).setup().get()
        TestBackend.waitFor("the cases") { rows(list).isNotEmpty() }
        // This tab shows only cases waiting for review. The wait demands exactly one row with this
        // name, so any other pending case for this account would fail the test.
        click(list, R.id.case_no_shen_id)
        TestBackend.waitFor("the cases waiting for review") { rows(list).map { it.name } == listOf("温江区两层新建农房") }
        val case = rows(list)[0]
        assertEquals("四川省/成都市/温江区", "${case.province}/${case.city}/${case.district}")
        // The listed cover_image is a key relative to the object-store base. Prefixing it with the
        // base and fetching it must return exactly the cropped bytes.
        assertArrayEquals(cover.readBytes(), TestBackend.served(APIManage.ALI_OSS_HTTP_API + case.cover_image))
        // The server keeps numeric ids while the row's id is a string, hence toString();
        // verify_status "0" is the not-reviewed state that the tab above filtered on.
        assertEquals("0", TestBackend.server.data.builderCases.first { it.id.toString() == case.id }.verify_status)
    }

    /** Posts a case named [name] from the form of the logged-in account. */
    private fun post(name: String) {
        // Sets only the name and a cover; no area or coordinates are filled in, so the save must
        // accept a case without them.
        val form = Robolectric.buildActivity(ShopCaseManageAddActivity::class.java).setup().get()
        form.findViewById<EditText>(R.id.case_add_case_name_id).setText(name)
        upload(form, "case-3.png", R.id.case_upload_cover__btn_id) { form.cover_image.startsWith(APIManage.ALI_OSS_HTTP_API) }
        click(form, R.id.get_make_price_commit_button_id)
        TestBackend.waitFor("the posted case") { form.isFinishing }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // uCrop crops with real bitmaps and matrices
    fun aDesignerListsHisPublicCasesWithAPostedOneAndDeletesIt() {
        // post needs a logged-in account, and caseList then logs in again with the same number
        // before opening the list.
        TestBackend.logIn(app, "13700000004")
        post("温江区新中式庭院设计")

        val list = caseList("13700000004")
        // The new case must come first, ahead of the three cases the account already had, in this
        // exact order.
        assertEquals(listOf("温江区新中式庭院设计", "双流区两层现代农房", "郫都区川西庭院民宿", "武侯区新中式三层小院"), rows(list).map { it.name })
        // Deletion asks for confirmation; the positive button of the newest AlertDialog confirms
        // it.
        row(list, rows(list)[0].id!!).findViewById<View>(R.id.case_list_delete_button_id).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Four rows before the delete, so three afterwards.
        TestBackend.waitFor("the list without the case") { rows(list).size == 3 }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // uCrop crops with real bitmaps and matrices
    fun aBuilderAccountWithoutABuilderListsTheCaseItPosted() {
        TestBackend.logIn(app, "13330000030")
        post("新津区两层农房")
        // The account has no earlier cases, so the posted one must be the only row.
        assertEquals(listOf("新津区两层农房"), rows(caseList("13330000030")).map { it.name })
    }

    /** The form of a seeded case, opened with its row's 编辑 button and filled in. */
    private fun editForm(phone: String, id: String, name: String): ShopCaseManageAddActivity {
        val list = caseList(phone)
        // The edit button starts the form with an intent, and that same intent, taken from the
        // shadow, builds the form.
        row(list, id).findViewById<View>(R.id.case_list_editor_button_id).performClick()
        val form = Robolectric.buildActivity(ShopCaseManageAddActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // The form fills in asynchronously, so the expected case name marks that the load is done.
        TestBackend.waitFor("the case in the form") { form.findViewById<EditText>(R.id.case_add_case_name_id).text.toString() == name }
        return form
    }

    @Test
    fun anEditedCaseKeepsItsImageKeysWhole() {
        val form = editForm("13440000041", "4101", "龙泉驿区三层框架别墅")
        // The case is saved unchanged.
        click(form, R.id.get_make_price_commit_button_id)
        TestBackend.waitFor("the saved case") { form.isFinishing }

        val item = saved("4101")
        val dir = "uploads/202601/05/"
        // Every image field must come back as the exact relative keys the case already had, with
        // several effect images joined by commas. A save that prefixed a host or cut the keys
        // would fail here.
        assertEquals("$dir" + "3b1f0c2a9d8e7f6a5b4c3d2e1f0a9b8c.png", item.cover_image)
        assertEquals("${dir}a1b2c3d4e5f60718293a4b5c6d7e8f90.png,${dir}b2c3d4e5f60718293a4b5c6d7e8f90a1.png", item.designer_xiaoguo_images)
        assertEquals("${dir}c3d4e5f60718293a4b5c6d7e8f90a1b2.png", item.designer_huxing_images)
        assertEquals("${dir}d4e5f60718293a4b5c6d7e8f90a1b2c3.png", item.builder_jungong_images)
    }

    @Test
    fun aSeededCaseSavedUnchangedKeepsItsCoverOnTheFormAndThePublicPage() {
        val form = editForm("13880001001", "1001", "郫都区两层川西小院")
        // The bytes the backend holds for the seeded cover file; the form's cover URL must serve
        // exactly these.
        val cover = TestBackend.server.data.files["case-1.png"]!!.bytes
        assertArrayEquals(cover, TestBackend.served(form.cover_image))

        click(form, R.id.get_make_price_commit_button_id)
        TestBackend.waitFor("the saved case") { form.isFinishing }
        // The public case detail, read by id after the save, must still point at the same cover.
        val public = CountrySideRetrofit.create(AppServers::class.java).getTeamListDetailCaseData(1001).execute().body()!!.data!!
        assertArrayEquals(cover, TestBackend.served(public.cover_image!!))
    }

    @Test
    fun deletingACaseRemovesIt() {
        val list = caseList("13440000041")
        // Case 4102 must be in the rows, or row() throws.
        row(list, "4102").findViewById<View>(R.id.case_list_delete_button_id).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestBackend.waitFor("the list without the case") { rows(list).none { it.id == "4102" } }

        // The server-side record is gone too, not only the row.
        assertNull(TestBackend.server.data.builderCases.firstOrNull { it.id == 4102 })
    }

    @Test
    fun theDetailShowsTheCaseWithItsImages() {
        val list = caseList("13440000041")
        // Tapping a row starts the detail screen, which is then built from that started intent.
        row(list, "4101").performClick()
        val detail = Robolectric.buildActivity(ShopCaseManageDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        TestBackend.waitFor("the case") { detail.findViewById<TextView>(R.id.case_detail_case_name_id).text.toString() == "龙泉驿区三层框架别墅" }

        assertEquals("建筑设计", detail.findViewById<TextView>(R.id.case_detail_case_type_id).text.toString())
        val images = (detail.findViewById<RecyclerView>(R.id.caseDetailDetailCaseRecycleView).adapter as TeamListDetailCaseAdapter).data
        // Four images in total; each must be a full object-store URL under uploads/, not a bare
        // key.
        assertEquals(4, images.size)
        assertEquals(true, images.all { it.startsWith(APIManage.ALI_OSS_HTTP_API + "uploads/") })
    }

    @Test
    fun aSaveWithAnExpiredTokenOpensTheLoginScreen() {
        TestBackend.logIn(app, "13440000040")
        // The token is replaced after login, so the request carries a token the backend does not
        // accept.
        CurrentToken.token = "expired-token-0123456789"
        val form = Robolectric.buildActivity(ShopCaseManageAddActivity::class.java).setup().get()
        form.findViewById<EditText>(R.id.case_add_case_name_id).setText("过期后提交的案例")
        click(form, R.id.get_make_price_commit_button_id)
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity can still read
        // it below.
        TestBackend.waitFor("the login screen") { shadowOf(form).peekNextStartedActivity() != null }

        assertEquals(LoginActivity::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)
        // Besides opening the login screen, the app empties the stored token.
        assertEquals("", LocalStore.getStringSF(app, "token"))
    }
}

/*
 * Exercises customer management for one seeded designer. One test adds a customer through the form
 * and finds it under the list's tabs; the other edits an existing customer. Both fill EditText
 * fields directly, press commit, and take the form's isFinishing as the sign the save went
 * through. The list is read from its adapter's data rather than from views, so no layout pass is
 * needed. After an edit, the saved record is fetched straight from the server with the app's own
 * Retrofit service, bypassing the screens.
 */
package com.zenlarix.countrysidehouseandriod.my

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.TestBackend
import com.zenlarix.countrysidehouseandriod.adapters.ZiYouKeHuManageAdapter
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** 客户管理: the company's customers of the seeded designer 32. */
@RunWith(RobolectricTestRunner::class)
class ZiYouKeHuManageActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun loggedIn() {
        // Runs before each test, so both the form and the list send this account's token.
        TestBackend.logIn(app, "13330000032")
    }

    /**
     * Reads customer names from the adapter's backing data; the cast fails if the list uses
     * another adapter type.
     */
    private fun names(activity: ZiYouKeHuManageActivity) =
        (activity.findViewById<RecyclerView>(R.id.zi_you_ke_hu_ManageListRecycleView).adapter as ZiYouKeHuManageAdapter).data.map { it.name }

    /**
     * Sets the text directly, without typing key events, so no input filtering on key presses is
     * exercised.
     */
    private fun type(activity: ZiYouKeHuManageAddActivity, id: Int, text: String) =
        activity.findViewById<EditText>(id).setText(text)

    /** The customer as the server keeps it, through the app's own service. */
    private fun customer(id: Int) = CountrySideRetrofit.create(AppServers::class.java)
        .getZiYouKeHuDetailData(CurrentToken.token, mapOf("id" to id.toString())).execute().body()!!.data!!

    @Test
    fun anAddedCustomerShowsInTheOwnList() {
        val form = Robolectric.buildActivity(ZiYouKeHuManageAddActivity::class.java).setup().get()
        // With no id extra the form opens in add mode, which the title confirms.
        assertEquals("添加客户", form.findViewById<TextView>(R.id.tv_title).text.toString())
        // a customer without a name is refused
        form.findViewById<View>(R.id.zi_you_ke_hu_commit_button_id).performClick()
        // Commit with every field empty must raise the name prompt before any other check.
        TestBackend.waitFor("the refusal") { ShadowToast.getTextOfLatestToast()?.contains("请输入客户姓名") == true }

        type(form, R.id.zi_you_ke_hu_name_id, "周立新")
        type(form, R.id.zi_you_ke_hu_phone_id, "13698765499")
        type(form, R.id.zi_you_ke_hu_case_area_id, "220")
        form.findViewById<View>(R.id.zi_you_ke_hu_wechat_state_aready_add_id).performClick()
        form.findViewById<View>(R.id.zi_you_ke_hu_commit_button_id).performClick()
        // The form closing is taken as the sign the customer now exists on the server, so the list
        // built next can find it.
        TestBackend.waitFor("the form to close") { form.isFinishing }

        val list = Robolectric.buildActivity(ZiYouKeHuManageActivity::class.java).setup().get()
        // The list first shows all customers, where the new one must appear.
        TestBackend.waitFor("all customers") { names(list).contains("周立新") }
        list.findViewById<View>(R.id.zi_you_ke_hu_ping_tai_id).performClick()
        // This account has no platform customers, so an empty list shows the tab switch reloaded
        // the data.
        TestBackend.waitFor("the platform customers") { names(list).isEmpty() }
        list.findViewById<View>(R.id.zi_you_ke_hu_ziyou_id).performClick()
        // Switching back to the own tab brings the new customer back, placing the added customer
        // in the own group.
        TestBackend.waitFor("the own customers") { names(list).contains("周立新") }
    }

    @Test
    fun anEditedCustomerKeepsItsGroup() {
        // The id extra is the String "3", while customer() below takes an Int; the form reads the
        // extra as a string.
        val form = Robolectric.buildActivity(ZiYouKeHuManageAddActivity::class.java,
            Intent(app, ZiYouKeHuManageAddActivity::class.java).putExtra("id", "3")).setup().get()
        val name = form.findViewById<EditText>(R.id.zi_you_ke_hu_name_id)
        // The name field being filled from the server is the sign the customer has loaded.
        TestBackend.waitFor("the customer") { name.text.toString() == "杨春梅" }
        // The group label is checked before the edit, so the later group_id check compares against
        // a known start.
        assertEquals("靠谱客户", form.findViewById<TextView>(R.id.zi_you_ke_hu_ke_hu_fen_zu_id).text.toString())

        name.setText("杨春梅（已回访）")
        form.findViewById<View>(R.id.zi_you_ke_hu_commit_button_id).performClick()
        TestBackend.waitFor("the form to close") { form.isFinishing }
        // Reads the record synchronously with execute(); the `!!` on body and data throws if the
        // response has neither.
        val saved = customer(3)
        assertEquals("杨春梅（已回访）", saved.name)
        // The group was never touched in the form, so group_id still being 3 shows that saving an
        // edit keeps it.
        assertEquals(3, saved.group_id)
    }
}

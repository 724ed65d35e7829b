/*
 * Checks what the 我的 tab shows for the session stored in LocalStore. When logged out, it shows the
 * login header, no settings entry and none of the five role panels, and its login button opens
 * LoginActivity. When a builder is logged in, only the builder panel is visible with the stored
 * name, and each menu entry starts the expected screen. opens() clicks an entry and returns the
 * name of the started activity with the package prefix removed.
 */
package com.zenlarix.countrysidehouseandriod.my

import android.app.Application
import android.view.View
import android.widget.TextView
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.TestBackend
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The 我的 tab: the logged-out header, or the user's header and the menu of the user's role. */
@RunWith(RobolectricTestRunner::class)
class MyActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * These five panels are the ones the screen can show by role. visible() reports which of them
     * are on screen.
     */
    private val panels = listOf(R.id.worker_view_id, R.id.designer_view_id, R.id.builder_view_id, R.id.seller_view_id, R.id.user_view_id)

    @Before
    fun server() {
        TestBackend.server
    }

    private fun visible(activity: MyActivity) =
        panels.filter { activity.findViewById<View>(it).visibility == View.VISIBLE }

    private fun opens(activity: MyActivity, id: Int): String {
        activity.findViewById<View>(id).performClick()
        // The name is cut after "countrysidehouseandriod.", so screens are named as sub-package
        // and class.
        return shadowOf(activity).nextStartedActivity.component!!.className.substringAfter("countrysidehouseandriod.")
    }

    @Test
    fun loggedOutShowsTheLoginButtonAndNoRolePanel() {
        val activity = Robolectric.buildActivity(MyActivity::class.java).setup().get()

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.my_top_view_not_login_id).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.my_top_view_id).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.my_xitong_set_id).visibility)
        assertEquals(emptyList<Int>(), visible(activity))
        assertEquals("my.LoginActivity", opens(activity, R.id.login_btn_id_not_login))
    }

    @Test
    fun aBuilderSeesTheBuildersEntries() {
        TestBackend.logIn(app, "13880001001")
        // The header name and phone are stored by the test itself, and the screen shows the name
        // from LocalStore.
        LocalStore.setStringSF(app, "name", "周蜀锦")
        LocalStore.setStringSF(app, "phone", "13880001001")
        val activity = Robolectric.buildActivity(MyActivity::class.java).setup().get()

        // A builder must see exactly one panel, its own.
        assertEquals(listOf(R.id.builder_view_id), visible(activity))
        assertEquals("周蜀锦", activity.findViewById<TextView>(R.id.my_name_id).text.toString())
        val targets = mapOf(
            R.id.shi_gong_dui_kehu_id to "shop.ShopCanBuyListActivity",
            R.id.shi_gong_dui_kehu_guanli_id to "my.ZiYouKeHuManageActivity",
            R.id.shi_gong_dui_ji_fen_id to "shop.ShopScoreRecordActivity",
            R.id.shi_gong_dui_yun_call_id to "my.YunHuNewActivity",
            R.id.shi_gong_dui_download_id to "my.MyDownloadActivity",
            R.id.shi_gong_dui_case_id to "shop.ShopCaseManageActivity",
            R.id.shi_gong_dui_share_score_id to "my.ShareGetScoreActivity",
            R.id.shi_gong_dui_zhi_ding_tui_guang_id_id to "my.SetTopTuiGuangActivity",
            R.id.shi_gong_dui_qi_ye_set_id to "my.QiYeSetActivity",
            R.id.my_xitong_set_id to "my.MySystermSetActivity",
            R.id.main_home_id to "home.NewHomeActivity",
        )
        // Each click is read with nextStartedActivity, which removes the intent it returns, so
        // every loop turn sees only the screen its own click started.
        for ((id, screen) in targets) assertEquals(screen, opens(activity, id))
    }
}

/*
 * Robolectric tests of the plan detail screen DrawingListDetailVC, run against the shared
 * TestBackend server and logged out unless a test logs in. Each test starts the screen through
 * open, which waits until the number field shows the requested id, so the asynchronous load has
 * finished before anything is asserted. The tests then check the spec texts, the banner and list
 * sizes, the screens that clicks start (read back from the shadow's nextStartedActivity queue),
 * the designer's phone dialog, and how the download button behaves with and without a login. Lists
 * are given a layout pass through laidOut first, so that their view holders exist.
 */
package com.zenlarix.countrysidehouseandriod.drawing

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zenlarix.countrysidehouseandriod.CustomAlertDialog
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.TestBackend
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zhpan.bannerview.BannerViewPager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
class DrawingListDetailVCTest {
    /**
     * The application context, used to build the intents and by TestBackend.logIn.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun loggedOut() {
        // The value is discarded; the property is read only for what its getter sets up before any
        // screen sends a request.
        TestBackend.server
        // CurrentToken is global, so it is reset before every test; otherwise a login left by an
        // earlier test would carry over into the logged-out cases.
        CurrentToken.token = ""
    }

    private fun open(id: Int): DrawingListDetailVC {
        // "drawingId" is the key the screen reads, and it is the same key that the similar-plan
        // and download intents are checked for below.
        val intent = Intent(app, DrawingListDetailVC::class.java).putExtra("drawingId", id)
        val activity = Robolectric.buildActivity(DrawingListDetailVC::class.java, intent).setup().get()
        // The detail arrives asynchronously, so this waits for the number field to equal the
        // requested id before returning. Every test that uses open starts from loaded data.
        TestBackend.waitFor("the plan's detail") { text(activity, R.id.drawing_detail_tuZhiBianHao) == id.toString() }
        return activity
    }

    /**
     * Reads a TextView's current text as a plain String, so that it can be compared with
     * assertEquals.
     */
    private fun text(activity: DrawingListDetailVC, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Measures the list and lays it out at a fixed 1000 by 5000 size. Without this pass
     * RecyclerView binds no view holders, and findViewHolderForAdapterPosition returns null. The
     * list itself is returned, so calls can be chained.
     */
    private fun laidOut(list: RecyclerView) = list.apply { measure(0, 0); layout(0, 0, 1000, 5000) }

    @Test
    fun showsThePlansSpecsImagesAndSimilarPlans() {
        // Plan 1001 is a seeded plan, and the expected texts below are its seeded values with the
        // screen's unit suffixes added.
        val activity = open(1001)
        assertEquals("两层新中式小院 三开间带堂屋", text(activity, R.id.drawing_detail_title))
        assertEquals("28 万元", text(activity, R.id.drawing_detail_tuJianZaoJia))
        assertEquals("268 m²", text(activity, R.id.drawing_detail_jianZhuMianJi))
        assertEquals("12.6 米", text(activity, R.id.drawing_detail_mianKuan))
        assertEquals("2 层", text(activity, R.id.drawing_detail_jianZhuCengShu))
        assertEquals("热门精品，新中式", text(activity, R.id.drawing_detail_jianZhuFengGe))
        assertEquals("四川省/成都市", text(activity, R.id.drawing_detail_suoZaiChengShi))
        assertEquals("林设计工作室", text(activity, R.id.drawing_detail_she_ji_ji_gou))
        // This plan shows no video player.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.jz_video).visibility)

        // The banner's first child is cast to ViewPager2 to reach its adapter, which makes the
        // test depend on the library's child layout.
        val banner = activity.findViewById<BannerViewPager<String>>(R.id.banner_view).getChildAt(0) as ViewPager2
        // The banner fills after the detail has loaded, so its five images need a separate wait.
        TestBackend.waitFor("the banner") { banner.adapter?.itemCount == 5 }
        // Three image groups in the detail list and four entries in the similar-plans list,
        // counted after each list has been laid out.
        assertEquals(3, laidOut(activity.findViewById(R.id.drawingListDetailRecycleView)).adapter!!.itemCount)
        assertEquals(4, laidOut(activity.findViewById(R.id.drawingListXiangsiRecycleView)).adapter!!.itemCount)
    }

    @Test
    fun imagesPanoramaSimilarPlansAndAiOpenTheirScreens() {
        val activity = open(1001)
        // the second image of the second group is the fourth image of the plan
        val groups = laidOut(activity.findViewById(R.id.drawingListDetailRecycleView))
        // Each group row holds its own inner RecyclerView, which needs a layout pass of its own
        // before its rows can be clicked.
        val images = laidOut(groups.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.drawing_list_detail_recycleView))
        images.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val big = shadowOf(activity).nextStartedActivity
        assertEquals(SeeBigImageActivity::class.java.name, big.component!!.className)
        // The expected URL is built from the server's baseUrl, so the check does not depend on the
        // address the test server runs at.
        assertEquals("${TestBackend.server.baseUrl}/files/case-5.png", big.getStringExtra("pic_url"))

        activity.findViewById<View>(R.id.quan_jing_tu_id).performClick()
        val pano = shadowOf(activity).nextStartedActivity
        assertEquals(QuanJingTuActivity::class.java.name, pano.component!!.className)
        assertEquals("${TestBackend.server.baseUrl}/files/case-2.png", pano.getStringExtra("qjtUrl"))

        // Clicks the first similar plan.
        laidOut(activity.findViewById(R.id.drawingListXiangsiRecycleView)).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val similar = shadowOf(activity).nextStartedActivity
        assertEquals(DrawingListDetailVC::class.java.name, similar.component!!.className)
        // Only a range is checked, so the test does not depend on which similar plan the list puts
        // first.
        assertTrue(similar.getIntExtra("drawingId", 0) in 1002..1012)

        activity.findViewById<View>(R.id.ai_design_btn_id).performClick()
        // The AI screen is compared by its fully qualified class name.
        assertEquals("com.zenlarix.countrysidehouseandriod.home.AIFreeDesignActivity", shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theDesignersPhoneDialogShowsTheirNumber() {
        val activity = open(1001)
        activity.findViewById<View>(R.id.call_shejishi_phone_id).performClick()
        // Polls until the newest dialog is the custom one, so the lines below never read an
        // earlier dialog or a missing one.
        TestBackend.waitFor("the phone dialog") { ShadowDialog.getLatestDialog() is CustomAlertDialog }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("林设计工作室", dialog.findViewById<TextView>(R.id.cs_myTitleTop).text.toString())
        assertEquals("13700000004", dialog.findViewById<TextView>(R.id.cs_myTitle).text.toString())
    }

    @Test
    fun downloadWhileLoggedOutAsksForALoginAndOpensNothing() {
        // Both download tests use plan 1002, whose name is checked in the logged-in case.
        val activity = open(1002)
        activity.findViewById<View>(R.id.download_shigongtu_id).performClick()
        // Only part of the toast text is matched, so wording around the message does not break the
        // test.
        assertTrue(ShadowToast.getTextOfLatestToast().toString().contains("登录后才能下载免费图纸"))
        // A null result means the click started no activity.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun downloadWhileLoggedInOpensTheDownloadPage() {
        // Logs in before the screen exists, so the login is already in place when the button is
        // pressed.
        TestBackend.logIn(app, "13550000050")
        val activity = open(1002)
        activity.findViewById<View>(R.id.download_shigongtu_id).performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(DrawingDownloadPageActivity::class.java.name, next.component!!.className)
        assertEquals(1002, next.getIntExtra("drawingId", 0))
        // The download page receives both the plan's id and its title from the loaded detail.
        assertEquals("一层实用平房 带车库", next.getStringExtra("drawingName"))
    }
}

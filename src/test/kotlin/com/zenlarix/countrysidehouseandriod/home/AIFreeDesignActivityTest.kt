/*
 * Drives the AI design screens under Robolectric against TestBackend and checks what they show
 * against what the server reports through the app's own Retrofit service. A test logs a user in by
 * phone number, opens AIFreeDesignActivity, AIBuyActivity or AIFreeTuZhiListActivity, taps views
 * by id, and uses TestBackend.waitFor until the asynchronous replies change the UI. The helpers
 * chances and generated call the service directly, so a test can compare chance counts before and
 * after an action, or check a list against the number of plan sets a generation made. Which user
 * logs in matters: the assertions depend on that user's server state, for example one who has no
 * chances left.
 */
package com.zenlarix.countrysidehouseandriod.home

import android.Manifest
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.zenlarix.countrysidehouseandriod.AIShengChengGifAlert
import com.zenlarix.countrysidehouseandriod.AIShengChengTuZhiModel
import com.zenlarix.countrysidehouseandriod.BuyAiTimeAlert
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.TestBackend
import com.zenlarix.countrysidehouseandriod.drawing.SeeBigImageActivity
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** AI设计: chances, a generation, buying chances, the generated sets with their filters and downloads. */
@RunWith(RobolectricTestRunner::class)
class AIFreeDesignActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        // The value is discarded; it is read only so that the server is obtained before any screen
        // or helper sends a request.
        TestBackend.server
        // Granted up front so that screens which save files, such as the download from the sets
        // list, do not stop at a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** The chances the server holds for the logged-in user, through the app's service. */
    private fun chances(): Int = CountrySideRetrofit.create(AppServers::class.java)
        .getShengChengJiHuiData(mapOf("token" to CurrentToken.token, "width" to "10", "dept" to "12", "layer" to "2"))
        .execute().body()!!.data!!.able_times!!

    /** Opens the design screen with 10 × 12 m and asks for the chances left. */
    private fun askChances(): AIFreeDesignActivity {
        // setup() runs create, start and resume, so the fields and click listeners exist before
        // the sizes are typed.
        val activity = Robolectric.buildActivity(AIFreeDesignActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.ai_free_mian_kuan_id).setText("10")
        activity.findViewById<EditText>(R.id.ai_free_jin_shen_id).setText("12")
        // The first commit asks for the chances for the typed sizes. The wait treats the second
        // commit button turning visible as the sign that the count has arrived.
        activity.findViewById<View>(R.id.ai_free_commit_id).performClick()
        TestBackend.waitFor("the chances") { activity.findViewById<View>(R.id.ai_free_commit_second_id).visibility == View.VISIBLE }
        return activity
    }

    /**
     * A RecyclerView creates no view holders until it is measured and laid out, so this forces a
     * 1080×1920 pass first. The !! fails the test when the position has no holder after that pass.
     */
    private fun viewAt(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun aGenerationUsesOneChance() {
        TestBackend.logIn(app, "13880000080")
        // Read before the screen opens, so the expected numbers are known. For example, with 5
        // chances the label must show 5 and the server must hold 4 after one generation.
        val before = chances()
        val activity = askChances()
        assertEquals("$before", activity.findViewById<TextView>(R.id.have_free_data_value_id).text.toString())

        activity.findViewById<View>(R.id.ai_free_commit_second_id).performClick()
        // The generation shows an AIShengChengGifAlert. Its total label is read while it is still
        // the latest dialog.
        TestBackend.waitFor("the generation") { ShadowDialog.getLatestDialog() is AIShengChengGifAlert }
        val total = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.ai_num_total_numbers_id).text.toString()
        lateinit var list: Intent
        // Each call to nextStartedActivityForResult consumes the intent, so it is captured inside
        // the wait the first time it is non-null.
        TestBackend.waitFor("the sets") { shadowOf(activity).nextStartedActivityForResult?.also { list = it.intent } != null }
        assertEquals(AIFreeTuZhiListActivity::class.java.name, list.component!!.className)
        assertEquals(total, list.getStringExtra("total"))
        // The count is checked on the server, not on the label, so only a real deduction passes.
        assertEquals(before - 1, chances())

        // back from the sets: the count is asked again
        shadowOf(activity).receiveResult(list, 29, Intent())
        // Passes only once the screen has fetched the count again and shows one less than at the
        // start.
        TestBackend.waitFor("the new count") { activity.findViewById<TextView>(R.id.have_free_data_value_id).text.toString() == "${before - 1}" }
    }

    @Test
    fun withNoChanceLeftBuyingIsOffered() {
        TestBackend.logIn(app, "13880000081")
        val activity = askChances()
        // This user is expected to have no chances, and the purchase offer below depends on that.
        assertEquals("0", activity.findViewById<TextView>(R.id.have_free_data_value_id).text.toString())

        activity.findViewById<View>(R.id.ai_free_commit_second_id).performClick()
        // The cast fails unless tapping commit with zero chances shows BuyAiTimeAlert right away,
        // with no network wait.
        val offer = ShadowDialog.getLatestDialog() as BuyAiTimeAlert
        offer.findViewById<View>(R.id.ai_buy_myOk).performClick()

        assertEquals(AIBuyActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component!!.className)
        // Being offered the buy screen adds no chance on the server.
        assertEquals(0, chances())
    }

    @Test
    fun buyingChancesWithPointsAddsThemAndTakesThePoints() {
        TestBackend.logIn(app, "13880000082")
        val user = TestBackend.server.data.userByPhone("13880000082")!!
        // user is the server's own record, so its score can be read again after buying and
        // compared with the points captured here.
        val (points, before) = user.score to chances()
        val activity = Robolectric.buildActivity(AIBuyActivity::class.java).setup().get()

        activity.findViewById<View>(R.id.ai_buy_num_value_id).performClick()
        val counts = ShadowDialog.getLatestDialog() as AlertDialog
        // Row index 1 of the count picker is the two-purchase option, as the label assertion
        // confirms.
        counts.listView.performItemClick(null, 1, 1) // 2次
        assertEquals("2次(200套方案)", activity.findViewById<TextView>(R.id.ai_buy_num_value_id).text.toString())
        activity.findViewById<View>(R.id.ai_buy_submit_btn_id).performClick()

        // The buy screen finishes only after the purchase goes through, so finishing is the signal
        // to wait on.
        TestBackend.waitFor("the purchase") { activity.isFinishing }
        // Two purchases add two chances and take 200 points. For example, 1 chance and 500 points
        // become 3 chances and 300 points.
        assertEquals(29, shadowOf(activity).resultCode)
        assertEquals(before + 2, chances())
        assertEquals(points - 200, user.score)
    }

    @Test
    fun buyingChancesWithTooFewPointsIsRefused() {
        TestBackend.logIn(app, "13880000081")
        val user = TestBackend.server.data.userByPhone("13880000081")!!
        val points = user.score
        val activity = Robolectric.buildActivity(AIBuyActivity::class.java).setup().get()

        // Submitted without touching the count picker.
        activity.findViewById<View>(R.id.ai_buy_submit_btn_id).performClick()

        TestBackend.waitFor("the refusal") { ShadowToast.getTextOfLatestToast()?.contains("积分不足") == true }
        // A refused purchase keeps the screen open, leaves the score unchanged and adds no chance.
        assertFalse(activity.isFinishing)
        assertEquals(points, user.score)
        assertEquals(0, chances())
    }

    @Test
    fun aWeChatOrderStaysUnpaidAndAddsNoChance() {
        TestBackend.logIn(app, "13880000084")
        val before = chances()
        val activity = Robolectric.buildActivity(AIBuyActivity::class.java).setup().get()

        // The dialog that is showing at submit is taken to be the order request in flight, and its
        // closing marks the reply.
        activity.findViewById<View>(R.id.ai_buy_submit_btn_id).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        TestBackend.waitFor("the order") { !ShadowDialog.getLatestDialog().isShowing }

        // With the order left unpaid, the screen stays open and the chance count stays where it
        // was.
        assertFalse(activity.isFinishing)
        assertEquals(before, chances())
    }

    /** The list screen of a new generation of plans, opened as the tool opens it, with its sets loaded. */
    private fun generated(): Pair<AIShengChengTuZhiModel, AIFreeTuZhiListActivity> {
        // Calls the generation service directly, then passes its total and sn to the list screen
        // as string extras.
        val made = CountrySideRetrofit.create(AppServers::class.java)
            .getShengChengTuZhiData(mapOf("token" to CurrentToken.token, "width" to "10", "dept" to "12", "layer" to "2"))
            .execute().body()!!.code
        val intent = Intent(app, AIFreeTuZhiListActivity::class.java).putExtra("total", "${made.total}").putExtra("sn", made.sn)
        val activity = Robolectric.buildActivity(AIFreeTuZhiListActivity::class.java, intent).setup().get()
        // The list counts as loaded once the adapter holds as many sets as the reply's total.
        TestBackend.waitFor("the sets") { activity.mAdapter.data.size == made.total }
        return made to activity
    }

    @Test
    fun theSetsFilterOpenAPictureAndSaveTheToolsDownload() {
        TestBackend.logIn(app, "13880000083")
        val (made, activity) = generated()
        // The title counts from 1 over the total. For example, eight generated sets give 第1套，共8套.
        assertEquals("第1套，共${made.total}套", activity.findViewById<TextView>(R.id.tv_title).text.toString())

        // the second image of the first set's second group
        val page = viewAt(activity.findViewById(R.id.aiDrawingListDetailRecycleView), 0)
        // Each page holds a list of groups, and each group holds a list of images, so three viewAt
        // calls reach a single image.
        val group = viewAt(page.findViewById(R.id.ai_list_detail_recycleView), 1)
        viewAt(group.findViewById(R.id.ai_list_detail_detail_recycleView), 1).performClick()
        val big = shadowOf(activity).nextStartedActivity
        assertEquals(SeeBigImageActivity::class.java.name, big.component!!.className)
        // The URL sent to the big image screen must be images[1].images[1] of set 0, which matches
        // the group and image positions tapped.
        assertEquals(activity.mAdapter.data[0].images!![1].images!![1], big.getStringExtra("pic_url"))

        // the AI tool's download goes to "my downloads"
        page.findViewById<View>(R.id.ai_download_url_id).performClick()
        // The download counts as done once an AlertDialog is showing. Only then is the stored
        // download list read.
        TestBackend.waitFor("the download") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val saved = LocalStore.getDeviceData(app, "myDownload")!!
        // The stored list must contain both the tool's name and the server path of its file.
        assertTrue(saved.contains("乡住设计助手") && saved.contains("/files/xiangzhu-ai-assistant-2.3.1.txt"))

        // 风格: 新中式 only
        activity.findViewById<View>(R.id.ib_title_search).performClick()
        val styles = activity.findViewById<RecyclerView>(R.id.ai_JianZhuFengGeRecycleView)
        // Sets of the style at position 2 carry style "2", and the wait below checks this on every
        // row.
        viewAt(styles, 2).performClick() // 全部, 现代, 新中式, 欧式
        activity.findViewById<View>(R.id.ai_ok_to_search_Btn_id).performClick()
        TestBackend.waitFor("the filtered sets") { activity.mAdapter.data.isNotEmpty() && activity.mAdapter.data.all { it.style == "2" } }
        // This assertion holds only when the generation made sets of more than one style.
        assertTrue(activity.mAdapter.data.size < made.total!!)

        // the cover of the first set shown now
        viewAt(activity.findViewById(R.id.aiDrawingListDetailRecycleView), 0).findViewById<View>(R.id.ai_cover_image_id).performClick()
        // After filtering, position 0 may be a different set, so the cover URL is read from the
        // adapter as it is now.
        assertEquals(activity.mAdapter.data[0].cover_image, shadowOf(activity).nextStartedActivity.getStringExtra("pic_url"))
    }

    @Test
    fun allStylesAfterOneStyleListsEveryGeneratedSet() {
        TestBackend.logIn(app, "13880000084")
        val (made, activity) = generated()

        val styles = activity.findViewById<RecyclerView>(R.id.ai_JianZhuFengGeRecycleView)
        activity.findViewById<View>(R.id.ib_title_search).performClick()
        viewAt(styles, 1).performClick() // 现代
        activity.findViewById<View>(R.id.ai_ok_to_search_Btn_id).performClick()
        // Every row must carry style "1" before the list is cleared again.
        TestBackend.waitFor("the 现代 sets") { activity.mAdapter.data.isNotEmpty() && activity.mAdapter.data.all { it.style == "1" } }

        activity.findViewById<View>(R.id.ib_title_search).performClick()
        // Position 0 removes the style filter. The list passes once it holds every set of the
        // generation again.
        viewAt(styles, 0).performClick() // 全部
        activity.findViewById<View>(R.id.ai_ok_to_search_Btn_id).performClick()
        TestBackend.waitFor("every set") { activity.mAdapter.data.size == made.total }
    }
}

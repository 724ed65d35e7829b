/*
 * Tests for the plan list in MainActivity: the first page, the style and cost filters, the keyword
 * search, paging, and navigation. The expected rows are not written into the test. serverRows asks
 * the same server through the app's own AppServers Retrofit service, and each test waits until the
 * adapter's titles equal that answer. The filter options in LocalData are global and selectable,
 * so all five groups are cleared before each test; otherwise a leftover pick would change the
 * screen's first request. Options are chosen by clicking rows after a forced layout pass, then
 * confirming with the panel's OK button.
 */
package com.zenlarix.countrysidehouseandriod.drawing

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.TestBackend
import com.zenlarix.countrysidehouseandriod.adapters.DrawingListAdapter
import com.zenlarix.countrysidehouseandriod.localData.LocalData
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DrawingMainActivityTest {

    @Before
    fun noFilterChosen() {
        // Read only for what the getter sets up, before any request is made.
        TestBackend.server
        (LocalData.drawingStyles + LocalData.drawingAreas + LocalData.drawingCeng + LocalData.drawingCost + LocalData.drawingTags)
            .forEach { it.isSelected = false }
    }

    private fun open(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // This is fetched without filters, which matches the screen's opening request of num 10
        // from start 0.
        val first = serverRows()
        TestBackend.waitFor("the plan list") { rows(activity) == first }
        return activity
    }

    /**
     * The list's adapter titles in display order, compared whole against the server's answers.
     */
    private fun rows(activity: MainActivity) =
        (activity.findViewById<RecyclerView>(R.id.drawingListRecycleView).adapter as DrawingListAdapter).data.map { it.title }

    /** What the server answers for these filters, through the app's own service. */
    private fun serverRows(vararg filters: Pair<String, Any>): List<String?> {
        // Default paging values. Filters are added after these, so a filter with the same key
        // replaces the default: serverRows("start" to 10) asks for the second page of 10.
        val params = mutableMapOf<String, Any>("num" to 10, "start" to 0)
        params.putAll(filters)
        // The request body is JSON of the parameter map, in the same shape the screen sends.
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSONObject(params as Map<*, *>).toString())
        // execute() runs the call synchronously on the test thread. The `!!` operators make a
        // missing body or missing data fail the test at once.
        return CountrySideRetrofit.create(AppServers::class.java).getDrawingListData(body).execute().body()!!.data!!.map { it.title }
    }

    private fun pick(list: RecyclerView, position: Int) {
        // Fixed layout bounds so that the row at position has a bound view holder to click.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun showsTheSeededPlansNewestFirst() {
        val activity = open()
        val shown = rows(activity)
        // The first page holds exactly the num of 10 rows.
        assertEquals(10, shown.size)
        assertEquals("两层新中式小院 三开间带堂屋", shown[0])
    }

    @Test
    fun aStyleFilterNarrowsTheListAsTheServerAnswers() {
        val activity = open()
        activity.findViewById<View>(R.id.drawing_style_btn_id).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.top_frame_view_style_id).visibility)

        // Position 2 is 现代, which the server takes as sids "2".
        pick(activity.findViewById(R.id.drawing_style_recycleView), 2) // 现代
        // The expected rows are fetched before confirming, so the wait compares against a known
        // answer.
        val expected = serverRows("sids" to "2")
        activity.findViewById<View>(R.id.drawing_fitter_style_ok_id).performClick()

        TestBackend.waitFor("the filtered list") { rows(activity) == expected }
        // Checks that the filter really narrowed the list, not just that the list matches an
        // answer.
        assertTrue(expected.size in 1..3)
        // Confirming closes the style panel that the first click opened.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.top_frame_view_style_id).visibility)
    }

    @Test
    fun aCostFilterAndTheKeywordCombine() {
        val activity = open()
        activity.findViewById<View>(R.id.drawing_make_price_btn_id).performClick()
        // Position 3 is the 20-30万 band, sent as costs "20~30".
        pick(activity.findViewById(R.id.drawing_make_price_recycleView), 3) // 20-30万
        val cost = serverRows("costs" to "20~30")
        activity.findViewById<View>(R.id.drawing_fitter_make_price_ok_id).performClick()
        TestBackend.waitFor("the cost filter") { rows(activity) == cost }

        val search = activity.findViewById<EditText>(R.id.tuzhi_search_text_id)
        search.setText("新中式")
        val both = serverRows("costs" to "20~30", "keyword" to "新中式")
        // The search runs on the IME search action, not on each change to the text.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestBackend.waitFor("the keyword search") { rows(activity) == both }
        // The keyword narrows the cost-filtered list without dropping the cost filter, so both
        // together give fewer rows than cost alone.
        assertTrue(both.isNotEmpty() && both.size < cost.size)
    }

    @Test
    fun loadMoreAppendsTheNextPage() {
        val activity = open()
        val first = rows(activity)
        // Starts a load-more programmatically, as a scroll to the bottom would.
        activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        TestBackend.waitFor("the next page") { rows(activity).size > 10 }
        // Equality with the first page plus the page from start 10 checks that the new rows are
        // appended in order, with no duplicates and no replacement.
        assertEquals(first + serverRows("start" to 10), rows(activity))
    }

    @Test
    fun aRowOpensItsDetailAndTheBottomBarItsScreens() {
        val activity = open()
        pick(activity.findViewById(R.id.drawingListRecycleView), 0)
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(DrawingListDetailVC::class.java.name, detail.component!!.className)
        // Row 0 is plan 1001, the newest of the seeded plans.
        assertEquals(1001, detail.getIntExtra("drawingId", -1))

        // Each entry pairs a tab's view id with a class name relative to the app package. Every
        // tab click must start that screen.
        for ((id, screen) in TestBackend.bottomTabs) {
            activity.findViewById<View>(id).performClick()
            assertEquals("com.zenlarix.countrysidehouseandriod.$screen", shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }
}

/*
 * Drives the 建房百科 list screen in Robolectric against the TestBackend server and checks each list
 * against what the server itself answers. The test opens the screen, waits until the article rows
 * match category 4, then switches tab and tag, each time re-querying the server through the app's
 * own Retrofit service. Finally it taps the first article and checks the detail screen's title and
 * web page. The helpers read adapter data directly, so the assertions see what was bound to the
 * lists, not what was drawn.
 */
package com.zenlarix.countrysidehouseandriod.baike

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenlarix.countrysidehouseandriod.BuildingInfoListCategoryModel
import com.zenlarix.countrysidehouseandriod.BuildingInfoListListModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.TestBackend
import com.zenlarix.countrysidehouseandriod.adapters.BaiKeListAdapter
import com.zenlarix.countrysidehouseandriod.adapters.BaiKeTagAdapter
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** 建房百科: tabs, sub-category tags, the article grid and an article's page. */
@RunWith(RobolectricTestRunner::class)
class JianFangBaiKeListActivityTest {

    /**
     * Touching TestBackend.server forces the object's init, which starts the server and sets the
     * host properties before the activity sends its first request.
     */
    @Before
    fun server() {
        TestBackend.server
    }

    /**
     * Titles in adapter order; they are compared as lists with serverRows, so both content and
     * order must match.
     */
    private fun rows(activity: JianFangBaiKeListActivity) =
        (activity.findViewById<RecyclerView>(R.id.baikeListRecycleView).adapter as BaiKeListAdapter).data.map { it.title }

    private fun tags(activity: JianFangBaiKeListActivity) =
        (activity.findViewById<RecyclerView>(R.id.baike_tag_recycleView).adapter as BaiKeTagAdapter).data

    /** What the server answers for this category, straight through the app's service. */
    private fun serverRows(cid: Int): List<String?> =
        CountrySideRetrofit.create(AppServers::class.java)
            .getBaiKeListData(mapOf("cid" to "$cid", "num" to "10", "start" to "0")).execute().body()!!.data!!.list!!.map { it.title }

    /**
     * A RecyclerView in Robolectric has no size until it is measured and laid out. Without the
     * 1000×3000 layout, no view holders exist and the !! below throws.
     */
    private fun tap(activity: JianFangBaiKeListActivity, list: Int, position: Int) {
        val rv = activity.findViewById<RecyclerView>(list)
        rv.measure(0, 0); rv.layout(0, 0, 1000, 3000)
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun aTabAndATagListTheirArticlesAndAnArticleOpens() {
        val activity = Robolectric.buildActivity(JianFangBaiKeListActivity::class.java).setup().get()
        // isNotEmpty keeps the wait from passing on an empty list. serverRows makes a blocking
        // request on every poll.
        TestBackend.waitFor("资料下载") { rows(activity).isNotEmpty() && rows(activity) == serverRows(4) }

        activity.findViewById<View>(R.id.jian_fang_gong_lve_id).performClick()
        // After the tab click, the rows must change to the category-5 list.
        TestBackend.waitFor("建房攻略") { rows(activity) == serverRows(5) }
        assertEquals(listOf("全部", "审批手续", "选址规划"), tags(activity).map { it.name })

        // The cast reaches id, which is sent as cid when the rows are checked against the server.
        val tag = tags(activity).first { it.name == "选址规划" } as BuildingInfoListCategoryModel
        tap(activity, R.id.baike_tag_recycleView, tags(activity).indexOf(tag))
        TestBackend.waitFor("选址规划") { rows(activity) == serverRows(tag.id!!) }
        // The tag's list is shorter than the whole tab's, which shows the filter took effect
        // rather than the same list coming back.
        assertTrue(serverRows(tag.id!!).size < serverRows(5).size)
        assertEquals(true, tags(activity).first { it.name == "选址规划" }.isSelected)

        tap(activity, R.id.baikeListRecycleView, 0)
        // nextStartedActivity removes the intent from the queue; the same intent then builds the
        // detail screen.
        val open = shadowOf(activity).nextStartedActivity
        val article = (activity.findViewById<RecyclerView>(R.id.baikeListRecycleView).adapter as BaiKeListAdapter).data[0] as BuildingInfoListListModel
        assertEquals(JianFangBaiKeDetailActivity::class.java.name, open.component!!.className)

        val detail = Robolectric.buildActivity(JianFangBaiKeDetailActivity::class.java, open).setup().get()
        assertEquals(article.title, detail.findViewById<TextView>(R.id.tv_title).text.toString())
        val web = detail.findViewById<WebView>(R.id.baike_detail_webView_id)
        // The web view is loaded with article.detail as a URL; the next line fetches that URL from
        // the server to confirm the page carries the title.
        assertEquals(article.detail, shadowOf(web).lastLoadedUrl)
        assertTrue(URL(article.detail).readText().contains(article.title!!))
    }
}

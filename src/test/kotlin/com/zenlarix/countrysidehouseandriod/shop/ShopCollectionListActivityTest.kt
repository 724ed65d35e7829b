/*
 * Robolectric tests of the merchant's favourites screen and download-record screen, run against
 * TestBackend's server. Each test logs in, builds the screen and waits for the adapter's titles.
 * It then lays out the list and taps the first row, checking which plan id the started
 * DrawingListDetailVC receives. The download test also binds a plain HttpServer that answers 500
 * on the backend's own port, to show that a failed refresh keeps the session, the rows and the
 * screen.
 */
package com.zenlarix.countrysidehouseandriod.shop

import android.app.Activity
import android.app.Application
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.sun.net.httpserver.HttpServer
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.TestBackend
import com.zenlarix.countrysidehouseandriod.adapters.MyDownLoadAdapter
import com.zenlarix.countrysidehouseandriod.drawing.DrawingListDetailVC
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.net.InetSocketAddress

/** The merchant records: favourite plans and downloaded plans, each row opening its plan. */
@RunWith(RobolectricTestRunner::class)
class ShopCollectionListActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Both screens use MyDownLoadAdapter; the cast fails if the list has another adapter.
     */
    private fun titles(rv: RecyclerView) = (rv.adapter as MyDownLoadAdapter).data.map { it.title }

    /** Taps the first row and answers the plan id that the started screen gets. */
    private fun openFirst(page: Activity, rv: RecyclerView): Int {
        // Views are not laid out under Robolectric, so the list is sized by hand; otherwise
        // position 0 has no holder and the !! below throws.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(page).nextStartedActivity
        assertEquals(DrawingListDetailVC::class.java.name, started.component!!.className)
        // Returns 0 when the intent has no drawingId extra.
        return started.getIntExtra("drawingId", 0)
    }

    @Test
    fun theFavouritesListOpensAPlan() {
        TestBackend.logIn(app, "13440000040")
        val page = Robolectric.buildActivity(ShopCollectionListActivity::class.java).setup().get()
        val rv = page.findViewById<RecyclerView>(R.id.shopCollectionListRecycleView)
        TestBackend.waitFor("the favourites") { titles(rv).isNotEmpty() }

        assertEquals(listOf("新中式一层四合院", "现代简约三层自建房"), titles(rv))
        // The first favourite opens plan 8.
        assertEquals(8, openFirst(page, rv))
    }

    @Test
    fun theDownloadRecordsOpenAPlan() {
        TestBackend.logIn(app, "13440000040")
        val page = Robolectric.buildActivity(ShopDownloadRecordActivity::class.java).setup().get()
        val rv = page.findViewById<RecyclerView>(R.id.myDownloadListRecycleView)
        TestBackend.waitFor("the downloads") { titles(rv).isNotEmpty() }

        assertEquals(listOf("川西风格两层小院"), titles(rv))
        // The only download record opens plan 3.
        assertEquals(3, openFirst(page, rv))

        // a server error on a refresh keeps the session and the rows, and ends the refresh
        val refresh = page.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        TestBackend.whileDown {
            // Inside whileDown this server takes the backend's loopback port. It answers every
            // path with status 500 and no body (length -1), so the refresh fails at the HTTP
            // level.
            val failing = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), TestBackend.server.port), 0)
            failing.createContext("/") { it.sendResponseHeaders(500, -1); it.close() }
            failing.start()
            try {
                refresh.autoRefresh()
                // The wait needs both the refresh layout back to RefreshState.None and a toast
                // naming HTTP 500. Either alone would pass while the refresh is still running.
                TestBackend.waitFor("the failed refresh") { refresh.state == RefreshState.None && ShadowToast.getTextOfLatestToast()?.contains("HTTP 500") == true }
            } finally {
                // Stopped in finally so the port is freed even when the wait fails.
                failing.stop(0)
            }
        }
        // No activity was started, so the error did not send the user to the login screen.
        assertEquals(null, shadowOf(page).nextStartedActivity)
        // The stored token survives the failure; !! throws if it is missing.
        assertTrue(LocalStore.getStringSF(app, "token")!!.isNotEmpty())
        assertEquals(listOf("川西风格两层小院"), titles(rv))
    }
}

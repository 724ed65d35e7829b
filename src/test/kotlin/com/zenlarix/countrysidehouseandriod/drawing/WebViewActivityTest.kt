/*
 * Tests two web screens. QuanJingTuActivity loads the URL given as "qjtUrl" under the title given
 * as "name". WebViewActivity opens the privacy page with a fixed title. The WebView is located by
 * a recursive search of the content container, so the tests do not depend on where it sits in the
 * tree. The shadow's lastLoadedUrl records the URL passed to the WebView without fetching
 * anything.
 */
package com.zenlarix.countrysidehouseandriod.drawing

import android.content.Intent
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenlarix.countrysidehouseandriod.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    /**
     * Searches the container depth-first and returns the first WebView found in child order.
     */
    private fun webView(container: LinearLayout): WebView {
        // Leaves that are not a WebView give null. A ViewGroup gives the first non-null result
        // among its children.
        fun find(v: android.view.View): WebView? = when (v) {
            is WebView -> v
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // Fails the test if the container holds no WebView.
        return find(container)!!
    }

    @Test
    fun thePanoramaOpensItsPageUnderThePlansName() {
        val intent = Intent(RuntimeEnvironment.getApplication(), QuanJingTuActivity::class.java)
            .putExtra("qjtUrl", "http://127.0.0.1/files/case-2.png").putExtra("name", "两层新中式小院")
        val activity = Robolectric.buildActivity(QuanJingTuActivity::class.java, intent).setup().get()
        assertEquals("两层新中式小院", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        // The panorama screen loads the URL it was given unchanged.
        assertEquals("http://127.0.0.1/files/case-2.png", shadowOf(webView(activity.findViewById(R.id.ll_user_guide_content))).lastLoadedUrl)
    }

    @Test
    fun thePrivacyPageOpens() {
        val activity = Robolectric.buildActivity(WebViewActivity::class.java).setup().get()
        assertEquals("隐私政策与用户协议", activity.findViewById<TextView>(R.id.tv_title).text.toString())
        // The privacy screen loads a fixed URL and needs no intent extras.
        assertEquals("https://www.app-host.example/ismobile/privacypolicy.html",
            shadowOf(webView(activity.findViewById(R.id.ll_user_guide_content))).lastLoadedUrl)
    }
}

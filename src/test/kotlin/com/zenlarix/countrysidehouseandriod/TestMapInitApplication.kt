package com.zenlarix.countrysidehouseandriod

import android.os.Looper
import android.view.WindowManagerGlobal
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method
import java.time.Duration

/**
 * The app's application in the tests (robolectric.properties). A test may end with the app's requests
 * or image loads still under way; what they post would reach the main looper after the app is gone
 * and lay out the last test's screens at the next test's start. So after each test, while the app
 * still stands, the requests are let finish and what they post runs, and then the test's windows
 * are closed, so that nothing posted later can lay them out.
 */
class TestMapInitApplication : MapInitApplication(), TestLifecycleApplication {
    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {
        // Without the stand-in up (TestBackend), no request was made.
        if (System.getProperty("countryside.host") != null) {
            TestBackend.waitFor("the requests under way") { CountrySideRetrofit.client.dispatcher().runningCallsCount() == 0 }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val windows = WindowManagerGlobal.getInstance()
        windows.windowViews.toList().forEach { windows.removeView(it, true) }
    }
}

/*
 * Checks the splash screen's two routes to NewHomeActivity. A skip click starts home at once, and
 * the delay that follows starts nothing more. Without a click, home opens only after the
 * two-second delay. Robolectric's paused main looper runs delayed tasks only when idleFor moves
 * its clock forward, which is how the tests step through time.
 */
package com.zenlarix.countrysidehouseandriod.home

import android.os.Looper
import android.view.View
import com.zenlarix.countrysidehouseandriod.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplanshActivityTest {

    @Test
    fun skipOpensHomeAtOnce() {
        val activity = Robolectric.buildActivity(SplanshActivity::class.java).setup().get()
        // Right after setup nothing has started yet, so the later assertions see only what the
        // click and the clock cause.
        assertNull(shadowOf(activity).peekNextStartedActivity())

        activity.findViewById<View>(R.id.goto_main_id).performClick()

        assertEquals(NewHomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // the two seconds passing afterwards open no second home screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        // 2100 ms passes the moment the delay would fire, so a null here shows that the skip
        // stopped a second home screen from opening.
        assertNull(shadowOf(activity).peekNextStartedActivity())
    }

    @Test
    fun opensHomeAfterTwoSeconds() {
        val activity = Robolectric.buildActivity(SplanshActivity::class.java).setup().get()
        val main = shadowOf(Looper.getMainLooper())
        // At 1900 ms the two-second delay has not yet run, so nothing has started.
        main.idleFor(Duration.ofMillis(1900))
        assertNull(shadowOf(activity).peekNextStartedActivity())

        // Another 200 ms brings the total to 2100 ms, past the two seconds, and home starts.
        main.idleFor(Duration.ofMillis(200))

        assertEquals(NewHomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}

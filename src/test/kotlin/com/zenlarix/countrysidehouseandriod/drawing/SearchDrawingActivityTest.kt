/*
 * Checks that SearchDrawingActivity shows filter options already selected in LocalData, and that
 * confirming finishes it with result code 11 and an intent of filter strings. The options are set
 * before the activity is built, because the screen reads them when it is created. They are cleared
 * after the test, because LocalData is global and would otherwise leak into other tests.
 */
package com.zenlarix.countrysidehouseandriod.drawing

import android.widget.TextView
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.localData.LocalData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchDrawingActivityTest {

    @After
    fun clearChoices() {
        LocalData.drawingStyles.forEach { it.isSelected = false }
        LocalData.drawingCeng.forEach { it.isSelected = false }
    }

    @Test
    fun confirmingReturnsTheChosenFilters() {
        // Index 2 in each list is the option named in the comment.
        LocalData.drawingStyles[2].isSelected = true // 现代
        LocalData.drawingCeng[2].isSelected = true // 2层
        val activity = Robolectric.buildActivity(SearchDrawingActivity::class.java).setup().get()
        assertEquals("现代", activity.findViewById<TextView>(R.id.search_drawing_style_value).text.toString())

        activity.findViewById<TextView>(R.id.tv_title_right).performClick()

        assertTrue(activity.isFinishing)
        // 11 is the result code the screen finishes with on confirm.
        assertEquals(11, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        assertEquals("2", result.getStringExtra("style"))
        // One chosen floor count becomes a range with equal ends, "2~2". The unchosen cost comes
        // back as an empty string under the key "coast".
        assertEquals("2~2", result.getStringExtra("layer"))
        assertEquals("", result.getStringExtra("coast"))
    }
}

/*
 * Walks one builder's path through two screens against the data TestBackend's server holds. The
 * builder's detail list opens a case, and the case screen opens a full-size image and a call
 * dialog. Each expected value is read from that same server data, and TestBackend.waitFor holds
 * each check until the list or dialog it needs has filled.
 */
package com.zenlarix.countrysidehouseandriod.team

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenlarix.countrysidehouseandriod.CustomAlertDialog
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.TestBackend
import com.zenlarix.countrysidehouseandriod.drawing.SeeBigImageActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TeamListDetailCaseActivityTest {

    private fun laidOut(list: RecyclerView): RecyclerView {
        // measure(0, 0) passes an unspecified spec, and the fixed 1000 by 5000 layout then creates
        // the row views; without them findViewHolderForAdapterPosition returns null for every
        // position.
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        return list
    }

    @Test
    fun aBuildersCaseShowsItsImagesAndCallsThatBuilder() {
        val builder = TestBackend.server.data.builders.first { it.id == 101 }
        val detail = Robolectric.buildActivity(TeamListDetailActivity::class.java, Intent().putExtra("teamId", builder.id)).setup().get()
        val cases = detail.findViewById<RecyclerView>(R.id.teamListDetailRecycleView)
        TestBackend.waitFor("the builder's cases") { (cases.adapter?.itemCount ?: 0) > 0 }

        laidOut(cases).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Robolectric records the started intent instead of opening the screen, so
        // nextStartedActivity reads it back.
        val opened = shadowOf(detail).nextStartedActivity
        assertEquals(TeamListDetailCaseActivity::class.java.name, opened.component!!.className)
        assertEquals(builder.id, opened.getIntExtra("teamId", 0))
        // A missing caseId reads as 0, and first then throws.
        val case = TestBackend.server.data.builderCases.first { it.id == opened.getIntExtra("caseId", 0) }
        assertEquals(builder.id, case.builder_id)

        // Building from the recorded intent gives the case screen exactly the extras that the list
        // sent.
        val screen = Robolectric.buildActivity(TeamListDetailCaseActivity::class.java, opened).setup().get()
        val images = screen.findViewById<RecyclerView>(R.id.teamListDetailCaseRecycleView)
        TestBackend.waitFor("the case's images") { images.adapter?.itemCount == case.images.size }
        assertEquals(case.name, screen.findViewById<TextView>(R.id.team_detail_anLiMingCheng).text.toString())

        // Position 1 needs a case with at least two images.
        laidOut(images).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val big = shadowOf(screen).nextStartedActivity
        assertEquals(SeeBigImageActivity::class.java.name, big.component!!.className)
        // Stored image paths carry a {{base}} marker, so "{{base}}/x.jpg" is expected as the
        // server's baseUrl followed by "/x.jpg".
        assertEquals(case.images[1].replace("{{base}}", TestBackend.server.baseUrl), big.getStringExtra("pic_url"))

        screen.findViewById<android.view.View>(R.id.connect_shi_gong_dui_id).performClick()
        TestBackend.waitFor("the phone dialog") { ShadowDialog.getLatestDialog() is CustomAlertDialog }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(builder.name, dialog.findViewById<TextView>(R.id.cs_myTitleTop).text.toString())
        assertEquals(builder.phone, dialog.findViewById<TextView>(R.id.cs_myTitle).text.toString())
    }
}

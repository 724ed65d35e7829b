/*
 * Checks that the downloads screen lists a plan stored under the "myDownload" key together with
 * the AI assistant entry that AIFreeListAdapter.showAlert adds, and that a row's open button hands
 * that row's URL to a viewer. The data goes from LocalStore and the adapter into a second
 * MyDownloadActivity, whose RecyclerView is measured and laid out by hand so that every row has a
 * view holder to read.
 */
package com.zenlarix.countrysidehouseandriod.my

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zenlarix.countrysidehouseandriod.AiDownloadModel
import com.zenlarix.countrysidehouseandriod.MyLocalDownloadModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.adapters.AIFreeListAdapter
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyDownloadActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun whatTheDownloadsSavedIsListedAndOpens() {
        // A plan saved earlier, as the drawing download screen stores it ...
        LocalStore.saveDeviceData(app, "myDownload", Gson().toJson(listOf(
            MyLocalDownloadModel("川西民居三层别墅", "图纸编号：XZ-1024", "https://download.example/XZ-1024.pdf")
        )))
        // ... and the AI download's own step, which adds its file to the list.
        val url = "https://download.example/countryside-ai-2.1.0.zip"
        // The first activity only gives the adapter a RecyclerView to sit in before showAlert
        // runs; nothing on it is read afterwards.
        val host = Robolectric.buildActivity(MyDownloadActivity::class.java).setup().get()
        val aiList = AIFreeListAdapter()
        RecyclerView(host).adapter = aiList
        aiList.showAlert(AiDownloadModel("2.1.0", url))

        // A second screen is built after showAlert, so its setup sees both the stored plan and the
        // AI entry.
        val activity = Robolectric.buildActivity(MyDownloadActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.myDownloadListRecycleView)
        // Without an exact measure and layout, findViewHolderForAdapterPosition returns null for
        // rows not laid out and the !! below throws; 1080 by 1920 leaves room for both rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val rows = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }

        // Order matters: the stored plan comes first and the AI entry second, with its version
        // shown as 版本：2.1.0.
        assertEquals(
            listOf("川西民居三层别墅" to "图纸编号：XZ-1024", "乡住设计助手" to "版本：2.1.0"),
            rows.map {
                it.findViewById<TextView>(R.id.my_local_download_title_id).text.toString() to
                    it.findViewById<TextView>(R.id.my_local_download_subTitle_id).text.toString()
            }
        )
        // Index 1 is the AI row, so the started intent must be ACTION_VIEW on the zip URL, not on
        // the plan's PDF.
        rows[1].findViewById<View>(R.id.my_local_download_open_know_btn_id).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to url, opened.action to opened.dataString)
    }
}

/*
 * Runs the app from its launcher to the home screen under Robolectric, as a first-time user, and
 * reports what it shows. It grants location and storage permissions, builds the splash screen and
 * advances the main looper 2100 ms. It then builds whichever activity the splash started, taps the
 * agreement dialog if one is showing and waits for the builder list, the located city and the
 * located rows. Finally it prints the title, city, banner page count and builders, and draws the
 * decor view into target/home-screen.png. The screen size and density come from the class's
 * @Config qualifiers.
 */
package com.zenlarix.countrysidehouseandriod.start

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.TeamListItemModel
import com.zenlarix.countrysidehouseandriod.TestBackend
import com.zenlarix.countrysidehouseandriod.adapters.TeamListAdapter
import com.zenlarix.countrysidehouseandriod.home.SplanshActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start command (README): Robolectric is the app's host here. Starts the backend stand-in,
 * the application and the launcher, follows the app to its home screen as a first-time user
 * (agreement, permissions), prints what the home screen shows and saves a screenshot of it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {

    @Test
    fun start() {
        // The backend address is printed first, and reading it also brings TestBackend.server into
        // use before the app starts.
        println("backend stand-in: ${TestBackend.server.baseUrl}")
        val app = RuntimeEnvironment.getApplication()
        println("application: ${app.javaClass.name}")
        // Granted up front, so the run does not stop at permission prompts.
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
        )

        val splash = Robolectric.buildActivity(SplanshActivity::class.java).setup().get()
        println("launcher: ${splash.javaClass.simpleName}")
        // Advances the main looper 2100 ms of clock, so the splash's delayed start of the next
        // screen runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        @Suppress("UNCHECKED_CAST")
        val next = Class.forName(shadowOf(splash).nextStartedActivity.component!!.className) as Class<android.app.Activity>
        val home = Robolectric.buildActivity(next).setup().get()

        // If no dialog is showing, or it lacks the agree button, this step is skipped.
        ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.cs_myOk_agree)?.let {
            println("first start: the user agrees to the user agreement")
            it.performClick()
        }
        val list = home.findViewById<RecyclerView>(R.id.teamListRecycleView)
        TestBackend.waitFor("the builder list") { (list.adapter?.itemCount ?: 0) > 0 }
        TestBackend.waitFor("the located city") { home.findViewById<TextView>(R.id.team_top_search_address_id).text.contains("成都") }
        // Every row must belong to 成都市; an empty list also passes this check, but the wait before
        // it already required rows.
        TestBackend.waitFor("the located list") { (list.adapter as TeamListAdapter).data.all { it.city == "成都市" } }

        println("screen: ${home.javaClass.name}")
        println("title: ${home.findViewById<TextView>(R.id.tv_title).text}")
        println("city: ${home.findViewById<TextView>(R.id.team_top_search_address_id).text}")
        val banner = home.findViewById<View>(R.id.banner_view_home)
        // Assumes the banner is a ViewGroup whose first child is a ViewPager2; other layouts make
        // the casts fail.
        println("banner pages: ${((banner as android.view.ViewGroup).getChildAt(0) as androidx.viewpager2.widget.ViewPager2).adapter?.itemCount}")
        (list.adapter as TeamListAdapter).data.forEachIndexed { i, row: TeamListItemModel ->
            println("builder ${i + 1}: ${row.name}  ${row.province}${row.city}  积分 ${row.score}")
        }

        val root = home.window.decorView
        // The bitmap takes the decor view's laid-out size, which setup gave it under the
        // configured qualifiers.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Relative to the working directory; the write fails if no target directory exists there.
        // The quality value 100 has no effect on PNG.
        val png = File("target/home-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${png.absolutePath}")
    }
}

package com.zenlarix.countrysidehouseandriod

import android.Manifest
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Looper
import android.view.View
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import com.yalantis.ucrop.view.UCropView
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.network.APIManage
import countryside.server.CountrysideServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import java.io.File
import java.time.Duration

/**
 * The backend stand-in for the tests, started once per Robolectric sandbox on a free port, with
 * the app pointed at it before its first request. Retrofit is set up as on a device, so that its
 * callbacks come on the main looper.
 */
object TestBackend {
    private val seed = File("stubs/server/seed.json")
    var server: CountrysideServer = CountrysideServer(0, seed).start()
        private set

    init {
        System.setProperty("countryside.host", server.baseUrl)
        System.setProperty("countryside.oss.endpoint", server.baseUrl)
        System.setProperty("countryside.oss.http", "${server.baseUrl}/${APIManage.ALI_OSS_BUCKET}/")
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform", true, TestBackend::class.java.classLoader)
        System.setProperty("java.vm.name", vm)
    }

    /** The bytes the server answers at [url] (an image shown from it). */
    fun served(url: String): ByteArray = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body()!!.bytes()

    /** Each tab of the app's bottom bar and the screen it starts. */
    val bottomTabs = mapOf(
        R.id.main_home_id to "home.NewHomeActivity",
        R.id.main_shi_gong_dui_id to "team.TeamListActivity",
        R.id.main_mian_fei_tu_zhi_id to "drawing.MainActivity",
        R.id.main_jian_cai_id to "gongDiZhaoGong.GongDiZhaoGongListActivity",
        R.id.main_wode_id to "my.MyActivity",
    )

    /** Stops the server, runs [block] while it is down, and starts it again on the same port. */
    fun whileDown(block: () -> Unit) {
        val port = server.port
        server.stop()
        try {
            block()
        } finally {
            server = CountrysideServer(port, seed).start()
        }
    }

    /** Runs [block] while the device takes [ms] milliseconds to find its location. */
    fun <T> slowFix(ms: Int, block: () -> T): T {
        System.setProperty("countryside.location.delay", "$ms")
        try {
            return block()
        } finally {
            System.clearProperty("countryside.location.delay")
        }
    }

    /** Leaves the session that LoginActivity stores for the seeded user with this phone; returns its token. */
    fun logIn(context: Context, phone: String): String {
        val user = server.data.userByPhone(phone) ?: throw AssertionError("no seeded user $phone")
        val token = server.data.newToken(user)
        CurrentToken.token = token
        CurrentToken.type = user.type
        LocalStore.setStringSF(context, "token", token)
        LocalStore.setStringSF(context, "type", user.type)
        return token
    }

    /** Runs the main looper, its clock moving on, until [done] holds: network answers arrive on it. */
    fun waitFor(what: String = "the condition", done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Taps [button], picks the seeded file [image] in the gallery it opens (PictureSelector answers
     * with the file's Uri) and crops it on uCrop's screen; returns the cropped file.
     */
    fun pickAndCrop(activity: Activity, button: Int, image: String): File {
        shadowOf(activity.application).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        // The selector ignores a tap within 600 ms of its last one, a static that outlives a test's clock.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<View>(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val picked = File(activity.cacheDir, image).apply { writeBytes(server.data.files[image]!!.bytes) }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia.create().apply { path = Uri.fromFile(picked).toString() }))
        return File(crop(activity))
    }

    /**
     * Crops what [activity] sent to uCrop on uCrop's own screen: UCropActivity is built from the
     * intent the app started, its crop action is tapped once the image is shown, and its result
     * goes back to the app's onActivityResult. Returns the cropped file's path.
     */
    fun crop(activity: Activity): String {
        var request: ShadowActivity.IntentForResult? = null
        waitFor("the crop screen") {
            val started = shadowOf(activity).nextStartedActivityForResult
            if (started?.intent?.component?.className == UCropActivity::class.java.name) request = started
            request != null
        }
        val screen = Robolectric.buildActivity(UCropActivity::class.java, request!!.intent).setup().get()
        val image = screen.findViewById<UCropView>(com.yalantis.ucrop.R.id.ucrop).cropImageView
        waitFor("the image on the crop screen") { image.drawable != null }
        shadowOf(screen).clickMenuItem(com.yalantis.ucrop.R.id.menu_crop)
        waitFor("the cropped image") { screen.isFinishing }
        val result = shadowOf(screen).resultIntent
        shadowOf(activity).receiveResult(request!!.intent, shadowOf(screen).resultCode, result)
        return UCrop.getOutput(result)!!.path!!
    }
}

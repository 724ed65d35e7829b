/*
 * Drives the invitation and points screens of one seeded account through Robolectric against
 * TestBackend. Each test builds one activity, waits for backend data, then asserts on views. The
 * @Before login gives every screen that account's token, unless a test overwrites CurrentToken
 * first. The hub test checks navigation only through the queue of started intents. The results and
 * earnings tests read values out of RecyclerView rows after forcing a layout. The QR test decodes
 * the image file the viewer cached with ZXing, so it checks the encoded link rather than the
 * picture.
 */
package com.zenlarix.countrysidehouseandriod.my

import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.piasy.biv.BigImageViewer
import com.github.piasy.biv.loader.glide.GlideImageLoader
import com.github.piasy.biv.view.BigImageView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.TestBackend
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import javax.imageio.ImageIO

/** 分享积分管理中心 and the screens it opens, for the seeded builder who has invited merchants. */
@RunWith(RobolectricTestRunner::class)
class ShareGetScoreActivityTest {
    /**
     * Robolectric's application context, used both for logging in and for reaching the clipboard
     * service.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test so every screen starts logged in; the expired-token test overwrites
     * the token after this has run.
     */
    @Before
    fun loggedIn() {
        TestBackend.logIn(app, "13220000020")
    }

    /**
     * Two overloads read a TextView's text as a String: one searches a whole activity, the other a
     * single list row.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /**
     * Returns the item view of every adapter position; the `!!` on each holder throws if a
     * position has no bound view.
     */
    private fun rowViews(list: RecyclerView): List<View> {
        // A RecyclerView creates no view holders until it is measured and laid out, so this forces
        // an exact 1080 by 1920 pass; without it findViewHolderForAdapterPosition returns null.
        // Rows below 1920 pixels would still have no holder, which the three-row lists here stay
        // within.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    @Test
    fun theHubOpensResultsEarningsAndTheInvitePage() {
        // setup() takes the activity through create, start and resume, so its click listeners are
        // in place before the buttons are clicked.
        val hub = Robolectric.buildActivity(ShareGetScoreActivity::class.java).setup().get()

        // Each pair maps a hub button to the activity it must start; the same hub instance serves
        // all three clicks.
        for ((button, screen) in listOf(
            R.id.my_share_cheng_guo_id to ShareMyChengGuoActivity::class.java,
            R.id.my_share_score_shou_yi_id to ShareMyShouYiActivity::class.java,
            R.id.share_new_user_btn_id to ShareNewUserRegisterActivity::class.java
        )) {
            hub.findViewById<View>(button).performClick()
            // nextStartedActivity removes the intent it returns from the queue, so each pass sees
            // only the activity started by its own click.
            assertEquals(screen.name, shadowOf(hub).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun resultsShowClicksNewCustomersAndTheirList() {
        val activity = Robolectric.buildActivity(ShareMyChengGuoActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.cheng_guo_RecycleView)

        // The row count reaching three is what shows the results request has finished; the header
        // numbers are read only after it.
        TestBackend.waitFor("the results") { list.adapter!!.itemCount == 3 }
        assertEquals("36", text(activity, R.id.click_num_id))
        assertEquals("3", text(activity, R.id.new_user_num_id))
        // Phone numbers arrive with the middle four digits replaced by asterisks, and the rows
        // keep the server's order.
        assertEquals(listOf("186****3310", "135****0873", "139****5621"), rowViews(list).map { text(it, R.id.cheng_guo_phone_id) })
    }

    @Test
    fun earningsShowTheTotalAndEachAmountBesideItsStatus() {
        val activity = Robolectric.buildActivity(ShareMyShouYiActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.shou_yi_RecycleView)

        TestBackend.waitFor("the earnings") { list.adapter!!.itemCount == 3 }
        // The expected total of 100 matches the two 已确认 rows of 50 each, not all three rows, which
        // would make 150.
        assertEquals("100", text(activity, R.id.shou_yi_sum_id))
        // Each row becomes a list of description, points and status, so the order of the rows and
        // of the fields within them is checked in one assertion.
        val rows = rowViews(list).map { listOf(text(it, R.id.shouyi_desc_id), text(it, R.id.shouyi_ji_fen_id), text(it, R.id.shouyi_status_id)) }
        assertEquals(
            listOf(listOf("新商家入驻", "50", "待确认"), listOf("新商家入驻", "50", "已确认"), listOf("新商家入驻", "50", "已确认")),
            rows
        )
    }

    @Test
    fun theInvitePageShowsAndCopiesTheLinkAndOpensTheQrCode() {
        val activity = Robolectric.buildActivity(ShareNewUserRegisterActivity::class.java).setup().get()
        // The expected link is built from the running server's baseUrl plus the register path and
        // invite code, so it follows wherever the server is reachable.
        val link = "${TestBackend.server.baseUrl}/h5/register?invite=XZTF0020"

        // Waiting for the link text also ensures the copy button has something to copy.
        TestBackend.waitFor("the invite link") { text(activity, R.id.my_share_url_link_id) == link }
        activity.findViewById<View>(R.id.share_copy_link_id).performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // endsWith rather than equals lets the copied text carry a prefix before the link.
        assertTrue(clip.getItemAt(0).text.endsWith(link))

        // No WeChat on this machine: the Moments share says so once the share config has come.
        TestBackend.waitFor("the WeChat answer") {
            // The click sits inside the condition, so every check repeats it; a click made before
            // the share config arrives does not end the wait.
            activity.findViewById<View>(R.id.share_wechat_pyq_id).performClick()
            ShadowToast.getTextOfLatestToast() == "未安装微信客户端"
        }

        activity.findViewById<View>(R.id.share_qrcode_btn_id).performClick()
        assertEquals(ShareNewUserQRCodeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theQrCodePageShowsTheInviteLinkAsAQrCode() {
        // what MapInitApplication does once the agreement is accepted
        BigImageViewer.initialize(GlideImageLoader.with(app))
        val activity = Robolectric.buildActivity(ShareNewUserQRCodeActivity::class.java).setup().get()
        val view = activity.findViewById<BigImageView>(R.id.qrcode_img_id)
        // currentImageFile stays null until the viewer has the image as a file, which is the sign
        // the QR image is ready.
        TestBackend.waitFor("the QR image") { view.currentImageFile != null }

        // ImageIO decodes the cached file; getRGB copies every pixel as a packed ARGB int in
        // row-major order with a stride of the image width, the layout RGBLuminanceSource expects.
        val image = ImageIO.read(view.currentImageFile)
        val pixels = image.getRGB(0, 0, image.width, image.height, null, 0, image.width)
        // HybridBinarizer turns luminance into black and white before QRCodeReader decodes; decode
        // throws if it finds no QR code, which fails the test.
        val code = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(image.width, image.height, pixels))))
        assertEquals("${TestBackend.server.baseUrl}/h5/register?invite=XZTF0020", code.text)
    }

    @Test
    fun anExpiredTokenShowsAnErrorAndNoEarnings() {
        // Set after the @Before login and before the activity is built, so the earnings request
        // carries this token instead.
        CurrentToken.token = "expired-token"
        val activity = Robolectric.buildActivity(ShareMyShouYiActivity::class.java).setup().get()

        TestBackend.waitFor("the error") { ShadowToast.getTextOfLatestToast()?.contains("错误提示") == true }
        // The adapter exists but holds zero rows; a null adapter would throw on the `!!`.
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.shou_yi_RecycleView).adapter!!.itemCount)
    }
}

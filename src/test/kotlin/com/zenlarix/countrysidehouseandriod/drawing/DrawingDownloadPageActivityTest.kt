/*
 * Exercises the drawing download screen against TestBackend across seven flows: a free PDF
 * download, no downloads left, paying for the zip with points, too few points, paying by WeChat,
 * an expired token and a logged-out user. Each test sets up a session with logIn, or sets
 * CurrentToken directly. It then opens the screen for a seeded drawing through intent extras, taps
 * a button and waits for the dialog or started activity that ends the flow. Results are read from
 * on-screen dialogs, from the server's users and score records, and from the myDownload list the
 * app keeps on the device.
 */
package com.zenlarix.countrysidehouseandriod.drawing

import android.app.Application
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenlarix.countrysidehouseandriod.BuyDrawingDownloadTimeAlert
import com.zenlarix.countrysidehouseandriod.CustomDownLoadZipView
import com.zenlarix.countrysidehouseandriod.MyLocalDownloadModel
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.TestBackend
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.my.LoginActivity
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DrawingDownloadPageActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        TestBackend.server
    }

    private fun open(id: Int, name: String): DrawingDownloadPageActivity {
        val intent = Intent(app, DrawingDownloadPageActivity::class.java).putExtra("drawingId", id).putExtra("drawingName", name)
        return Robolectric.buildActivity(DrawingDownloadPageActivity::class.java, intent).setup().get()
    }

    /**
     * myDownload is stored as a JSON array. Gson returns null when nothing is stored yet, and
     * orEmpty turns that into an empty list, so tests can assert isEmpty.
     */
    private fun saved(): List<MyLocalDownloadModel> =
        Gson().fromJson<List<MyLocalDownloadModel>>(LocalStore.getDeviceData(app, "myDownload"),
            object : TypeToken<List<MyLocalDownloadModel>>() {}.type).orEmpty()

    private fun user(phone: String) = TestBackend.server.data.userByPhone(phone)!!

    /**
     * Score records for one user, matched on the seeded user's id.
     */
    private fun ledger(phone: String) = TestBackend.server.data.scoreRecords.filter { it.user_id == user(phone).id }

    private fun <T : Dialog> waitForDialog(type: Class<T>, after: Dialog?): T {
        // The wait needs the newest dialog to be of the wanted type, showing, and different from
        // [after]. Passing the previous dialog lets a test wait for the next dialog of the same
        // type.
        TestBackend.waitFor("a ${type.simpleName}") { ShadowDialog.getLatestDialog().let { it !== after && type.isInstance(it) && it.isShowing } }
        return type.cast(ShadowDialog.getLatestDialog())!!
    }

    /** The zip button: score query, order, order details, then the order dialog; its OK pays. */
    private fun orderZip(activity: DrawingDownloadPageActivity): CustomDownLoadZipView {
        activity.findViewById<View>(R.id.fu_fei_download_zip_id).performClick()
        return waitForDialog(CustomDownLoadZipView::class.java, null)
    }

    @Test
    fun thePdfIsSavedOnceToMyDownloads() {
        TestBackend.logIn(app, "13550000050")
        val activity = open(1002, "一层实用平房 带车库")

        // The PDF button is tapped twice, and each tap is waited out to its own AlertDialog. The
        // single saved entry below shows the second download added no duplicate.
        activity.findViewById<View>(R.id.yanzheng_download_start_id).performClick()
        val done = waitForDialog(AlertDialog::class.java, null)
        activity.findViewById<View>(R.id.yanzheng_download_start_id).performClick()
        waitForDialog(AlertDialog::class.java, done)

        val entries = saved()
        assertEquals(1, entries.size)
        assertEquals("施工图PDF-图纸编号：1002", entries[0].subTitle)
        // The saved URL is built on the server's base URL, because the server serves its files
        // under /files/.
        assertEquals("${TestBackend.server.baseUrl}/files/drawing-1002-shigongtu.pdf", entries[0].url)
        // The served file begins with the "%PDF" header, so it is a real PDF and not an error
        // page.
        assertTrue(String(TestBackend.server.data.files["drawing-1002-shigongtu.pdf"]!!.bytes).startsWith("%PDF"))
    }

    @Test
    fun noDownloadsLeftOffersToBuyMore() {
        TestBackend.logIn(app, "13550000053")
        val activity = open(1003, "三层现代简约别墅 带露台")
        activity.findViewById<View>(R.id.yanzheng_download_start_id).performClick()

        // This user has no downloads left, so the tap brings up the buy offer instead of a
        // download.
        val offer = waitForDialog(BuyDrawingDownloadTimeAlert::class.java, null)
        offer.findViewById<View>(R.id.ai_buy_myOk).performClick()
        // Accepting the offer starts DrawingBuyActivity for a result with request code 31, and
        // nothing is saved.
        val buy = shadowOf(activity).nextStartedActivityForResult
        assertEquals(DrawingBuyActivity::class.java.name, buy.intent.component!!.className)
        assertEquals(31, buy.requestCode)
        assertTrue(saved().isEmpty())
    }

    @Test
    fun theZipPaidWithPointsTakesThemAndIsSaved() {
        TestBackend.logIn(app, "13550000052")
        val activity = open(1001, "两层新中式小院 三开间带堂屋")
        val zip = orderZip(activity)
        // The order dialog states the price, 299 points, before anything is paid.
        assertEquals("消耗积分: 299", zip.findViewById<TextView>(R.id.download_zip_title_four).text.toString())

        zip.findViewById<View>(R.id.download_zip_myOk).performClick()
        waitForDialog(AlertDialog::class.java, zip)

        // The one −299 record is the only change, leaving 601.
        assertEquals(601, user("13550000052").score)
        assertEquals(listOf(-299), ledger("13550000052").map { it.score })
        assertEquals(listOf("源文件压缩包-图纸编号：1001"), saved().map { it.subTitle })
    }

    @Test
    fun tooFewPointsForTheZipShowsTheShortfallAndTakesNothing() {
        TestBackend.logIn(app, "13550000051")
        val activity = open(1001, "两层新中式小院 三开间带堂屋")
        val zip = orderZip(activity)
        zip.findViewById<View>(R.id.download_zip_myOk).performClick()

        // With too few points, OK answers with a shortfall AlertDialog instead of a save.
        val shortfall = waitForDialog(AlertDialog::class.java, zip)
        assertEquals("积分不足，请先充值积分!", shortfall.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals(250, user("13550000051").score)
        assertTrue(ledger("13550000051").isEmpty())
        assertTrue(saved().isEmpty())
    }

    @Test
    fun aUserPaysTheZipByWechatAndTheOrderStaysUnpaid() {
        TestBackend.logIn(app, "13550000050")
        val activity = open(1004, "欧式两层半 带地下室")
        val zip = orderZip(activity)
        zip.findViewById<View>(R.id.download_zip_myOk).performClick()
        // The WeChat path ends without a dialog to wait for. Each waitFor { true } advances the
        // looper clock 50 ms and returns at once, and with the 50 ms sleeps the 20 rounds give
        // about a second for requests to settle.
        repeat(20) { TestBackend.waitFor { true }; Thread.sleep(50) }

        // The score is unchanged at 60 and nothing is saved.
        assertEquals(60, user("13550000050").score)
        assertTrue(saved().isEmpty())
        // Queried directly with the session token through the app's service; code 2 is the answer
        // expected while the order is unpaid.
        val zipAnswer = CountrySideRetrofit.create(AppServers::class.java).getDownloadDrawingPageData(
            mapOf("id" to "1004", "token" to CurrentToken.token, "is_sg" to "1", "drawing_type" to "2")).execute().body()!!
        assertEquals(2, zipAnswer.code)
    }

    @Test
    fun anExpiredLoginOpensTheLoginScreen() {
        // The server never issued this token. The app must start LoginActivity and clear the
        // stored token, as the assertions below check.
        CurrentToken.token = "expired-token-0000"
        LocalStore.setStringSF(app, "token", CurrentToken.token)
        val activity = open(1002, "一层实用平房 带车库")
        activity.findViewById<View>(R.id.yanzheng_download_start_id).performClick()

        // peekNextStartedActivity leaves the intent queued, so the next line can still take it and
        // check it.
        TestBackend.waitFor("the login screen") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("", LocalStore.getStringSF(app, "token"))
    }

    @Test
    fun loggedOutThePdfButtonAsksForALogin() {
        // The toast is checked right after the click with no wait, so it is shown synchronously
        // when the button is tapped.
        CurrentToken.token = ""
        val activity = open(1002, "一层实用平房 带车库")
        activity.findViewById<View>(R.id.yanzheng_download_start_id).performClick()
        assertTrue(ShadowToast.getTextOfLatestToast().toString().contains("登录后才能下载免费图纸"))
    }
}

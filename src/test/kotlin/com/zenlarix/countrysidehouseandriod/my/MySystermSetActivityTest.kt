/*
 * Exercises the settings screen and the pages it opens against TestBackend.server, which the tests
 * also query directly for its users, files, objects and update record. Most tests log in through
 * settings(), open a page with opened(), act on it, wait with TestBackend.waitFor for the
 * asynchronous answer, and then check both the local session (LocalStore and CurrentToken) and the
 * server's records. passwordLogsIn skips the UI and asks the server directly whether a password is
 * accepted. The update record is changed only inside a try whose finally puts it back.
 */
package com.zenlarix.countrysidehouseandriod.my

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import com.liulishuo.filedownloader.services.FileDownloadService
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.TestBackend
import com.zenlarix.countrysidehouseandriod.home.NewHomeActivity
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.network.APIManage
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The settings hub and what it opens: logout, account removal, profile and avatar, password, version, agreement pages. */
@RunWith(RobolectricTestRunner::class)
class MySystermSetActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        // Read only for its effect, before any test body runs.
        TestBackend.server
    }

    private fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    /**
     * Presses OK on the most recent dialog; a dialog must already be showing, and it must be an
     * androidx AlertDialog or the cast throws.
     */
    private fun confirm() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    private fun settings(phone: String): MySystermSetActivity {
        TestBackend.logIn(app, phone)
        return Robolectric.buildActivity(MySystermSetActivity::class.java).setup().get()
    }

    private fun <T : Activity> opened(from: Activity, id: Int, type: Class<T>): T {
        click(from, id)
        // nextStartedActivity removes the intent from the queue, so each call checks the start
        // caused by this click, not an earlier one.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        // The page is built from the captured intent, so any extras the click put on it reach the
        // page.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun passwordLogsIn(phone: String, password: String): Boolean {
        // A JSON object with the phone, the password and type "password", posted synchronously
        // with execute().
        val json = JSONObject(mapOf("phone" to phone, "password" to password, "type" to "password")).toString()
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        // Accepted means code 1 in the body; a response without a body throws instead of returning
        // false.
        return CountrySideRetrofit.create(AppServers::class.java).loginData(body).execute().body()!!.code == 1
    }

    @Test
    fun logoutClearsTheSessionAndOpensHome() {
        val activity = settings("13110000010")
        // Captured before logout, because afterwards the stored token is blank and the server must
        // no longer know this one.
        val token = LocalStore.getStringSF(app, "token")!!

        click(activity, R.id.my_logout_button_id)
        confirm()
        // Logout completes asynchronously; a blank stored token marks its end.
        TestBackend.waitFor("the cleared session") { LocalStore.getStringSF(app, "token") == "" }

        assertEquals("", CurrentToken.token)
        assertEquals(NewHomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The old token must also be unknown to the server, not only removed locally.
        assertNull(TestBackend.server.data.userByToken(token))
    }

    @Test
    fun removingTheAccountClearsTheSessionAndTheUser() {
        val activity = settings("13110000013")

        click(activity, R.id.my_zhu_xiao_button_id)
        confirm()
        TestBackend.waitFor("the cleared session") { LocalStore.getStringSF(app, "token") == "" }

        assertEquals(NewHomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The user record itself must be gone from the server, not just the session.
        assertNull(TestBackend.server.data.userByPhone("13110000013"))
    }

    @Test
    fun aChangedPasswordLogsInAndTheOldOneDoesNot() {
        val page = opened(settings("13110000012"), R.id.my_change_password_button_id, ChangePasswordActivity::class.java)

        // Only the new-password field is filled before submitting.
        page.findViewById<EditText>(R.id.change_new_password_new_id).setText("new654321")
        click(page, R.id.change_new_password_commit_id)
        // The page reports success with a toast containing 成功, which is what the wait watches for.
        TestBackend.waitFor("the success message") { ShadowToast.getTextOfLatestToast()?.contains("成功") == true }

        // Both checks go straight to the server, so they show that the stored password changed:
        // the new one is accepted and 123456 is refused.
        assertTrue(passwordLogsIn("13110000012", "new654321"))
        assertTrue(!passwordLogsIn("13110000012", "123456"))
    }

    @Test
    fun anExpiredTokenOpensTheLoginScreen() {
        // The session is planted in both LocalStore and CurrentToken with a token the server does
        // not know, and no login happens.
        LocalStore.setStringSF(app, "token", "expired-token-0123456789")
        CurrentToken.token = "expired-token-0123456789"
        val page = Robolectric.buildActivity(ChangePasswordActivity::class.java).setup().get()

        page.findViewById<EditText>(R.id.change_new_password_new_id).setText("new654321")
        click(page, R.id.change_new_password_commit_id)
        // peekNextStartedActivity leaves the intent in the queue, so the assertion below can still
        // take it.
        TestBackend.waitFor("the login screen") { shadowOf(page).peekNextStartedActivity() != null }

        assertEquals(LoginActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        // The rejected token is also cleared locally.
        assertEquals("", LocalStore.getStringSF(app, "token"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // uCrop crops with real bitmaps and matrices
    fun theUploadedAvatarAndTheNewNameAreStoredOnTheServer() {
        // Cleared so the stored avatar checked at the end can only come from this upload.
        LocalStore.setStringSF(app, "avatar", "")
        val page = opened(settings("13110000014"), R.id.my_zi_liao_xiu_gai_id, MyInfoChangeActivity::class.java)

        val cropped = TestBackend.pickAndCrop(page, R.id.avatar_upload_id, "avatar-1.png")
        TestBackend.waitFor("the upload") { CurrentToken.avatar.startsWith(APIManage.ALI_OSS_HTTP_API) }

        page.findViewById<EditText>(R.id.register_nick_name_change).setText("刘芳芳")
        page.findViewById<EditText>(R.id.register_phone_change).setText("13110000014")
        click(page, R.id.register_register_button_id_change)
        TestBackend.waitFor("the saved profile") { LocalStore.getStringSF(app, "name") == "刘芳芳" }

        val user = TestBackend.server.data.userByPhone("13110000014")!!
        assertEquals("刘芳芳", user.name)
        assertEquals(CurrentToken.avatar, user.avatar)
        assertEquals(CurrentToken.avatar, LocalStore.getStringSF(app, "avatar"))
        // The object key is ALI_OSS_BUCKET, a slash, then the avatar URL without the
        // ALI_OSS_HTTP_API prefix; a URL made of that prefix plus "a/b.png" gives ALI_OSS_BUCKET +
        // "/a/b.png".
        val key = "${APIManage.ALI_OSS_BUCKET}/" + user.avatar.removePrefix(APIManage.ALI_OSS_HTTP_API)
        // The stored object must match the cropped file returned by pickAndCrop byte for byte.
        assertArrayEquals(cropped.readBytes(), TestBackend.server.oss.objects[key]!!.bytes)
    }

    @Test
    fun theVersionPageShowsBothVersionsAndOffersTheDownload() {
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val page = opened(settings("13110000010"), R.id.version_check_id, UpdateVersionActivity::class.java)

        assertEquals("当前版本1.1.0", page.findViewById<TextView>(R.id.dangqian_banben_id).text.toString())
        click(page, R.id.update_check_button_id)
        TestBackend.waitFor("the update dialog") { ShadowDialog.getLatestDialog() is AlertDialog }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("请下载最新版本", dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        // The dialog's message is the server's update text exactly as stored.
        assertEquals(TestBackend.server.data.update.update, dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())

        // An older version with more digits (1.0.10 against 1.1.0) is not offered.
        val newest = TestBackend.server.data.update.version
        // 1.0.10 has more digits than 1.1.0 but is older: joining the digits would compare 1010
        // with 110 and offer it, while part by part the second parts, 0 and 1, decide.
        TestBackend.server.data.update.version = "1.0.10"
        try {
            // Cleared so that the toast count only sees the answer to this second click.
            ShadowToast.reset()
            click(page, R.id.update_check_button_id)
            TestBackend.waitFor("the answer, 已经是最新版本了") { ShadowToast.shownToastCount() > 0 }
            // The only AlertDialog ever shown is still the first one, so no second update dialog
            // appeared.
            assertEquals(listOf(dialog), ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>())
        } finally {
            // Put back even when an assertion fails, since other tests read the same update
            // record.
            TestBackend.server.data.update.version = newest
        }
    }

    @Test
    fun theNewerFileIsDownloaded() {
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        // Robolectric does not run a bound service by itself; each FileDownloadService variant is
        // created here and its binder registered, so a bindService call for either component gets
        // a live service.
        for (type in listOf(FileDownloadService.SeparateProcessService::class.java, FileDownloadService.SharedMainProcessService::class.java)) {
            val service = Robolectric.buildService(type).create().get()
            shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, type), service.onBind(Intent(app, type)))
        }
        // Opened without any login.
        val page = Robolectric.buildActivity(UpdateVersionActivity::class.java).setup().get()
        click(page, R.id.update_check_button_id)
        TestBackend.waitFor("the update dialog") { ShadowDialog.getLatestDialog() is AlertDialog }
        // Confirming the update dialog is what starts the download.
        confirm()

        // The expected bytes are those of the server file named by update.file.
        val expected = TestBackend.server.data.files[TestBackend.server.data.update.file]!!.bytes
        // Done only when save_apk_path is a file whose contents equal the served bytes, so a
        // partly written file keeps the wait going.
        TestBackend.waitFor("the downloaded file") { File(page.save_apk_path).let { it.isFile && it.readBytes().contentEquals(expected) } }
    }

    @Test
    fun agreementPrivacyAndTheScreensNothingStartsOpen() {
        val set = settings("13110000010")
        val agreement = opened(set, R.id.user_procotol_id, ProcotolActivity::class.java)
        assertEquals("https://www.agreement-site.example/ismobile/useragreement.html",
            shadowOf(agreement.findViewById<WebView>(R.id.yhxy_webView_id)).lastLoadedUrl)
        val privacy = opened(set, R.id.yin_si_zheng_ce_id, YinSiZhengCeActivity::class.java)
        // For the privacy page only the page name inside the URL is checked.
        assertTrue(shadowOf(privacy.findViewById<WebView>(R.id.yszc_webView_id)).lastLoadedUrl.contains("privacypolicy.html"))

        // These screens are built directly rather than reached through a click.
        val kefu = Robolectric.buildActivity(KeFuActivity::class.java).setup().get()
        assertEquals("file:///android_asset/kefu.html", shadowOf(kefu.findViewById<WebView>(R.id.kefu_webView_id)).lastLoadedUrl)
        // The asset must exist and contain 客服, not just be named in the URL.
        assertTrue(app.assets.open("kefu.html").reader().readText().contains("客服"))
        val forget = Robolectric.buildActivity(ForgetActivity::class.java).setup().get()
        assertEquals("找回密码", forget.findViewById<TextView>(R.id.tv_title).text.toString())
        opened(Robolectric.buildActivity(MainLoginActivity::class.java).setup().get(), R.id.user_main_login_button, LoginActivity::class.java)
        val shop = Robolectric.buildActivity(ShangJiaLoginActivity::class.java).setup().get()
        click(shop, R.id.my_can_buy_button_id)
        // The target is compared by its class name as a string.
        assertEquals("com.zenlarix.countrysidehouseandriod.shop.ShopCanBuyListActivity", shadowOf(shop).nextStartedActivity.component!!.className)
    }
}

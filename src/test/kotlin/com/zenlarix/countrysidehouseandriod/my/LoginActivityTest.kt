/*
 * Covers three ways to log in or sign up against the test backend: a password, an SMS code and a
 * new registration. Each helper builds the right activity, usually reached from LoginActivity's
 * intent, fills in the fields and submits. The tests then wait for a stored token or an error
 * toast. Success shows as a token longer than 8 characters in LocalStore. Refusal shows as a toast
 * and no stored token.
 */
package com.zenlarix.countrysidehouseandriod.my

import android.app.Activity
import android.app.Application
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.TestBackend
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Login with a password, login with an SMS code, registration. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        TestBackend.server
    }

    private fun type(activity: Activity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)
    private fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()
    /**
     * The token is null while logged out. Each test checks this to tell success from refusal.
     */
    private fun token() = LocalStore.getStringSF(app, "token")

    private fun logIn(phone: String, password: String, agree: Boolean = true): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        type(activity, R.id.login_phone, phone)
        type(activity, R.id.login_password, password)
        // The agreement box is set directly. When it is unchecked, the screen must refuse before
        // sending anything.
        activity.findViewById<CheckBox>(R.id.protocol_selected).isChecked = agree
        click(activity, R.id.login_login_button_id)
        return activity
    }

    private fun waitForToast(text: String) =
        TestBackend.waitFor("the message $text") { ShadowToast.getTextOfLatestToast()?.contains(text) == true }

    @Test
    fun theRightPasswordStoresTheSessionAndTheMyTabShowsIt() {
        val activity = logIn("13110000010", "123456")
        // The token is written when the response arrives, so the test polls until it is long
        // enough to be a real token.
        TestBackend.waitFor("the stored token") { (token()?.length ?: 0) > 8 }

        assertEquals("user", LocalStore.getStringSF(app, "type"))
        assertEquals("李春华", LocalStore.getStringSF(app, "name"))
        // A successful login moves on to MyActivity. That screen is then built from the same
        // intent to check that it reads the stored session.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MyActivity::class.java.name, next.component!!.className)

        val my = Robolectric.buildActivity(MyActivity::class.java, next).setup().get()
        assertEquals("李春华", my.findViewById<TextView>(R.id.my_name_id).text.toString())
        assertEquals("账号：13110000010", my.findViewById<TextView>(R.id.my_account_id).text.toString())
        assertEquals(View.VISIBLE, my.findViewById<View>(R.id.user_view_id).visibility)
    }

    @Test
    fun aWrongPasswordIsRefused() {
        logIn("13110000010", "654321")
        waitForToast("密码错误")
        assertNull(token())
    }

    @Test
    fun withoutTheAgreementBoxNothingIsSent() {
        logIn("13110000010", "123456", agree = false)
        // The missing agreement is caught on the screen, so the toast is there at once.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("请勾选同意隐私政策和用户协议"))
        // Draining the main looper runs anything the click posted, and the token is still null
        // afterwards.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(token())
    }

    /**
     * Reaches RegisterActivity from the login screen's register link. The code lambda turns the
     * real SMS code into the one that is typed, either as it is or as a wrong one.
     */
    private fun smsLogin(phone: String, code: (String) -> String): RegisterActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        click(login, R.id.login_register_id)
        val intent = shadowOf(login).nextStartedActivity
        val activity = Robolectric.buildActivity(RegisterActivity::class.java, intent).setup().get()
        type(activity, R.id.register_phone, phone)
        click(activity, R.id.register_button_code_id)
        TestBackend.waitFor("the SMS code") { TestBackend.server.smsCodeFor(phone) != null }
        type(activity, R.id.register_yan_zheng_ma, code(TestBackend.server.smsCodeFor(phone)!!))
        activity.findViewById<CheckBox>(R.id.protocol_selected).isChecked = true
        click(activity, R.id.register_register_button_id)
        return activity
    }

    @Test
    fun theRightSmsCodeLogsIn() {
        val activity = smsLogin("13110000011") { it }
        TestBackend.waitFor("the stored token") { (token()?.length ?: 0) > 8 }
        assertEquals("赵大勇", LocalStore.getStringSF(app, "name"))
        assertEquals(MyActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aWrongSmsCodeIsRefused() {
        // Either fixed string is chosen to differ from the real code, so the typed code is always
        // wrong.
        smsLogin("13110000018") { if (it == "000000") "111111" else "000000" }
        waitForToast("验证码错误")
        assertNull(token())
    }

    /**
     * A null code means a real one is requested and waited for. A given code is typed without any
     * request, so the backend holds no code for that phone.
     */
    private fun register(phone: String, code: String?): RegisterAUserActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        click(login, R.id.login_register_register_id)
        val activity = Robolectric.buildActivity(RegisterAUserActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        type(activity, R.id.register_phone, phone)
        if (code == null) {
            click(activity, R.id.register_button_code_id)
            TestBackend.waitFor("the SMS code") { TestBackend.server.smsCodeFor(phone) != null }
        }
        type(activity, R.id.register_yan_zheng_ma, code ?: TestBackend.server.smsCodeFor(phone)!!)
        type(activity, R.id.register_password, "abc12345")
        activity.findViewById<CheckBox>(R.id.protocol_selected).isChecked = true
        click(activity, R.id.register_register_button_id)
        return activity
    }

    @Test
    fun aRegisteredPhoneAndPasswordLogIn() {
        val activity = register("13110000019", null)
        // Registration finishes the activity. Only after that can the new phone and password be
        // used to log in.
        TestBackend.waitFor("registration") { activity.isFinishing }

        logIn("13110000019", "abc12345")
        TestBackend.waitFor("the stored token") { (token()?.length ?: 0) > 8 }
        assertEquals("user", LocalStore.getStringSF(app, "type"))
    }

    @Test
    fun registeringAnExistingPhoneIsRefused() {
        // The refusal comes from the phone number already being registered, not from the typed
        // code, because no code was ever requested.
        val activity = register("13110000010", "123456")
        waitForToast("该手机号已注册")
        // The screen stays open after the refusal.
        assertTrue(!activity.isFinishing)
    }
}

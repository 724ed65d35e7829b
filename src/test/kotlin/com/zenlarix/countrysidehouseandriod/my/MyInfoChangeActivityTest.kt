/*
 * Drives a builder's profile change through the real login and profile screens, then logs in
 * again, so the final checks read what the server returns rather than what the form just wrote.
 * logIn fills LoginActivity, submits it and blocks until a token is stored. The test calls it once
 * before opening the profile page and once after the save has been confirmed.
 */
package com.zenlarix.countrysidehouseandriod.my

import android.app.Application
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.TestBackend
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.network.APIManage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** 资料修改 of a builder: the company's name, phone and logo (builder_info) change, the login phone stays. */
@RunWith(RobolectricTestRunner::class)
class MyInfoChangeActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    private fun logIn(phone: String) {
        // Read only for its effect, before the login screen sends anything.
        TestBackend.server
        // Blanking the token first means the wait below cannot pass on a token left by an earlier
        // login.
        LocalStore.setStringSF(app, "token", "")
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.login_phone).setText(phone)
        login.findViewById<EditText>(R.id.login_password).setText("123456")
        login.findViewById<CheckBox>(R.id.protocol_selected).isChecked = true
        login.findViewById<View>(R.id.login_login_button_id).performClick()
        // Done means a stored token longer than 8 characters; a missing token counts as length 0.
        TestBackend.waitFor("the login of $phone") { (LocalStore.getStringSF(app, "token")?.length ?: 0) > 8 }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // uCrop crops with real bitmaps and matrices
    fun aBuilderRenamesTheCompanyAndLogsInAgainWithItsOwnPhone() {
        logIn("13220000020")
        val page = Robolectric.buildActivity(MyInfoChangeActivity::class.java).setup().get()
        val phone = page.findViewById<EditText>(R.id.register_phone_change)
        // The phone field fills in asynchronously, so it is awaited before being compared with the
        // stored login phone.
        TestBackend.waitFor("the stored company") { phone.text.isNotEmpty() }
        assertEquals(LocalStore.getStringSF(app, "phone"), phone.text.toString())
        // Cleared so that the wait below only passes once this upload sets an object-store URL.
        CurrentToken.avatar = ""
        TestBackend.pickAndCrop(page, R.id.avatar_upload_id, "avatar-1.png")
        TestBackend.waitFor("the upload") { CurrentToken.avatar.startsWith(APIManage.ALI_OSS_HTTP_API) }
        page.findViewById<EditText>(R.id.register_nick_name_change).setText("天府乡居营造有限公司")
        page.findViewById<View>(R.id.register_register_button_id_change).performClick()
        TestBackend.waitFor("the saved change") { LocalStore.getStringSF(app, "name") == "天府乡居营造有限公司" }

        // Kept before the second login, which must then bring back the same URL along with the new
        // name and the unchanged phone.
        val avatar = CurrentToken.avatar
        logIn("13220000020")
        assertEquals("天府乡居营造有限公司", LocalStore.getStringSF(app, "name"))
        assertEquals(phone.text.toString(), LocalStore.getStringSF(app, "phone"))
        assertEquals(avatar, LocalStore.getStringSF(app, "avatar"))
    }
}

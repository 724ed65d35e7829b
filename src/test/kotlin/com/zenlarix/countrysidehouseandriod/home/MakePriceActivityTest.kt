/*
 * Walks the price estimate flow screen by screen under Robolectric: style list, sub-style list,
 * the form, then the result screen. Each screen is started from the intent the previous one
 * produced. start builds an activity from such an intent, and tapRow lays out a list, taps a row
 * and returns the intent that tap started. The form needs an SMS code. fill requests it, and the
 * test reads it back from TestBackend, so it can type either the right code or a deliberately
 * wrong one.
 */
package com.zenlarix.countrysidehouseandriod.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.TestBackend
import com.zenlarix.countrysidehouseandriod.localData.CurrentLocation
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** 测算造价: style → 款式 → the form (city, sizes, options, phone and SMS code) → the breakdown. */
@RunWith(RobolectricTestRunner::class)
class MakePriceActivityTest {

    @Before
    fun loggedOut() {
        TestBackend.server
        // Clears the token so that each test runs logged out.
        CurrentToken.token = ""
    }

    /**
     * setClass points the captured intent at the requested activity, keeping its extras, so a
     * hand-off between screens can be replayed.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), type)).setup().get()

    private fun tapRow(activity: Activity, list: Int, position: Int): Intent {
        val rv = activity.findViewById<RecyclerView>(list)
        // measure(0, 0) passes unspecified specs, and the 1000×3000 layout creates the view
        // holders that findViewHolderForAdapterPosition needs.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 3000)
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return shadowOf(activity).nextStartedActivity
    }

    private fun fill(form: MakePriceResultActivity, width: String, phone: String) {
        form.findViewById<EditText>(R.id.make_price_mian_kuan_id).setText(width)
        form.findViewById<EditText>(R.id.make_price_jin_shen_id).setText("12")
        form.findViewById<EditText>(R.id.make_price_di_shang_id).setText("2")
        form.findViewById<EditText>(R.id.make_price_shou_ji_hao_id).setText(phone)
        form.findViewById<View>(R.id.make_price_button_code_id).performClick()
        // The code is known only once the backend has recorded it for this phone.
        TestBackend.waitFor("the SMS code") { TestBackend.server.smsCodeFor(phone) != null }
    }

    @Test
    fun anEstimateFollowsTheSizesGiven() {
        val styles = start(MakePriceStyleActivity::class.java, Intent())
        // The style list comes from the server, and four rows mean it has arrived.
        TestBackend.waitFor("the styles") { styles.findViewById<RecyclerView>(R.id.make_price_style_RecycleView).adapter!!.itemCount == 4 }
        val toSubs = tapRow(styles, R.id.make_price_style_RecycleView, 0)
        assertEquals(MakePriceSubStyleActivity::class.java.name, toSubs.component!!.className)

        val subs = start(MakePriceSubStyleActivity::class.java, toSubs)
        val toForm = tapRow(subs, R.id.make_price_sub_style_RecycleView, 0)
        // Row 0 of the sub-style list sends fengge "1" and kuanshi "11" on to the form.
        assertEquals("1", toForm.getStringExtra("fengge"))
        assertEquals("11", toForm.getStringExtra("kuanshi"))

        val form = start(MakePriceResultActivity::class.java, toForm)
        form.findViewById<View>(R.id.download_yusuan_city_value_zaojia_big_id).performClick()
        val pick = shadowOf(form).nextStartedActivityForResult
        val picker = start(SelectShengShiActivity::class.java, pick.intent)
        picker.OnItemClickList(0, 4) // 热门城市 → 成都市
        // The picker's result code and intent are handed to the form the way the system does when
        // the picker returns.
        shadowOf(form).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("热门城市/成都市", form.findViewById<TextView>(R.id.download_yusuan_city_value_zaojia).text.toString())

        fill(form, "10", "13880000083")
        form.findViewById<EditText>(R.id.make_price_code).setText(TestBackend.server.smsCodeFor("13880000083"))
        form.findViewById<View>(R.id.get_make_price_commit_button_id).performClick()
        lateinit var result: Intent
        TestBackend.waitFor("the result screen") {
            // Each call to nextStartedActivity consumes an intent, so the sequence drains the
            // started intents until it finds the result screen and skips any others.
            generateSequence { shadowOf(form).nextStartedActivity }
                .firstOrNull { it.component?.className == MakePriceGetSuccessResultActivity::class.java.name }?.also { result = it } != null
        }

        // 10 m × 12 m on 2 floors
        assertEquals("240", result.getStringExtra("area"))
        // The total must equal the sum of the six parts. For example, a body of 100000 and 20000
        // for each other part give 200000.
        val parts = listOf("body", "ground", "roof", "door", "decorate", "water").sumOf { result.getStringExtra(it)!!.toInt() }
        assertEquals(parts.toString(), result.getStringExtra("total"))
        // The result screen must show the total and area from its extras.
        val shown = start(MakePriceGetSuccessResultActivity::class.java, result)
        assertEquals(parts.toString(), shown.findViewById<TextView>(R.id.success_result_total).text.toString())
        assertEquals("240", shown.findViewById<TextView>(R.id.success_result_area).text.toString())
    }

    @Test
    fun anEstimateWithAWrongSmsCodeIsRefused() {
        val form = start(MakePriceResultActivity::class.java, Intent().putExtra("fengge", "2").putExtra("kuanshi", "21"))
        // Set directly instead of going through the city picker, because the form is started here
        // without one.
        CurrentLocation.makePriceCity = "四川省/成都市"
        fill(form, "10", "13880000084")
        // Every digit is changed so the typed code differs from the real one: each digit goes up
        // by one and 9 wraps to 0, so 4829 becomes 5930.
        val wrong = TestBackend.server.smsCodeFor("13880000084")!!.map { if (it == '9') '0' else it + 1 }.joinToString("")
        form.findViewById<EditText>(R.id.make_price_code).setText(wrong)
        form.findViewById<View>(R.id.get_make_price_commit_button_id).performClick()

        TestBackend.waitFor("the refusal") { ShadowToast.getTextOfLatestToast()?.contains("验证码错误") == true }
        // A refused estimate starts no screen.
        assertNull(shadowOf(form).nextStartedActivity)
    }
}

/*
 * Fills in each tab of the join-request screen and checks what the backend keeps. The right SMS
 * code gets a worker, a builder or the older shop form accepted, and a wrong code leaves the
 * designer list as it was. Each test opens the activity, with an optional "id" extra that picks
 * the tab, and types into that tab's fields. It gets a real code from the backend through code()
 * and then waits for the activity to finish or for a toast. Acceptance is read back through the
 * app's own Retrofit service or from the backend's data lists.
 */
package com.zenlarix.countrysidehouseandriod.home

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.TestBackend
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.network.AppServers
import com.zenlarix.countrysidehouseandriod.network.CountrySideRetrofit
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NewRuZhuRequestActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun agreed() {
        // The bare read of TestBackend.server is kept so the backend is ready before any screen
        // sends a request.
        TestBackend.server
        // The agreement flag is stored before each test, so every form starts in the agreed state.
        LocalStore.setStringSF(app, "agreeProcotol", "true")
    }

    private fun open(tab: String? = null): NewRuZhuRequestActivity {
        val intent = Intent(app, NewRuZhuRequestActivity::class.java)
        // With no tab given, the extra is left out and the screen opens on the designer tab, as
        // the first test checks.
        tab?.let { intent.putExtra("id", it) }
        return Robolectric.buildActivity(NewRuZhuRequestActivity::class.java, intent).setup().get()
    }

    private fun type(a: NewRuZhuRequestActivity, id: Int, text: String) = a.findViewById<EditText>(id).setText(text)

    /** Asks for a code with the tab's button and reads it as the phone's owner would. */
    private fun code(a: NewRuZhuRequestActivity, button: Int, phone: String): String {
        a.findViewById<View>(button).performClick()
        // The code request runs off the main thread. smsCodeFor stays null until the backend
        // records a code for this phone, so the test polls for it.
        TestBackend.waitFor("the SMS code") { TestBackend.server.smsCodeFor(phone) != null }
        return TestBackend.server.smsCodeFor(phone)!!
    }

    @Test
    fun theHomeTileOpensTheDesignerTab() {
        val home = Robolectric.buildActivity(NewHomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.home_mian_fei_ru_zhu_id).performClick()
        assertEquals(NewRuZhuRequestActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        val a = open()
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.my_she_ji_shi_area_id).visibility)
        a.findViewById<View>(R.id.my_is_jian_cai_shang_id).performClick()
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.my_jian_cai_shang_area_id).visibility)
        assertEquals(View.GONE, a.findViewById<View>(R.id.my_she_ji_shi_area_id).visibility)
    }

    @Test
    fun aWorkerWithTheRightCodeIsAcceptedAndListed() {
        val phone = "13770000070"
        // Tab "4" is the worker tab, as the visibility check on the next line shows.
        val a = open("4")
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.my_gong_ren_area_id).visibility)
        type(a, R.id.gong_ren_name, "吴师傅")
        // This choice is what the listing later reports as gender 1.
        a.findViewById<View>(R.id.gong_ren_nv_id).performClick()
        type(a, R.id.gong_ren_age, "41")
        type(a, R.id.gong_ren_phone, phone)
        type(a, R.id.gong_ren_yan_zheng_ma, code(a, R.id.gong_ren_button_code_id, phone))
        type(a, R.id.gong_ren_jie_shao, "会砌墙、抹灰，能吃苦")

        a.findViewById<View>(R.id.gong_ren_tijiao_id).performClick()
        TestBackend.waitFor("the application") { a.isFinishing }

        // The body matches what a list screen sends: a city id, the keyword, 10 per page and an
        // offset of 0. single() fails if the keyword matches no worker or more than one, so the
        // name must be unique among the seeded workers in that city.
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
            JSONObject(mapOf("city_id" to "2368", "keyword" to "吴师傅", "num" to 10, "start" to 0)).toString())
        val listed = CountrySideRetrofit.create(AppServers::class.java).getGongDiZhaoGongRenListData(body)
            .execute().body()!!.data!!.list!!.single()
        assertEquals(1, listed.gender)
        assertEquals(41, listed.age)
    }

    @Test
    fun aDesignerWithAWrongCodeIsRefused() {
        val phone = "13770000071"
        // The count is taken before the screen opens, so it can be compared after the refused
        // submit.
        val before = TestBackend.server.data.designers.size
        val a = open()
        type(a, R.id.shejishi_gongsi_name, "青瓦设计工作室")
        type(a, R.id.shejishi_name, "刘青")
        type(a, R.id.shejishi_phone, phone)
        val right = code(a, R.id.shejishi_button_code_id, phone)
        // The wrong code is whichever of two fixed strings differs from the real one, so it is
        // wrong whatever the backend sent.
        type(a, R.id.shejishi_yan_zheng_ma, if (right == "000000") "111111" else "000000")
        type(a, R.id.shejishi_jie_shao, "专注川西民居设计")

        a.findViewById<View>(R.id.shejishi_tijiao_id).performClick()
        TestBackend.waitFor("the refusal") { ShadowToast.getTextOfLatestToast()?.contains("验证码错误") == true }

        // The activity stays open and the designer count is unchanged, so the refused application
        // stored nothing.
        assertFalse(a.isFinishing)
        assertEquals(before, TestBackend.server.data.designers.size)
    }

    @Test
    fun aBuilderWithTheRightCodeIsAcceptedAndAnEmptyFieldIsNotSent() {
        val phone = "13770000072"
        val a = open("2")
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.my_shi_gong_dui_area_id).visibility)
        type(a, R.id.team_team_name, "青城乡建施工队")
        type(a, R.id.team_name, "何青城")
        type(a, R.id.team_phone, phone)
        type(a, R.id.team_yan_zheng_ma, code(a, R.id.team_button_code_id, phone))

        // No 介绍: stopped on the screen, so the code is still unused.
        a.findViewById<View>(R.id.team_tijiao_id).performClick()
        // The empty introduction is caught on the screen before any request is sent. The toast is
        // therefore there at once, and the code still exists on the backend.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("请输入施工队介绍"))
        assertNotNull(TestBackend.server.smsCodeFor(phone))

        type(a, R.id.team_jie_shao, "专做农村自建房主体")
        a.findViewById<View>(R.id.team_tijiao_id).performClick()
        TestBackend.waitFor("the application") { a.isFinishing }
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
            JSONObject(mapOf("keyword" to "青城乡建", "num" to 10, "start" to 0)).toString())
        val listed = CountrySideRetrofit.create(AppServers::class.java).getTeamListData(body).execute().body()!!.data!!.list!!
        // The keyword is only part of the team's name, so this also checks that the search matches
        // part of a name and finds no other team.
        assertEquals(listOf("青城乡建施工队"), listed.map { it.name })
    }

    @Test
    fun theOlderShopFormOfTheBannerIsAcceptedWithTheRightCode() {
        val phone = "13770000073"
        val before = TestBackend.server.data.sellers.size
        // The older shop form is its own activity with its own field and button ids, so it is
        // driven directly rather than through open() and code().
        val a = Robolectric.buildActivity(RuZhuRequestShopActivity::class.java).setup().get()
        a.findViewById<EditText>(R.id.shop_shop_name).setText("青城建材店")
        a.findViewById<EditText>(R.id.shop_name).setText("何建材")
        a.findViewById<EditText>(R.id.shop_phone).setText(phone)
        a.findViewById<View>(R.id.button_code_id).performClick()
        TestBackend.waitFor("the SMS code") { TestBackend.server.smsCodeFor(phone) != null }
        a.findViewById<EditText>(R.id.shop_yan_zheng_ma).setText(TestBackend.server.smsCodeFor(phone))
        a.findViewById<EditText>(R.id.shop_jie_shao).setText("瓷砖、卫浴批发零售")

        a.findViewById<View>(R.id.shop_tijiao_id).performClick()
        TestBackend.waitFor("the application") { a.isFinishing }
        // Exactly one seller is added, and it is the last one, with the submitted shop name.
        assertEquals(before + 1, TestBackend.server.data.sellers.size)
        assertEquals("青城建材店", TestBackend.server.data.sellers.last().name)
    }
}

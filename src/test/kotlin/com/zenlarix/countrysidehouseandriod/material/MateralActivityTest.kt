/*
 * Exercises the local materials screen from first load to a seller's goods. open() builds
 * MateralActivity and waits until its first page holds 10 sellers, all from city_id 2368 in the
 * backend seed, under the heading 成都市. Picker screens are started from recorded intents, and their
 * results are handed back with receiveResult. Lists are laid out by hand before rows are clicked.
 * Because requests finish asynchronously, every check on loaded data polls through
 * TestBackend.waitFor.
 */
package com.zenlarix.countrysidehouseandriod.material

import android.Manifest
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zenlarix.countrysidehouseandriod.CustomAlertDialog
import com.zenlarix.countrysidehouseandriod.R
import com.zenlarix.countrysidehouseandriod.TestBackend
import com.zenlarix.countrysidehouseandriod.adapters.MaterialListAdapter
import com.zenlarix.countrysidehouseandriod.localData.CurrentCity
import com.zenlarix.countrysidehouseandriod.localData.CurrentLocation
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.team.CitySelectActivity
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

@RunWith(RobolectricTestRunner::class)
class MateralActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * These are getters, so they read the live backend data each time rather than a copy taken at
     * construction.
     */
    private val data get() = TestBackend.server.data
    /**
     * These are the ids, as strings, of the sellers in city 2368. The adapter rows are compared
     * against them.
     */
    private val chengdu get() = data.sellers.filter { it.city_id == 2368 }.map { it.id.toString() }

    @Before
    fun agreedAndLocated() {
        TestBackend.server
        LocalStore.setStringSF(app, "agreeProcotol", "true")
        // The stored and in-memory tokens are both cleared, so each test starts logged out. The
        // favourite filter relies on this to ask for a login first.
        LocalStore.setStringSF(app, "token", null)
        CurrentToken.token = ""
        // Location permissions are granted so the screen can ask for a location and choose the
        // city from it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    private fun laidOut(list: RecyclerView): RecyclerView {
        // Robolectric does no real layout, so views must be measured and given a large size before
        // findViewHolderForAdapterPosition can return off-screen rows.
        list.measure(0, 0); list.layout(0, 0, 1000, 20000)
        return list
    }

    private fun adapter(activity: MateralActivity) =
        activity.findViewById<RecyclerView>(R.id.teamListRecycleView).adapter as MaterialListAdapter

    /**
     * These are row ids as strings. The !! fails the test if any row has no id.
     */
    private fun rows(activity: MateralActivity) = adapter(activity).data.map { it.id!! }

    /** The 同城建材 screen with the first page of the located city (成都市, the stand-in's device). */
    private fun open(): MateralActivity {
        val activity = Robolectric.buildActivity(MateralActivity::class.java).setup().get()
        // The wait needs both a full page of 10 and every row from city 2368. This rules out a
        // page loaded before the location arrived.
        TestBackend.waitFor("the located sellers") { rows(activity).size == 10 && chengdu.containsAll(rows(activity)) }
        assertEquals("成都市", activity.findViewById<TextView>(R.id.material_city_id).text.toString())
        return activity
    }

    @Test
    fun aFixThatComesLateStillChoosesTheCity() {
        // The cached city text is emptied and the backend's location answer is delayed by 1000 ms,
        // so the city must be chosen when the location comes late.
        CurrentLocation.provinceAndCityMaterial = ""
        TestBackend.slowFix(1000) { open() }
    }

    @Test
    fun noCategoryOnTheServerShowsAnEmptyPickerThatLoadsThemLater() {
        // seedList returns the backend's live category list, so clearing it empties the server
        // until the finally block puts the seeded items back.
        val categories = data.seedList("material_categories", countryside.server.MaterialCategory::class.java)
        val seeded = categories.toList()
        // The cached titles are reset so the picker has to ask the server instead of reusing
        // categories loaded earlier.
        CurrentCity.jiancaiTitles = ArrayList()
        categories.clear()
        try {
            val empty = Robolectric.buildActivity(MateralFenLeiActivity::class.java).setup().get()
            val titles = empty.findViewById<RecyclerView>(R.id.jiancai_title_recycle_id)
            // With no categories, the list still shows one entry, the 全部 item the screen adds
            // itself.
            TestBackend.waitFor("the answer") { titles.adapter?.itemCount == 1 } // 全部
        } finally {
            categories.addAll(seeded)
        }
        val picker = Robolectric.buildActivity(MateralFenLeiActivity::class.java).setup().get()
        val titles = picker.findViewById<RecyclerView>(R.id.jiancai_title_recycle_id)
        // The second picker must show every seeded category plus that one extra item.
        TestBackend.waitFor("the categories") { titles.adapter?.itemCount == seeded.size + 1 }
    }

    @Test
    fun aCategoryAndAKeywordNarrowTheList() {
        val activity = open()
        activity.findViewById<View>(R.id.material_fen_lei_id).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MateralFenLeiActivity::class.java.name, request.intent.component!!.className)

        val picker = Robolectric.buildActivity(MateralFenLeiActivity::class.java, request.intent).setup().get()
        val titles = picker.findViewById<RecyclerView>(R.id.jiancai_title_recycle_id)
        TestBackend.waitFor("the categories") { (titles.adapter?.itemCount ?: 0) > 2 }
        // Position 2 is 门窗 in the seeded order, as the title check on the next line shows.
        laidOut(titles).findViewHolderForAdapterPosition(2)!!.itemView.performClick() // 门窗
        assertEquals("门窗", picker.findViewById<TextView>(R.id.cailiao_content_title_id).text.toString())
        laidOut(picker.findViewById(R.id.jiancai_content_recycle_id)).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The picker ends with result code 21 and the chosen item's id as the "id" extra. The main
        // screen is then given this same result.
        assertEquals(21, shadowOf(picker).resultCode)
        assertEquals("201", shadowOf(picker).resultIntent.getStringExtra("id"))

        shadowOf(activity).receiveResult(request.intent, 21, shadowOf(picker).resultIntent)
        // These are the sellers the test expects to sell this item within city 2368, and the list
        // must equal them as a set.
        val windows = data.sellers.filter { s -> s.city_id == 2368 && s.id in listOf(303, 309) }.map { it.id.toString() }
        TestBackend.waitFor("the window sellers") { rows(activity).toSet() == windows.toSet() }
        // The label keeps two trailing spaces, exactly as the screen sets it.
        assertEquals("铝合金门窗  ", activity.findViewById<TextView>(R.id.material_fen_lei_id).text.toString())

        activity.findViewById<EditText>(R.id.material_search_text_id).setText("推拉")
        activity.findViewById<View>(R.id.material_search_button_id).performClick()
        // The keyword narrows the already filtered list to a single seller.
        TestBackend.waitFor("the keyword") { rows(activity) == listOf("309") }
    }

    @Test
    fun anotherCityShowsItsFirstPage() {
        val activity = open()
        // Loading more appends pages until every city-2368 seller is shown, so the later city
        // change must replace the whole list, not only its first page.
        activity.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        TestBackend.waitFor("the second page") { rows(activity).size == chengdu.size }

        activity.findViewById<View>(R.id.material_city_id).performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CitySelectActivity::class.java.name, request.intent.component!!.className)
        // The "material" tag tells CitySelectActivity which screen it is answering.
        assertEquals("material", request.intent.getStringExtra("tag"))
        val picker = Robolectric.buildActivity(CitySelectActivity::class.java, request.intent).setup().get()
        // The first province row is the 热门城市 group. Its nested city list must be laid out too
        // before its first city can be clicked.
        val provinces = laidOut(picker.findViewById(R.id.city_select_recycleView))
        // 热门城市 → 北京市
        laidOut(provinces.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.id_recycleview_sub_city))
            .findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        shadowOf(activity).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // The list is compared in order with the backend's sellers for city_id 2, so paging
        // restarts from the first page of the new city.
        TestBackend.waitFor("北京's sellers") { rows(activity) == data.sellers.filter { it.city_id == 2 }.map { it.id.toString() } }
        assertEquals("北京市", activity.findViewById<TextView>(R.id.material_city_id).text.toString())
    }

    @Test
    fun aSellersDetailShowsItsGoods() {
        val activity = open()
        laidOut(activity.findViewById(R.id.teamListRecycleView)).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(MaterialShopDetailActivity::class.java.name, opened.component!!.className)
        // The seller is found from the clicked row's id, so the check holds whatever seller sorts
        // first.
        val seller = data.sellers.first { it.id.toString() == rows(activity)[0] }
        assertEquals(seller.id, opened.getIntExtra("id", 0))

        val detail = Robolectric.buildActivity(MaterialShopDetailActivity::class.java, opened).setup().get()
        val goods = detail.findViewById<RecyclerView>(R.id.material_shop_detail_goods_RecycleView)
        val name = detail.findViewById<TextView>(R.id.material_shop_detail_info_shop_name)
        TestBackend.waitFor("the seller") { name.text.toString() == seller.name }
        assertEquals(seller.address, detail.findViewById<TextView>(R.id.material_shop_detail_address).text.toString())
        // The expected goods count is read straight from the seed file rather than from the
        // backend's data.
        val own = goodsCount(seller.id)
        assertEquals(own, goods.adapter?.itemCount)
        assertEquals(own.toString(), detail.findViewById<TextView>(R.id.material_shop_detail_good_num).text.toString())
    }

    /**
     * This counts the entries in the seed JSON's material_goods array whose seller_id matches. The
     * relative path assumes the tests run from the project root.
     */
    private fun goodsCount(sellerId: Int): Int =
        com.google.gson.JsonParser.parseString(java.io.File("stubs/server/seed.json").readText())
            .asJsonObject.getAsJsonArray("material_goods").count { it.asJsonObject["seller_id"].asInt == sellerId }

    @Test
    fun aGoodsItemsContactCallsItsOwnSeller() {
        val activity = open()
        // The row index is looked up by seller id. The nested goods list inside that row is then
        // laid out and its first item clicked.
        val index = rows(activity).indexOf("303")
        val row = laidOut(activity.findViewById(R.id.teamListRecycleView)).findViewHolderForAdapterPosition(index)!!.itemView
        laidOut(row.findViewById(R.id.material_list_cell_RecycleView)).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(MaterialShopGoodsInfoActivity::class.java.name, opened.component!!.className)

        val goods = Robolectric.buildActivity(MaterialShopGoodsInfoActivity::class.java, opened).setup().get()
        val price = goods.findViewById<TextView>(R.id.material_goods_price)
        TestBackend.waitFor("the goods item") { price.text.isNotEmpty() }
        val first = price.text.toString()
        laidOut(goods.findViewById(R.id.colorRecycleView)).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Choosing the second colour must change the shown price, so the price depends on the
        // chosen variant.
        assertTrue(price.text.toString() != first)

        goods.findViewById<View>(R.id.goodsInfoContactShop).performClick()
        // The dialog shows only once the seller's details have loaded, so the test polls for its
        // type.
        TestBackend.waitFor("the phone dialog") { ShadowDialog.getLatestDialog() is CustomAlertDialog }
        val seller = data.sellers.first { it.id == 303 }
        assertEquals(seller.name, ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.cs_myTitleTop).text.toString())
        assertEquals(seller.phone, ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.cs_myTitle).text.toString())

        goods.findViewById<View>(R.id.goodsInfoGoToShop).performClick()
        // The go-to-shop button passes the goods item's own seller id, 303, to the next screen.
        assertEquals(303, shadowOf(goods).nextStartedActivity.getIntExtra("id", 0))
    }

    @Test
    fun theFavouriteFilterAsksForALoginThenListsTheUsersShops() {
        val activity = open()
        activity.findViewById<View>(R.id.material_top_fav_id).performClick()
        // While logged out, the favourite filter opens the login screen instead of filtering the
        // list.
        assertEquals("com.zenlarix.countrysidehouseandriod.my.LoginActivity", shadowOf(activity).nextStartedActivity.component!!.className)

        TestBackend.logIn(app, "13660000060")
        activity.findViewById<View>(R.id.material_top_fav_id).performClick()
        // After the login, the same click lists only that user's favourite shops.
        TestBackend.waitFor("the favourite shops") { rows(activity).toSet() == setOf("304", "309") }
    }
}

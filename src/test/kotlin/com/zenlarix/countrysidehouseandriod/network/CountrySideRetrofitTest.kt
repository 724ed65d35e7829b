/*
 * Checks that the Retrofit service built by CountrySideRetrofit fetches the seeded home banners,
 * in order and with absolute image URLs.
 */
package com.zenlarix.countrysidehouseandriod.network

import com.zenlarix.countrysidehouseandriod.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's own Retrofit service reaches the backend stand-in through the host setting. */
@RunWith(RobolectricTestRunner::class)
class CountrySideRetrofitTest {

    @Test
    fun homeBannerComesFromTheSeed() {
        // Reading server first supplies the base URL that the banner image addresses are built
        // from.
        val server = TestBackend.server
        val body = CountrySideRetrofit.create(AppServers::class.java).getHomeBannerData().execute().body()!!

        assertEquals(1, body.code)
        val rows = body.data!!
        assertEquals(listOf("1", "2", "3"), rows.map { it.id })
        assertEquals("${server.baseUrl}/files/banner-1.png", rows[0].image)
    }
}

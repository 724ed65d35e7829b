package com.zenlarix.countrysidehouseandriod.network

import countryside.server.CountrysideServer
import java.io.File
import java.net.URI
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's own Retrofit service reaches the backend stand-in and reads its seeded answer. */
@RunWith(RobolectricTestRunner::class)
class CountrySideRetrofitTest {

    companion object {
        private lateinit var server: CountrysideServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // APIManage reads countryside.host once per class loader. If a test class that ran
            // earlier in this JVM already fixed it, listen on that port so the app still finds us.
            val port = System.getProperty("countryside.host")?.let { URI(it).port } ?: 0
            server = CountrysideServer(port, File("stubs/server/seed.json")).start()
            System.setProperty("countryside.host", server.baseUrl)
            System.setProperty("countryside.oss.endpoint", server.baseUrl)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
        }
    }

    @Test
    fun homeBannerComesFromTheSeed() {
        val body = CountrySideRetrofit.create(AppServers::class.java).getHomeBannerData().execute().body()!!

        assertEquals(1, body.code)
        val rows = body.data!!
        assertEquals(listOf("1", "2", "3"), rows.map { it.id })
        assertEquals("${server.baseUrl}/files/banner-1.png", rows[0].image)
    }
}

package com.zenlarix.countrysidehouseandriod

import android.os.Looper
import countryside.server.CountrysideServer
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The backend stand-in for the tests, started once per Robolectric sandbox on a free port, with
 * the app pointed at it before its first request. Retrofit is set up as on a device, so that its
 * callbacks come on the main looper.
 */
object TestBackend {
    private val seed = File("stubs/server/seed.json")
    var server: CountrysideServer = CountrysideServer(0, seed).start()
        private set

    init {
        System.setProperty("countryside.host", server.baseUrl)
        System.setProperty("countryside.oss.endpoint", server.baseUrl)
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform", true, TestBackend::class.java.classLoader)
        System.setProperty("java.vm.name", vm)
    }

    /** Stops the server, runs [block] while it is down, and starts it again on the same port. */
    fun whileDown(block: () -> Unit) {
        val port = server.port
        server.stop()
        try {
            block()
        } finally {
            server = CountrysideServer(port, seed).start()
        }
    }

    /** Runs the main looper, its clock moving on, until [done] holds: network answers arrive on it. */
    fun waitFor(what: String = "the condition", done: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out waiting for $what")
    }
}

package com.zenlarix.countrysidehouseandriod

import android.content.Context
import android.os.Looper
import com.zenlarix.countrysidehouseandriod.localData.CurrentToken
import com.zenlarix.countrysidehouseandriod.localData.LocalStore
import com.zenlarix.countrysidehouseandriod.network.APIManage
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
        System.setProperty("countryside.oss.http", "${server.baseUrl}/${APIManage.ALI_OSS_BUCKET}/")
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

    /** Leaves the session that LoginActivity stores for the seeded user with this phone; returns its token. */
    fun logIn(context: Context, phone: String): String {
        val user = server.data.userByPhone(phone) ?: throw AssertionError("no seeded user $phone")
        val token = server.data.newToken(user)
        CurrentToken.token = token
        CurrentToken.type = user.type
        LocalStore.setStringSF(context, "token", token)
        LocalStore.setStringSF(context, "type", user.type)
        return token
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

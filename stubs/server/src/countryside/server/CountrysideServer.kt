/*
 * The stand-in for the app's REST backend. The real server is not available here, so this small
 * HTTP server (the JDK's com.sun.net.httpserver and Gson; zxing for the invite QR code) answers the
 * routes the app calls, with its data in memory, loaded at start from one seed file (stubs/server/seed.json).
 * It also plays the Aliyun OSS object store the upload screens write to (see OssStore.kt).
 *
 * Protocol the app relies on:
 * - every JSON answer is {code, msg, time, data}; success is code == 1;
 * - the token travels as a "token" header, form field, query parameter or JSON body field;
 *   an unknown token is answered with HTTP 401 (the app takes it as "login expired"); a route that
 *   needs a login and gets no token answers code 0 with a msg;
 * - a route the app calls never answers 404; only truly unknown paths do.
 *
 * Run alone:  mvn -q test-compile exec:java -Dexec.classpathScope=test \
 *               -Dexec.mainClass=countryside.server.CountrysideServer [-Dexec.args="8080 [seed.json]"]
 * In tests:   CountrysideServer(seed = File("stubs/server/seed.json")).also { it.start() }
 */
package countryside.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.charset.StandardCharsets.UTF_8
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class CountrysideServer @JvmOverloads constructor(port: Int = 0, seed: File = defaultSeedFile()) {

    /** Everything the server knows, in memory. */
    val data: Data = Data.load(seed)

    /** The object store behind /<bucket>/<key> and the STS credentials of /api/common/oss_config. */
    val oss = OssStore(this)

    /** Prints one line per request on the console (the start command turns it on). */
    @Volatile var verbose = false

    private val http: HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
    private var executor: ExecutorService? = null
    private val routes = mutableListOf<Route>()

    /** The port the server listens on (bound when the server is created). */
    val port: Int get() = http.address.port

    /** For example http://127.0.0.1:8080, no trailing slash: the value for countryside.host. */
    val baseUrl: String get() = "http://127.0.0.1:$port"

    init {
        commonRoutes()
        builderRoutes()
        drawingRoutes()
        designerRoutes()
        materialRoutes()
        workerRoutes()
        toolRoutes()
        accountRoutes()
        scoreRoutes()
        leadRoutes()
        companyRoutes()
        http.createContext("/") { exchange -> handle(exchange) }
    }

    fun start(): CountrysideServer {
        val pool = Executors.newCachedThreadPool { r -> Thread(r, "countryside-server").apply { isDaemon = true } }
        executor = pool
        http.executor = pool
        http.start()
        return this
    }

    fun stop() {
        http.stop(0)
        executor?.shutdownNow()
    }

    /** The SMS code last sent to this phone and not used yet (what the user would read on the phone). */
    fun smsCodeFor(phone: String): String? = data.sms[phone]?.code

    // ---------------------------------------------------------------- routing

    class Route(val method: String, pattern: String, val handler: (Request) -> Reply) {
        private val parts = pattern.trim('/').split('/')
        fun match(path: String): Map<String, String>? {
            val segs = path.trim('/').split('/')
            if (segs.size != parts.size) return null
            val params = mutableMapOf<String, String>()
            for (i in parts.indices) {
                val p = parts[i]
                if (p.startsWith("{") && p.endsWith("}")) {
                    if (segs[i].isEmpty()) return null
                    params[p.substring(1, p.length - 1)] = segs[i]
                } else if (p != segs[i]) return null
            }
            return params
        }
    }

    fun get(pattern: String, handler: (Request) -> Reply) { routes += Route("GET", pattern, handler) }
    fun post(pattern: String, handler: (Request) -> Reply) { routes += Route("POST", pattern, handler) }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val req = Request(exchange)
            val matches = routes.mapNotNull { r -> r.match(req.path)?.let { r to it } }
            val hit = matches.firstOrNull { (r, _) -> r.method == req.method || (req.method == "HEAD" && r.method == "GET") }
            when {
                hit != null -> {
                    req.pathParams.putAll(hit.second)
                    hit.first.handler(req)
                }
                matches.isNotEmpty() -> json(405, envelope(0, "不支持的请求方式", null))
                oss.accepts(req) -> oss.handle(req)
                else -> json(404, envelope(0, "接口不存在", null))
            }
        } catch (h: Halt) {
            h.reply
        } catch (e: Exception) {
            e.printStackTrace()
            json(500, envelope(0, "服务器内部错误：${e.message}", null))
        }
        if (verbose) println("[server] ${exchange.requestMethod} ${exchange.requestURI} -> ${reply.status}")
        send(exchange, reply)
    }

    private fun send(exchange: HttpExchange, reply: Reply) {
        try {
            val headers = exchange.responseHeaders
            headers.set("Content-Type", reply.contentType)
            reply.headers.forEach { (k, v) -> headers.set(k, v) }
            val noBody = exchange.requestMethod.equals("HEAD", true) || reply.status == 204 || reply.body.isEmpty()
            exchange.sendResponseHeaders(reply.status, if (noBody) -1 else reply.body.size.toLong())
            if (!noBody) exchange.responseBody.use { it.write(reply.body) }
        } finally {
            exchange.close()
        }
    }

    // ---------------------------------------------------------------- answers

    /** The app's envelope: code (1 = success), msg, time (epoch seconds as text), data. */
    fun envelope(code: Int, msg: String, data: Any?): Map<String, Any?> =
        linkedMapOf("code" to code, "msg" to msg, "time" to (System.currentTimeMillis() / 1000).toString(), "data" to data)

    fun ok(data: Any?, msg: String = "请求成功"): Reply = json(200, envelope(1, msg, data))

    /** A refusal the app shows as a message: HTTP 200, code 0. */
    fun fail(msg: String, data: Any? = null): Reply = json(200, envelope(0, msg, data))

    /**
     * JSON answer. Seed values hold "{{base}}" where the server's own address belongs (images,
     * files); it is filled in here, so the URLs work whatever port the server got.
     */
    fun json(status: Int, body: Any?): Reply {
        val text = gson.toJson(body).replace(BASE_TOKEN, baseUrl)
        return Reply(status, "application/json; charset=utf-8", text.toByteArray(UTF_8))
    }

    /**
     * The logged-in user of this request. No token: code 0 "请先登录" when the route needs a login,
     * else null. A token the server never issued (or one that was logged out): HTTP 401.
     */
    fun user(req: Request, required: Boolean = true): User? {
        val token = req.token()
        if (token == null) {
            if (required) throw Halt(fail("请先登录"))
            return null
        }
        return data.userByToken(token) ?: throw Halt(json(401, envelope(401, "登录已过期，请重新登录", null)))
    }

    companion object {
        const val BASE_TOKEN = "{{base}}"

        val gson: Gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

        /** -Dcountryside.seed, else stubs/server/seed.json under the working directory (the project root). */
        @JvmStatic
        fun defaultSeedFile(): File = File(System.getProperty("countryside.seed") ?: "stubs/server/seed.json")

        /** Start command: args are [port (0 = any free port)] [seed file]. Runs until the JVM stops. */
        @JvmStatic
        fun main(args: Array<String>) {
            val port = args.getOrNull(0)?.toIntOrNull() ?: System.getProperty("countryside.port")?.toIntOrNull() ?: 0
            val seed = args.getOrNull(1)?.let { File(it) } ?: defaultSeedFile()
            val server = CountrysideServer(port, seed)
            server.verbose = true
            server.start()
            println("CountrysideServer listening on ${server.baseUrl} (port ${server.port}), seed ${seed.path}")
            println("Point the app at it with -Dcountryside.host=${server.baseUrl} -Dcountryside.oss.endpoint=${server.baseUrl}")
            val done = CountDownLatch(1)
            Runtime.getRuntime().addShutdownHook(Thread {
                server.stop()
                done.countDown()
            })
            done.await()
        }
    }
}

/** One HTTP answer. */
class Reply(
    val status: Int,
    val contentType: String,
    val body: ByteArray,
    val headers: Map<String, String> = emptyMap()
)

/** Thrown by a route to answer at once (used by [CountrysideServer.user]). */
class Halt(val reply: Reply) : RuntimeException(null, null, false, false)

/**
 * One request with its parameters read the ways the app sends them: a JSON body (most POSTs, sent
 * as application/json text), a form body (@FieldMap routes), the query string (@QueryMap routes,
 * also on POSTs) and path segments ({id}).
 */
class Request(val exchange: HttpExchange) {
    val method: String = exchange.requestMethod.uppercase()

    /** Decoded path with duplicate and trailing slashes removed. */
    val path: String = "/" + exchange.requestURI.path.split('/').filter { it.isNotEmpty() }.joinToString("/")

    val query: Map<String, String> = parseForm(exchange.requestURI.rawQuery)
    val body: ByteArray = exchange.requestBody.readBytes()
    val pathParams = mutableMapOf<String, String>()

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    val form: Map<String, String> =
        if ((header("Content-Type") ?: "").contains("application/x-www-form-urlencoded", true)) parseForm(String(body, UTF_8))
        else emptyMap()

    val json: JsonObject? = run {
        val text = String(body, UTF_8).trim()
        if (!text.startsWith("{")) null
        else try { JsonParser.parseString(text).asJsonObject } catch (e: Exception) { null }
    }

    /** A parameter from the JSON body, the form, the query or the path; numbers come back as text ("12"). */
    fun param(name: String): String? {
        json?.get(name)?.let { return textOf(it) }
        form[name]?.let { return it }
        query[name]?.let { return it }
        return pathParams[name]
    }

    /** The first of these parameters that is present and not blank, trimmed ("" and "null" count as absent). */
    fun value(vararg names: String): String? =
        names.asSequence().mapNotNull { param(it)?.trim() }.firstOrNull { it.isNotEmpty() && it != "null" }

    /** The login token: "token" header first, then a token parameter. Empty and "null" count as none. */
    fun token(): String? =
        listOf(header("token"), param("token")).mapNotNull { it?.trim() }
            .firstOrNull { it.isNotEmpty() && it != "null" }

    companion object {
        fun textOf(e: JsonElement): String? = when {
            e.isJsonNull -> null
            e.isJsonPrimitive -> e.asString
            else -> e.toString()
        }

        fun parseForm(raw: String?): Map<String, String> {
            if (raw.isNullOrEmpty()) return emptyMap()
            val out = linkedMapOf<String, String>()
            for (pair in raw.split('&')) {
                if (pair.isEmpty()) continue
                val i = pair.indexOf('=')
                val k = URLDecoder.decode(if (i < 0) pair else pair.substring(0, i), UTF_8)
                val v = if (i < 0) "" else URLDecoder.decode(pair.substring(i + 1), UTF_8)
                out.putIfAbsent(k, v)
            }
            return out
        }
    }
}

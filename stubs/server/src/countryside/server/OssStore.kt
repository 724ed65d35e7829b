/*
 * Backend stand-in: the Aliyun OSS object store the upload screens write to, and the temporary
 * (STS) credentials /api/common/oss_config hands out for it.
 *
 * With an endpoint that is an IP address (http://127.0.0.1:PORT, the countryside.oss.endpoint
 * setting) the OSS Android SDK 2.9.21 uses path-style URLs: PUT/GET/HEAD/DELETE /<bucket>/<key>.
 * Writes must carry credentials this server issued: "Authorization: OSS <AccessKeyId>:<signature>"
 * (HMAC-SHA1 of the OSS V1 string to sign) and the matching x-oss-security-token. Reads are public,
 * so an uploaded image can be shown again from its URL <baseUrl>/<bucket>/<key>, and so can the
 * seed's files under files/ in the app's bucket.
 */
package countryside.server

import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class OssStore(private val server: CountrysideServer) {

    class Credentials(
        val accessKeyId: String,
        val accessKeySecret: String,
        val securityToken: String,
        val expiresAt: Long
    ) {
        /** ISO 8601 UTC, the form OSSFederationToken parses. */
        val expiration: String = iso8601(expiresAt)
    }

    class StoredObject(val bytes: ByteArray, val contentType: String, val etag: String, val lastModified: Long)

    private val credentials = ConcurrentHashMap<String, Credentials>()

    /** "bucket/key" -> object */
    val objects = ConcurrentHashMap<String, StoredObject>()

    fun issueCredentials(): Credentials {
        val data = server.data
        val c = Credentials(
            accessKeyId = "STS." + data.randomText(12),
            accessKeySecret = data.randomText(24),
            securityToken = "CAIS" + data.randomText(48),
            expiresAt = System.currentTimeMillis() / 1000 + data.settings.oss.sts_seconds
        )
        credentials[c.accessKeyId] = c
        return c
    }

    /** Object requests: /<bucket>/<key...> outside the app's own /api, /data and /files paths. */
    fun accepts(req: Request): Boolean {
        val segs = req.path.trim('/').split('/')
        return req.method in setOf("PUT", "GET", "HEAD", "DELETE") && segs.size >= 2 &&
            segs[0] !in setOf("api", "data", "files")
    }

    fun handle(req: Request): Reply {
        val path = req.path.trim('/')
        val bucket = path.substringBefore('/')
        val key = path.substringAfter('/')
        val id = "$bucket/$key"
        return when (req.method) {
            "PUT" -> {
                authorize(req, bucket, key)?.let { return it }
                val etag = md5Hex(req.body).uppercase()
                val type = req.header("Content-Type") ?: "application/octet-stream"
                objects[id] = StoredObject(req.body, type, etag, System.currentTimeMillis())
                Reply(200, "application/xml", ByteArray(0), mapOf(
                    "ETag" to "\"$etag\"",
                    "x-oss-request-id" to requestId(),
                    "x-oss-hash-crc64ecma" to java.lang.Long.toUnsignedString(crc64(req.body)),
                    "Content-MD5" to Base64.getEncoder().encodeToString(md5(req.body))
                ))
            }
            "GET", "HEAD" -> {
                val o = objects[id] ?: seeded(bucket, key) ?: return error(404, "NoSuchKey", "The specified key does not exist.")
                Reply(200, o.contentType, o.bytes, mapOf(
                    "ETag" to "\"${o.etag}\"",
                    "Last-Modified" to httpDate(o.lastModified),
                    "x-oss-request-id" to requestId(),
                    "x-oss-object-type" to "Normal"
                ))
            }
            else -> { // DELETE
                authorize(req, bucket, key)?.let { return it }
                objects.remove(id)
                Reply(204, "application/xml", ByteArray(0), mapOf("x-oss-request-id" to requestId()))
            }
        }
    }

    /** The seed's files (/files/<name>) are also objects of the app's bucket under files/<name>. */
    private fun seeded(bucket: String, key: String): StoredObject? =
        server.data.files[key.removePrefix("files/")]?.takeIf { bucket == APP_BUCKET && key.startsWith("files/") }
            ?.let { StoredObject(it.bytes, it.contentType, md5Hex(it.bytes).uppercase(), 0L) }

    /** Null when the request is signed with live credentials of this server, else the OSS error. */
    private fun authorize(req: Request, bucket: String, key: String): Reply? {
        val auth = req.header("Authorization")
            ?: return error(403, "AccessDenied", "AccessDenied: anonymous write is not allowed.")
        if (!auth.startsWith("OSS ") || !auth.contains(':'))
            return error(400, "InvalidArgument", "Authorization header is invalid.")
        val keyId = auth.removePrefix("OSS ").substringBeforeLast(':').trim()
        val signature = auth.substringAfterLast(':').trim()
        val c = credentials[keyId] ?: return error(403, "InvalidAccessKeyId", "The OSS Access Key Id you provided does not exist in our records.")
        if (c.expiresAt < System.currentTimeMillis() / 1000)
            return error(403, "SecurityTokenExpired", "The security token you provided has expired.")
        if (req.header("x-oss-security-token") != c.securityToken)
            return error(403, "InvalidSecurityToken", "The security token you provided is invalid.")
        val expected = sign(c.accessKeySecret, stringToSign(req, bucket, key))
        if (expected != signature)
            return error(403, "SignatureDoesNotMatch", "The request signature we calculated does not match the signature you provided.")
        return null
    }

    /** OSS V1: VERB, Content-MD5, Content-Type, Date, x-oss-* headers (sorted), /bucket/key. */
    private fun stringToSign(req: Request, bucket: String, key: String): String {
        val ossHeaders = req.exchange.requestHeaders.entries
            .map { (k, v) -> k.lowercase() to (v.firstOrNull() ?: "").trim() }
            .filter { it.first.startsWith("x-oss-") }
            .sortedBy { it.first }
            .joinToString("") { "${it.first}:${it.second}\n" }
        return req.method + "\n" +
            (req.header("Content-MD5") ?: "") + "\n" +
            (req.header("Content-Type") ?: "") + "\n" +
            (req.header("Date") ?: "") + "\n" +
            ossHeaders + "/$bucket/$key"
    }

    private fun error(status: Int, code: String, message: String): Reply {
        val id = requestId()
        val xml = """<?xml version="1.0" encoding="UTF-8"?>
<Error>
  <Code>$code</Code>
  <Message>$message</Message>
  <RequestId>$id</RequestId>
  <HostId>127.0.0.1</HostId>
</Error>
"""
        return Reply(status, "application/xml", xml.toByteArray(), mapOf("x-oss-request-id" to id))
    }

    private fun requestId() = server.data.randomDigits(24)

    companion object {
        /** The bucket the app uploads to and shows images from (APIManage.ALI_OSS_BUCKET). */
        const val APP_BUCKET = "example-bucket"

        fun sign(secret: String, text: String): String {
            val mac = Mac.getInstance("HmacSHA1")
            mac.init(SecretKeySpec(secret.toByteArray(), "HmacSHA1"))
            return Base64.getEncoder().encodeToString(mac.doFinal(text.toByteArray(Charsets.UTF_8)))
        }

        fun md5(bytes: ByteArray): ByteArray = MessageDigest.getInstance("MD5").digest(bytes)
        fun md5Hex(bytes: ByteArray): String = md5(bytes).joinToString("") { "%02x".format(it) }

        private val CRC_TABLE = LongArray(256) { n ->
            var c = n.toLong()
            repeat(8) { c = if (c and 1L != 0L) (c ushr 1) xor -0x3693a86a2878f0beL else c ushr 1 }
            c
        }

        /** CRC-64/XZ (ECMA-182, reflected), the x-oss-hash-crc64ecma of OSS. */
        fun crc64(bytes: ByteArray): Long {
            var crc = -1L
            for (b in bytes) crc = CRC_TABLE[((crc xor b.toLong()) and 0xff).toInt()] xor (crc ushr 8)
            return crc.inv()
        }

        fun iso8601(epochSeconds: Long): String =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
                .format(Date(epochSeconds * 1000))

        fun httpDate(millis: Long): String =
            SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US).apply { timeZone = TimeZone.getTimeZone("GMT") }
                .format(Date(millis))
    }
}

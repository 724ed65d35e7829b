/*
 * The backend stand-in's data: the records of stubs/server/seed.json, read once at start and then
 * kept (and changed) in memory only. Field names follow the seed file.
 */
package countryside.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

class SmsSettings { var code_length = 6; var ttl_seconds = 300; var resend_seconds = 60 }
class CallBindSettings {
    var direct_score = 50.0
    var platform_phone = "4008806600"
    var platform_name = "乡住平台客服"
    var self_msg = "可直接联系本人"
    var platform_msg = "此号码由平台方接听"
}
class OssSettings { var sts_seconds = 3600 }
class Settings {
    var sms = SmsSettings()
    var call_bind = CallBindSettings()
    var oss = OssSettings()
    var page_size = 10
}

class UpdateInfo { var version = ""; var file = ""; var update = "" }

class Banner { var id = ""; var link = ""; var image = ""; var createtime = "" }

class User {
    var id = 0
    var phone = ""
    var password = ""
    var name = ""
    var avatar = ""
    /** user, builder, seller, designer or worker: LoginModel.type */
    var type = "user"
    var createtime = 0L
    var score = 0
    var builder_id: Int? = null
    var seller_id: Int? = null
    var designer_id: Int? = null
    var worker_id: Int? = null
}

class SeedToken { var token = ""; var user_id = 0 }

class ServiceTag {
    var id = 0; var name = ""; var background = ""; var color = ""
    var weigh = 0; var createtime = 0L; var updatetime = 0L
}

class PromoImage { var name = 0; var cover_image = "" }

class Builder {
    var id = 0
    var name = ""
    /** 1 个人, 2 企业 (LocalData.teamShopTypes) */
    var type = 1
    var leader = ""
    var phone = ""
    var province_id = 0
    var city_id = 0
    var district_id = 0
    var address = ""
    var logo = ""
    var pledge_money = ""
    var score = "0"
    /** signed contracts: the 签约数量 sort */
    var contracts = 0
    var createtime = 0L
    /** VIP until this moment (epoch seconds), 0 = never */
    var vip_until = 0L
    /** service type ids (LocalData.teamServerTypes) */
    var tags: List<Int> = emptyList()
    var summary = ""
    var info_images: List<PromoImage> = emptyList()

    fun scoreValue(): Double = score.replace("分", "").toDoubleOrNull() ?: 0.0
    fun isVip(nowSeconds: Long): Boolean = vip_until > nowSeconds
}

open class BuilderCase {
    var id = 0
    /** the builder; minus the user id for the cases of an account with neither a builder nor a designer id (CompanyRoutes.kt) */
    var builder_id = 0
    var name = ""
    var area = ""
    var cost = ""
    var cover_image = ""
    var province_id = 0
    var city_id = 0
    var district_id = 0
    var address = ""
    /** where the site is on the map (BD09LL); "" = not on the 工地地图 */
    var lng = ""
    var lat = ""
    var description = ""
    var type_id = ""
    var project_status = ""
    var struct_type = ""
    var contract_type = ""
    var createtime = 0L
    var video_file = ""
    var images: List<String> = emptyList()
    /** review: "1" reviewed (shown as such), "0" posted and waiting for review */
    var verify_status = "1"
}

/** Someone the app can ask a phone number for (/data/call_bind): designer, seller, agent, worker. */
class Contact {
    var id = 0
    var name = ""
    var phone = ""
    var score = "0"
    var province_id = 0
    var city_id = 0
    var district_id = 0
    /** homestead agents: their street and where they are on the map (BD09LL) */
    var street_id = 0
    var lng = ""
    var lat = ""
    var address = ""
    var logo = ""
    var createtime = 0L
    /** workers: the team they belong to */
    var enterprise_id: Int? = null
}

class Area {
    var id = 0
    var pid = 0
    var name = ""
    var short = ""
    /** 1 province, 2 city, 3 district, 4 street */
    var level = 1
    var lng = ""
    var lat = ""
}

class SeedFileEntry { var content_type = "application/octet-stream"; var description = ""; var base64 = "" }

class Seed {
    var settings = Settings()
    var update = UpdateInfo()
    var banners: List<Banner> = emptyList()
    var users: List<User> = emptyList()
    var tokens: List<SeedToken> = emptyList()
    var service_tags: List<ServiceTag> = emptyList()
    var builders: List<Builder> = emptyList()
    var builder_cases: List<BuilderCase> = emptyList()
    var designers: List<Contact> = emptyList()
    var sellers: List<Contact> = emptyList()
    var agents: List<Contact> = emptyList()
    var workers: List<Contact> = emptyList()
    var areas: List<Area> = emptyList()
    var files: Map<String, SeedFileEntry> = emptyMap()
    var score_records: List<ScoreRecord> = emptyList()
}

/** One line of a user's points ledger (/api/user/myscore and the score records): + earned, - spent. */
class ScoreRecord { var id = 0; var user_id = 0; var score = 0; var memo = ""; var createtime = 0L }

class StoredFile(val contentType: String, val bytes: ByteArray)

class SmsCode(val code: String, val event: String, val sentAt: Long)

class Data private constructor(seed: Seed, private val raw: JsonObject) {
    val settings = seed.settings
    val update = seed.update
    val banners = CopyOnWriteArrayList(seed.banners)
    val users = CopyOnWriteArrayList(seed.users)
    val serviceTags = seed.service_tags
    val builders = CopyOnWriteArrayList(seed.builders)
    val builderCases = CopyOnWriteArrayList(seed.builder_cases)
    val designers = CopyOnWriteArrayList(seed.designers)
    val sellers = CopyOnWriteArrayList(seed.sellers)
    val agents = CopyOnWriteArrayList(seed.agents)
    val workers = CopyOnWriteArrayList(seed.workers)
    val areas: List<Area> = seed.areas
    val areaById: Map<Int, Area> = seed.areas.associateBy { it.id }
    val files: MutableMap<String, StoredFile> = ConcurrentHashMap(
        seed.files.mapValues { (_, f) -> StoredFile(f.content_type, Base64.getMimeDecoder().decode(f.base64)) }
    )

    val scoreRecords = CopyOnWriteArrayList(seed.score_records)

    /** Pinned records ("builder:101", "seller:302", "worker:601") -> pinned until (epoch seconds): set by the set_top routes, read by the lists. */
    val topUntil = ConcurrentHashMap<String, Long>()
    fun isTop(kind: String, id: Int): Boolean = (topUntil["$kind:$id"] ?: 0L) > System.currentTimeMillis() / 1000

    private val seedLists = ConcurrentHashMap<String, CopyOnWriteArrayList<*>>()

    /** A list of the seed file under [key], for the kinds that one area's routes keep (read once, then changed in memory; one list per key, shared by the routes that ask). */
    @Suppress("UNCHECKED_CAST")
    fun <T> seedList(key: String, type: Class<T>): CopyOnWriteArrayList<T> = seedLists.getOrPut(key) {
        CopyOnWriteArrayList(raw.getAsJsonArray(key)?.map { Gson().fromJson(it, type) } ?: emptyList())
    } as CopyOnWriteArrayList<T>

    /** token -> user id */
    val tokens = ConcurrentHashMap<String, Int>(seed.tokens.associate { it.token to it.user_id })

    /** phone -> the code last sent and not used yet */
    val sms = ConcurrentHashMap<String, SmsCode>()

    private val nextUserId = AtomicInteger((users.maxOfOrNull { it.id } ?: 0) + 1)
    private val random = SecureRandom()

    fun userById(id: Int): User? = users.firstOrNull { it.id == id }
    fun userByPhone(phone: String): User? = users.firstOrNull { it.phone == phone }
    fun userByToken(token: String): User? = tokens[token]?.let { userById(it) }

    fun addUser(phone: String, password: String, type: String = "user"): User = synchronized(users) {
        val user = User().also {
            it.id = nextUserId.getAndIncrement()
            it.phone = phone
            it.password = password
            it.name = "用户" + phone.takeLast(4)
            it.avatar = CountrysideServer.BASE_TOKEN + "/files/avatar-1.png"
            it.type = type
            it.createtime = System.currentTimeMillis() / 1000
        }
        users += user
        user
    }

    fun newToken(user: User): String {
        val bytes = ByteArray(16).also { random.nextBytes(it) }
        val token = bytes.joinToString("") { "%02x".format(it) }
        tokens[token] = user.id
        return token
    }

    /** Takes [amount] points from the user, with a ledger line; false (and nothing taken) when the balance is too low. */
    fun spendScore(user: User, amount: Int, memo: String): Boolean = synchronized(users) {
        if (user.score < amount) return false
        user.score -= amount
        addScoreRecord(user, -amount, memo)
        true
    }

    /** Gives the user [amount] points, with a ledger line. */
    fun addScore(user: User, amount: Int, memo: String) = synchronized(users) {
        user.score += amount
        addScoreRecord(user, amount, memo)
    }

    private fun addScoreRecord(user: User, amount: Int, memo: String) {
        scoreRecords += ScoreRecord().also {
            it.id = (scoreRecords.maxOfOrNull { r -> r.id } ?: 0) + 1
            it.user_id = user.id
            it.score = amount
            it.memo = memo
            it.createtime = System.currentTimeMillis() / 1000
        }
    }

    fun randomDigits(n: Int): String = (1..n).map { random.nextInt(10) }.joinToString("")
    fun randomText(bytes: Int): String =
        Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(bytes).also { random.nextBytes(it) })

    fun areaName(id: Int): String = areaById[id]?.name ?: ""
    fun children(pid: Int): List<Area> = areas.filter { it.pid == pid }

    /**
     * A place given as an id ("2368"), a name ("成都市" or "成都") or a path of names
     * ("四川省,成都市", "热门城市/成都市"). Null when nothing matches.
     */
    fun resolveArea(text: String): Area? {
        val t = text.trim()
        t.toIntOrNull()?.let { return areaById[it] }
        var parent: Area? = null
        for (seg in t.split(',', '，', '/', ' ').map { it.trim() }.filter { it.isNotEmpty() && it != "热门城市" }) {
            val found = areas.firstOrNull { (it.name == seg || it.short == seg) && (parent == null || it.pid == parent!!.id) }
                ?: areas.firstOrNull { it.name == seg || it.short == seg }
                ?: return null
            parent = found
        }
        return parent
    }

    /** Is this record's place inside the area (same province, city, district or street)? */
    fun inArea(area: Area, provinceId: Int, cityId: Int, districtId: Int): Boolean = when (area.level) {
        1 -> provinceId == area.id
        2 -> cityId == area.id
        3 -> districtId == area.id
        else -> districtId == area.pid
    }

    companion object {
        fun load(file: File): Data {
            require(file.isFile) { "seed file not found: ${file.absolutePath} (run from the project root or pass the path)" }
            val raw = file.reader(Charsets.UTF_8).use { JsonParser.parseReader(it).asJsonObject }
            return Data(Gson().fromJson(raw, Seed::class.java), raw)
        }
    }
}

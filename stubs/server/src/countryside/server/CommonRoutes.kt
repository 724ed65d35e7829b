/*
 * Backend stand-in: the common routes (areas, banner, app update, files, SMS codes, login and
 * registration, phone numbers through /data/call_bind, OSS credentials).
 */
package countryside.server

import java.security.MessageDigest

private val PHONE = Regex("^1[3-9]\\d{9}$")

internal fun CountrysideServer.commonRoutes() {

    // Provinces (no pid, "" or 0), else the children of pid: cities, districts, streets.
    // BaseListModel<CityInfoListModel>: id, name, short, level, lng, lat (all text).
    get("/api/common/area") { req ->
        val pid = req.value("pid").orEmpty()
        val parentId = when {
            pid.isEmpty() || pid == "0" -> 0
            else -> pid.toIntOrNull() ?: data.resolveArea(pid)?.id ?: -1
        }
        // level=2 without pid: every city (the home screen matches the located city by name)
        val level = req.value("level")?.toIntOrNull()
        val rows = if (level != null && pid.isEmpty()) data.areaById.values.filter { it.level == level } else data.children(parentId)
        ok(rows.map { a ->
            linkedMapOf(
                "id" to a.id.toString(), "name" to a.name, "short" to a.short,
                "level" to a.level.toString(), "lng" to a.lng, "lat" to a.lat
            )
        })
    }

    // BaseListModel<HomeBannerModel>: the home screen maps positions 0..2 to its screens.
    get("/api/common/banner") { _ ->
        ok(data.banners.map { b ->
            linkedMapOf("id" to b.id, "link" to b.link, "image" to b.image, "createtime" to b.createtime)
        })
    }

    // BaseModel<UpdateModel>: the newest version and where to download it (a file of this server).
    get("/api/common/checkupdate") { _ ->
        val u = data.update
        ok(linkedMapOf(
            "version" to u.version,
            "apkUrl" to "${CountrysideServer.BASE_TOKEN}/files/${u.file}",
            "update" to u.update
        ))
    }

    // Seeded files: banner, logo and case images, the update package.
    get("/files/{name}") { req ->
        val f = data.files[req.pathParams.getValue("name")]
        if (f == null) json(404, envelope(0, "文件不存在", null))
        else Reply(200, f.contentType, f.bytes, mapOf("Cache-Control" to "max-age=3600"))
    }

    // SMS code: {mobile, event}. The code is kept per phone and "sent" by printing it on the
    // console, as the SMS gateway would deliver it. BaseModel<CodeModel>; the code is never in the answer.
    post("/api/sms/send") { req ->
        val phone = req.value("mobile", "phone")
        val event = req.value("event") ?: "code"
        val sms = data.settings.sms
        val now = System.currentTimeMillis() / 1000
        val last = phone?.let { data.sms[it] }
        when {
            phone == null -> fail("请输入手机号")
            !PHONE.matches(phone) -> fail("手机号格式不正确")
            last != null && now - last.sentAt < sms.resend_seconds ->
                fail("发送过于频繁，请${sms.resend_seconds - (now - last.sentAt)}秒后再试")
            else -> {
                val code = data.randomDigits(sms.code_length)
                data.sms[phone] = SmsCode(code, event, now)
                println("[短信网关] 发送至 $phone：【乡住】您的验证码是$code，${sms.ttl_seconds / 60}分钟内有效，请勿泄露给他人。")
                ok(null, "发送成功")
            }
        }
    }

    // Login: {phone, password, type:"password"} (LoginActivity) or {phone, code, type:"code"}
    // (RegisterActivity: a phone not registered yet becomes a new user, is_new = true).
    // BaseModel<LoginModel>: type, token, is_new, user_info, builder_info, seller_info.
    post("/api/user/login") { req ->
        val phone = req.value("phone", "mobile")
        val password = req.value("password")
        val code = req.value("code", "captcha")
        val type = req.value("type") ?: if (password != null) "password" else "code"
        when {
            phone == null -> fail("请输入手机号")
            !PHONE.matches(phone) -> fail("手机号格式不正确")
            type == "password" -> {
                val user = data.userByPhone(phone)
                when {
                    password == null -> fail("请输入密码")
                    user == null -> fail("该手机号尚未注册")
                    user.password != password -> fail("密码错误")
                    else -> ok(loginInfo(user, data.newToken(user), false), "登录成功")
                }
            }
            type == "code" -> {
                val err = if (code == null) "请输入验证码" else checkSmsCode(phone, code)
                if (err != null) fail(err)
                else {
                    val known = data.userByPhone(phone)
                    val user = known ?: data.addUser(phone, "")
                    ok(loginInfo(user, data.newToken(user), known == null), "登录成功")
                }
            }
            else -> fail("不支持的登录方式")
        }
    }

    // Registration: {phone, code, password, type:"code", from_type:"app", utype:"user"}.
    // BaseModel<RegisterModel>: the new user's token.
    post("/api/user/register") { req ->
        val phone = req.value("phone", "mobile")
        val password = req.value("password")
        val code = req.value("code", "captcha")
        val utype = req.value("utype") ?: "user"
        when {
            phone == null -> fail("请输入手机号")
            !PHONE.matches(phone) -> fail("手机号格式不正确")
            data.userByPhone(phone) != null -> fail("该手机号已注册，请直接登录")
            password == null -> fail("请输入密码")
            password.length !in 6..20 -> fail("密码长度为6-20位")
            code == null -> fail("请输入验证码")
            else -> {
                val err = checkSmsCode(phone, code)
                if (err != null) fail(err)
                else {
                    val user = data.addUser(phone, password, if (utype in setOf("user", "worker", "designer")) utype else "user")
                    ok(linkedMapOf("token" to data.newToken(user)), "注册成功")
                }
            }
        }
    }

    // The phone number to call for a builder, designer, seller, agent or worker: {id, from_type}.
    // BaseModel<PhoneInfoModel>: with a score of at least direct_score the number is the person's
    // own (type "self"), otherwise the platform's hotline answers (type "platform").
    post("/data/call_bind") { req ->
        val id = req.value("id")?.toIntOrNull()
        val fromType = req.value("from_type")
        val cb = data.settings.call_bind
        val found: Triple<String, String, Double>? = when (fromType) {
            "builder", "recruit" -> data.builders.firstOrNull { it.id == id }?.let { Triple(it.name, it.phone, it.scoreValue()) }
            "designer" -> data.designers.firstOrNull { it.id == id }?.let { Triple(it.name, it.phone, score(it.score)) }
            "seller" -> data.sellers.firstOrNull { it.id == id }?.let { Triple(it.name, it.phone, score(it.score)) }
            "agent" -> data.agents.firstOrNull { it.id == id }?.let { Triple(it.name, it.phone, score(it.score)) }
            "worker" -> (data.workers.firstOrNull { it.id == id } ?: data.workers.firstOrNull { it.enterprise_id == id })
                ?.let { Triple(it.name, it.phone, score(it.score)) }
            else -> null
        }
        when {
            id == null || fromType.isNullOrEmpty() -> fail("参数错误")
            found == null -> fail("未找到联系人")
            found.third >= cb.direct_score ->
                ok(linkedMapOf("name" to found.first, "phone" to found.second, "msg" to cb.self_msg, "type" to "self"))
            else ->
                ok(linkedMapOf("name" to found.first, "phone" to cb.platform_phone, "msg" to cb.platform_msg, "type" to "platform"))
        }
    }

    // Temporary OSS credentials, with the capitalised keys of OSSInfoModel. The uploads that follow
    // are checked against them by the object store (OssStore).
    get("/api/common/oss_config") { _ ->
        val c = oss.issueCredentials()
        ok(linkedMapOf(
            "AccessKeyId" to c.accessKeyId,
            "AccessKeySecret" to c.accessKeySecret,
            "SecurityToken" to c.securityToken,
            "Expiration" to c.expiration
        ))
    }
}

/** A score as sent ("4.8分" or "4.8") as a number; 0 when it is not one. */
internal fun score(text: String): Double = text.replace("分", "").toDoubleOrNull() ?: 0.0

/** An option row of the filter answers: id, name, not selected. */
internal fun idName(id: Int, name: String) = linkedMapOf("id" to id, "name" to name, "isSelected" to false)

/** Great-circle distance in km between two (lng, lat) points. */
internal fun distanceKm(lng1: Double, lat1: Double, lng2: Double, lat2: Double): Double {
    val p1 = Math.toRadians(lat1)
    val p2 = Math.toRadians(lat2)
    val dLat = p2 - p1
    val dLng = Math.toRadians(lng2 - lng1)
    val h = Math.sin(dLat / 2).let { it * it } + Math.cos(p1) * Math.cos(p2) * Math.sin(dLng / 2).let { it * it }
    return 2 * 6371.0 * Math.asin(Math.min(1.0, Math.sqrt(h)))
}

/** A prepay answer as WeChat's unified order would give it (ShopPrePayModel), signed with MD5. */
internal fun CountrysideServer.wechatPrepay(orderNo: String, prepayId: String = "wx" + data.randomDigits(20)): Map<String, String> {
    val fields = sortedMapOf(
        "appid" to "YOUR_WECHAT_APP_ID", "partnerid" to "1900000109",
        "prepayid" to prepayId, "package" to "Sign=WXPay",
        "noncestr" to data.randomText(12), "timestamp" to (System.currentTimeMillis() / 1000).toString()
    )
    val sign = MessageDigest.getInstance("MD5").digest((fields.entries.joinToString("&") { "${it.key}=${it.value}" } + "&key=$orderNo").toByteArray())
        .joinToString("") { "%02X".format(it) }
    return fields.filterKeys { it != "package" } + ("sign" to sign)
}

/**
 * Checks the code last sent to this phone. Null when it matches (the code is then used up),
 * else the message to show.
 */
internal fun CountrysideServer.checkSmsCode(phone: String, code: String): String? {
    val sent = data.sms[phone] ?: return "请先获取验证码"
    val now = System.currentTimeMillis() / 1000
    if (now - sent.sentAt > data.settings.sms.ttl_seconds) {
        data.sms.remove(phone, sent)
        return "验证码已过期，请重新获取"
    }
    if (sent.code != code.trim()) return "验证码错误"
    data.sms.remove(phone, sent)
    return null
}

/** LoginModel for this user: the info block of the user's role is filled. */
internal fun CountrysideServer.loginInfo(user: User, token: String, isNew: Boolean): Map<String, Any?> {
    val builder = user.builder_id?.let { id -> data.builders.firstOrNull { it.id == id } }
    val seller = user.seller_id?.let { id -> data.sellers.firstOrNull { it.id == id } }
    return linkedMapOf(
        "type" to user.type,
        "token" to token,
        "is_new" to isNew,
        "user_info" to linkedMapOf(
            "id" to user.id.toString(), "name" to user.name, "phone" to user.phone,
            "avatar" to user.avatar, "createtime" to user.createtime.toString()
        ),
        "builder_info" to builder?.let { b ->
            linkedMapOf(
                "id" to b.id.toString(), "name" to b.name, "phone" to b.phone, "avatar" to b.logo,
                "createtime" to b.createtime.toString(), "province" to data.areaName(b.province_id),
                "city" to data.areaName(b.city_id), "district" to data.areaName(b.district_id),
                "address" to b.address, "score" to b.score
            )
        },
        "seller_info" to seller?.let { s ->
            linkedMapOf(
                "id" to s.id.toString(), "name" to s.name, "phone" to s.phone, "avatar" to s.logo,
                "createtime" to s.createtime.toString(), "province" to data.areaName(s.province_id),
                "city" to data.areaName(s.city_id), "district" to data.areaName(s.district_id),
                "address" to s.address, "score" to s.score
            )
        }
    )
}

/*
 * Backend stand-in: the home screen's tools: price estimate, homesteads, articles, AI design.
 *
 * Seed keys read here: zaojia_styles (styles with their 款式 and rates), article_categories,
 * articles, ai_plans (the plan sets a generation is made of), ai_chances (generation chances of
 * seeded users), ai_assistant (the AI design tool's download). Homestead agents are data.agents.
 */
package countryside.server

import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.roundToInt

class ZaojiaSub { var id = ""; var name = ""; var image = ""; var factor = 1.0 }
class ZaojiaStyle {
    var id = ""; var name = ""; var image = ""
    /** 装饰 per ㎡ of floor area, in 元 */
    var decorate_price = 400
    var subs: List<ZaojiaSub> = emptyList()
}

class ArticleCategory { var id = 0; var pid = 0; var name = ""; var weigh = 0; var createtime = 0L }
class Article {
    var id = 0; var article_category_id = 0; var title = ""
    /** path under the app's image host (BaiKeListAdapter puts the host in front) */
    var icon = ""
    var desc = ""; var content = ""; var create_time = 0L; var look_num = 0
}

class AiPlanGroup { var name = ""; var images: List<String> = emptyList() }
class AiPlan {
    var id = 0; var filename = ""; var style = 0; var woshi_num = 0; var roof_type = 0
    var has_balcony = 0; var stair_toward = 0; var cover_image = ""
    var images: List<AiPlanGroup> = emptyList()
}
class AiChance { var user_id = 0; var able_times = 0; var used_times = 0 }
class AiAssistant { var version = ""; var file = ""; var content_type = "application/octet-stream"; var base64 = "" }

/** One generation: the sets made for a user from the sizes sent. */
class AiGeneration(val sn: String, val userId: Int, val width: String, val dept: String, val layer: String)

class AiOrder(val orderNo: String, val userId: Int, val num: Int, val money: Int) { var status = "unpaid" }

private const val AI_FREE_CHANCES = 1           // a user not in ai_chances starts with this many
private const val AI_SCORE_PER_CHANCE = 100     // points for one generation chance
private const val AI_MONEY_PER_CHANCE = 990     // fen (9.90 元) through WeChat

private val STRUCT_RATES = mapOf("砖混结构" to 1000, "框架结构" to 1200, "轻钢结构" to 1400)
private val ROOF_RATES = mapOf("坡屋顶" to 300, "平屋顶" to 180)

private val AI_PARAMS = linkedMapOf(
    "style" to listOf(1 to "现代", 2 to "新中式", 3 to "欧式"),
    "woshi" to listOf(3 to "3室", 4 to "4室", 5 to "5室"),
    "balcony" to listOf(1 to "有露台", 2 to "无露台"),
    "roof" to listOf(1 to "坡屋顶", 2 to "平屋顶"),
    "stair" to listOf(1 to "朝东", 2 to "朝南", 3 to "朝西", 4 to "朝北"),
)

internal fun CountrysideServer.toolRoutes() {
    val styles = data.seedList("zaojia_styles", ZaojiaStyle::class.java)
    val categories = data.seedList("article_categories", ArticleCategory::class.java)
    val articles = data.seedList("articles", Article::class.java)
    val plans = data.seedList("ai_plans", AiPlan::class.java)
    val chances = ConcurrentHashMap(data.seedList("ai_chances", AiChance::class.java).associateBy { it.user_id })
    val generations = CopyOnWriteArrayList<AiGeneration>()
    val aiOrders = CopyOnWriteArrayList<AiOrder>()
    val assistant = data.seedList("ai_assistant", AiAssistant::class.java).firstOrNull()
    assistant?.let { data.files[it.file] = StoredFile(it.content_type, Base64.getMimeDecoder().decode(it.base64)) }

    fun chanceOf(user: User): AiChance =
        chances.computeIfAbsent(user.id) { AiChance().also { c -> c.user_id = user.id; c.able_times = AI_FREE_CHANCES } }

    /** AIBaseModel: the payload travels in "code" (null when refused, with the reason in msg). */
    fun aiAnswer(payload: Any?, msg: String): Reply =
        json(200, linkedMapOf("code" to payload, "msg" to msg, "time" to (System.currentTimeMillis() / 1000).toString()))

    // ------------------------------------------------------------ price estimate (测算造价)

    // BaseListModel<MakePriceStyleModel>: id, name, image, subs[id, name, image].
    get("/api/zaojia/images") { _ ->
        ok(styles.map { s ->
            linkedMapOf("id" to s.id, "name" to s.name, "image" to s.image,
                "subs" to s.subs.map { linkedMapOf("id" to it.id, "name" to it.name, "image" to it.image) })
        })
    }

    // JSON {fengge, kuanshi, location, width, dept, yard, balcony, structtype, rooftype, layer,
    // basement, phone, code}; header token ("" when logged out: then phone and SMS code count).
    // BaseModel<MakePriceResultModel>: the parts in 元 (Int), area in ㎡ (Int), high in 米 (text).
    post("/api/zaojia/make") { req ->
        if (req.token() != null) user(req)
        else {
            val phone = req.value("phone") ?: return@post fail("请输入手机号")
            val code = req.value("code") ?: return@post fail("请输入验证码")
            checkSmsCode(phone, code)?.let { return@post fail(it) }
        }
        val style = styles.firstOrNull { it.id == req.value("fengge") } ?: return@post fail("请选择风格")
        val sub = style.subs.firstOrNull { it.id == req.value("kuanshi") } ?: return@post fail("请选择款式")
        req.value("location")?.let { data.resolveArea(it) } ?: return@post fail("请选择城市")
        val width = req.value("width")?.toDoubleOrNull()?.takeIf { it > 0 } ?: return@post fail("请输入正确的面宽")
        val dept = req.value("dept")?.toDoubleOrNull()?.takeIf { it > 0 } ?: return@post fail("请输入正确的进深")
        val layer = req.value("layer")?.toIntOrNull()?.takeIf { it in 1..10 } ?: return@post fail("请输入正确的地上层数")
        val struct = STRUCT_RATES[req.value("structtype")] ?: return@post fail("请选择结构")
        val roofRate = ROOF_RATES[req.value("rooftype")] ?: return@post fail("请选择屋顶")
        val basement = if (req.value("basement") == "1") 1 else 0
        val yard = req.value("yard")?.toDoubleOrNull() ?: 0.0
        val balcony = req.value("balcony")?.toDoubleOrNull() ?: 0.0

        val floor = width * dept
        val area = floor * (layer + basement)
        val body = (area * struct * sub.factor).roundToInt()
        val ground = (floor * 220 + basement * floor * 800).roundToInt()
        val roof = (floor * roofRate).roundToInt()
        val door = (area * 110).roundToInt()
        val decorate = (area * style.decorate_price + yard * 60 + balcony * 180).roundToInt()
        val water = (area * 85).roundToInt()
        val high = layer * 3.3 + if (req.value("rooftype") == "坡屋顶") 1.8 else 0.6
        ok(linkedMapOf(
            "total" to body + ground + roof + door + decorate + water,
            "area" to area.roundToInt(), "high" to "%.1f".format(high), "ground" to ground,
            "body" to body, "roof" to roof, "door" to door, "decorate" to decorate, "water" to water
        ), "测算完成")
    }

    // ------------------------------------------------------------ homesteads (购宅基地)

    // JSON {province, city, county, street (area ids, "" = all), keyword, lng, lat, bounds}.
    // GouZhaiJiDiModel: the agents inside the chosen place whose name or address holds the
    // keyword, each with its distance (m) from lng/lat.
    post("/api/homestead/list") { req ->
        val province = req.value("province")?.toIntOrNull()
        val city = req.value("city")?.toIntOrNull()
        val county = req.value("county")?.toIntOrNull()
        val street = req.value("street")?.toIntOrNull()
        val keyword = req.value("keyword")
        val fromLng = req.value("lng")?.toDoubleOrNull()
        val fromLat = req.value("lat")?.toDoubleOrNull()
        val rows = data.agents.filter { a ->
            a.lng.isNotEmpty() && a.lat.isNotEmpty() &&
                (province == null || a.province_id == province) && (city == null || a.city_id == city) &&
                (county == null || a.district_id == county) && (street == null || a.street_id == street) &&
                (keyword == null || a.name.contains(keyword, true) || a.address.contains(keyword, true))
        }
        ok(rows.map { a ->
            val d = if (fromLng != null && fromLat != null) (distanceKm(fromLng, fromLat, a.lng.toDouble(), a.lat.toDouble()) * 1000).roundToInt() else null
            linkedMapOf(
                "id" to a.id, "nick" to a.name, "phone" to "", "head" to a.logo,
                "province" to data.areaName(a.province_id), "city" to data.areaName(a.city_id),
                "county" to data.areaName(a.district_id), "street" to data.areaName(a.street_id),
                "address" to a.address, "lng" to a.lng, "lat" to a.lat, "d" to d?.toString(),
                "addtime" to a.createtime, "no" to "ZJD%04d".format(a.id)
            )
        })
    }

    // ------------------------------------------------------------ encyclopedia (建房百科)

    // ?cid (a top category 4/5/6 or one of its sub-categories), num, start.
    // BuildingHouseModel: data.categoryTwo (the sub-categories of the top category), data.list
    // (newest first), data.total.
    get("/api/article/list") { req ->
        val cid = req.value("cid")?.toIntOrNull() ?: return@get fail("参数错误")
        val category = categories.firstOrNull { it.id == cid } ?: return@get fail("分类不存在")
        val top = if (category.pid == 0) category else categories.firstOrNull { it.id == category.pid } ?: category
        val inCategory = if (category.pid == 0) categories.filter { it.pid == cid }.map { it.id }.toSet() + cid else setOf(cid)
        val matches = articles.filter { it.article_category_id in inCategory }.sortedByDescending { it.create_time }
        val num = (req.value("num")?.toIntOrNull() ?: data.settings.page_size).coerceIn(1, 100)
        val start = (req.value("start")?.toIntOrNull() ?: 0).coerceAtLeast(0)
        ok(linkedMapOf(
            "categoryTwo" to categories.filter { it.pid == top.id }.sortedByDescending { it.weigh }.map { c ->
                linkedMapOf("id" to c.id, "pid" to c.pid, "name" to c.name, "weigh" to c.weigh, "seo_title" to c.name,
                    "seo_keyword" to "", "seo_describe" to "", "status" to 1, "create_time" to c.createtime,
                    "update_time" to c.createtime, "isSelected" to false)
            },
            "list" to matches.drop(start).take(num).map { a ->
                linkedMapOf("id" to a.id, "article_category_id" to a.article_category_id, "title" to a.title,
                    "icon" to a.icon, "desc" to a.desc, "create_time" to a.create_time, "update_time" to a.create_time,
                    "look_num" to a.look_num, "seo_title" to a.title, "seo_keyword" to "", "seo_describe" to a.desc,
                    "detail" to "${CountrysideServer.BASE_TOKEN}/api/article/detail?id=${a.id}")
            },
            "total" to matches.size
        ))
    }

    // ?id: the article's page, which the app's web view loads (the list's "detail" link).
    get("/api/article/detail") { req ->
        val a = articles.firstOrNull { it.id == req.value("id")?.toIntOrNull() }
            ?: return@get Reply(404, "text/html; charset=utf-8", page("文章不存在", "<p>该文章不存在或已删除。</p>").toByteArray())
        a.look_num += 1
        val body = "<h2>${esc(a.title)}</h2><p style=\"color:#999\">阅读 ${a.look_num}</p>" +
            a.content.split('\n').joinToString("") { "<p>${esc(it)}</p>" }
        Reply(200, "text/html; charset=utf-8", page(a.title, body).toByteArray())
    }

    // ------------------------------------------------------------ AI design (AI设计)

    // form {token, width, dept, layer}. BaseModel<ShengChengJiHuiModel>: the chances left, the
    // chances used, whether this user made a generation of these sizes already.
    post("/api/ai/chance") { req ->
        val user = user(req)!!
        val (w, d, l) = aiSizes(req) ?: return@post fail("面宽和进深必须在5～50之间")
        val c = chanceOf(user)
        ok(linkedMapOf(
            "is_maked" to generations.any { it.userId == user.id && it.width == w && it.dept == d && it.layer == l },
            "able_times" to c.able_times, "used_times" to c.used_times
        ))
    }

    // form {token, width, dept, layer}: uses one chance. AIBaseModel<AIShengChengTuZhiModel>:
    // code.total (sets made), code.sn (the generation to list with /api/ai/filter), code.repeat.
    post("/api/ai/make") { req ->
        val user = user(req)!!
        val (w, d, l) = aiSizes(req) ?: return@post aiAnswer(null, "面宽和进深必须在5～50之间")
        val c = chanceOf(user)
        synchronized(c) {
            if (c.able_times <= 0) return@post aiAnswer(null, "生成次数已用完，请购买后再试")
            c.able_times -= 1
            c.used_times += 1
        }
        val repeat = generations.any { it.userId == user.id && it.width == w && it.dept == d && it.layer == l }
        val gen = AiGeneration(data.randomDigits(12), user.id, w, d, l)
        generations += gen
        aiAnswer(linkedMapOf("repeat" to repeat, "total" to plans.size, "sn" to gen.sn), "生成成功")
    }

    // form {token, sn, style, woshi, balcony, roof, staur (comma lists of keys, "" = all), start, num}.
    // AIBaseModel<AIHuoQuTuZhiModel>: code.total (matching sets), code.list (the page), code.params.
    post("/api/ai/filter") { req ->
        val user = user(req)!!
        val gen = generations.firstOrNull { it.sn == req.value("sn") && it.userId == user.id }
            ?: return@post aiAnswer(null, "方案不存在，请重新生成")
        fun keys(name: String) = req.value(name)?.split(',')?.mapNotNull { it.trim().toIntOrNull() }.orEmpty().toSet()
        val style = keys("style"); val woshi = keys("woshi"); val balcony = keys("balcony")
        val roof = keys("roof"); val stair = keys("staur")
        val matches = plans.filter { p ->
            (style.isEmpty() || p.style in style) && (woshi.isEmpty() || p.woshi_num in woshi) &&
                (balcony.isEmpty() || p.has_balcony in balcony) && (roof.isEmpty() || p.roof_type in roof) &&
                (stair.isEmpty() || p.stair_toward in stair)
        }
        val start = (req.value("start")?.toIntOrNull() ?: 0).coerceAtLeast(0)
        val num = req.value("num")?.toIntOrNull()?.takeIf { it > 0 } ?: plans.size
        val now = (System.currentTimeMillis() / 1000).toString()
        aiAnswer(linkedMapOf(
            "total" to matches.size,
            "list" to matches.drop(start).take(num).map { p ->
                linkedMapOf(
                    "id" to p.id.toString(), "filename" to p.filename, "filesn" to "AI${gen.sn.takeLast(6)}-%02d".format(p.id),
                    "width" to gen.width, "dept" to gen.dept, "style" to p.style.toString(), "layer" to gen.layer,
                    "woshi_num" to p.woshi_num.toString(), "roof_type" to p.roof_type.toString(),
                    "has_balcony" to p.has_balcony.toString(), "stair_toward" to p.stair_toward.toString(),
                    "cover_image" to p.cover_image, "is_delete" to "0", "watermarktime" to "", "updatetime" to now,
                    "createtime" to now, "images" to p.images.map { g -> linkedMapOf("name" to g.name, "images" to g.images) }
                )
            },
            "params" to AI_PARAMS.mapValues { (_, v) -> linkedMapOf("list" to v.map { (k, n) -> linkedMapOf("key" to k, "name" to n) }) }
        ), "获取成功")
    }

    // form {token, num}: num chances for num × AI_SCORE_PER_CHANCE points. BaseModel: code, msg.
    post("/api/ai/buy_by_score") { req ->
        val user = user(req)!!
        val num = req.value("num")?.toIntOrNull()?.takeIf { it > 0 } ?: return@post fail("请选择购买次数")
        val cost = num * AI_SCORE_PER_CHANCE
        if (!data.spendScore(user, cost, "购买AI设计次数${num}次")) return@post fail("积分不足，需要${cost}积分，当前${user.score}积分")
        val c = chanceOf(user)
        synchronized(c) { c.able_times += num }
        ok(null, "购买成功，已增加${num}次生成机会")
    }

    // form {token, num}: an unpaid order and its WeChat prepay parameters (ShopPrePayModel).
    // WeChat never completes the payment here, so no chances are added.
    post("/api/ai/buy_by_wechat") { req ->
        val user = user(req)!!
        val num = req.value("num")?.toIntOrNull()?.takeIf { it > 0 } ?: return@post fail("请选择购买次数")
        val order = AiOrder("AI" + System.currentTimeMillis() + data.randomDigits(4), user.id, num, num * AI_MONEY_PER_CHANCE)
        aiOrders += order
        ok(wechatPrepay(order.orderNo), "下单成功")
    }

    // header token, ?id (the set): the AI design tool's newest version and its download link.
    get("/api/common/ai_download") { req ->
        user(req)
        val a = assistant ?: return@get fail("暂无下载")
        ok(linkedMapOf("version" to a.version, "aiUrl" to "${CountrysideServer.BASE_TOKEN}/files/${a.file}"))
    }
}

/** width, dept (5..50) and layer (1..7) as sent, or null when out of range. */
private fun aiSizes(req: Request): Triple<String, String, String>? {
    val w = req.value("width") ?: return null
    val d = req.value("dept") ?: return null
    val l = req.value("layer") ?: "1"
    if (w.toDoubleOrNull()?.let { it in 5.0..50.0 } != true) return null
    if (d.toDoubleOrNull()?.let { it in 5.0..50.0 } != true) return null
    if (l.toIntOrNull()?.let { it in 1..7 } != true) return null
    return Triple(w, d, l)
}


private fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

private fun page(title: String, body: String) =
    "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">" +
        "<title>${esc(title)}</title></head><body style=\"padding:12px;font-size:16px;line-height:1.6\">$body</body></html>"

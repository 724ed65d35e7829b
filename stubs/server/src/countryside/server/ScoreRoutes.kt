/*
 * Backend stand-in: points, top-up, sharing for points, pin-to-top.
 *
 * Points live on the user (User.score) with every change in the shared ledger data.scoreRecords
 * (data.spendScore / data.addScore, used by every area). A top-up makes a WeChat prepay order that
 * stays unpaid here (no WeChat), so it never adds points. Pins are data.topUntil entries
 * ("builder:<id>", "seller:<id>", "designer:<id>", "worker:<id>" -> until, epoch seconds), read by their lists.
 */
package countryside.server

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/** Seed "shares": one user's invite code and what the invitations brought. */
class ShareAccount {
    var user_id = 0
    var code = ""
    var click_num = 0
    var customers: List<ShareCustomer> = emptyList()
    var income: List<ShareIncome> = emptyList()
}

class ShareCustomer { var id = 0; var phone = ""; var createtime = 0L }

/** from_type "register" (a new merchant joined); status "reviewed" (已确认) or "pending". */
class ShareIncome {
    var id = 0; var children_id = 0; var from_type = "register"; var phone = ""
    var money = "0"; var status = "pending"; var createtime = 0L
}

/** A top-up order: created by the recharge routes, paid only by WeChat (never, here). */
class RechargeOrder(
    val id: Int, val user_id: Int, val money: String, val score: Int,
    val prepayid: String, val createtime: Long, var status: String = "unpaid"
)

/** Pin periods by set_top_time code: enterprises in months, workers and jobs in days; price in points. */
private class TopPeriod(val label: String, val months: Long, val days: Long, val price: Int)

private val ENTERPRISE_PERIODS = mapOf(
    "1" to TopPeriod("1个月", 1, 0, 100), "2" to TopPeriod("3个月", 3, 0, 270),
    "3" to TopPeriod("6个月", 6, 0, 500), "4" to TopPeriod("1年", 12, 0, 900)
)
private val WORKER_PERIODS = mapOf(
    "1" to TopPeriod("1天", 0, 1, 10), "2" to TopPeriod("3天", 0, 3, 27), "3" to TopPeriod("7天", 0, 7, 60),
    "4" to TopPeriod("15天", 0, 15, 120), "5" to TopPeriod("30天", 0, 30, 220)
)

private val ordersByServer = java.util.Collections.synchronizedMap(java.util.WeakHashMap<CountrysideServer, MutableList<RechargeOrder>>())

/** The top-up orders this server made (all unpaid: WeChat never reports a payment here). */
fun CountrysideServer.rechargeOrders(): MutableList<RechargeOrder> = ordersByServer.getOrPut(this) { CopyOnWriteArrayList() }

internal fun CountrysideServer.scoreRoutes() {
    val shares = data.seedList("shares", ShareAccount::class.java)
    val orders = rechargeOrders()
    val nextOrder = AtomicInteger(1)

    fun shareOf(user: User): ShareAccount =
        shares.firstOrNull { it.user_id == user.id } ?: ShareAccount().also {
            it.user_id = user.id
            it.code = "XZ%04d".format(user.id)
        }

    fun inviteUrl(user: User) = "${CountrysideServer.BASE_TOKEN}/h5/register?invite=${shareOf(user).code}"

    // The ledger of the token's user, newest first, each line with the balance after it.
    // Query {token, num, start}. BaseModel<ShopScoreInfoModel>: balance, list[id, title, score, balance, createtime].
    fun ledger(req: Request, user: User): Reply {
        val mine = data.scoreRecords.filter { it.user_id == user.id }.sortedWith(compareByDescending<ScoreRecord> { it.createtime }.thenByDescending { it.id })
        var after = user.score
        val rows = mine.map { r ->
            val row = linkedMapOf(
                "id" to r.id.toString(), "title" to r.memo, "score" to r.score.toString(),
                "balance" to after.toString(), "createtime" to r.createtime.toString()
            )
            after -= r.score
            row
        }
        val limit = (req.value("num")?.toIntOrNull() ?: data.settings.page_size).coerceIn(1, 100)
        val offset = (req.value("start")?.toIntOrNull() ?: 0).coerceAtLeast(0)
        return ok(linkedMapOf("balance" to user.score.toString(), "list" to rows.drop(offset).take(limit)))
    }

    post("/api/builders/score/record") { req -> ledger(req, user(req)!!) }
    post("/api/seller/score/record") { req ->
        val user = user(req)!!
        if (user.type != "seller") fail("当前账号不是建材商") else ledger(req, user)
    }
    post("/api/user/myscore") { req -> ledger(req, user(req)!!) }

    // Top-up: form {token, money}. Points as the app shows them: up to 50 none extra, then +5 %,
    // +10 %, +15 %, +20 % above 100, 200, 500. BaseModel<ShopPrePayModel>: the WeChat prepay
    // fields of a new unpaid order. Nothing is credited until WeChat reports the payment.
    fun recharge(user: User, req: Request): Reply {
        val money = req.value("money")?.toBigDecimalOrNull()
        if (money == null || money.signum() <= 0) return fail("请输入正确的充值金额")
        if (money > 50000.toBigDecimal()) return fail("单笔充值金额不能超过50000元")
        val m = money.toDouble()
        val rate = when {
            m <= 50 -> 0.0
            m <= 100 -> 0.05
            m <= 200 -> 0.1
            m <= 500 -> 0.15
            else -> 0.2
        }
        val now = System.currentTimeMillis() / 1000
        val order = RechargeOrder(
            nextOrder.getAndIncrement(), user.id, money.stripTrailingZeros().toPlainString(),
            m.toInt() + (m * rate).toInt(), "wx" + data.randomDigits(28), now
        )
        orders += order
        return ok(wechatPrepay(order.id.toString(), order.prepayid), "订单已创建，请在微信中完成支付")
    }

    post("/api/builders/score/recharge") { req -> recharge(user(req)!!, req) }
    post("/api/seller/score/recharge") { req ->
        val user = user(req)!!
        if (user.type != "seller") fail("当前账号不是建材商") else recharge(user, req)
    }

    // ---------------------------------------------------------------- sharing (header token)

    // ShareInfoModel: share_url (the invite link), phone.
    get("/api/enterprise/share/info") { req ->
        val user = user(req)!!
        ok(linkedMapOf("share_url" to inviteUrl(user), "phone" to user.phone))
    }

    // ShareWeChatModel: signPackage (JS-SDK values) and shareConfig {link, title, desc, icon}.
    get("/api/enterprise/share/wechat_share_config") { req ->
        val user = user(req)!!
        val now = System.currentTimeMillis() / 1000
        ok(linkedMapOf(
            "signPackage" to linkedMapOf(
                "appId" to "wx0000000000standin", "nonceStr" to data.randomText(8), "timestamp" to now,
                "url" to inviteUrl(user), "signature" to data.randomText(20), "rawString" to ""
            ),
            "shareConfig" to linkedMapOf(
                "link" to inviteUrl(user),
                "title" to "${user.name}邀请您入驻乡住",
                "desc" to "设计师、施工队、建材商就近派单，免费入驻",
                "icon" to "${CountrysideServer.BASE_TOKEN}/files/logo-1.png"
            )
        ))
    }

    // ShareQRCodeModel: code_url, a PNG of this server with the invite link as a QR code.
    get("/api/enterprise/share/qrcode") { req ->
        val user = user(req)!!
        val name = "share-qrcode-${shareOf(user).code}.png"
        if (data.files[name] == null) data.files[name] = StoredFile("image/png", inviteImage(inviteUrl(user).replace(CountrysideServer.BASE_TOKEN, baseUrl)))
        ok(linkedMapOf("code_url" to "${CountrysideServer.BASE_TOKEN}/files/$name"))
    }

    // ShareShouYiModel: total (sum of the confirmed earnings) and list, newest first.
    get("/api/enterprise/share/income") { req ->
        val share = shareOf(user(req)!!)
        val list = share.income.sortedByDescending { it.createtime }
        val total = list.filter { it.status == "reviewed" }.sumOf { it.money.toBigDecimalOrNull() ?: 0.toBigDecimal() }
        ok(linkedMapOf("total" to total.stripTrailingZeros().toPlainString(), "list" to list.map {
            linkedMapOf(
                "id" to it.id, "share_id" to share.user_id, "children_id" to it.children_id,
                "from_type" to it.from_type, "phone" to it.phone, "money" to it.money,
                "status" to it.status, "createtime" to it.createtime
            )
        }))
    }

    // ShareChengGuoModel: click_num, customer_num and the customers, newest first.
    get("/api/enterprise/share/effect") { req ->
        val share = shareOf(user(req)!!)
        ok(linkedMapOf(
            "click_num" to share.click_num, "customer_num" to share.customers.size,
            "list" to share.customers.sortedByDescending { it.createtime }
                .map { linkedMapOf("id" to it.id, "phone" to it.phone, "createtime" to it.createtime) }
        ))
    }

    // ---------------------------------------------------------------- pin to top (header token, JSON {set_top_time})

    // set_top_time: a period code (points are taken; a running pin is extended) or "0" to unpin.
    fun setTop(req: Request, key: String?, periods: Map<String, TopPeriod>, what: String): Reply {
        val user = user(req)!!
        if (key == null) return fail("当前账号不能设置$what")
        val code = req.value("set_top_time") ?: return fail("请选择置顶时长")
        if (code == "0") {
            data.topUntil.remove(key)
            return ok(null, "已取消置顶")
        }
        val period = periods[code] ?: return fail("置顶时长不正确")
        val now = System.currentTimeMillis() / 1000
        if (!data.spendScore(user, period.price, "${what}置顶${period.label}")) return fail("积分不足，置顶${period.label}需要${period.price}积分")
        val from = Instant.ofEpochSecond(maxOf(now, data.topUntil[key] ?: 0L)).atZone(ZoneId.systemDefault())
        val until = from.plusMonths(period.months).plusDays(period.days)
        data.topUntil[key] = until.toEpochSecond()
        return ok(null, "置顶成功，有效期至" + until.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")))
    }

    post("/api/enterprise/set/top") { req ->
        val u = user(req)!!
        val key = when (u.type) {
            "builder" -> u.builder_id?.let { "builder:$it" }
            "seller" -> u.seller_id?.let { "seller:$it" }
            "designer" -> u.designer_id?.let { "designer:$it" }
            else -> null
        }
        setTop(req, key, ENTERPRISE_PERIODS, "企业")
    }
    post("/api/workers/worker/set_top") { req ->
        setTop(req, user(req)!!.worker_id?.let { "worker:$it" }, WORKER_PERIODS, "工人")
    }
    // The app's worker pin (SetTopTuiGuangActivity): the worker's own card (找活信息) in the 找工人 list.
    post("/api/workers/job/set_top") { req ->
        setTop(req, user(req)!!.worker_id?.let { "worker:$it" }, WORKER_PERIODS, "工作")
    }
}

/** The invite link as a QR code (zxing): a 300 by 300 PNG with the quiet zone around the code. */
private fun inviteImage(link: String): ByteArray {
    val bits = QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 300, 300)
    val img = java.awt.image.BufferedImage(bits.width, bits.height, java.awt.image.BufferedImage.TYPE_INT_RGB)
    for (y in 0 until bits.height) for (x in 0 until bits.width) img.setRGB(x, y, if (bits[x, y]) 0x000000 else 0xFFFFFF)
    val out = java.io.ByteArrayOutputStream()
    javax.imageio.ImageIO.write(img, "png", out)
    return out.toByteArray()
}

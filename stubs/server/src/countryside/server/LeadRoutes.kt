/*
 * Backend stand-in: the company's leads, own customers and call records.
 *
 * Leads (装修需求) are bought with points: /api/builders/customer/canbuy lists the ones the user has
 * not bought (contact masked), buy_by_score takes the lead's price from the user's points once and
 * files the lead among the user's customers (channel "bought"), bought lists the bought ones with
 * their contact, boughtdel hides one from that list. The company's customers (客户管理) are kept
 * per owner with their group; call records are the shops a user called and a seller's charged calls.
 */
package countryside.server


class Lead {
    var id = 0
    var name = ""
    var phone = ""
    var wechat = ""
    var province = ""
    var city = ""
    var district = ""
    var address = ""
    var layer = ""
    var area = ""
    var min_budget = "0"
    var max_budget = "0"
    var builddate = ""
    var level_name = ""
    var description = ""
    /** points one purchase takes */
    var price = 0
    /** "0" open for sale, anything else locked (待开放) */
    var lock_switch = "0"
    var lock_totime = ""
    var live_images: List<String> = emptyList()
    var chat_images: List<String> = emptyList()
    var createtime = 0L
    var updatetime = 0L
}

class LeadPurchase { var user_id = 0; var lead_id = 0; var paytime = 0L; var paymoney = ""; var deleted = false }

class CustomerGroup { var id = 0; var name = "" }

class Customer {
    var id = 0
    var owner_id = 0
    /** "own" for customers the company entered, "bought" for bought leads */
    var from = "own"
    /** own, bought, other, app */
    var channel = "own"
    var name = ""
    var phone = ""
    var wechat = ""
    var min_budget = 0
    var max_budget = 0
    var province = ""
    var city = ""
    var district = ""
    var layer = ""
    var area = 0
    var address = ""
    var builddate = ""
    /** no, yes, adding */
    var wechat_status = "no"
    var wechat_adddate = ""
    var description = ""
    var level_name = ""
    var lat = ""
    var lng = ""
    var group_id: Int? = null
    var createtime = 0L
    var updatetime = 0L
    var paytime: Long? = null
    var allocatetime: Long? = null
}

/** A shop the user called (the 通话记录 of users, workers, designers and builders). */
class ShopCall {
    var id = 0
    var user_id = 0
    var shop_id = 0
    var name = ""
    var logo = ""
    var province = ""
    var city = ""
    var district = ""
    var address = ""
    var lng = ""
    var lat = ""
    var category_id = ""
    var category_name = ""
    var summary = ""
    var tags: List<Map<String, String>> = emptyList()
    var goods: List<Map<String, String>> = emptyList()
    var calleeAnsweredTime = ""
    var calleeDuration = ""
}

/** A charged call of a seller (云呼记录): ShopYunCallRecordListModel. */
class SellerCall {
    var id = 0
    var user_id = 0
    var callerNumber = ""
    var calleeNumber = ""
    var calleeAnsweredTime = ""
    var endTime = ""
    var calleeDuration = ""
    var createtime = ""
    var banlance = ""
    var title = ""
    var score = ""
}

internal fun CountrysideServer.leadRoutes() {
    val leads = data.seedList("leads", Lead::class.java)
    val purchases = data.seedList("lead_purchases", LeadPurchase::class.java)
    val groups = data.seedList("lead_customer_groups", CustomerGroup::class.java)
    val customers = data.seedList("lead_customers", Customer::class.java)
    val shopCalls = data.seedList("lead_shop_calls", ShopCall::class.java)
    val sellerCalls = data.seedList("lead_seller_calls", SellerCall::class.java)
    var nextCustomerId = (customers.maxOfOrNull { it.id } ?: 0) + 1

    fun now() = System.currentTimeMillis() / 1000
    fun purchaseOf(user: User, leadId: Int) = purchases.firstOrNull { it.user_id == user.id && it.lead_id == leadId }
    fun mask(phone: String) = if (phone.length >= 7) phone.take(3) + "****" + phone.takeLast(4) else "****"
    fun page(req: Request): Pair<Int, Int> =
        (req.value("start")?.toIntOrNull() ?: 0).coerceAtLeast(0) to
            (req.value("num")?.toIntOrNull() ?: data.settings.page_size).coerceIn(1, 100)
    fun <T> List<T>.paged(req: Request): List<T> = page(req).let { (start, num) -> drop(start).take(num) }
    fun matches(lead: Lead, req: Request): Boolean {
        val name = req.value("name")
        val phone = req.value("phone")
        return (name == null || lead.name.contains(name)) && (phone == null || lead.phone.contains(phone))
    }

    /** ShopCanBuyListModel / ShopKeHuDetailInfoModel fields; contact and address only once bought. */
    fun leadRow(lead: Lead, purchase: LeadPurchase?, detail: Boolean): Map<String, Any?> {
        val bought = purchase != null
        return linkedMapOf(
            "id" to lead.id.toString(),
            "name" to lead.name,
            "phone" to if (bought) lead.phone else mask(lead.phone),
            "wechat" to if (bought || lead.wechat.isEmpty()) lead.wechat else "****",
            "province" to lead.province, "city" to lead.city, "district" to lead.district,
            "address" to if (bought) lead.address else "",
            "layer" to lead.layer, "area" to lead.area,
            "min_budget" to lead.min_budget, "max_budget" to lead.max_budget,
            "builddate" to lead.builddate, "level_name" to lead.level_name,
            "lock_switch" to lead.lock_switch, "lock_totime" to lead.lock_totime,
            "description" to lead.description,
            "price" to if (detail) lead.price else lead.price.toString(),
            "updatetime" to lead.updatetime.toString(), "createtime" to lead.createtime.toString(),
            "paytime" to purchase?.paytime?.toString(), "paymoney" to purchase?.paymoney,
            "tags" to emptyList<Any>(), "needs" to emptyList<Any>()
        ).also {
            if (detail) {
                it["live_images"] = lead.live_images
                it["chat_images"] = lead.chat_images
                it["is_bought"] = bought
                it["can_buy"] = !bought && lead.lock_switch == "0"
                it["have_score"] = if (bought) "已开通" else ""
            }
        }
    }

    // ------------------------------------------------------------------ leads

    // query token, name, phone, num, start: the leads this user has not bought, newest first
    post("/api/builders/customer/canbuy") { req ->
        val user = user(req)!!
        ok(leads.filter { purchaseOf(user, it.id) == null && matches(it, req) }
            .sortedByDescending { it.updatetime }.paged(req).map { leadRow(it, null, false) })
    }

    // query token, name, phone, num, start: the bought leads not deleted from this list, last bought first
    post("/api/builders/customer/bought") { req ->
        val user = user(req)!!
        val rows = purchases.filter { it.user_id == user.id && !it.deleted }.sortedByDescending { it.paytime }
            .mapNotNull { p -> leads.firstOrNull { it.id == p.lead_id }?.let { it to p } }
            .filter { matches(it.first, req) }
        ok(rows.paged(req).map { (lead, p) -> leadRow(lead, p, false) })
    }

    // query token, id: removes a bought lead from the bought list (it stays bought)
    post("/api/builders/customer/boughtdel") { req ->
        val user = user(req)!!
        val id = req.value("id")?.toIntOrNull() ?: return@post fail("请选择客户")
        val p = purchaseOf(user, id)?.takeIf { !it.deleted } ?: return@post fail("客户不存在")
        p.deleted = true
        ok(null, "删除成功")
    }

    // query id, token
    get("/api/builders/customer/detail") { req ->
        val user = user(req)!!
        val id = req.value("id")?.toIntOrNull()
        val lead = leads.firstOrNull { it.id == id } ?: return@get fail("客户不存在")
        ok(leadRow(lead, purchaseOf(user, lead.id), true))
    }

    // query id, token: takes the lead's price from the user's points once; too few points: refused, nothing taken
    get("/api/builders/customer/buy_by_score") { req ->
        val user = user(req)!!
        val id = req.value("id")?.toIntOrNull()
        val lead = leads.firstOrNull { it.id == id } ?: return@get fail("客户不存在")
        synchronized(purchases) {
            if (purchaseOf(user, lead.id) != null) return@get fail("您已购买过此客户，")
            if (lead.lock_switch != "0") return@get fail("此客户信息暂未开放！")
            if (!data.spendScore(user, lead.price, "购买客户信息：${lead.name}")) {
                return@get fail("积分不足，需要${lead.price}积分，当前积分${user.score}，请先充值")
            }
            val t = now()
            purchases += LeadPurchase().also {
                it.user_id = user.id; it.lead_id = lead.id; it.paytime = t; it.paymoney = lead.price.toString()
            }
            customers += Customer().also {
                it.id = nextCustomerId++; it.owner_id = user.id; it.from = "bought"; it.channel = "bought"
                it.name = lead.name; it.phone = lead.phone; it.wechat = lead.wechat
                it.min_budget = lead.min_budget.toIntOrNull() ?: 0; it.max_budget = lead.max_budget.toIntOrNull() ?: 0
                it.province = lead.province; it.city = lead.city; it.district = lead.district
                it.layer = lead.layer; it.area = lead.area.toIntOrNull() ?: 0; it.address = lead.address
                it.builddate = lead.builddate; it.description = lead.description; it.level_name = lead.level_name
                it.createtime = t; it.updatetime = t; it.paytime = t; it.allocatetime = t
            }
        }
        ok(null, "购买成功，")
    }

    // ------------------------------------------------------------------ the company's customers

    fun groupName(id: Int?) = groups.firstOrNull { it.id == id }?.name
    fun customerRow(c: Customer, detail: Boolean): Map<String, Any?> = linkedMapOf(
        "id" to c.id, "enterprise_id" to c.owner_id, "channel" to c.channel, "from" to c.from, "weigh" to 0,
        "name" to c.name, "phone" to c.phone, "wechat" to c.wechat,
        "min_budget" to c.min_budget, "max_budget" to c.max_budget,
        "province" to c.province, "city" to c.city, "district" to c.district,
        "layer" to c.layer, "area" to c.area, "address" to c.address, "builddate" to c.builddate,
        "wechat_status" to c.wechat_status, "wechat_adddate" to c.wechat_adddate,
        "description" to c.description, "level_name" to c.level_name, "admin_name" to "",
        "createtime" to c.createtime, "updatetime" to c.updatetime,
        "group_name" to groupName(c.group_id)
    ).also {
        if (detail) {
            it["lat"] = c.lat; it["lng"] = c.lng; it["group_id"] = c.group_id
        } else {
            it["admin_time"] = null; it["paytime"] = c.paytime; it["allocatetime"] = c.allocatetime
            it["days"] = ((now() - c.createtime) / 86400).toInt()
        }
    }
    fun ownCustomer(req: Request, user: User): Customer {
        val id = req.value("id")?.toIntOrNull()
        return customers.firstOrNull { it.id == id && it.owner_id == user.id } ?: throw Halt(fail("客户不存在"))
    }
    /** The form fields of add and edit; name and phone are required. */
    fun fill(c: Customer, req: Request) {
        val name = req.value("name") ?: throw Halt(fail("请输入客户姓名"))
        val phone = req.value("phone") ?: throw Halt(fail("请输入联系电话"))
        if (!phone.matches(Regex("1\\d{10}"))) throw Halt(fail("请输入正确的手机号"))
        val status = req.value("wechat_status") ?: "no"
        if (status == "yes" && c.wechat_status != "yes") c.wechat_adddate = java.time.LocalDate.now().toString()
        c.name = name; c.phone = phone; c.wechat = req.value("wechat").orEmpty(); c.wechat_status = status
        c.province = req.value("province").orEmpty(); c.city = req.value("city").orEmpty()
        c.district = req.value("district").orEmpty(); c.address = req.value("address").orEmpty()
        c.area = req.value("area")?.toDoubleOrNull()?.toInt() ?: 0
        c.lng = req.value("lng").orEmpty(); c.lat = req.value("lat").orEmpty()
        c.min_budget = req.value("min_budget")?.toDoubleOrNull()?.toInt() ?: 0
        c.max_budget = req.value("max_budget")?.toDoubleOrNull()?.toInt() ?: 0
        c.builddate = req.value("builddate").orEmpty(); c.description = req.value("description").orEmpty()
        c.layer = req.value("layer").orEmpty()
        c.group_id = req.value("group_id")?.toIntOrNull()?.takeIf { id -> groups.any { it.id == id } }
        c.updatetime = now()
    }

    // form token, name (name or phone contains), from ("" all, "bought" 平台, "own" 自有), num, start
    post("/api/enterprise/customer/track") { req ->
        val user = user(req)!!
        val name = req.value("name")
        val rows = customers.filter { c ->
            c.owner_id == user.id &&
                when (req.value("from")) {
                    "bought" -> c.channel == "bought"
                    "own" -> c.from == "own"
                    else -> true
                } &&
                (name == null || c.name.contains(name) || c.phone.contains(name))
        }.sortedByDescending { it.updatetime }
        ok(rows.paged(req).map { customerRow(it, false) })
    }

    get("/api/enterprise/customer/group") { req ->
        user(req)
        ok(groups.map { linkedMapOf("id" to it.id, "name" to it.name, "isSelected" to false) })
    }

    post("/api/enterprise/customer/add") { req ->
        val user = user(req)!!
        val c = Customer().also { it.owner_id = user.id; it.from = "own"; it.channel = "own"; it.createtime = now() }
        fill(c, req)
        synchronized(customers) {
            c.id = nextCustomerId++
            customers += c
        }
        ok(null, "添加成功")
    }

    post("/api/enterprise/customer/edit") { req ->
        val user = user(req)!!
        fill(ownCustomer(req, user), req)
        ok(null, "修改成功")
    }

    post("/api/enterprise/customer/del") { req ->
        val user = user(req)!!
        customers.remove(ownCustomer(req, user))
        ok(null, "删除成功")
    }

    get("/api/enterprise/customer/trackdetail") { req ->
        val user = user(req)!!
        ok(customerRow(ownCustomer(req, user), true))
    }

    // ------------------------------------------------------------------ call records

    /** MaterialShopListModel rows of the shops these calls went to, filtered by cid, keyword and location. */
    fun shopCallRows(req: Request, user: User): Reply {
        val cid = req.value("cid")
        val keyword = req.value("keyword")
        val place = req.value("location")?.let { data.resolveArea(it) }
        val placeName = place?.let { a -> listOf(a.name, a.short) }
        val lng = req.value("lng")?.toDoubleOrNull()
        val lat = req.value("lat")?.toDoubleOrNull()
        val rows = shopCalls.filter { c ->
            c.user_id == user.id &&
                (cid == null || c.category_id == cid) &&
                (keyword == null || c.name.contains(keyword) || c.goods.any { g -> g["name"].orEmpty().contains(keyword) }) &&
                (placeName == null || when (place!!.level) {
                    1 -> c.province in placeName
                    2 -> c.city in placeName
                    else -> c.district in placeName
                })
        }.sortedByDescending { it.calleeAnsweredTime.toLongOrNull() ?: 0 }
        return ok(rows.paged(req).map { c ->
            val d = if (lng != null && lat != null && c.lng.isNotEmpty()) distanceKm(lng, lat, c.lng.toDouble(), c.lat.toDouble()) * 1000 else null
            linkedMapOf(
                "id" to c.shop_id.toString(), "name" to c.name, "province" to c.province, "city" to c.city,
                "district" to c.district, "address" to c.address, "lng" to c.lng, "lat" to c.lat, "logo" to c.logo,
                "summary" to c.summary, "goods_num" to c.goods.size.toString(),
                "calleeAnsweredTime" to c.calleeAnsweredTime, "calleeDuration" to c.calleeDuration,
                "category_id" to c.category_id, "category_name" to c.category_name,
                "d" to d?.toLong()?.toString(),
                "d_text" to when {
                    d == null -> "-"
                    d < 1000 -> "${d.toLong()}m"
                    else -> "%.1fkm".format(d / 1000)
                },
                "createtime" to c.calleeAnsweredTime, "type" to "seller",
                "tags" to c.tags, "goods" to c.goods
            )
        })
    }

    // form cid ("null" = all), lng, lat, keyword, location ("省,市"), token, num, start, is_local
    post("/api/user/call_record") { req -> shopCallRows(req, user(req)!!) }

    // the calls of a company's sales staff: header token, form as above
    post("/api/enterprise/winnerlook/sale_call_record") { req -> shopCallRows(req, user(req)!!) }

    // query token, num, start: the seller's charged calls, newest first
    post("/api/seller/winnerlook/call_record") { req ->
        val user = user(req)!!
        ok(sellerCalls.filter { it.user_id == user.id }.sortedByDescending { it.createtime.toLongOrNull() ?: 0 }
            .paged(req).map { c ->
                linkedMapOf(
                    "callerNumber" to c.callerNumber, "calleeNumber" to c.calleeNumber,
                    "calleeAnsweredTime" to c.calleeAnsweredTime, "endTime" to c.endTime,
                    "calleeDuration" to c.calleeDuration, "createtime" to c.createtime,
                    "banlance" to c.banlance, "title" to c.title, "score" to c.score
                )
            })
    }
}

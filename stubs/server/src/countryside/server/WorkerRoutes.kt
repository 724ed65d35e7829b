/*
 * Backend stand-in: workers and jobs (gongDiZhaoGong/) and the settlement applications (join routes).
 *
 * Workers are the shared Contact list data.workers (name, phone, score, place, logo: what
 * /data/call_bind needs); the rest of a worker's card (gender, age, trades, tags, salary, position,
 * last login) is the seed list "worker_profiles", one per worker id. Jobs ("jobs") belong to a
 * builder (enterprise_id). Trades ("worker_categories": 室内 1 / 土建 2 and their trades, pid = the
 * group) and tags ("worker_tags") are shared by both.
 */
package countryside.server

import java.util.concurrent.CopyOnWriteArrayList

private val PHONE = Regex("^1[3-9]\\d{9}$")

class WorkerProfile {
    var id = 0
    /** 2 男, 1 女 (as the app reads it) */
    var gender = 2
    var age = 0
    var salary_type = "day"
    var salary = ""
    var category_ids: List<Int> = emptyList()
    var tag_ids: List<Int> = emptyList()
    /** BD09LL; "" = unknown */
    var lng = ""
    var lat = ""
    /** last login (epoch seconds): the 登录时间 sort and the 活跃 text */
    var logintime = 0L
    var summary = ""
    var desc = ""
    var status = "normal"
}

class WorkerCategory {
    var id = 0
    /** 0 = a group (1 室内, 2 土建), else the group of this trade */
    var pid = 0
    var name = ""
    var image = ""
    var status = "normal"
    var weigh = 0
    var createtime = 0L
    var updatetime = 0L
}

class WorkerTag {
    var id = 0
    var name = ""
    var background = ""
    var color = ""
    var weigh = 0
    var createtime = 0L
    var updatetime = 0L
}

class Job {
    var id = 0
    /** the builder that hires */
    var enterprise_id = 0
    var title = ""
    var category_ids: List<Int> = emptyList()
    var tag_ids: List<Int> = emptyList()
    var salary_type = "day"
    var salary = ""
    /** 0 不限, 2 男, 1 女 */
    var gender = 0
    /** upper age limit, 0 = none */
    var age = 0
    var province_id = 0
    var city_id = 0
    var district_id = 0
    var address = ""
    var lng = ""
    var lat = ""
    /** 急招 until this moment (epoch seconds), 0 = not urgent */
    var urgent_until = 0L
    var summary = ""
    var desc = ""
    var status = "normal"
    var createtime = 0L
    /** last refreshed: the 登录时间 sort of the job list */
    var updatetime = 0L
}

internal fun CountrysideServer.workerRoutes() {
    val profiles = data.seedList("worker_profiles", WorkerProfile::class.java)
    val categories = data.seedList("worker_categories", WorkerCategory::class.java)
    val tags = data.seedList("worker_tags", WorkerTag::class.java)
    val jobs = data.seedList("jobs", Job::class.java)

    fun profileOf(w: Contact): WorkerProfile = profiles.firstOrNull { it.id == w.id } ?: WorkerProfile().also { it.id = w.id }
    fun trades(ids: List<Int>) = ids.mapNotNull { id -> categories.firstOrNull { it.id == id } }
    fun tagsOf(ids: List<Int>) = ids.mapNotNull { id -> tags.firstOrNull { it.id == id } }
    fun builderOf(id: Int) = data.builders.firstOrNull { it.id == id }

    // Filters shared by both lists: place, trade group, trade, tag, district, gender, keyword.
    class Filter(req: Request) {
        val place: Area? = req.value("city_id")?.takeIf { it != "0" }?.let { data.resolveArea(it) }
        val placeGiven = req.value("city_id")?.takeIf { it != "0" } != null
        val district = req.value("district")?.toIntOrNull()
        val group = req.value("type")?.toIntOrNull()
        val category = req.value("category_id")?.toIntOrNull()
        val tag = req.value("tag_id")?.toIntOrNull()
        val gender = req.value("gender")?.toIntOrNull()
        val keyword = req.value("keyword")
        val from = point(req.value("lng"), req.value("lat"))
        val limit = (req.value("num")?.toIntOrNull() ?: data.settings.page_size).coerceIn(1, 100)
        val offset = (req.value("start")?.toIntOrNull() ?: 0).coerceAtLeast(0)
        val sort = req.value("sort")?.lowercase() ?: "default"

        fun inPlace(provinceId: Int, cityId: Int, districtId: Int): Boolean =
            (!placeGiven || place != null && data.inArea(place, provinceId, cityId, districtId)) &&
                (district == null || districtId == district)

        fun trade(ids: List<Int>): Boolean =
            (category == null || category in ids) &&
                (group == null || trades(ids).any { it.pid == group || it.id == group })
    }

    fun distance(f: Filter, lng: String, lat: String): String {
        val to = point(lng, lat)
        return if (f.from == null || to == null) "未知" else "%.1fkm".format(distanceKm(f.from.first, f.from.second, to.first, to.second))
    }

    // POST JSON {city_id, lng, lat, keyword, type, sort, num, start, district, category_id, tag_id, gender}
    // ("" = all). A worker who gave no place (an application) is listed in every city.
    // sort: default (pinned first, then score, then last login) | score | logintime.
    // GongDiZhaoGongModel: {total, list[GongDiZhaoGongDetailListModel]}.
    post("/api/worker/workerlist") { req ->
        val f = Filter(req)
        val now = System.currentTimeMillis() / 1000
        val matches = data.workers.filter { w ->
            val p = profileOf(w)
            (w.city_id == 0 && f.district == null || f.inPlace(w.province_id, w.city_id, w.district_id)) &&
                f.trade(p.category_ids) &&
                (f.tag == null || f.tag in p.tag_ids) &&
                (f.gender == null || p.gender == f.gender) &&
                (f.keyword == null || w.name.contains(f.keyword, true) || p.summary.contains(f.keyword, true) ||
                    trades(p.category_ids).any { it.name.contains(f.keyword, true) })
        }
        val sorted = when (f.sort) {
            "score" -> matches.sortedByDescending { score(it.score) }
            "logintime" -> matches.sortedByDescending { profileOf(it).logintime }
            else -> matches.sortedWith(
                compareByDescending<Contact> { data.isTop("worker", it.id) }
                    .thenByDescending { score(it.score) }
                    .thenByDescending { profileOf(it).logintime }
            )
        }
        ok(linkedMapOf(
            "total" to sorted.size,
            "list" to sorted.drop(f.offset).take(f.limit).map { w ->
                val p = profileOf(w)
                linkedMapOf(
                    "w_id" to w.id, "enterprise_id" to (w.enterprise_id ?: w.id), "gender" to p.gender,
                    "salary_type" to p.salary_type, "salary" to p.salary, "age" to p.age, "summary" to p.summary,
                    "createtime" to w.createtime, "province" to data.areaName(w.province_id),
                    "city" to data.areaName(w.city_id), "district" to data.areaName(w.district_id),
                    "address" to w.address, "category_id" to p.category_ids.joinToString(","),
                    "need_ids" to p.tag_ids.joinToString(","), "leader" to w.name, "utype" to 1,
                    "score" to score(w.score).toInt(), "logo" to w.logo, "id" to w.id, "residue_time" to 0,
                    "status" to p.status, "d" to distance(f, p.lng, p.lat), "logintime" to p.logintime,
                    "tag_list" to tagsOf(p.tag_ids).map { tagRow(it) },
                    "category_list" to trades(p.category_ids).map { categoryRow(it, data.workers.count { x -> it.id in profileOf(x).category_ids }) },
                    "active_time" to activeText(now, p.logintime)
                )
            }
        ))
    }

    // POST JSON, the same filters as the worker list. sort: default (急招 first, then the builder's
    // score, then newest) | score | logintime (last refreshed).
    // GongDiZhaoGongJobModel: {total, list[GongDiZhaoGongJobDetailListModel]}.
    post("/api/worker/joblist") { req ->
        val f = Filter(req)
        val now = System.currentTimeMillis() / 1000
        val matches = jobs.filter { j ->
            val b = builderOf(j.enterprise_id)
            f.inPlace(j.province_id, j.city_id, j.district_id) &&
                f.trade(j.category_ids) &&
                (f.tag == null || f.tag in j.tag_ids) &&
                (f.gender == null || j.gender == 0 || j.gender == f.gender) &&
                (f.keyword == null || j.title.contains(f.keyword, true) || j.summary.contains(f.keyword, true) ||
                    (b?.name?.contains(f.keyword, true) ?: false) ||
                    trades(j.category_ids).any { it.name.contains(f.keyword, true) })
        }
        fun builderScore(j: Job) = builderOf(j.enterprise_id)?.scoreValue() ?: 0.0
        val sorted = when (f.sort) {
            "score" -> matches.sortedByDescending { builderScore(it) }
            "logintime" -> matches.sortedByDescending { it.updatetime }
            else -> matches.sortedWith(
                compareByDescending<Job> { it.urgent_until > now }
                    .thenByDescending { builderScore(it) }
                    .thenByDescending { it.createtime }
            )
        }
        ok(linkedMapOf(
            "total" to sorted.size,
            "list" to sorted.drop(f.offset).take(f.limit).map { j ->
                val b = builderOf(j.enterprise_id)
                linkedMapOf(
                    "w_id" to j.id, "enterprise_id" to j.enterprise_id, "gender" to j.gender,
                    "salary_type" to j.salary_type, "salary" to j.salary, "age" to j.age, "title" to j.title,
                    "summary" to j.summary, "createtime" to j.createtime, "province" to data.areaName(j.province_id),
                    "city" to data.areaName(j.city_id), "district" to data.areaName(j.district_id),
                    "address" to j.address, "category_id" to j.category_ids.joinToString(","), "utype" to 2,
                    "score" to builderScore(j).toInt(), "logo" to (b?.logo ?: ""), "name" to (b?.name ?: ""),
                    "tag_ids" to j.tag_ids.joinToString(","), "id" to j.id,
                    "residue_time" to (j.urgent_until - now).coerceAtLeast(0), "status" to j.status,
                    "d" to distance(f, j.lng, j.lat), "logintime" to j.updatetime,
                    "tag_list" to tagsOf(j.tag_ids).map { tagRow(it) },
                    "category_list" to trades(j.category_ids).map { categoryRow(it, 0) },
                    "active_time" to activeText(now, j.updatetime)
                )
            }
        ))
    }

    // POST JSON {city_id}. GongDiZhaoGongOptionsModel: groups {name, field, list[{id, name, isSelected}]};
    // field is the key the lists take: district (of the city), category_id, tag_id, gender.
    post("/api/worker/options") { req ->
        val place = req.value("city_id")?.let { data.resolveArea(it) }
        val city = when (place?.level) {
            null -> null
            1, 2 -> place
            else -> data.areaById[place.pid]
        }
        ok(listOf(
            linkedMapOf("name" to "区域", "field" to "district",
                "list" to city?.let { c -> data.children(c.id).map { idName(it.id, it.name) } }.orEmpty()),
            linkedMapOf("name" to "工种", "field" to "category_id",
                "list" to categories.filter { it.pid != 0 }.sortedByDescending { it.weigh }.map { idName(it.id, it.name) }),
            linkedMapOf("name" to "标签", "field" to "tag_id",
                "list" to tags.sortedByDescending { it.weigh }.map { idName(it.id, it.name) }),
            linkedMapOf("name" to "性别", "field" to "gender", "list" to listOf(idName(2, "男"), idName(1, "女")))
        ))
    }

    // GET ?id (the worker id). GongDiZhaoGongGongRenDetailModel: {worker, enterprise}; enterprise is
    // the worker's card: the team they belong to (or the worker), leader = the worker's name,
    // category = trade names, needs = tag names.
    get("/api/worker/workerinfo") { req ->
        val id = req.value("id")?.toIntOrNull()
        val w = data.workers.firstOrNull { it.id == id } ?: return@get fail("工人不存在")
        val p = profileOf(w)
        val b = w.enterprise_id?.let { builderOf(it) }
        ok(linkedMapOf(
            "worker" to linkedMapOf(
                "id" to w.id, "enterprise_id" to (w.enterprise_id ?: w.id), "admin_id" to 0,
                "category_id" to p.category_ids.joinToString(","), "age" to p.age, "gender" to p.gender,
                "salary_type" to p.salary_type, "salary" to p.salary, "province" to data.areaName(w.province_id),
                "city" to data.areaName(w.city_id), "district" to data.areaName(w.district_id), "address" to w.address,
                "lng" to p.lng, "lat" to p.lat, "score" to w.score, "status" to p.status,
                "tag_ids" to p.tag_ids.joinToString(","), "summary" to p.summary, "desc" to p.desc,
                "updatetime" to p.logintime, "createtime" to w.createtime
            ),
            "enterprise" to linkedMapOf(
                "id" to (w.enterprise_id ?: w.id), "name" to (b?.name ?: w.name), "logo" to (b?.logo ?: w.logo),
                "leader" to w.name, "province" to data.areaName(w.province_id), "city" to data.areaName(w.city_id),
                "district" to data.areaName(w.district_id), "address" to w.address,
                "pledge_money" to (b?.pledge_money ?: "0.00"), "score" to w.score, "summary" to p.summary,
                "level_ids" to "", "need_ids" to p.tag_ids.joinToString(","), "createtime" to w.createtime,
                "needs" to tagsOf(p.tag_ids).joinToString("、") { it.name },
                "category" to trades(p.category_ids).joinToString("、") { it.name }
            )
        ))
    }

    // GET ?id (the job id). GongDiZhaoGongWorkDetailModel: {job, enterprise}; enterprise is the
    // hiring builder, with category = the job's trades and needs = the job's tags.
    get("/api/worker/jobinfo") { req ->
        val id = req.value("id")?.toIntOrNull()
        val j = jobs.firstOrNull { it.id == id } ?: return@get fail("招工信息不存在")
        val b = builderOf(j.enterprise_id)
        ok(linkedMapOf(
            "job" to linkedMapOf(
                "id" to j.id, "enterprise_id" to j.enterprise_id, "admin_id" to 0,
                "category_id" to j.category_ids.joinToString(","), "title" to j.title, "age" to j.age,
                "gender" to j.gender, "salary_type" to j.salary_type, "salary" to j.salary,
                "province" to data.areaName(j.province_id), "city" to data.areaName(j.city_id),
                "district" to data.areaName(j.district_id), "address" to j.address, "lng" to j.lng, "lat" to j.lat,
                "score" to (b?.score ?: "0"), "status" to j.status, "tag_ids" to j.tag_ids.joinToString(","),
                "summary" to j.summary, "desc" to j.desc, "updatetime" to j.updatetime, "createtime" to j.createtime
            ),
            "enterprise" to linkedMapOf(
                "id" to j.enterprise_id, "name" to (b?.name ?: ""), "logo" to (b?.logo ?: ""), "leader" to (b?.leader ?: ""),
                "province" to data.areaName(b?.province_id ?: 0), "city" to data.areaName(b?.city_id ?: 0),
                "district" to data.areaName(b?.district_id ?: 0), "address" to (b?.address ?: ""),
                "pledge_money" to (b?.pledge_money ?: "0.00"), "score" to (b?.score ?: "0"), "summary" to (b?.summary ?: ""),
                "level_ids" to "", "need_ids" to j.tag_ids.joinToString(","), "createtime" to (b?.createtime ?: 0L),
                "needs" to tagsOf(j.tag_ids).joinToString("、") { it.name },
                "category" to trades(j.category_ids).joinToString("、") { it.name }
            )
        ))
    }

    // --- settlement applications (入驻申请): accepted only with the SMS code last sent to the phone;
    // the applicant is then listed at once (no place is sent, so none is kept).

    /** The first missing field's message, a bad phone, or a wrong code; null when all is well (the code is then used up). */
    fun checkJoin(req: Request, fields: List<Pair<String, String>>): String? {
        fields.firstOrNull { req.value(it.first) == null }?.let { return it.second }
        val phone = req.value("phone")!!
        if (!PHONE.matches(phone)) return "手机号格式不正确"
        return checkSmsCode(phone, req.value("code")!!)
    }
    val companyFields = { what: String ->
        listOf("name" to "请输入公司名称", "leader" to "请输入联系人姓名", "phone" to "请输入手机号",
            "code" to "请输入验证码", "summary" to "请输入${what}介绍")
    }
    val now = { System.currentTimeMillis() / 1000 }

    fun addContact(list: CopyOnWriteArrayList<Contact>, req: Request): Contact = synchronized(list) {
        Contact().also {
            it.id = (list.maxOfOrNull { c -> c.id } ?: 0) + 1
            it.name = req.value("name")!!
            it.phone = req.value("phone")!!
            it.createtime = now()
            list += it
        }
    }

    // JSON {name, leader, phone, code, summary}. TeamRuZhuRequestModel (data: a list of text).
    post("/api/designer/join") { req ->
        checkJoin(req, companyFields("设计师"))?.let { return@post fail(it) }
        addContact(data.designers, req)
        ok(emptyList<String>(), "提交成功")
    }

    post("/api/sales/join") { req ->
        checkJoin(req, companyFields("建材商"))?.let { return@post fail(it) }
        addContact(data.sellers, req)
        ok(emptyList<String>(), "提交成功")
    }

    post("/api/builder/join") { req ->
        checkJoin(req, companyFields("施工队"))?.let { return@post fail(it) }
        synchronized(data.builders) {
            data.builders += Builder().also {
                it.id = (data.builders.maxOfOrNull { b -> b.id } ?: 0) + 1
                it.name = req.value("name")!!
                it.type = if (it.name.contains("公司")) 2 else 1
                it.leader = req.value("leader")!!
                it.phone = req.value("phone")!!
                it.summary = req.value("summary")!!
                it.createtime = now()
            }
        }
        ok(emptyList<String>(), "提交成功")
    }

    // JSON {leader (the worker's name), gender (2 男 / 1 女), age, phone, code, summary}.
    post("/api/worker/join") { req ->
        val fields = listOf("leader" to "请输入姓名", "phone" to "请输入手机号", "code" to "请输入验证码", "summary" to "请输入自我介绍")
        checkJoin(req, fields)?.let { return@post fail(it) }
        synchronized(data.workers) {
            val w = Contact().also {
                it.id = (data.workers.maxOfOrNull { c -> c.id } ?: 0) + 1
                it.name = req.value("leader")!!
                it.phone = req.value("phone")!!
                it.logo = CountrysideServer.BASE_TOKEN + "/files/avatar-1.png"
                it.createtime = now()
                it.enterprise_id = it.id
            }
            data.workers += w
            profiles += WorkerProfile().also {
                it.id = w.id
                it.gender = if (req.value("gender") == "1") 1 else 2
                it.age = req.value("age")?.toIntOrNull() ?: 0
                it.summary = req.value("summary")!!
                it.logintime = now()
            }
        }
        ok(emptyList<String>(), "提交成功")
    }
}

private fun tagRow(t: WorkerTag) = linkedMapOf(
    "id" to t.id, "name" to t.name, "background" to t.background, "color" to t.color, "weigh" to t.weigh,
    "customer_num" to 0, "type" to 1, "updatetime" to t.updatetime, "createtime" to t.createtime
)

private fun categoryRow(c: WorkerCategory, workers: Int) = linkedMapOf(
    "id" to c.id, "pid" to c.pid, "name" to c.name, "image" to c.image, "worker_num" to workers,
    "status" to c.status, "weigh" to c.weigh, "updatetime" to c.updatetime, "createtime" to c.createtime
)


/** 刚刚活跃 / N分钟前活跃 / N小时前活跃 / N天前活跃 */
private fun activeText(now: Long, at: Long): String {
    val s = (now - at).coerceAtLeast(0)
    return when {
        at <= 0 -> ""
        s < 300 -> "刚刚活跃"
        s < 3600 -> "${s / 60}分钟前活跃"
        s < 86400 -> "${s / 3600}小时前活跃"
        else -> "${s / 86400}天前活跃"
    }
}

private fun point(lng: String?, lat: String?): Pair<Double, Double>? {
    val x = lng?.toDoubleOrNull() ?: return null
    val y = lat?.toDoubleOrNull() ?: return null
    return if (x in -180.0..180.0 && y in -90.0..90.0) x to y else null
}


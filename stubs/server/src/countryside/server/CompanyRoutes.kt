/*
 * Backend stand-in: the company's cases and settings, and the merchant records.
 *
 * Cases are the builder's cases of Data.builderCases (the same ones the builder page and the site
 * map show), a designer's cases (DesignerCase, the ones his page shows); any other account (a builder
 * not yet linked to a builder) keeps its own under minus its user id. A posted or edited case waits for review (verify_status "0"). What the case form sends
 * and BuilderCase does not keep (the area names, the cover key and the five image groups as sent)
 * is kept here per case. Uploaded images are object keys ("/uploads/..."): the app shows them from
 * its OSS host, <base>/example-bucket/ here; the seed's images are read and answered the same way
 * (files/<name>, which OssStore serves). Other routes get them as full URLs.
 */
package countryside.server

/** The case form's values that BuilderCase does not hold, as the app sent them. */
class CaseForm {
    var case_id = 0
    var province = ""
    var city = ""
    var district = ""
    var cover_image = ""
    var designer_xiaoguo_images = ""
    var designer_huxing_images = ""
    var designer_shigong_images = ""
    var builder_shigong_images = ""
    var builder_jungong_images = ""
}

/** 企业设置 of one account (QiYeSetInfoModel). */
class EnterpriseSetting {
    var user_id = 0
    var name = ""
    /** 1 个人, 2 企业 */
    var type = 2
    var leader = ""
    var phone = ""
    var province = ""
    var city = ""
    var district = ""
    var address = ""
    var logo = ""
    var summary = ""
    var info_images: List<String> = emptyList()
    var images: List<String> = emptyList()
    var createtime = 0L
}

/** A plan a merchant marked as favourite or downloaded (MyDownloadInfoModel). */
class DrawingRecord {
    var id = 0
    var user_id = 0
    var drawing_id = 0
    var title = ""
    var jianzhu_area = ""
    var cost_money = ""
    var cover_image = ""
    var files_pdf = ""
    var createtime = 0L
}

/** Where uploaded objects are read from (APIManage.ALI_OSS_HTTP_API of the app). */
private const val OSS_BASE = CountrysideServer.BASE_TOKEN + "/" + OssStore.APP_BUCKET + "/"

/** Where the seed's images are; the same files are objects under files/ on the OSS host too. */
private const val SEED_FILES = CountrysideServer.BASE_TOKEN + "/files/"

/** LocalData.type_ID of the app: the service type ids 1..5. */
private val CASE_TYPES = listOf("建筑设计", "土建施工", "室内设计", "装修施工", "建材和安装")

private val COMPANY_PHONE = Regex("^1[3-9]\\d{9}$")

private val GROUPS = listOf(
    "designer_xiaoguo_images", "designer_huxing_images", "designer_shigong_images",
    "builder_shigong_images", "builder_jungong_images"
)

internal fun CountrysideServer.companyRoutes() {
    val forms = data.seedList("company_case_forms", CaseForm::class.java)
    val settings = data.seedList("enterprise_settings", EnterpriseSetting::class.java)
    val favourites = data.seedList("drawing_favourites", DrawingRecord::class.java)
    val downloads = data.seedList("drawing_downloads", DrawingRecord::class.java)

    fun formOf(c: BuilderCase): CaseForm = forms.firstOrNull { it.case_id == c.id } ?: CaseForm().also {
        it.case_id = c.id
        it.province = data.areaName(c.province_id)
        it.city = data.areaName(c.city_id)
        it.district = data.areaName(c.district_id)
        it.cover_image = c.cover_image
        it.designer_xiaoguo_images = c.images.joinToString(",")
    }

    fun groupsOf(f: CaseForm) = listOf(
        f.designer_xiaoguo_images, f.designer_huxing_images, f.designer_shigong_images,
        f.builder_shigong_images, f.builder_jungong_images
    )

    val designerCases = data.seedList("designer_cases", DesignerCase::class.java)

    /** Whose cases the account keeps: its builder's, else its own. */
    fun ownerOf(u: User) = u.builder_id ?: -u.id

    /** The account's cases: a designer's are his designer cases. */
    fun casesOf(u: User): List<BuilderCase> = u.designer_id?.let { d -> designerCases.filter { it.designer_id == d } }
        ?: data.builderCases.filter { it.builder_id == ownerOf(u) }

    fun ownCase(u: User, id: String?): BuilderCase? = id?.toIntOrNull()?.let { i -> casesOf(u).firstOrNull { it.id == i } }

    fun caseRow(c: BuilderCase): LinkedHashMap<String, Any?> {
        val f = formOf(c)
        return linkedMapOf(
            "id" to c.id.toString(),
            "name" to c.name,
            "structtype_id" to c.struct_type,
            "type_id" to typeId(c),
            "area" to c.area,
            "cost" to c.cost,
            "province" to f.province,
            "city" to f.city,
            "district" to f.district,
            "project_status" to statusCode(c),
            "cover_image" to answerKey(f.cover_image),
            "updatetime" to c.createtime.toString(),
            "createtime" to c.createtime.toString()
        )
    }

    // BaseModel<ShopCaseManageModel>: the account's own cases, newest first. Form: token, name
    // (part of the case name), verify_switch ("" all, "0" waiting for review, "1" reviewed), num, start.
    post("/api/builders/cases/list") { req ->
        val u = user(req)!!
        val name = req.value("name")
        val verify = req.value("verify_switch")
        val num = req.value("num")?.toIntOrNull()?.takeIf { it > 0 } ?: data.settings.page_size
        val start = req.value("start")?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val rows = casesOf(u)
            .filter { name == null || it.name.contains(name) }
            .filter { verify == null || it.verify_status == verify }
            .sortedByDescending { it.createtime }
        ok(linkedMapOf("list" to rows.drop(start).take(num).map { caseRow(it) }, "cdnurl" to OSS_BASE.trimEnd('/')))
    }

    // BaseModel<ShopCaseManageDetailModel>: one own case with its image groups. Query: token, id.
    post("/api/builders/cases/item") { req ->
        val u = user(req)!!
        val c = ownCase(u, req.value("id")) ?: return@post fail("案例不存在或已删除")
        val f = formOf(c)
        val item = caseRow(c)
        item["address"] = c.address
        item["lng"] = c.lng
        item["lat"] = c.lat
        item["video_file"] = c.video_file
        item["images"] = groupsOf(f).flatMap { entries(it) }.joinToString(",") { displayUrl(it) }
        item["description"] = c.description
        GROUPS.zip(groupsOf(f)).forEach { (key, value) -> item[key] = entries(value).joinToString(",") { answerKey(it) } }
        item["project_status_text"] = if (statusCode(c) == "1") "进行中" else "已完成"
        item["status_text"] = if (c.verify_status == "1") "已审核" else "待审核"
        ok(linkedMapOf("item" to item, "cdnurl" to OSS_BASE.trimEnd('/')))
    }

    // BaseRequestModel: adds a case (id "") or changes an own one; either waits for review then.
    post("/api/builders/cases/post") { req ->
        val u = user(req)!!
        val name = req.value("name") ?: return@post fail("请填写项目名称")
        val cover = storedKey(req.param("cover_image").orEmpty())
        if (cover.isEmpty()) return@post fail("请上传案例封面")
        val typeIndex = (req.value("type_id")?.toIntOrNull() ?: 0) - 1
        if (typeIndex !in CASE_TYPES.indices) return@post fail("请选择服务类型")
        val id = req.value("id")
        val c = if (id == null) (u.designer_id?.let { d -> DesignerCase().also { it.designer_id = d } } ?: BuilderCase()).also {
            it.id = ((data.builderCases + designerCases).maxOfOrNull { b -> b.id } ?: 0) + 1
            it.builder_id = ownerOf(u)
        } else ownCase(u, id) ?: return@post fail("案例不存在或已删除")
        val f = forms.firstOrNull { it.case_id == c.id } ?: CaseForm().also { it.case_id = c.id }
        f.province = req.value("province").orEmpty()
        f.city = req.value("city").orEmpty()
        f.district = req.value("district").orEmpty()
        f.cover_image = cover
        f.designer_xiaoguo_images = req.param("designer_xiaoguo_images").orEmpty()
        f.designer_huxing_images = req.param("designer_huxing_images").orEmpty()
        f.designer_shigong_images = req.param("designer_shigong_images").orEmpty()
        f.builder_shigong_images = req.param("builder_shigong_images").orEmpty()
        f.builder_jungong_images = req.param("builder_jungong_images").orEmpty()
        c.name = name
        c.area = req.value("area").orEmpty()
        c.cost = req.value("cost").orEmpty()
        c.address = req.value("address").orEmpty()
        c.lng = req.value("lng").orEmpty()
        c.lat = req.value("lat").orEmpty()
        c.description = req.value("description").orEmpty()
        c.contract_type = CASE_TYPES[typeIndex]
        c.project_status = if (req.value("project_status") == "2") "已完成" else "进行中"
        c.province_id = data.resolveArea(f.province)?.id ?: 0
        c.city_id = data.resolveArea("${f.province}/${f.city}")?.id ?: 0
        c.district_id = data.resolveArea("${f.province}/${f.city}/${f.district}")?.id ?: 0
        c.cover_image = displayUrl(cover)
        c.images = groupsOf(f).flatMap { entries(it) }.map { displayUrl(it) }
        c.createtime = System.currentTimeMillis() / 1000
        c.verify_status = "0"
        if (forms.none { it.case_id == c.id }) forms += f
        if (c is DesignerCase) { if (designerCases.none { it === c }) designerCases += c }
        else if (data.builderCases.none { it === c }) data.builderCases += c
        ok(null, "提交成功，等待审核")
    }

    // BaseRequestModel: deletes an own case. Form: token, id.
    post("/api/builders/cases/del") { req ->
        val u = user(req)!!
        val c = ownCase(u, req.value("id")) ?: return@post fail("案例不存在或已删除")
        if (c is DesignerCase) designerCases.remove(c) else data.builderCases.remove(c)
        forms.removeIf { it.case_id == c.id }
        ok(null, "删除成功")
    }

    fun settingOf(u: User): EnterpriseSetting = settings.firstOrNull { it.user_id == u.id } ?: EnterpriseSetting().also {
        it.user_id = u.id
        it.name = u.name
        it.phone = u.phone
        it.createtime = u.createtime
    }

    // An account with a builder, designer or seller row: its settings are that row's fields that the
    // public pages show (name, phone, place, address, logo, 简介, 宣传图; type and leader where the row
    // has them), read from it and written to it; the record keeps the rest (the licence images).
    val profiles = data.seedList("designer_profiles", DesignerProfile::class.java)
    val shops = data.seedList("material_shops", MaterialShop::class.java)
    fun rowOf(u: User): Any? = data.builders.firstOrNull { it.id == u.builder_id }
        ?: data.designers.firstOrNull { it.id == u.designer_id } ?: data.sellers.firstOrNull { it.id == u.seller_id }

    fun fromRow(u: User, s: EnterpriseSetting): EnterpriseSetting {
        fun place(p: Int, c: Int, d: Int) { s.province = data.areaName(p); s.city = data.areaName(c); s.district = data.areaName(d) }
        fun promo(images: List<PromoImage>) { s.info_images = images.map { it.cover_image.removePrefix(OSS_BASE) } }
        when (val row = rowOf(u)) {
            is Builder -> {
                s.name = row.name; s.type = row.type; s.leader = row.leader; s.phone = row.phone; s.address = row.address
                s.logo = row.logo.removePrefix(OSS_BASE); s.summary = row.summary; promo(row.info_images)
                place(row.province_id, row.city_id, row.district_id)
            }
            is Contact -> {
                s.name = row.name; s.phone = row.phone; s.address = row.address; s.logo = row.logo.removePrefix(OSS_BASE)
                place(row.province_id, row.city_id, row.district_id)
                profiles.firstOrNull { it.id == u.designer_id }?.let { s.type = it.type; s.summary = it.summary; promo(it.info_images) }
                shops.firstOrNull { it.id == u.seller_id }?.let { s.summary = it.summary }
            }
        }
        return s
    }

    fun toRow(u: User, s: EnterpriseSetting) {
        val place = listOf(s.province, "${s.province}/${s.city}", "${s.province}/${s.city}/${s.district}").map { data.resolveArea(it)?.id ?: 0 }
        val logo = if (s.logo.isEmpty()) "" else displayUrl(s.logo)
        val promo = s.info_images.mapIndexed { i, k -> PromoImage().also { it.name = i; it.cover_image = displayUrl(k) } }
        when (val row = rowOf(u)) {
            is Builder -> {
                row.name = s.name; row.type = s.type; row.leader = s.leader; row.phone = s.phone; row.address = s.address
                row.logo = logo; row.summary = s.summary; row.info_images = promo
                row.province_id = place[0]; row.city_id = place[1]; row.district_id = place[2]
            }
            is Contact -> {
                row.name = s.name; row.phone = s.phone; row.address = s.address; row.logo = logo
                row.province_id = place[0]; row.city_id = place[1]; row.district_id = place[2]
                if (row.id == u.designer_id) {
                    val p = profiles.firstOrNull { it.id == row.id } ?: DesignerProfile().also { it.id = row.id; profiles += it }
                    p.type = s.type; p.summary = s.summary; p.info_images = promo
                } else (shops.firstOrNull { it.id == row.id } ?: MaterialShop().also { it.id = row.id; shops += it }).summary = s.summary
            }
        }
    }

    fun settingInfo(u: User, s: EnterpriseSetting) = linkedMapOf(
        "id" to u.id,
        "name" to s.name,
        "phone" to s.phone,
        "logo" to if (s.logo.isEmpty()) "" else displayUrl(s.logo),
        "province" to s.province,
        "city" to s.city,
        "district" to s.district,
        "address" to s.address,
        "score" to u.score.toString(),
        "is_member" to 0,
        "summary" to s.summary,
        "leader" to s.leader,
        "utype" to if (s.type == 2) 1 else 0,
        "info_images" to s.info_images.map { answerKey(it) },
        "images" to s.images.map { answerKey(it) },
        "pledge_money" to "0",
        "type" to s.type,
        "createtime" to s.createtime
    )

    // BaseModel<QiYeSetInfoModel>: the account's company settings (token header).
    get("/api/enterprise/set/info") { req ->
        val u = user(req)!!
        ok(settingInfo(u, fromRow(u, settingOf(u))))
    }

    // BaseModel<QiYeSetInfoModel>: saves them. JSON: name, logo, type, leader, phone, province,
    // city, district, address, summary, info_images and images ("a,b" keys).
    post("/api/enterprise/set/edit") { req ->
        val u = user(req)!!
        val name = req.value("name") ?: return@post fail("请填写企业名称")
        val phone = req.value("phone").orEmpty()
        if (phone.isNotEmpty() && !COMPANY_PHONE.matches(phone)) return@post fail("请填写正确的联系电话")
        val type = req.value("type")?.toIntOrNull() ?: 2
        if (type !in 1..2) return@post fail("请选择类型")
        val promo = entries(req.param("info_images").orEmpty())
        val licence = entries(req.param("images").orEmpty())
        if (promo.size > 10 || licence.size > 10) return@post fail("图片最多上传10张")
        val s = settingOf(u)
        s.name = name
        s.type = type
        s.leader = req.value("leader").orEmpty()
        s.phone = phone
        s.province = req.value("province").orEmpty()
        s.city = req.value("city").orEmpty()
        s.district = req.value("district").orEmpty()
        s.address = req.value("address").orEmpty()
        s.summary = req.value("summary").orEmpty()
        s.logo = storedKey(req.param("logo").orEmpty())
        s.info_images = promo
        s.images = licence
        if (settings.none { it === s }) settings += s
        toRow(u, s)
        ok(settingInfo(u, s), "保存成功")
    }

    fun records(list: List<DrawingRecord>, req: Request): Reply {
        val u = user(req)!!
        val name = req.value("name")
        val num = req.value("num")?.toIntOrNull()?.takeIf { it > 0 } ?: data.settings.page_size
        val start = req.value("start")?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val rows = list.filter { it.user_id == u.id && (name == null || it.title.contains(name)) }
            .sortedByDescending { it.createtime }
        return ok(rows.drop(start).take(num).map { r ->
            linkedMapOf(
                "id" to r.drawing_id.toString(), "title" to r.title, "jianzhu_area" to r.jianzhu_area,
                "cost_money" to r.cost_money, "cover_image" to r.cover_image, "files_pdf" to r.files_pdf,
                "createtime" to r.createtime.toString()
            )
        })
    }

    // BaseListModel<MyDownloadInfoModel>: the merchant's favourite plans (query: token, name, num, start).
    post("/api/builders/drawing/fa_list") { req -> records(favourites, req) }

    // BaseListModel<MyDownloadInfoModel>: the plans the merchant downloaded.
    post("/api/builders/drawing/download_record") { req -> records(downloads, req) }

    // The same for an ordinary user.
    post("/api/user/drawing_download_record") { req -> records(downloads, req) }
}

/** "1" 进行中, "2" 已完成 (the app's project_status). */
private fun statusCode(c: BuilderCase) = if (c.project_status == "进行中" || c.project_status == "1") "1" else "2"

/** The service type id of a case (its contract type among LocalData.type_ID), "" when none. */
private fun typeId(c: BuilderCase): String = CASE_TYPES.indexOf(c.contract_type).let { if (it < 0) "" else (it + 1).toString() }

/** The non-blank entries of "a,b". */
private fun entries(text: String) = text.split(',').map { it.trim() }.filter { it.isNotEmpty() }

private fun isUrl(v: String) = v.startsWith("http") || v.startsWith(CountrysideServer.BASE_TOKEN)

/** A key as the app sent it: "/" alone is none; "/http..." (a URL sent with a slash before it) is that URL. */
private fun storedKey(v: String): String {
    val t = v.trim()
    return if (t.trimStart('/').isEmpty()) "" else if (t.trimStart('/').startsWith("http")) t.trimStart('/') else t
}

/** A seed image as its object key ("files/<name>"), anything else as it is. */
private fun ossKey(v: String) = if (v.startsWith(SEED_FILES)) "files/" + v.removePrefix(SEED_FILES) else v

/** An object key relative to the app's OSS host ("/uploads/..." answers "uploads/..."), a seed image
 * as its key too, another full URL as it is. */
private fun answerKey(v: String) = ossKey(v).let { if (isUrl(it)) it else it.removePrefix("/") }

/** The full URL of a key or URL; a seed image's is on the OSS host. */
private fun displayUrl(v: String) = ossKey(v).let { if (isUrl(it)) it else OSS_BASE + it.removePrefix("/") }

/*
 * Backend stand-in: the designers (sheJiShi/): list, options, detail, cases.
 * A designer is a Contact of data.designers (name, phone, score, place, logo); what only a
 * designer has (type, service tags, summary, promo images) is in the seed's "designer_profiles",
 * the designers' cases in "designer_cases".
 */
package countryside.server

/** What a designer has beside its Contact record: seed key "designer_profiles", same id. */
class DesignerProfile {
    var id = 0
    /** 1 个人, 2 企业 */
    var type = 1
    var pledge_money = ""
    /** VIP until this moment (epoch seconds), 0 = never */
    var vip_until = 0L
    /** service type ids (the seed's service_tags) */
    var tags: List<Int> = emptyList()
    var summary = ""
    var info_images: List<PromoImage> = emptyList()
}

/**
 * One case of a designer: seed key "designer_cases". His 作品案例管理 (CompanyRoutes.kt) lists and
 * changes them; his page shows the reviewed ones.
 */
class DesignerCase : BuilderCase() {
    var designer_id = 0
    /** null: a designer case; "drawing": the id is a drawing's */
    var source: String? = null
}

internal fun CountrysideServer.designerRoutes() {
    val profiles = data.seedList("designer_profiles", DesignerProfile::class.java)
    val cases = data.seedList("designer_cases", DesignerCase::class.java)
    fun profileOf(id: Int) = profiles.firstOrNull { it.id == id } ?: DesignerProfile().also { it.id = id }
    fun casesOf(id: Int) = cases.filter { it.designer_id == id && it.verify_status == "1" }.sortedByDescending { it.createtime }
    fun tagNames(p: DesignerProfile) = p.tags.mapNotNull { t -> data.serviceTags.firstOrNull { it.id == t } }

    // POST JSON (SheJiShiListActivity). Filters (each optional, "" = all): area (a province, city or
    // district id), type ("1" 个人 / "2" 企业), tag (service type ids, comma separated), keyword (name);
    // sort: default | score | date | case, order: desc (default) | asc; paging: start (offset) + num.
    // SheJiShiModel: data {districts of the chosen city, total (all matches), list (the page)}.
    post("/api/designer/list") { req ->
        val now = System.currentTimeMillis() / 1000
        val place = req.value("area")?.takeIf { it != "0" }?.let {
            data.resolveArea(it) ?: return@post ok(linkedMapOf("districts" to emptyList<Any>(), "total" to 0, "list" to emptyList<Any>()))
        }
        val type = req.value("type")?.toIntOrNull()?.takeIf { it > 0 }
        val tags = req.value("tag")?.split(',', '，')?.mapNotNull { it.trim().toIntOrNull() }?.filter { it > 0 }.orEmpty()
        val keyword = req.value("keyword")

        val matches = data.designers.filter { d ->
            val p = profileOf(d.id)
            (place == null || data.inArea(place, d.province_id, d.city_id, d.district_id)) &&
                (type == null || p.type == type) &&
                (tags.isEmpty() || p.tags.any { it in tags }) &&
                (keyword == null || d.name.contains(keyword, true))
        }
        val asc = req.value("order")?.lowercase() == "asc"
        fun <T : Comparable<T>> by(key: (Contact) -> T) = if (asc) matches.sortedBy(key) else matches.sortedByDescending(key)
        val sorted = when (req.value("sort")?.lowercase()) {
            "score" -> by { score(it.score) }
            "date" -> by { it.createtime }
            "case" -> by { casesOf(it.id).size }
            // 综合排序: pinned (置顶推广) first, running VIPs next, then by score, newest
            else -> matches.sortedWith(
                compareByDescending<Contact> { data.isTop("designer", it.id) }
                    .thenByDescending { profileOf(it.id).vip_until > now }
                    .thenByDescending { score(it.score) }.thenByDescending { it.createtime }
            )
        }
        val limit = (req.value("num")?.toIntOrNull() ?: data.settings.page_size).coerceIn(1, 100)
        val offset = (req.value("start")?.toIntOrNull() ?: 0).coerceAtLeast(0)

        // the 区域 panel: the districts of the chosen city (the cities of a chosen province)
        val panelParent = when (place?.level) {
            null -> null
            1, 2 -> place
            else -> data.areaById[place.pid]
        }
        val districts = panelParent?.let { p ->
            data.children(p.id).map { linkedMapOf("id" to it.id.toString(), "name" to it.name, "isSelected" to (it.id == place?.id)) }
        }.orEmpty()

        ok(linkedMapOf(
            "districts" to districts,
            "total" to sorted.size,
            "list" to sorted.drop(offset).take(limit).map { d ->
                val p = profileOf(d.id)
                linkedMapOf(
                    "id" to d.id,
                    "name" to d.name,
                    "province" to data.areaName(d.province_id),
                    "city" to data.areaName(d.city_id),
                    "district" to data.areaName(d.district_id),
                    "logo" to d.logo,
                    "pledge_money" to p.pledge_money,
                    "score" to d.score,
                    "createtime" to d.createtime.toString(),
                    "is_vip" to (p.vip_until > now),
                    "cases" to casesOf(d.id).take(4).map { c ->
                        linkedMapOf(
                            "id" to c.id, "name" to c.name, "cover_image" to c.cover_image,
                            "area" to (c.area.toDoubleOrNull()?.toInt() ?: 0), "cost" to c.cost,
                            "province" to data.areaName(c.province_id), "city" to data.areaName(c.city_id),
                            "district" to data.areaName(c.district_id)
                        )
                    },
                    "need_list" to tagNames(p).map { t ->
                        linkedMapOf(
                            "id" to t.id, "name" to t.name, "background" to t.background, "color" to t.color,
                            "weigh" to t.weigh, "customer_num" to profiles.count { t.id in it.tags }, "type" to 2,
                            "updatetime" to t.updatetime, "createtime" to t.createtime
                        )
                    }
                )
            }
        ))
    }

    // SheJiShiOptionsModel: types (个人/企业), tags (the service types designers offer), area (districts of ?area).
    get("/api/designer/options") { req ->
        val place = req.value("area")?.let { data.resolveArea(it) }
        val districtParent = when (place?.level) {
            null -> null
            1, 2 -> place
            else -> data.areaById[place.pid]
        }
        val used = profiles.flatMap { it.tags }.toSet()
        ok(linkedMapOf(
            "types" to listOf(idName(1, "个人"), idName(2, "企业")),
            "tags" to data.serviceTags.filter { it.id in used }.sortedByDescending { it.weigh }.map { idName(it.id, it.name) },
            "area" to districtParent?.let { p -> data.children(p.id).map { idName(it.id, it.name) } }.orEmpty()
        ))
    }

    // SheJiShiDetailModel: the designer's page (facts, promo images, cases).
    get("/api/designer/item/id/{id}") { req ->
        val d = req.pathParams["id"]?.toIntOrNull()?.let { id -> data.designers.firstOrNull { it.id == id } }
            ?: return@get fail("该设计师不存在或已下架")
        val p = profileOf(d.id)
        ok(linkedMapOf(
            "id" to d.id,
            "name" to d.name,
            "province" to data.areaName(d.province_id),
            "city" to data.areaName(d.city_id),
            "district" to data.areaName(d.district_id),
            "address" to d.address,
            "pledge_money" to p.pledge_money,
            "score" to d.score,
            "summary" to p.summary,
            "createtime" to d.createtime.toString(),
            "info_images" to p.info_images.map { linkedMapOf("name" to it.name, "cover_image" to it.cover_image) },
            "tags" to tagNames(p).joinToString("、") { it.name },
            "cases" to casesOf(d.id).map { c ->
                linkedMapOf(
                    "id" to c.id, "name" to c.name, "area" to c.area, "cost" to c.cost,
                    "province" to data.areaName(c.province_id), "city" to data.areaName(c.city_id),
                    "district" to data.areaName(c.district_id), "cover_image" to c.cover_image, "source" to c.source
                )
            }
        ))
    }

    // SheJiShiCaseModel: one designer case with its images.
    get("/api/designer/case/id/{id}") { req ->
        val c = req.pathParams["id"]?.toIntOrNull()?.let { id -> cases.firstOrNull { it.id == id && it.verify_status == "1" } }
            ?: return@get fail("该案例不存在或已删除")
        ok(linkedMapOf(
            "id" to c.id,
            "name" to c.name,
            "cover_image" to c.cover_image,
            "area" to c.area,
            "cost" to c.cost,
            "images" to c.images,
            "vedio_file" to c.video_file,
            "province" to data.areaName(c.province_id),
            "city" to data.areaName(c.city_id),
            "district" to data.areaName(c.district_id),
            "address" to c.address,
            "description" to c.description,
            "type_id" to c.type_id.toIntOrNull(),
            "project_status" to c.project_status,
            "createtime" to c.createtime.toString(),
            "struct_type" to c.struct_type,
            "contract_type" to c.contract_type,
            "builder_name" to (data.designers.firstOrNull { it.id == c.designer_id }?.name ?: "")
        ))
    }
}



/*
 * Backend stand-in: builders (施工队) — the home screen's list with its filters, sort and paging,
 * the filter options, a builder's detail page and one case of a builder.
 */
package countryside.server

internal fun CountrysideServer.builderRoutes() {

    // POST JSON body. Filters (each optional, "" = all):
    //   area | province | city | district (ids, names or "省,市" paths; LocalData.area is a city id),
    //   type ("1" 个人 / "2" 企业), tag (service type ids, comma separated),
    //   keyword (company name);
    // sort: default | score | contract | date | case, order: desc (default) | asc;
    // paging: start (offset) + num, or page (from 1) + limit/size/pageSize.
    // BaseModel<TeamListModel>: districts of the chosen city, the page of rows, total (all matches).
    post("/api/builder/list") { req ->
        val now = System.currentTimeMillis() / 1000

        // --- places
        val places = mutableListOf<Area>()
        for (key in listOf("area", "area_id", "province", "province_id", "city", "city_id", "district", "district_id", "county")) {
            val v = req.value(key)
            if (v.isNullOrEmpty() || v == "0" || v == "全部" || v == "null") continue
            val a = data.resolveArea(v) ?: return@post ok(teamList(emptyList(), emptyList(), 0))
            places += a
        }
        val deepest = places.maxByOrNull { it.level }

        // --- type, service tags, keyword
        val type = when (val t = req.value("type", "shop_type", "builder_type")) {
            null, "", "0", "全部" -> null
            "个人" -> 1
            "企业" -> 2
            else -> t.toIntOrNull()
        }
        val tags = req.value("tag", "tags", "tid", "tids", "service", "service_type", "server_type")
            ?.split(',', '，')?.mapNotNull { it.trim().toIntOrNull() }?.filter { it > 0 }.orEmpty()
        val keyword = req.value("keyword", "name", "company", "search")

        val matches = data.builders.filter { b ->
            places.all { data.inArea(it, b.province_id, b.city_id, b.district_id) } &&
                (type == null || b.type == type) &&
                (tags.isEmpty() || b.tags.any { it in tags }) &&
                (keyword == null || b.name.contains(keyword, true) || b.leader.contains(keyword, true))
        }

        // --- sort
        val caseCount = data.builderCases.groupingBy { it.builder_id }.eachCount()
        val asc = req.value("order")?.lowercase() == "asc"
        val sorted = when (req.value("sort")?.lowercase()) {
            "score" -> matches.sortedWith(directed(compareBy<Builder> { it.scoreValue() }, asc))
            "contract", "contracts" -> matches.sortedWith(directed(compareBy<Builder> { it.contracts }, asc))
            "date", "time", "createtime" -> matches.sortedWith(directed(compareBy<Builder> { it.createtime }, asc))
            "case", "cases" -> matches.sortedWith(directed(compareBy<Builder> { caseCount[it.id] ?: 0 }, asc))
            // 综合排序: members with a running VIP first, then by score, contracts, newest
            else -> matches.sortedWith(
                compareByDescending<Builder> { it.isVip(now) }
                    .thenByDescending { it.scoreValue() }
                    .thenByDescending { it.contracts }
                    .thenByDescending { it.createtime }
            )
        }

        // --- page
        val limit = (req.value("num", "limit", "size", "pageSize", "page_size", "rows")?.toIntOrNull()
            ?: data.settings.page_size).coerceIn(1, 100)
        val offset = req.value("start", "offset")?.toIntOrNull()
            ?: req.value("page", "pageNum", "p")?.toIntOrNull()?.let { (it - 1) * limit }
            ?: 0
        val page = sorted.drop(offset.coerceAtLeast(0)).take(limit)

        // --- the 区域 panel: the districts of the chosen city (the cities of a chosen province)
        val panelParent = when (deepest?.level) {
            null -> null
            1, 2 -> deepest
            3 -> data.areaById[deepest.pid]
            else -> data.areaById[deepest.pid]?.let { data.areaById[it.pid] }
        }
        val selected = places.map { it.id }.toSet()
        val districts = panelParent?.let { p ->
            data.children(p.id).map { linkedMapOf("id" to it.id.toString(), "name" to it.name, "isSelected" to (it.id in selected)) }
        }.orEmpty()

        ok(teamList(districts, page.map { builderRow(it, now) }, sorted.size))
    }

    // SheJiShiOptionsModel: types (个人/企业), tags (service types), area (districts of ?area / ?city).
    get("/api/builder/options") { req ->
        val place = req.value("area", "city", "city_id", "pid")?.let { data.resolveArea(it) }
        val districtParent = when (place?.level) {
            null -> null
            1, 2 -> place
            else -> data.areaById[place.pid]
        }
        ok(linkedMapOf(
            "types" to listOf(idName(1, "个人"), idName(2, "企业")),
            "tags" to data.serviceTags.sortedByDescending { it.weigh }.map { idName(it.id, it.name) },
            "area" to districtParent?.let { p -> data.children(p.id).map { idName(it.id, it.name) } }.orEmpty()
        ))
    }

    // BaseModel<TeamListDetailModel>: the builder's page (company facts, promo images, cases).
    get("/api/builder/item/id/{id}") { req ->
        val b = req.pathParams["id"]?.toIntOrNull()?.let { id -> data.builders.firstOrNull { it.id == id } }
            ?: return@get fail("该施工队不存在或已下架")
        val tagNames = b.tags.mapNotNull { t -> data.serviceTags.firstOrNull { it.id == t }?.name }
        ok(linkedMapOf(
            "id" to b.id.toString(),
            "name" to b.name,
            "province" to data.areaName(b.province_id),
            "city" to data.areaName(b.city_id),
            "district" to data.areaName(b.district_id),
            "address" to b.address,
            "pledge_money" to b.pledge_money,
            "score" to b.score,
            "summary" to b.summary,
            "createtime" to b.createtime.toString(),
            "tags" to tagNames.joinToString("、"),
            "cases" to casesOf(b).map { c ->
                linkedMapOf(
                    "id" to c.id.toString(), "name" to c.name, "area" to c.area, "cost" to c.cost,
                    "province" to data.areaName(c.province_id), "city" to data.areaName(c.city_id),
                    "district" to data.areaName(c.district_id), "cover_image" to c.cover_image
                )
            },
            "info_images" to b.info_images.map { linkedMapOf("name" to it.name, "cover_image" to it.cover_image) }
        ))
    }

    // BaseModel<TeamListDetailCaseInfoModel>: one case with its images.
    get("/api/builder/case/id/{id}") { req ->
        val c = req.pathParams["id"]?.toIntOrNull()?.let { id -> data.builderCases.firstOrNull { it.id == id } }
            ?: return@get fail("该案例不存在或已删除")
        val builder = data.builders.firstOrNull { it.id == c.builder_id }
        ok(linkedMapOf(
            "id" to c.id.toString(),
            "name" to c.name,
            "area" to c.area,
            "cost" to c.cost,
            "cover_image" to c.cover_image,
            "province" to data.areaName(c.province_id),
            "city" to data.areaName(c.city_id),
            "district" to data.areaName(c.district_id),
            "video_file" to c.video_file,
            "address" to c.address,
            "description" to c.description,
            "type_id" to c.type_id,
            "project_status" to c.project_status,
            "createtime" to c.createtime.toString(),
            "struct_type" to c.struct_type,
            "contract_type" to c.contract_type,
            "builder_name" to (builder?.name ?: ""),
            "images" to c.images
        ))
    }
}

private fun <T> directed(c: Comparator<T>, asc: Boolean): Comparator<T> = if (asc) c else c.reversed()

private fun idName(id: Int, name: String) = linkedMapOf("id" to id, "name" to name, "isSelected" to false)

private fun teamList(districts: List<Any>, rows: List<Any>, total: Int) =
    linkedMapOf("districts" to districts, "list" to rows, "total" to total.toString())

private fun CountrysideServer.casesOf(b: Builder): List<BuilderCase> =
    data.builderCases.filter { it.builder_id == b.id }.sortedByDescending { it.createtime }

/** TeamListItemModel: one row of the list, with up to four cases and the service tags as chips. */
private fun CountrysideServer.builderRow(b: Builder, now: Long): Map<String, Any?> {
    val tagUse = data.builders.flatMap { it.tags }.groupingBy { it }.eachCount()
    return linkedMapOf(
        "id" to b.id.toString(),
        "name" to b.name,
        "province" to data.areaName(b.province_id),
        "city" to data.areaName(b.city_id),
        "district" to data.areaName(b.district_id),
        "logo" to b.logo,
        "pledge_money" to b.pledge_money,
        "score" to b.score,
        "createtime" to b.createtime.toString(),
        "residue_time" to b.vip_until,
        "is_vip" to if (b.isVip(now)) "1" else "0",
        "cases" to casesOf(b).take(4).map { c ->
            linkedMapOf(
                "id" to c.id.toString(), "name" to c.name, "cover_image" to c.cover_image,
                "area" to c.area, "cost" to c.cost, "province" to data.areaName(c.province_id),
                "city" to data.areaName(c.city_id), "district" to data.areaName(c.district_id)
            )
        },
        "need_list" to b.tags.mapNotNull { t -> data.serviceTags.firstOrNull { it.id == t } }.map { t ->
            linkedMapOf(
                "id" to t.id, "name" to t.name, "background" to t.background, "color" to t.color,
                "weigh" to t.weigh, "customer_num" to (tagUse[t.id] ?: 0), "type" to 1,
                "updatetime" to t.updatetime, "createtime" to t.createtime
            )
        }
    )
}

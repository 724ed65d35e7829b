/*
 * Backend stand-in: builders (施工队) — the home screen's list with its filters, sort and paging,
 * the filter options, a builder's detail page and one case of a builder, and the 工地地图: the
 * builders' construction sites (their cases that have map coordinates) as count bubbles per
 * province / city / district and as a paged list of sites.
 */
package countryside.server

internal fun CountrysideServer.builderRoutes() {

    // POST JSON body, as the home screen sends it. Filters (each optional, "" = all):
    //   area (a province, city or district id: LocalData.area is a city id),
    //   type ("1" 个人 / "2" 企业), tag (service type ids, comma separated),
    //   keyword (company name);
    // sort: default | score | contract | date | case, order: desc (default) | asc;
    // paging: start (offset) + num.
    // BaseModel<TeamListModel>: districts of the chosen city, the page of rows, total (all matches).
    post("/api/builder/list") { req ->
        val now = System.currentTimeMillis() / 1000

        // --- place
        val places = listOfNotNull(req.value("area")?.takeIf { it != "0" }?.let {
            data.resolveArea(it) ?: return@post ok(teamList(emptyList(), emptyList(), 0))
        })
        val deepest = places.firstOrNull()

        // --- type, service tags, keyword
        val type = req.value("type")?.toIntOrNull()?.takeIf { it > 0 }
        val tags = req.value("tag")
            ?.split(',', '，')?.mapNotNull { it.trim().toIntOrNull() }?.filter { it > 0 }.orEmpty()
        val keyword = req.value("keyword")

        val matches = data.builders.filter { b ->
            places.all { data.inArea(it, b.province_id, b.city_id, b.district_id) } &&
                (type == null || b.type == type) &&
                (tags.isEmpty() || b.tags.any { it in tags }) &&
                (keyword == null || b.name.contains(keyword, true) || b.leader.contains(keyword, true))
        }

        // --- sort
        val caseCount = data.builderCases.filter { it.verify_status == "1" }.groupingBy { it.builder_id }.eachCount()
        val asc = req.value("order")?.lowercase() == "asc"
        val sorted = when (req.value("sort")?.lowercase()) {
            "score" -> matches.sortedWith(directed(compareBy<Builder> { it.scoreValue() }, asc))
            "contract" -> matches.sortedWith(directed(compareBy<Builder> { it.contracts }, asc))
            "date" -> matches.sortedWith(directed(compareBy<Builder> { it.createtime }, asc))
            "case" -> matches.sortedWith(directed(compareBy<Builder> { caseCount[it.id] ?: 0 }, asc))
            // 综合排序: pinned (置顶推广) first, members with a running VIP next, then by score, contracts, newest
            else -> matches.sortedWith(
                compareByDescending<Builder> { data.isTop("builder", it.id) }
                    .thenByDescending { it.isVip(now) }
                    .thenByDescending { it.scoreValue() }
                    .thenByDescending { it.contracts }
                    .thenByDescending { it.createtime }
            )
        }

        // --- page
        val limit = (req.value("num")?.toIntOrNull() ?: data.settings.page_size).coerceIn(1, 100)
        val offset = req.value("start")?.toIntOrNull() ?: 0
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
        val place = req.value("area")?.let { data.resolveArea(it) }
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

    // 工地地图 bubbles. POST JSON: level "1" province | "2" city | "3" district. BaseListModel<MapBubbleListModel>: one bubble per place with sites,
    // at the place's centre, num = its sites; most sites first.
    post("/api/builder/map_bubble") { req ->
        val level = req.value("level")?.toIntOrNull()?.coerceIn(1, 3) ?: 2
        val sites = mapSites()
        val groups = sites.groupBy { c ->
            when (level) {
                1 -> c.province_id
                2 -> c.city_id
                else -> c.district_id
            }
        }
        ok(groups.entries.sortedByDescending { it.value.size }.map { (placeId, placeSites) ->
            val place = data.areaById[placeId]
            val provinceId = generateSequence(place) { a -> data.areaById[a.pid] }.lastOrNull()?.id ?: placeSites[0].province_id
            linkedMapOf(
                "id" to placeId.toString(),
                "name" to (place?.name ?: ""),
                "level" to level.toString(),
                "province" to data.areaName(provinceId),
                "lng" to (place?.lng?.takeIf { it.isNotEmpty() } ?: "%.6f".format(placeSites.map { it.lng.toDouble() }.average())),
                "lat" to (place?.lat?.takeIf { it.isNotEmpty() } ?: "%.6f".format(placeSites.map { it.lat.toDouble() }.average())),
                "num" to placeSites.size.toString()
            )
        })
    }

    // 工地地图 sites. POST JSON: area (optional, an id) limits the place; lng, lat: nearest to this point first (else newest
    // first); my_lng, my_lat: the user, for the distance d (else lng, lat); start + num.
    // BaseListModel<MapBubbleListGongDiModel>.
    post("/api/builder/map_house") { req ->
        val within = req.value("area")
            ?.let { data.resolveArea(it) ?: return@post ok(emptyList<Any>()) }
        val from = point(req.value("lng"), req.value("lat"))
        val me = point(req.value("my_lng"), req.value("my_lat")) ?: from
        val sites = mapSites().filter { c -> within == null || data.inArea(within, c.province_id, c.city_id, c.district_id) }
        val sorted = if (from != null) sites.sortedBy { distanceKm(from, it) } else sites.sortedByDescending { it.createtime }
        val limit = (req.value("num")?.toIntOrNull() ?: data.settings.page_size).coerceIn(1, 100)
        val offset = req.value("start")?.toIntOrNull() ?: 0
        ok(sorted.drop(offset.coerceAtLeast(0)).take(limit).map { c ->
            linkedMapOf(
                "id" to c.id.toString(),
                "builder_id" to c.builder_id.toString(),
                "builder_name" to (data.builders.firstOrNull { it.id == c.builder_id }?.name ?: ""),
                "name" to c.name,
                "cover_image" to c.cover_image,
                "structtype_name" to c.struct_type,
                "contract_type" to c.contract_type,
                "area" to c.area,
                "cost" to c.cost,
                "lng" to c.lng,
                "lat" to c.lat,
                "province" to data.areaName(c.province_id),
                "city" to data.areaName(c.city_id),
                "district" to data.areaName(c.district_id),
                "address" to c.address,
                "project_status" to c.project_status,
                "d" to (me?.let { "%.1fkm".format(distanceKm(it, c)) } ?: ""),
                "createtime" to c.createtime.toString()
            )
        })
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

/** The construction sites on the map: cases with coordinates. */
private fun CountrysideServer.mapSites(): List<BuilderCase> =
    data.builderCases.filter { it.verify_status == "1" && it.lng.toDoubleOrNull() != null && it.lat.toDoubleOrNull() != null }

/** lng, lat as a point, or null when either is missing. */
private fun point(lng: String?, lat: String?): Pair<Double, Double>? {
    val x = lng?.toDoubleOrNull() ?: return null
    val y = lat?.toDoubleOrNull() ?: return null
    return x to y
}

/** Great-circle distance in km from a (lng, lat) point to a site. */
private fun distanceKm(from: Pair<Double, Double>, c: BuilderCase): Double =
    distanceKm(from.first, from.second, c.lng.toDouble(), c.lat.toDouble())

private fun <T> directed(c: Comparator<T>, asc: Boolean): Comparator<T> = if (asc) c else c.reversed()

private fun teamList(districts: List<Any>, rows: List<Any>, total: Int) =
    linkedMapOf("districts" to districts, "list" to rows, "total" to total.toString())

private fun CountrysideServer.casesOf(b: Builder): List<BuilderCase> =
    data.builderCases.filter { it.builder_id == b.id && it.verify_status == "1" }.sortedByDescending { it.createtime }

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
        "is_top" to if (data.isTop("builder", b.id)) "1" else "0",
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

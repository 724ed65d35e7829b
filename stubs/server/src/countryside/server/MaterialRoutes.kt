/*
 * Backend stand-in: the building-material sellers (material/): sellers, categories, seller detail, goods.
 * A seller is a Contact of data.sellers (name, phone, score, place, logo); what only a shop has
 * (map point, summary, 直营 / 推荐, tags) is in the seed's "material_shops", its goods in
 * "material_goods", the categories in "material_categories", the users' favourite shops in
 * "material_favorites".
 */
package countryside.server

class MaterialShopTag { var name = ""; var color = ""; var background = "" }

/** What a seller's shop has beside its Contact record: seed key "material_shops", same id. */
class MaterialShop {
    var id = 0
    var lng = ""
    var lat = ""
    var summary = ""
    /** 厂家直营: the "direct" filter */
    var direct = false
    /** 平台推荐: the "recommend" filter */
    var recommend = false
    var tags: List<MaterialShopTag> = emptyList()
}

class MaterialSubCategory { var id = 0; var name = ""; var image = "" }
class MaterialCategory { var id = 0; var name = ""; var image = ""; var childlist: List<MaterialSubCategory> = emptyList() }

class MaterialColorStyle { var id = ""; var color = ""; var style = ""; var price = ""; var image = "" }

class MaterialGoods {
    var id = 0
    var seller_id = 0
    /** a sub-category id */
    var category_id = 0
    var name = ""
    var min_price = ""
    var max_price = ""
    var unit = ""
    var postage = ""
    var stocking_day = ""
    var description = ""
    var sell_num = ""
    var cover_image = ""
    var list_image = ""
    var goods_images: List<String> = emptyList()
    var video_file = ""
    var colors: List<String> = emptyList()
    var styles: List<String> = emptyList()
    var colorstyles: List<MaterialColorStyle> = emptyList()
    var status = "1"
}

class MaterialFavorite { var user_id = 0; var seller_id = 0 }

internal fun CountrysideServer.materialRoutes() {
    val shops = data.seedList("material_shops", MaterialShop::class.java)
    val categories = data.seedList("material_categories", MaterialCategory::class.java)
    val goods = data.seedList("material_goods", MaterialGoods::class.java)
    val favorites = data.seedList("material_favorites", MaterialFavorite::class.java)

    fun shopOf(id: Int) = shops.firstOrNull { it.id == id } ?: MaterialShop().also { it.id = id }
    fun goodsOf(sellerId: Int) = goods.filter { it.seller_id == sellerId && it.status == "1" }
    fun subCategory(id: Int) = categories.flatMap { it.childlist }.firstOrNull { it.id == id }
    /** The sub-category ids a category id stands for: itself, or all children of a top category. */
    fun categoryIds(id: Int): Set<Int> = categories.firstOrNull { it.id == id }?.childlist?.map { it.id }?.toSet() ?: setOf(id)
    fun tags(s: MaterialShop) = s.tags.map { linkedMapOf("name" to it.name, "color" to it.color, "background" to it.background) }
    /** The device's position from the request's lng and lat, null unless it sent both. */
    fun from(req: Request) = req.value("lng")?.toDoubleOrNull()?.let { lng -> req.value("lat")?.toDoubleOrNull()?.let { lat -> lng to lat } }
    /** Metres from the device to the seller's shop, null when either place is unknown. */
    fun meters(s: Contact, from: Pair<Double, Double>?): Double? {
        val shop = shopOf(s.id)
        val lng = shop.lng.toDoubleOrNull() ?: return null
        val lat = shop.lat.toDoubleOrNull() ?: return null
        return from?.let { distanceKm(it.first, it.second, lng, lat) * 1000 }
    }
    fun distanceText(d: Double?) = d?.let { if (it < 1000) "%.0fm".format(it) else "%.1fkm".format(it / 1000) } ?: "-"
    /** What the seller list and the shop page show alike of a seller, [d] metres away. */
    fun sellerRow(s: Contact, d: Double?): LinkedHashMap<String, Any?> {
        val shop = shopOf(s.id)
        return linkedMapOf(
            "id" to s.id.toString(),
            "name" to s.name,
            "province" to data.areaName(s.province_id),
            "city" to data.areaName(s.city_id),
            "district" to data.areaName(s.district_id),
            "address" to s.address,
            "lng" to shop.lng,
            "lat" to shop.lat,
            "logo" to s.logo,
            "summary" to shop.summary,
            "goods_num" to goodsOf(s.id).size.toString(),
            "d" to (d?.let { "%.0f".format(it) } ?: ""),
            "createtime" to s.createtime.toString(),
            "type" to if (shop.direct) "direct" else "seller",
            "tags" to tags(shop)
        )
    }

    // POST JSON (MateralActivity): cid (category, optional), lng + lat (the device), keyword (shop or
    // goods name), location ("省,市" of the located or picked city, "" = anywhere), filter
    // all | direct | recommend | fav (fav: the shops the user of the token keeps), is_local ("1": the
    // located city, so distances count), num + start. Pinned (置顶推广) first, then nearest. BaseListModel<MaterialShopListModel>.
    post("/api/sales/sellerlist") { req ->
        val place = req.value("location")?.let { data.resolveArea(it) ?: return@post ok(emptyList<Any>()) }
        val cats = req.value("cid")?.toIntOrNull()?.let { categoryIds(it) }
        val keyword = req.value("keyword")
        val filter = req.value("filter") ?: "all"
        val favs = if (filter == "fav") {
            val user = user(req, required = false) ?: return@post fail("请先登录")
            favorites.filter { it.user_id == user.id }.map { it.seller_id }.toSet()
        } else null
        val from = from(req)
        val local = req.value("is_local") != "0"

        val matches = data.sellers.filter { s ->
            val shop = shopOf(s.id)
            (place == null || data.inArea(place, s.province_id, s.city_id, s.district_id)) &&
                (cats == null || goodsOf(s.id).any { it.category_id in cats }) &&
                (keyword == null || s.name.contains(keyword, true) || goodsOf(s.id).any { it.name.contains(keyword, true) }) &&
                when (filter) {
                    "direct" -> shop.direct
                    "recommend" -> shop.recommend
                    "fav" -> s.id in favs!!
                    else -> true
                }
        }
        val sorted = matches.sortedWith(
            compareByDescending<Contact> { data.isTop("seller", it.id) }.thenBy { meters(it, from) ?: Double.MAX_VALUE }.thenByDescending { it.createtime }
        )
        val limit = (req.value("num")?.toIntOrNull() ?: data.settings.page_size).coerceIn(1, 100)
        val offset = (req.value("start")?.toIntOrNull() ?: 0).coerceAtLeast(0)

        ok(sorted.drop(offset).take(limit).map { s ->
            val own = goodsOf(s.id)
            val d = meters(s, from)
            val main = own.groupingBy { it.category_id }.eachCount().maxByOrNull { it.value }?.key
            sellerRow(s, d) + linkedMapOf(
                "category_id" to (main?.toString() ?: ""),
                "category_name" to (main?.let { subCategory(it)?.name } ?: ""),
                // away from the located city a distance says nothing: "-" hides it
                "d_text" to if (local) distanceText(d) else "-",
                "goods" to own.take(4).map { g ->
                    linkedMapOf(
                        "id" to g.id.toString(), "name" to g.name, "seller_id" to g.seller_id.toString(),
                        "list_image" to g.list_image, "min_price" to g.min_price, "max_price" to g.max_price,
                        "postage" to g.postage, "stocking_day" to g.stocking_day,
                        "delivery_area" to data.areaName(s.city_id), "delivery_city" to data.areaName(s.city_id),
                        "category_name" to (subCategory(g.category_id)?.name ?: "")
                    )
                }
            )
        })
    }

    // BaseListModel<JianCaiFenLeiListModel>: the categories with their sub-categories and goods counts.
    get("/api/sales/category") { _ ->
        val live = goods.filter { it.status == "1" }
        ok(categories.map { c ->
            linkedMapOf(
                "id" to c.id.toString(), "pid" to "0", "name" to c.name, "image" to c.image,
                "goods_num" to live.count { g -> c.childlist.any { it.id == g.category_id } },
                "isSelected" to false,
                "childlist" to c.childlist.map { sc ->
                    linkedMapOf(
                        "id" to sc.id.toString(), "name" to sc.name, "pid" to c.id.toString(), "image" to sc.image,
                        "goods_num" to live.count { it.category_id == sc.id }.toString()
                    )
                }
            )
        })
    }

    // ?id&lat&lng. BaseModel<MaterialShopDetailInfoModel>: the shop, its map point and its goods.
    get("/api/sales/selleritem") { req ->
        val s = req.value("id")?.toIntOrNull()?.let { id -> data.sellers.firstOrNull { it.id == id } }
            ?: return@get fail("该商家不存在或已下架")
        val shop = shopOf(s.id)
        val d = meters(s, from(req))
        ok(sellerRow(s, d) + linkedMapOf(
            "d_text" to distanceText(d),
            "recommend_switch" to if (shop.recommend) "1" else "0",
            "status" to "1",
            "updatetime" to s.createtime.toString(),
            "goods" to goodsOf(s.id).map { g ->
                linkedMapOf(
                    "id" to g.id.toString(), "name" to g.name, "seller_name" to s.name, "list_image" to g.list_image,
                    "min_price" to g.min_price, "max_price" to g.max_price, "province" to data.areaName(s.province_id),
                    "city" to data.areaName(s.city_id), "district" to data.areaName(s.district_id)
                )
            }
        ))
    }

    // ?id. BaseModel<MaterialShopInfoThenGoodsInfoModel>: one goods item with its images and its
    // colour × style variants (each with its own price and image).
    get("/api/sales/goodsitem") { req ->
        val g = req.value("id")?.toIntOrNull()?.let { id -> goods.firstOrNull { it.id == id && it.status == "1" } }
            ?: return@get fail("该商品不存在或已下架")
        ok(linkedMapOf(
            "id" to g.id.toString(),
            "name" to g.name,
            "cover_image" to g.cover_image,
            "video_file" to g.video_file,
            "list_image" to g.list_image,
            "max_price" to g.max_price,
            "min_price" to g.min_price,
            "postage" to g.postage,
            "stocking_day" to g.stocking_day,
            "goods_images" to g.goods_images,
            "description" to g.description,
            "sell_num" to g.sell_num,
            "colorstyle_num" to g.colorstyles.size.toString(),
            "unit" to g.unit,
            "styles" to g.styles,
            "colors" to g.colors,
            "status" to g.status,
            "colorstyles" to g.colorstyles.map {
                linkedMapOf("id" to it.id, "color" to it.color, "style" to it.style, "price" to it.price, "image" to it.image)
            }
        ))
    }
}


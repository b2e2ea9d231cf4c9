package com.solnofen.server

/**
 * The shop's catalogue as the home tab and the product lists read it: categories, the home's banners (place 1 and
 * 2), the product gallery, new arrivals, royal products, fifty-point products, a category page by page, and the
 * dealer points (a merchant by merchant_id, or a member with a dealer code by basic_cid) with their products.
 */
val shopCatalogEndpoints: Map<String, Endpoint> = mapOf(
    "categories" to Endpoint { _, db -> ok(db.rows("categories")) },
    "banners" to Endpoint { p, db -> ok(db.where("banners", "place" to p["place"])) },
    "imagegallery" to Endpoint { _, db -> ok(db.rows("image_gallery")) },
    "productarrival" to Endpoint { _, db -> ok(db.where("products", "new_arrivals" to 1)) },
    "productroyal" to Endpoint { p, db -> ok(db.where("products", "royal" to p["id"])) },
    "productbycategoryfiftypoint" to Endpoint { p, db -> ok(db.where("products", "cat_id" to p["cat_id"])) },
    "products" to Endpoint { p, db -> page(db.where("products", "cat_id" to p["id"]), p.int("page")) },
    "mydealercheck" to Endpoint { p, db -> ok(mapOf("stt" to if (isDealer(db, p["basic_cid"])) "2" else "0")) },
    // A category or sub-category of 0 stands for all of them.
    "dealercustomizedproduct" to Endpoint { p, db ->
        if (!isDealer(db, p["dealer_id"])) fail(404, "No such dealer point.")
        else ok(db.rows("products").filter { r -> listOf("cat_id", "sub_cat_id").all { p.int(it) == 0 || same(r[it], p[it]) } })
    },
)

private fun isDealer(db: Db, id: String) = db.find("merchants", "merchant_id" to id) != null ||
    db.find("users", "basic_cid" to id)?.get("Dealer_code").let { str(it).isNotEmpty() && str(it) != "0" }

package com.solnofen.server

/** A seller's own products (products, by login_id), their categories, brands and their pictures (image_gallery). */
private fun num(p: Params, name: String) = p[name].toDoubleOrNull() ?: 0.0

/** The fields of ECOM_ADD_NEW_PRODUCT / ECOM_UPDATE_PRODUCT under the names of the products table. */
private fun productFields(p: Params) = arrayOf("product_name" to p["product_name"], "product_code" to p["product_code"],
    "pro_model" to p["product_model"], "cat_id" to p.int("cat_id"), "sub_cat_id" to p.int("sub_cat_id"),
    "brand_id" to p.int("brand_id"), "new_arrivals" to p.int("new_arrival"), "featured_products" to p.int("featured_products"),
    "best_selling" to p.int("best_sellings"), "accessories" to p.int("accessories"), "graps_games" to p.int("graphics_game"),
    "mobile_tab" to p.int("mobile_tablets"), "pro_price" to num(p, "product_price"),
    "pro_previous_price" to num(p, "product_prev_price"), "pro_dcount_price" to num(p, "product_discount_price"),
    "point" to num(p, "product_bv"), "pro_short_descrp" to p["short_desc"], "pro_descrp" to p["details"],
    "warrenty_start_date" to p["manufacture_date"], "warrenty_end_date" to p["expiry_date"],
    "guarantee_start_date" to p["start_guarantee_month"], "guarantee_end_date" to p["end_guarantee_month"])

/** Why a product form is refused, or null. */
private fun refusal(p: Params, db: Db): Reply? = when {
    p["product_name"].isEmpty() -> fail(406, "Enter the product name.")
    db.find("sub_categories", "id" to p["sub_cat_id"], "cat_id" to p["cat_id"]) == null ->
        fail(406, "Choose a category and a sub-category of it.")
    else -> null
}

/** The file part "userfile" becomes the feature image of product pro_id. */
private val featureImage = Endpoint { p, db ->
    val product = db.find("products", "pro_id" to p["pro_id"])
    if (product == null || p["userfile"].isEmpty()) fail(406, "No picture received.")
    else ok(db.update(product, "product_img" to p["userfile"]), "Feature image saved.")
}

val sellerProductEndpoints: Map<String, Endpoint> = mapOf(
    "categoryproduct" to Endpoint { p, db ->
        if (db.find("users", "id" to p["user_id"]) == null) fail(404, "No such user.")
        else ok(db.where("categories", "status" to 1))
    },
    "subcategoryproduct" to Endpoint { p, db -> ok(db.where("sub_categories", "cat_id" to p["cat_id"])) },
    "brands" to Endpoint { _, db -> ok(db.rows("brands")) },
    "ecom_add_new_product" to Endpoint { p, db ->
        if (db.find("users", "id" to p["user_id"]) == null) return@Endpoint fail(404, "No such user.")
        refusal(p, db) ?: run {
            val id = (db.rows("products").maxOfOrNull { str(it["pro_id"]).toInt() } ?: 0) + 1
            db.insert("products", mapOf("id" to id, "pro_id" to id, "login_id" to p.int("user_id"), "product_img" to "", *productFields(p)))
            ok(mapOf("pro_id" to id), "Product saved.")
        }
    },
    "ecom_update_product" to Endpoint { p, db ->
        val product = db.find("products", "pro_id" to p["pro_id"]) ?: return@Endpoint fail(404, "No such product.")
        refusal(p, db) ?: ok(mapOf("pro_id" to db.update(product, *productFields(p))["pro_id"]), "Product updated.")
    },
    "add_feature_image" to featureImage,
    "change_feature_image" to featureImage,
    "myproduct" to Endpoint { p, db ->
        ok(db.where("products", "login_id" to p["user_id"], "cat_id" to p["cat_id"], "sub_cat_id" to p["sub_cat_id"]))
    },
    "removeproduct" to Endpoint { p, db ->
        if (db.delete("products", "pro_id" to p["id"]) == 0) fail(404, "No such product.")
        else ok(db.delete("image_gallery", "pro_id" to p["id"]), "Product removed.")
    },
    // The files come as userfile0, userfile1, ...
    "add_product_images_multiple" to Endpoint { p, db ->
        val product = db.find("products", "pro_id" to p["pro_id"])
        val files = generateSequence(0) { it + 1 }.map { p["userfile$it"] }.takeWhile { it.isNotEmpty() }.toList()
        if (product == null || files.isEmpty()) fail(406, "No picture received.")
        else ok(files.map { db.insert("image_gallery", mapOf("login_id" to product["login_id"], "pro_id" to product["pro_id"],
            "pro_image" to it)) }, "${files.size} pictures added.")
    },
    "remove_ad_image" to Endpoint { p, db ->
        if (db.delete("image_gallery", "pro_id" to p["id"], "pro_image" to p["image_name"]) == 0) fail(404, "No such picture.")
        else ok(null, "Picture removed.")
    },
)

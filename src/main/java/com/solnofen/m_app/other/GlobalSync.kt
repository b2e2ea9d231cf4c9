/*
 * Pulls categories, brands, per-user stock, favourites, per-user products and the image gallery
 * from the server through Rester, and replaces the matching local table in AppDb with each reply.
 * Every sync method follows the same path: send the request, read the status field of the JSON
 * reply, and only on 200 parse the data array into entities, then clear and refill the table. Some
 * methods write inside the response lambda. Others hand the parsed list to an insert helper that
 * runs the delete and insert on the RxJava io scheduler. Replies with other statuses leave stored
 * rows untouched.
 */
package com.solnofen.m_app.other

import android.app.Activity
import android.content.Context
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.Brand
import com.solnofen.m_app.data.entity.Favourite
import com.solnofen.m_app.data.entity.ImageGallery
import com.solnofen.m_app.data.entity.Product
import com.solnofen.m_app.data.entity.ProductStock
import com.solnofen.m_app.model.info.Category
import com.solnofen.m_app.restOthers.interfaces.SimpleCallback
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.Lg
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

object GlobalSync {
    private val TAG = GlobalSync::class.java.simpleName

    //Category Db Part
    fun syncCategories(context: Context, callback: SimpleCallback<ArrayList<Category>>?) {
        // The database is fetched before the request so the response lambda can capture the DAO;
        // if getInstance yields null, categoryDao is null and the safe calls below skip both
        // writes silently.
        val db = AppDb.getInstance(context)

        val categoryDao = db?.categoryDao()
        Rester.execute(context, Rester.API.CATEGORIES, null, { jo: JSONObject ->

            when (U.getIntJ(jo, C.KEY_STATUS)) {
                200 -> {
                    // The caller receives the parsed list before the table is replaced, so it
                    // still gets the fresh data if the database write that follows throws.
                    val categories = Category.parseCategories(jo.getJSONArray(C.KEY_DATA))
                    if (callback != null) {
                        callback.callback(categories)
                    }
                    // Deleting first makes the table hold exactly the server's list rather than a
                    // union with older rows; an empty data array therefore leaves the table empty.
                    categoryDao?.delete()
                    categoryDao?.insertAll(categories)
                }
                else -> {
                    // A non-200 reply is only logged, and the callback is not invoked, so a caller
                    // waiting on it hears nothing for that request.
                    Lg.d(TAG, "Categories: $jo")
                }
            }

        })

    }

    private fun insertCategories(context: Context, categories: ArrayList<Category>) {
        // fromAction defers the delete and insert until subscription, and subscribeOn moves both
        // onto the io scheduler, so the calling thread is not blocked; the returned Disposable is
        // not kept.
        Completable.fromAction {
            val db = AppDb.getInstance(context)
            val categoryDao = db?.categoryDao()
            categoryDao?.delete()
            categoryDao?.insertAll(categories)
        }.subscribeOn(Schedulers.io())
                .subscribe({
                    Lg.d(TAG, "Category Db: list insertion was successful")
                }, {
                    Lg.d(TAG, "Category Db: list insertion wasn't successful")
                    it.printStackTrace()
                })

    }

    //Brand Db Part
    fun syncBrands(context: Context) {
        val db = AppDb.getInstance(context)

        val brandDao = db?.brandDao()
        Rester.execute(context, Rester.API.BRANDS, null, { jo: JSONObject ->

            when (U.getIntJ(jo, C.KEY_STATUS)) {
                200 -> {
                    val brands = Brand.parseBrands(jo.getJSONArray(C.KEY_DATA))
                    Lg.d(TAG, "Brand: $jo")
                    // Unlike the category path, the non-null assertion here throws if the database
                    // or DAO is unavailable.
                    brandDao!!.delete()
                    brandDao!!.insertAll(brands)
                }
                else -> {
                    Lg.d(TAG, "Brand: $jo")
                }
            }

        })
    }

    private fun insertBrands(context: Context, brands: ArrayList<Brand>) {
        val db = AppDb.getInstance(context)

        val dao = db?.brandDao()
        Completable.fromAction {
            dao!!.delete()
            dao.insertAll(brands)
        }.subscribeOn(Schedulers.io())
                .subscribe({
                    Lg.d(TAG, "Brands Db: list insertion was successful")
                }, {
                    Lg.d(TAG, "Brands Db: list insertion wasn't successful")
                    it.printStackTrace()
                })

    }

    // Stock Details Part
    fun syncStockProduct(activity: Activity) {
        // The !! makes the method throw at once, before any request is sent, when no database
        // instance is available.
        val db = AppDb.getInstance(activity)!!
        // The stock table is cleared and refilled only when the request returns status 200.
        Rester.execute(activity, Rester.API.PRODUCTSTOCK, arrayOf(P.getUserId(activity)),
                { jo: JSONObject ->
                    when (U.getIntJ(jo, C.KEY_STATUS)) {
                        200 -> {

                            val productstock = ProductStock.parseProductStock(U.getJSONArrayJ(jo, C.KEY_DATA))
                            Lg.d("OK", jo.toString())

                            db.productStockDao().delete()
                            db.productStockDao().insertAll(productstock)
                        }
                    }

                }, {
            // Only this error lambda shows a dialog; a reply with a non-200 status reaches the
            // success lambda and is dropped without any message.
            Utils.showErrorDialog(activity, "Server Error.")

        }, true, object : Rester.NoInternetSilentCallBack {
            // The no-internet notification is accepted and ignored, so no extra action follows a
            // lost connection.
            override fun notifyHasInternet(isNetOn: Boolean) {}
        })
    }

    //Favourite Product Part
    fun syncFavourite(activity: Activity) {
        val db = AppDb.getInstance(activity)!!
        Rester.execute(activity, Rester.API.GETFAVOURITE, arrayOf(P.getUserId(activity)),
            { jo: JSONObject ->
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                    val listFavourite = Favourite.parseFavourites(U.getJSONArrayJ(jo, C.KEY_DATA))
                    // Parsing happens in the response lambda, but the table write goes to
                    // insertFavourite so that it runs on the io scheduler.
                    insertFavourite(activity, listFavourite)
                }

            })
    }

    /**
     * A null database makes the db!! inside the action throw within the Completable, so the error
     * consumer logs it instead of the app crashing.
     */
    fun insertFavourite(activity: Activity, listFavourite: List<Favourite>) {
        val db = AppDb.getInstance(activity)
        val dao = db?.favouriteDao()
        Completable.fromAction {
            db!!.favouriteDao().delete()
            // dao was resolved from the same db before subscription, so it is the same favourites
            // DAO the delete used.
            dao?.insertAll(listFavourite)
        }.subscribeOn(Schedulers.io())
            .subscribe({
                Lg.d(TAG, "Favourites Db: list insertion was successful")
            }, {
                Lg.d(TAG, "Favourites Db: list insertion wasn't successful")
                it.printStackTrace()
            })
    }

    fun synProduct(context: Context) {
        val db = AppDb.getInstance(context)
        // The request carries the user id, so the product table holds that user's list, replaced
        // in full on each 200 reply.
        Rester.execute(context, Rester.API.PRODUCT, arrayOf(P.getUserId(context)),
                { jo: JSONObject ->
                    when (U.getIntJ(jo, C.KEY_STATUS)) {
                        200 -> {
                            val product = Product.parseProduct(U.getJSONArrayJ(jo, C.KEY_DATA))
                            db!!.productDao().delete()
                            db!!.productDao().insertAll(product)
                            Lg.d(TAG, "Brand: $jo")
                        }
                        else -> {
                            Lg.d(TAG, "Brand: $jo")
                        }
                    }

                })
    }



    private fun insertProduct(context: Context, product: ArrayList<Product>) {
        val db = AppDb.getInstance(context)
        val dao = db?.productDao()
        Completable.fromAction {
            // As in insertFavourite, a missing database becomes an error routed to the logging
            // consumer rather than an uncaught exception.
            db!!.productDao().delete()
            dao?.insertAll(product)
        }.subscribeOn(Schedulers.io())
            .subscribe({
                Lg.d(TAG, "Products Db: list insertion was successful")
            }, {
                Lg.d(TAG, "Products Db: list insertion wasn't successful")
                it.printStackTrace()
            })
    }

    fun productImageGallery(activity: Activity) {
        val db = AppDb.getInstance(activity)
        // An empty argument array is passed, so, unlike the stock, favourite and product requests,
        // this request carries no user id.
        Rester.execute(activity, Rester.API.IMAGEGALLERY, arrayOf(),
                { jo: JSONObject ->

                    when(U.getIntJ(jo, C.KEY_STATUS)){
                        200 -> {
                            val imageGallery = ImageGallery.parseImageGallery(U.getJSONArrayJ(jo, C.KEY_DATA))
                            println("data size:" +imageGallery.size)
                            // The gallery list goes through the background helper, which replaces
                            // all stored images on each 200 reply.
                            insertProductImageGallery(activity, imageGallery)
                        }
                    }

                })
    }


    fun insertProductImageGallery(activity: Activity, imageList: ArrayList<ImageGallery>) {
        val db = AppDb.getInstance(activity)
        val dao = db?.galleryDao()
        Completable.fromAction {
            // The delete and the insert run in one action; if insertAll fails after the delete
            // succeeded, the table stays empty and only the error log records it.
            db!!.galleryDao().delete()
            dao?.insertAll(imageList)
        }.subscribeOn(Schedulers.io())
                .subscribe ({
                    Lg.d(TAG, "Products Db: list insertion was successful")
                }, {
                    Lg.d(TAG, "Products Db: list insertion wasn't successful")
                    it.printStackTrace()})
    }
}

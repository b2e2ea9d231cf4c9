/*
 * Adds products to several cart tables and to favourites for the logged-in user. Every entry point
 * first reads the user id from P, and a value of zero or below sends the user to LoginActivity
 * instead. The server-backed variants post a positional argument array through Rester.execute and,
 * only on status 200, parse the returned data object into the matching cart entity and insert it
 * through its DAO. addToCart and addToCartR2 never touch the network: they check the local cart
 * and save a row built from the Product directly. Price and point values are chosen from the
 * dealer code, the user type, the requisition type and the check_or_not flag.
 */
package com.solnofen.m_app.utils

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent

import androidx.appcompat.widget.AppCompatImageView

import com.solnofen.m_app.R
import com.solnofen.m_app.activity.LoginActivity
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.Cart
import com.solnofen.m_app.data.entity.CartM
import com.solnofen.m_app.data.entity.CartP
import com.solnofen.m_app.data.entity.CartR
import com.solnofen.m_app.data.entity.Favourite
import com.solnofen.m_app.data.entity.Product
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U

import org.json.JSONObject

/**
 * Holds no state; each method takes the calling Activity, which supplies the preferences read
 * through P, the database instance and the context for every dialog.
 */
object ProductUtils {

    /**
     * Sends one unit of the product with the dealer id to ADD_TO_CART_M, and copies the row the
     * server returns into the cartDaoM table. The price sent is pro_price as it stands.
     */
    fun addToCartM(activity: Activity, productstock: Product, dealerCid: String) {
        // After the login screen is started the current activity is finished and the method
        // returns, so no request or database work follows for a logged-out user.
        if (P.getUserId(activity) <= 0) {
            val intent = Intent(activity, LoginActivity::class.java)
            activity.startActivity(intent)
            D.showToastLong(activity, "Need Login")
            activity.finish()
            return
        }
        // The !! turns a null database into an exception here, before the progress dialog is
        // created or shown.
        val db = AppDb.getInstance(activity)!!
        val proId = productstock.pro_id
        val uid = P.getUserId(activity)
        val productName = productstock.product_name
        val proDescrp = productstock.pro_descrp
        val productImgUrl = productstock.product_img
        val proPrice = productstock.pro_price
        val proPreviousPrice = productstock.pro_previous_price
        val proDcountPrice = productstock.pro_dcount_price
        val proStatus = productstock.pro_status
        val productPoint = productstock.pro_bv
        // Quantity is always one; the values go out as an untyped positional array, so their order
        // carries their meaning.
        val pQty = 1
        val pd = ProgressDialog(activity)
        pd.setMessage("অনুগ্রহ করে অপেক্ষা করুন....")
        // The dialog cannot be cancelled by the user, so each callback path has to dismiss it; the
        // Throwable and network-off callbacks below do only that, with no message.
        pd.setCancelable(false)
        pd.show()
        Rester.execute(activity, Rester.API.ADD_TO_CART_M, arrayOf<Any>(
            proId, uid,productName, proDescrp, productImgUrl, proPrice, proPreviousPrice,
            proDcountPrice, proStatus, productPoint, pQty, dealerCid
        ),
            { jo: JSONObject ->
                val msg = U.getStringJ(jo, C.KEY_MSG)
                // Only status 200 writes locally; any other status shows the server's message and
                // leaves the local table unchanged.
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                    val cart = CartM.parseCartM(U.getJSONObjectJ(jo, C.KEY_DATA))
                    db.cartDaoM().insertAll(cart)
                    pd.dismiss()
                    Utils.showSuccessDialog(activity, msg)
                } else {
                    pd.dismiss()
                    Utils.showErrorDialog(activity, msg)
                }


            },
            { _: Throwable -> pd.dismiss() }, true, { isNetOn: Boolean -> if (!isNetOn) pd.dismiss() }
        )
    }

    /**
     * Same flow as addToCartM, but through ADD_TO_CART_P, CartP and cartDaoP.
     */
    fun addToCartP(activity: Activity, productstock: Product, dealerCid: String) {
        if (P.getUserId(activity) <= 0) {
            val intent = Intent(activity, LoginActivity::class.java)
            activity.startActivity(intent)
            D.showToastLong(activity, "Need Login")
            activity.finish()
            return
        }
        val db = AppDb.getInstance(activity)!!
        val proId = productstock.pro_id
        val uid = P.getUserId(activity)
        val productName = productstock.product_name
        val proDescrp = productstock.pro_descrp
        val productImgUrl = productstock.product_img
        val proPrice = productstock.pro_price
        val proPreviousPrice = productstock.pro_previous_price
        val proDcountPrice = productstock.pro_dcount_price
        val proStatus = productstock.pro_status
        val productPoint = productstock.pro_bv
        val pQty = 1
        val pd = ProgressDialog(activity)
        pd.setMessage("অনুগ্রহ করে অপেক্ষা করুন....")
        pd.setCancelable(false)
        pd.show()
        Rester.execute(activity, Rester.API.ADD_TO_CART_P, arrayOf<Any>(
            proId, uid,productName, proDescrp, productImgUrl, proPrice, proPreviousPrice,
            proDcountPrice, proStatus, productPoint, pQty, dealerCid
        ),
            { jo: JSONObject ->
                val msg = U.getStringJ(jo, C.KEY_MSG)
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                    val cart = CartP.parseCartP(U.getJSONObjectJ(jo, C.KEY_DATA))
                    db.cartDaoP().insertAll(cart)
                    pd.dismiss()
                    Utils.showSuccessDialog(activity, msg)
                } else {
                    pd.dismiss()
                    Utils.showErrorDialog(activity, msg)
                }


            },
            { _: Throwable -> pd.dismiss() }, true, { isNetOn: Boolean -> if (!isNetOn) pd.dismiss() }
        )
    }
    /**
     * Adds the product to the cartDaoR table locally without a request, refusing a product id that
     * is already there. A successful save shows no dialog.
     */
    fun addToCartR2(activity: Activity, product: Product, check_or_not: Int){
        if (P.getUserId(activity) <= 0) {
            val intent = Intent(activity, LoginActivity::class.java)
            activity.startActivity(intent)
            D.showToastLong(activity, "Need Login")
            activity.finish()
            return
        }
        val db = AppDb.getInstance(activity)!!
        val proId = product.pro_id
        val uid = P.getUserId(activity)
        val productName = product.product_name
        val proDescrp = product.pro_descrp
        val productImgUrl = product.product_img
        // The comparison is on the string form, so only a value whose text is exactly "0" picks
        // prd_edp_price; any other dealer code picks prd_merchant_price.
        val proPrice = if (P.getDealerCode(activity).toString()=="0") product.prd_edp_price
                        else product.prd_merchant_price
        val proPreviousPrice = product.pro_previous_price
        val proDcountPrice = product.pro_dcount_price
        val proStatus = product.pro_status
        // check_or_not equal to 0 keeps pro_bv as the points; any other value stores 0.0.
        val productPoint = if (check_or_not==0) product.pro_bv else 0.0
        val pQty = 1
        val proCatId = product.cat_id

        // The duplicate check is by product id alone, so the same product cannot hold two rows
        // here.
        val dd = db.cartDaoR().getCartByProductId(proId)
        if (dd!=null){
            Utils.showErrorDialog(activity,"Already Added!! Please try another one.")
        } else {
            val cart = arrayOf(CartR(proId, uid,productName, proDescrp, productImgUrl, proPrice,
                proPreviousPrice,proDcountPrice, proStatus, productPoint, pQty, proCatId))

            db.cartDaoR().saveCarts(*cart)
        }
    }
    /**
     * Adds the product to the main local cart while keeping royalty and non-royalty items apart
     * and handling category 85 rows.
     */
    fun addToCart(activity: Activity, product: Product, check_or_not: Int){
        if (P.getUserId(activity) <= 0) {
            val intent = Intent(activity, LoginActivity::class.java)
            activity.startActivity(intent)
            D.showToastLong(activity, "Need Login")
            activity.finish()
            return
        }
        val db = AppDb.getInstance(activity)!!
        val proId = product.pro_id
        val uid = P.getUserId(activity)
        val requisitionType = product.requisition_type
        val productName = product.product_name
        val proDescrp = product.pro_descrp
        val productImgUrl = product.product_img
        // For user type 2 the price is pro_price when the item is requisition type 1 or category
        // 85, otherwise prd_edp_price; every other user type gets pro_price. Example: user type 2,
        // requisition type 0, category 12 gives prd_edp_price.
        val proPrice = if (P.getUserType(activity)==2)
                        if(requisitionType==1) product.pro_price
                        else if(product.cat_id==85) product.pro_price
                        else product.prd_edp_price
                        else product.pro_price
        val proPreviousPrice = product.pro_previous_price
        val proDcountPrice = product.pro_dcount_price
        val proStatus = product.pro_status
        // Both branches give the same result: points are 0.0 for requisition type 1 and pro_bv
        // otherwise, whichever value check_or_not has.
        val productPoint = if (check_or_not==0) if (requisitionType==1) 0.0 else product.pro_bv
                            else if(requisitionType==1) 0.0 else  product.pro_bv
        val pQty = 1
        val proCatId = product.cat_id

        // All four lookups run before the deletion below, so the duplicate and mixing checks see
        // the cart as it was on entry.
        val catCustomized = db.cartDao().getCartByProductByCustomizedTypeId(85)
        val dd = db.cartDao().getCartByProductId(proId)
        val reqCheck = db.cartDao().getCartByProductByRequisitionTypeId(1/*Requisition Type 1 = Royalty*/)
        val reqCheckNon = db.cartDao().getCartByProductByRequisitionTypeId(0/*Requisition Type 0 = Non-Royalty*/)

        // If the cart held a category-85 row on entry, category rows are deleted before the new
        // item is considered, and again at the end unless the new item is category 85 itself.
        if (catCustomized!=null) db.cartDao().deleteCat()

        // Royalty items (type 1) are accepted only when no type 0 row exists, and every other type
        // only when no type 1 row exists. Example: the cart holds a type 0 row and a type 1
        // product arrives, so reqCheckNon is non-null and the royalty error is shown.
        if (dd!=null){
            Utils.showErrorDialog(activity,"Already in cart!! Please try another one.")
        } else if(requisitionType==1){
            if (reqCheckNon==null) {
                val cart = arrayOf(
                    Cart(
                        proId, uid, productName, proDescrp, productImgUrl, proPrice,
                        proPreviousPrice, proDcountPrice, proStatus, productPoint, pQty,
                        requisitionType, proCatId
                    )
                )
                // Only this branch and the one at 209 save a row, and each is followed by the
                // success dialog.
                db.cartDao().saveCarts(*cart)
                Utils.showSuccessDialog(activity, "Added in cart!!")
            } else{
                Utils.showErrorDialog(activity,"Royal product is not allowed in cart!!")
            }

        } else {
            if(reqCheck==null) {
                db.cartDao().saveCarts(
                    Cart(
                        proId, uid, productName, proDescrp, productImgUrl, proPrice,
                        proPreviousPrice, proDcountPrice, proStatus, productPoint, pQty,
                        requisitionType, proCatId
                    )
                )
                Utils.showSuccessDialog(activity, "Added in cart!!")
            }
            else{
               Utils.showErrorDialog(activity,"Only Royal product is allowed in cart!!")
            }

        }
        // Example: the cart held a category 85 row and the new product is category 85, so its new
        // row is saved after the first deletion and this second deletion is skipped.
        if(catCustomized != null && proCatId != 85) db.cartDao().deleteCat()
    }
    /**
     * Server-backed version of addToCartR2: the same price and point rules, sent to ADD_TO_CART_R
     * with the category id in the last position instead of a dealer id, and the returned CartR row
     * is inserted into cartDaoR.
     */
    fun addToCartR(activity: Activity, product: Product, check_or_not: Int) {
        if (P.getUserId(activity) <= 0) {
            val intent = Intent(activity, LoginActivity::class.java)
            activity.startActivity(intent)
            D.showToastLong(activity, "Need Login")
            activity.finish()
            return
        }

        val db = AppDb.getInstance(activity)!!
        val proId = product.pro_id
        val uid = P.getUserId(activity)
        val productName = product.product_name
        val proDescrp = product.pro_descrp
        val productImgUrl = product.product_img
        val proPrice = if (P.getDealerCode(activity).toString()=="0") product.prd_edp_price
        else product.prd_merchant_price
        val proPreviousPrice = product.pro_previous_price
        val proDcountPrice = product.pro_dcount_price
        val proStatus = product.pro_status
        val productPoint = if (check_or_not==0) product.pro_bv else 0.0
        val pQty = 1
        val proCatId = product.cat_id

        val pd = ProgressDialog(activity)
        pd.setMessage("অনুগ্রহ করে অপেক্ষা করুন....")
        pd.setCancelable(false)
        pd.show()
        Rester.execute(activity, Rester.API.ADD_TO_CART_R, arrayOf<Any>(
            proId, uid, productName, proDescrp, productImgUrl, proPrice, proPreviousPrice,
            proDcountPrice, proStatus, productPoint, pQty,proCatId
        ),
            { jo: JSONObject ->
                val msg = U.getStringJ(jo, C.KEY_MSG)
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                    // The dialog is dismissed before parsing and inserting, unlike addToCartM and
                    // addToCartP, which dismiss it after the insert.
                    pd.dismiss()
                    val cart = CartR.parseCartR(U.getJSONObjectJ(jo, C.KEY_DATA))
                    db.cartDaoR().insertAll(cart)


                    Utils.showSuccessDialog(activity, msg)
                } else {
                    pd.dismiss()
                    // A non-200 status shows this fixed text rather than the server's message.
                    Utils.showErrorDialog(activity, "Error ss")
                }


            },
            { _: Throwable -> pd.dismiss() }, true, { isNetOn: Boolean -> if (!isNetOn) pd.dismiss() })
    }
    /**
     * Uses the same endpoint and table as addToCartR but differs in its values: pro_price instead
     * of prd_edp_price when the dealer code text is "0", and pro_bv as points whatever
     * check_or_not is.
     */
    fun addToCartRo(activity: Activity, product: Product, check_or_not: Int){
        if (P.getUserId(activity) <= 0) {
            val intent = Intent(activity, LoginActivity::class.java)
            activity.startActivity(intent)
            D.showToastLong(activity, "Need Login")
            activity.finish()
            return
        }
        val db = AppDb.getInstance(activity)!!
        val proId = product.pro_id
        val uid = P.getUserId(activity)
        val productName = product.product_name
        val proDescrp = product.pro_descrp
        val productImgUrl = product.product_img
        val proPrice = if (P.getDealerCode(activity).toString()=="0") product.pro_price
        else product.prd_merchant_price
        val proPreviousPrice = product.pro_previous_price
        val proDcountPrice = product.pro_dcount_price
        val proStatus = product.pro_status
        val productPoint = product.pro_bv
        val pQty = 1
        val proCatId = product.cat_id
        val pd = ProgressDialog(activity)
        pd.setMessage("অনুগ্রহ করে অপেক্ষা করুন....")
        pd.setCancelable(false)
        pd.show()
        Rester.execute(activity, Rester.API.ADD_TO_CART_R, arrayOf<Any>(
            proId, uid,productName, proDescrp, productImgUrl, proPrice, proPreviousPrice,
            proDcountPrice, proStatus, productPoint, pQty, proCatId
        ),
            { jo: JSONObject ->
                val msg = U.getStringJ(jo, C.KEY_MSG)
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                    pd.dismiss()
                    val cart = CartR.parseCartR(U.getJSONObjectJ(jo, C.KEY_DATA))
                    db.cartDaoR().insertAll(cart)
                    Utils.showSuccessDialog(activity, msg)
                } else {
                    pd.dismiss()
                    Utils.showErrorDialog(activity, "Error ss")
                }


            },
            { _: Throwable -> pd.dismiss() }, true, { isNetOn: Boolean -> if (!isNetOn) pd.dismiss() }
        )
    }

    /**
     * Sends a favourite to the FAVOURITE endpoint and, on status 200, stores it locally and
     * switches the given icon to the filled drawable. No progress dialog is shown.
     */
    fun addFavorite(activity: Activity, favourite: Favourite, imageView: AppCompatImageView?){
        // The database is looked up before the login check, but it is only dereferenced inside the
        // success callback.
        val db = AppDb.getInstance(activity)
        if (P.getUserId(activity) <= 0) {
            val intent = Intent(activity, LoginActivity::class.java)
            activity.startActivity(intent)
            D.showToastLong(activity, "Need Login")
            activity.finish()
            return
        }
        // Each !! throws if that Favourite field is null, so a favourite missing an id, name,
        // price or image URL fails before any request is sent.
        val pro_id = favourite.productId!!
        val uid = P.getUserId(activity)
        val product_name = favourite.productName!!
        val pro_price = favourite.price!!
        val imgUrl = favourite.imgUrl!!
        Rester.execute(activity, Rester.API.FAVOURITE, arrayOf<Any>(uid,  pro_id, product_name,
            pro_price, imgUrl),
            { jo: JSONObject ->
                val msg = U.getStringJ(jo, C.KEY_MSG)
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                    // The safe call lets callers pass a null imageView and still get the insert
                    // and the success dialog.
                    imageView?.setImageResource(R.drawable.favorite_fill)
                    // Insertion happens only after the server accepts, so the local favourites
                    // table follows the server's answer.
                    db!!.favouriteDao().insert(favourite)
                    Utils.showSuccessDialog(activity, msg)
                } else {
                    Utils.showErrorDialog(activity, msg)
                }
            },
            { _: Throwable -> },
            true)
    }
}

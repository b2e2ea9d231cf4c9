/*
 * Sends add-to-cart and add-to-favourite requests for the signed-in user through Rester. On a
 * reply with status 200, the record is stored in the local AppDb and the server message is shown
 * in a success dialog; any other status shows that message as an error dialog. Each of the three
 * methods first checks the stored user id, and a non-positive id opens LoginActivity and finishes
 * the calling activity without sending anything. Both cart methods send the same eleven values
 * with quantity 1, but they use different endpoints and DAOs, and only addToCartT shows a progress
 * dialog.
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
import com.solnofen.m_app.data.entity.CartT
import com.solnofen.m_app.data.entity.Favourite
import com.solnofen.m_app.data.entity.ProductStock
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U

object ProductStockUtils {

        /**
         * Cart request for ADD_TO_CART_T whose result goes to cartDaoT, with a progress dialog
         * shown while it runs.
         */
        fun addToCartT( activity: Activity, productstock: ProductStock) {
        if (P.getUserId(activity) <= 0) {
            val i = Intent(activity, LoginActivity::class.java)
            activity.startActivity(i)
            D.showToastLong(activity, "Need Login")
            activity.finish()
            return
        }
        val db = AppDb.getInstance(activity)!!
        var pro_id:Int = productstock.pro_id
        var uid:Int = P.getUserId(activity)
        var product_name = productstock.product_name
        var pro_descrp = productstock.pro_descrp
        var prd_imge1 = productstock.product_img
        var prd_edp_price:Double=productstock.prd_edp_price
        var pro_previous_price:Double=productstock.pro_previous_price
        var pro_dcount_price:Double=productstock.pro_dcount_price
          var pro_status:Int=productstock.pro_status
        var pro_bv:Double=productstock.pro_bv
        // Each call adds exactly one unit.
        var pqtydes:Int=1



        // The dialog cannot be cancelled, so every path must dismiss it: success, non-200 status,
        // the second lambda, and the last lambda when it receives false.
        val pDialog = ProgressDialog(activity)
        pDialog.setMessage("অনুগ্রহ করে অপেক্ষা করুন....")
        pDialog.setCancelable(false)
        pDialog.show()
        // The values are passed positionally, so their order must match what ADD_TO_CART_T
        // expects.
        Rester.execute(
            activity, Rester.API.ADD_TO_CART_T, arrayOf(
                pro_id,
                uid, product_name, pro_descrp, prd_imge1, prd_edp_price,
                pro_previous_price, pro_dcount_price, pro_status, pro_bv, pqtydes
            ), { jo ->
            val msg = U.getStringJ(jo, C.KEY_MSG)
            if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                val cart =
                    CartT.parseCartT(U.getJSONObjectJ(jo, C.KEY_DATA))
                // The local table is written only after the server confirms with 200, from the
                // data object in the reply.
                db.cartDaoT().insertAll(cart)
                pDialog.dismiss()
                Utils.showSuccessDialog(activity, msg)

            } else {
                pDialog.dismiss()
                Utils.showErrorDialog(activity, msg)
            }
        }, { pDialog.dismiss() }, true, { isNetOn: Boolean -> if (!isNetOn) pDialog.dismiss() })
    }
    /**
     * Same flow as addToCartT, but for ADD_TO_CART and cartDao, with no progress dialog and only a
     * response lambda.
     */
    fun addToCart( activity: Activity,productstock: ProductStock) {
        if (P.getUserId(activity) <= 0) {
            val i = Intent(activity, LoginActivity::class.java)
            activity.startActivity(i)
            D.showToastLong(activity, "Need Login")
            activity.finish()
            return
        }
        val db = AppDb.getInstance(activity)!!
        var pro_id:Int = productstock.pro_id
        var uid:Int = P.getUserId(activity)
        var product_name =  productstock.product_name
        var pro_descrp =  productstock.pro_descrp
        var prd_imge1 =  productstock.product_img
        var prd_edp_price:Double= productstock.prd_edp_price
        var pro_previous_price:Double= productstock.pro_previous_price
        var pro_dcount_price:Double= productstock.pro_dcount_price
        var pro_status:Int= productstock.pro_status
        var pro_bv:Double= productstock.pro_bv
        var pqtydes:Int=1

        Rester.execute(
            activity, Rester.API.ADD_TO_CART, arrayOf(
                pro_id,
                uid, product_name, pro_descrp, prd_imge1, prd_edp_price,
                pro_previous_price, pro_dcount_price, pro_status, pro_bv, pqtydes
            ), { jo ->
            val msg = U.getStringJ(jo, C.KEY_MSG)
            if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                val cart =
                    Cart.parseCart(U.getJSONObjectJ(jo, C.KEY_DATA))
                // A failed request leaves the local cart table untouched.
                db.cartDao().insertAll(cart)
                Utils.showSuccessDialog(activity, msg)

            } else {
                Utils.showErrorDialog(activity, msg)
            }
        })
    }


    /**
     * imageView is optional; when it is given, its icon switches to the filled favourite drawable
     * on success.
     */
    fun addFavorite( activity: Activity, favourite : Favourite, imageView: AppCompatImageView?) {
        val db = AppDb.getInstance(activity)
        if (P.getUserId(activity) <= 0) {
            val i = Intent(activity, LoginActivity::class.java)
            activity.startActivity(i)
            D.showToastLong(activity, "Need Login")
            activity.finish()
            return
        }



        // Every one of these fields must be non-null, because !! throws NullPointerException
        // before any request is made.
        val pro_id: Int = favourite.productId!!
        val uid: Int = P.getUserId(activity)
        val product_name: String = favourite.productName!!
        val pro_price: Double = favourite.price!!
        val imgUrl: String = favourite.imgUrl!!

        // Here uid comes before pro_id, which is the reverse of the cart requests.
        Rester.execute(
            activity, Rester.API.FAVOURITE, arrayOf(
                uid,pro_id,
                product_name, pro_price, imgUrl
            ), { jo ->
                val msg = U.getStringJ(jo, C.KEY_MSG)
                if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                    imageView?.setImageResource(R.drawable.favorite_fill)

                    // Stores the favourite object that was passed in, not a record parsed from the
                    // reply.
                    db!!.favouriteDao().insert(favourite)
                    Utils.showSuccessDialog(activity, msg)
                } else {
                    Utils.showErrorDialog(activity, msg)
                }
            }, { }, true
        )
    }
}

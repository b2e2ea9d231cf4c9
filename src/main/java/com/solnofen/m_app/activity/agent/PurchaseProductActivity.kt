/*
 * Loads the buyable products for the signed-in user with one request in onCreate, under a
 * non-cancelable ProgressDialog. Every outcome closes that dialog. Success fills the list or shows
 * the server's message, the failure callback shows a fixed Server Error dialog, and a false
 * internet report closes it without a message. The adapter gets this activity as its cart-change
 * listener.
 */
package com.solnofen.m_app.activity.agent

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.agent.PurchaseProductAdapter
import com.solnofen.m_app.data.entity.Product
import com.solnofen.m_app.interfaceClass.OnProductCartChange
import com.solnofen.m_app.restOthers.restclient.Rester
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils

/**
 * Buying stock: the products the user can buy (PRODUCT). A row's cart icon puts one into the cart, and the cart
 * button opens CartActivity, where the purchase is made.
 */
class PurchaseProductActivity : AppCompatActivity(), OnProductCartChange {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_purchase_product)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setTitle(R.string.purchaseProduct)
        findViewById<View>(R.id.btnCartId).setOnClickListener { startActivity(Intent(this, CartActivity::class.java)) }
        // The RecyclerView sits inside the view with recyclerViewId and is found under
        // recyclerViewWithoutMarginId.
        val list = findViewById<View>(R.id.recyclerViewId).findViewById<RecyclerView>(R.id.recyclerViewWithoutMarginId)
        list.layoutManager = LinearLayoutManager(this)
        val pd = ProgressDialog(this)
        pd.setMessage(getString(R.string.loading))
        pd.setCancelable(false)
        pd.show()
        // The user id is the only argument to PRODUCT.
        Rester.execute(this, Rester.API.PRODUCT, arrayOf<Any>(P.getUserId(this)), { jo ->
            pd.dismiss()
            if (U.getIntJ(jo, C.KEY_STATUS) == 200) {
                // The adapter is attached only on status 200, so a failed load leaves the list
                // empty behind the error dialog.
                list.adapter = PurchaseProductAdapter(this, Product.parseProduct(U.getJSONArrayJ(jo, C.KEY_DATA)), this)
            } else {
                Utils.showErrorDialog(this, U.getStringJ(jo, C.KEY_MSG))
            }
        }, {
            pd.dismiss()
            Utils.showErrorDialog(this, "Server Error.")
        }, true, object : Rester.NoInternetSilentCallBack {
            override fun notifyHasInternet(isNetOn: Boolean) {
                // A false report closes the dialog; true leaves it open until a response callback
                // closes it.
                if (!isNetOn) pd.dismiss()
            }
        })
    }

    override fun productCartChanged() {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}

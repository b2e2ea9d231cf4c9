/*
 * Shows a vertical list of product reviews in a data-bound layout. The list holds two fixed string
 * resources that are handed to ProductReviewAdapter. The toolbar's home button goes back.
 */
package com.solnofen.m_app.activity

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.solnofen.m_app.R
import com.solnofen.m_app.adapter.ProductReviewAdapter
import com.solnofen.m_app.databinding.ActivityProductReviewBinding

class ProductReviewActivity : AppCompatActivity() {
    private var binding: ActivityProductReviewBinding? = null
    /**
     * Holds this activity as the context passed to data binding, the layout manager and the
     * adapter.
     */
    private val activity: Activity = this
    private val TAG: String = ProductReviewActivity::class.java.simpleName
    private var listProductReview: MutableList<String>? = null
    private var productReviewAdapter: ProductReviewAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_product_review)
        init()
    }

    private fun init() {
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        // The layout manager is attached here, before fillData sets the adapter.
        binding!!.commanRecyclerviewId.recyclerViewWithoutMarginId
            .setLayoutManager(LinearLayoutManager(activity))
        fillData()
    }

    private fun fillData() {
        // The entries come from string resources, not from any request, so the list is always
        // these same two items.
        listProductReview = ArrayList()
        listProductReview!!.add(resources.getString(R.string.dummy_user2))
        listProductReview!!.add(resources.getString(R.string.dummy_user1))
        productReviewAdapter = ProductReviewAdapter(activity, listProductReview)
        binding!!.commanRecyclerviewId.recyclerViewWithoutMarginId.adapter = productReviewAdapter
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}

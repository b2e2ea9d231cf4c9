/*
 * Offers two entries, each starting another screen without extras: the add tile opens
 * AddProductActivity and the my-products tile opens MyProductCategorySubWiseActivity.
 */
package com.solnofen.m_app.activity.agent

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.solnofen.m_app.databinding.ActivityManageProductBinding

/** The seller's product menu: add a product, or look through one's own products by category. */
class ManageProductActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityManageProductBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The up arrow is handled in onOptionsItemSelected, which routes it to Back.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setTitle("Manage Product")
        binding.addProductLayoutId.setOnClickListener { startActivity(Intent(this, AddProductActivity::class.java)) }
        binding.myProductLayoutId.setOnClickListener {
            startActivity(Intent(this, MyProductCategorySubWiseActivity::class.java))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // super still runs after Back, and its result is returned.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}

/*
 * Shows the add-address layout with an up arrow and uses the name extra as the title; a missing
 * extra leaves the title null.
 */
package com.solnofen.m_app.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.solnofen.m_app.R
import com.solnofen.m_app.utils.Constants

/** The screen AddressListActivity's add item opens, titled by its Constants.name extra. */
class AddAddressActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_address)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = intent.getStringExtra(Constants.name)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up acts as Back; super still runs and its result is returned.
        if (item.itemId == android.R.id.home) onBackPressed()
        return super.onOptionsItemSelected(item)
    }
}

/*
 * Screen for the sponsor generation bonus. It turns on Up navigation with a fixed title and shows
 * an error dialog with a fixed message as soon as it is created.
 */
package com.solnofen.m_app.activity.agent

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.solnofen.m_app.ProgressBarDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.utils.Utils

class SponsorGenerationBonusActivity : AppCompatActivity() {
    val progressBarDialog = ProgressBarDialog()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sponsor_generation_bonus)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle("Sponsor Generation Bonus(SGB)")

        // The dialog is shown on every creation, before init runs.
        Utils.showErrorDialog(this,"Data Not Found!!")
        init()

    }

    private fun init() {

    }

    /**
     * The home item is the Up arrow; it acts like Back, and the call then still goes to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}

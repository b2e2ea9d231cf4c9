/*
 * Shows the settings layout through data binding and sets up the action bar with a back arrow and
 * the settings title. Tapping that arrow returns to the previous screen.
 */
package com.solnofen.m_app.activity

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.solnofen.m_app.R
import com.solnofen.m_app.databinding.ActivitySettingBinding

class SettingActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySettingBinding
    private val activity: Activity = this@SettingActivity
    private val TAG = SettingActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_setting)

        init()

    }

    private fun init() {
        // Each !! throws if the activity's theme provides no action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setTitle(R.string.action_settings)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // After going back, control still falls through to super, and its result is returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}

package com.solnofen.m_app.activity.agent

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.solnofen.m_app.R

/** Says that an order, requisition or withdrawal went through; its callers finish before starting it. */
class SuccessActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_success)
        supportActionBar?.title = "Success"
        findViewById<Button>(R.id.btnDoneId).setOnClickListener { finish() }
    }
}

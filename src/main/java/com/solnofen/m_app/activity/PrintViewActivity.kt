package com.solnofen.m_app.activity

import android.os.Bundle
import android.print.PrintAttributes
import android.print.PrintManager
import androidx.appcompat.app.AppCompatActivity
import com.solnofen.m_app.databinding.ActivityPrintViewBinding
import com.solnofen.m_app.restOthers.utils.C

/** The server's page of pending withdrawals, which the button hands to the printer service (e.g. to save as PDF). */
class PrintViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPrintViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.title = "Print Withdraw"
        binding.webViewMain.loadUrl(C.MAIN_URL + "printwithdraw")
        binding.savePdfBtn.setOnClickListener {
            (getSystemService(PRINT_SERVICE) as PrintManager).print("Withdraw",
                binding.webViewMain.createPrintDocumentAdapter("Withdraw"), PrintAttributes.Builder().build())
        }
    }
}

package com.solnofen.m_app.view.barcode_reader

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.vision.CameraSource
import com.solnofen.m_app.R

/** Reads one code through the camera and returns it as a Barcode under [KEY_CAPTURED_BARCODE]. */
class BarcodeReaderActivity : AppCompatActivity() {
    private val camera = CameraSource { barcode ->
        setResult(Activity.RESULT_OK, Intent().putExtra(KEY_CAPTURED_BARCODE, barcode))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { setText(R.string.scan_hint); setPadding(48, 48, 48, 48) })
    }

    override fun onResume() {
        super.onResume()
        camera.start()
    }

    override fun onPause() {
        camera.stop()
        super.onPause()
    }

    companion object {
        const val KEY_CAPTURED_BARCODE = "key_captured_barcode"

        /** The camera here has neither focus nor flash to set, so [autoFocus] and [useFlash] change nothing. */
        fun getLaunchIntent(context: Context, autoFocus: Boolean, useFlash: Boolean): Intent =
            Intent(context, BarcodeReaderActivity::class.java)
    }
}

package com.solnofen.m_app

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/** The "please wait" dialog shown while a request runs: a spinner and a line of text. */
class ProgressBarDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val pad = (24 * resources.displayMetrics.density).toInt()
        return LinearLayout(requireContext()).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(pad, pad, pad, pad)
            addView(ProgressBar(context))
            addView(TextView(context).apply { setText(R.string.please_wait); setPadding(pad, 0, 0, 0) })
        }
    }

    /** Dismissing a dialog that was never shown does nothing. */
    override fun dismiss() {
        if (fragmentManager != null) super.dismiss()
    }
}

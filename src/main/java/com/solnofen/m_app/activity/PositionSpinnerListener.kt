/*
 * Turns a left/right choice in a spinner into an index and passes it straight to
 * UpgradeEcommerceActivity.checkPosition, so the activity reacts at once to each selection.
 */
package com.solnofen.m_app.activity

import android.view.View
import android.widget.AdapterView
import com.solnofen.m_app.restOthers.utils.Lg

internal class PositionSpinnerListener(private val positionList: List<String>, private val activity: UpgradeEcommerceActivity) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        Lg.d("POSITION",positionList[position])
        // Matching ignores case: "Left" gives 0 and "RIGHT" gives 1. Any other entry makes no
        // call.
        when {
            positionList[position].toLowerCase() == "left" -> {
               val pos = 0
                activity.checkPosition(pos)
            }
            positionList[position].toLowerCase() == "right" -> {
              val pos = 1
                activity.checkPosition(pos)
            }
        }
    }
}

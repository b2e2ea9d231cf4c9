/*
 * Turns the chosen side label in the spinner into a leg id and asks the activity to check it. The
 * list must follow the adapter's order, since position indexes it.
 */
package com.solnofen.m_app.activity

import android.view.View
import android.widget.AdapterView
import com.solnofen.m_app.restOthers.utils.Lg

internal class PositionSelectedListener(private val positionList: List<String>, private val activity: UpgradeActivity) :
    AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        Lg.d("POSITION", positionList[position])
        // "Left" becomes 0 and "right" becomes 1, in any letter case. Any other label makes no
        // checkPosition call.
        when {

            positionList[position].toLowerCase() == "left" -> {
                val leg_id = 0
                activity.checkPosition(leg_id)
            }

            positionList[position].toLowerCase() == "right" -> {
                val leg_id = 1
                activity.checkPosition(leg_id)
            }


        }
    }
}

/*
 * Listens for spinner selections and forwards the chosen side to CenterActivity.checkPosition. An
 * entry reading "left" in any letter case gives 0 and "right" gives 1; any other entry, or no
 * selection, leaves the activity untouched.
 */
package com.solnofen.m_app.activity.agent

import android.view.View
import android.widget.AdapterView
import com.solnofen.m_app.restOthers.utils.Lg

// Maps the selected "left"/"right" entry to position 0/1 on the activity.
class PositionSelectedListener(
    private val positionList: MutableList<String>,
    private val activity: CenterActivity
) : AdapterView.OnItemSelectedListener {


    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        Lg.d(
            "POSITION",
            positionList[position]
        )

        // Matches on the entry's text, not its row index.
        if (positionList[position].toLowerCase() == "left") {
            position == 0
            activity.checkPosition(0)
        } else if (positionList[position].toLowerCase() == "right") {
            position == 1
            activity.checkPosition(1)
        }
    }
}

/*
 * Maps the spinner's chosen package label to the activity's packId. The list must be in the same
 * order as the spinner's adapter, because the selected position indexes it directly.
 */
package com.solnofen.m_app.activity

import android.view.View
import android.widget.AdapterView
import com.solnofen.m_app.restOthers.utils.Lg

internal class PackSelectedListener(private val positionList: List<String>, private val activity: UpgradeActivity): AdapterView.OnItemSelectedListener{

    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        Lg.d("PACK", positionList[position])
        // Matching is case-insensitive, so "VIP" or "vip" both give 2. A label outside the three
        // leaves packId unchanged.
        when {
            positionList[position].toLowerCase() == "general" -> {
                activity.packId = 1
            }
            positionList[position].toLowerCase() == "vip" -> {
                activity.packId = 2
            }
            positionList[position].toLowerCase() == "vvip" -> {
                activity.packId = 3
            }

        }
    }
}

/*
 * Listens to a spinner whose entries come from positionList and turns the chosen pack name into a
 * number written to the activity's packId field. It calls nothing else on the activity.
 */
package com.solnofen.m_app.activity

import android.view.View
import android.widget.AdapterView
import com.solnofen.m_app.restOthers.utils.Lg

internal class PackSpinnerListener(private val positionList: List<String>, private val activity: UpgradeEcommerceActivity) : AdapterView.OnItemSelectedListener {
    override fun onNothingSelected(parent: AdapterView<*>?) {

    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // position indexes positionList directly, so the list must hold the spinner's entries in
        // the same order.
        Lg.d("PACK",positionList[position])
        // Maps the selected pack name to its pack id
        when {
            // Matching ignores case, so "VIP" and "vip" both give 2. Any other name leaves packId
            // unchanged.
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

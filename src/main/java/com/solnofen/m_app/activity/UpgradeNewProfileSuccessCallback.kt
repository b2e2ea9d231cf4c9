/*
 * Handles a JSON response. The activity's progress dialog is dismissed on both branches, and the
 * integer under C.KEY_STATUS picks the outcome.
 */
package com.solnofen.m_app.activity

import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils
import org.json.JSONObject

internal class UpgradeNewProfileSuccessCallback(private val activity: UpgradeEcommerceActivity) : (JSONObject)-> Unit {

    override fun invoke(jo : JSONObject) {
        val status = U.getIntJ(jo, C.KEY_STATUS)
        val data = U.getJSONObjectJ(jo, C.KEY_DATA)
        // Only 200 shows the text under C.KEY_MSG as a long toast and finishes the activity. Any
        // other status, such as 400, keeps the activity open and shows that text in an error
        // dialog.
        if (status == 200) {
            activity.progressBarDialog.dismiss()
            D.showToastLong(activity,U.getStringJ(jo, C.KEY_MSG))
            activity.finish()
        } else {
            activity.progressBarDialog.dismiss()
            Utils.showErrorDialog(activity,U.getStringJ(jo, C.KEY_MSG))
        }
    }
}

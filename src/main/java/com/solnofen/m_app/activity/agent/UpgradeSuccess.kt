/*
 * Handles the upgrade reply. Status 200 closes the dialog, stores basic_cid from data and user
 * type 2, toasts the server message and finishes the activity. Other statuses show that message in
 * an error dialog and keep the activity open.
 */
package com.solnofen.m_app.activity.agent

import android.widget.Toast
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils
import org.json.JSONObject

class UpgradeSuccess(private val activity: CenterActivity) : (JSONObject) -> Unit {
    override fun invoke(jo: JSONObject) {
        val status = U.getIntJ(jo, C.KEY_STATUS)
        val data = U.getJSONObjectJ(jo, C.KEY_DATA)
        if (status == 200) {
            activity.progressBarDialog.dismiss()
            P.setUserBasicCid(activity, U.getStringJ(data, "basic_cid"))
            P.setUserType(activity, 2)
            Toast.makeText(activity.applicationContext, U.getStringJ(jo, C.KEY_MSG), Toast.LENGTH_LONG).show()
            activity.finish()
        } else {
            activity.progressBarDialog.dismiss()
            Utils.showErrorDialog(activity, U.getStringJ(jo, C.KEY_MSG))
        }
    }
}

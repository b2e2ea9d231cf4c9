/*
 * Handles the upgrade submit reply. Status 200 dismisses the dialog, stores basic_cid from the
 * data and user type 2 through P, shows the message as a long toast and finishes the activity. Any
 * other status shows the message in an error dialog and leaves the activity open.
 */
package com.solnofen.m_app.activity

import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils
import org.json.JSONObject

internal class UpgradeSubmitSuccess(private val activity: UpgradeActivity) : (JSONObject) -> kotlin.Unit {
    override fun invoke(jo: JSONObject) {
        val status = U.getIntJ(jo,C.KEY_STATUS)
        val data = U.getJSONObjectJ(jo,C.KEY_DATA)
        if (status==200){
            activity.progressBarDialog.dismiss()
            P.setUserBasicCid(activity, U.getStringJ(data,"basic_cid"))
            P.setUserType(activity,2)
            D.showToastLong(activity, U.getStringJ(jo,C.KEY_MSG))
            activity.finish()
        }else{
            activity.progressBarDialog.dismiss()
            Utils.showErrorDialog(activity, U.getStringJ(jo,C.KEY_MSG))
        }
    }
}

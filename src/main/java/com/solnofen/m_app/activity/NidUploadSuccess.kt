/*
 * Handles the JSON reply to the NID upload. A status of 200 dismisses the progress dialog, calls
 * the activity's uploadNidPic, shows the reply's message, stores the returned basic_cid and user
 * type 2 through P, and finishes the activity. Any other status shows the reply's message in an
 * error dialog.
 */
package com.solnofen.m_app.activity

import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils
import org.json.JSONObject

internal class NidUploadSuccess(private val activity: UpgradeActivity) : (JSONObject) -> kotlin.Unit {
    override fun invoke(jo: JSONObject) {
        val status = U.getIntJ(jo,C.KEY_STATUS)
        val data = U.getJSONObjectJ(jo,C.KEY_DATA)

        // Only an exact 200 counts as success, so a reply with status 201 takes the error branch.
        if (status==200){
            activity.progressBarDialog.dismiss()
            activity.uploadNidPic()
            Utils.showSuccessDialog(activity, U.getStringJ(jo,C.KEY_MSG))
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

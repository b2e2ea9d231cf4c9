/*
 * Handles a JSON reply on CenterActivity. A status of 200 closes the progress dialog and calls
 * uploadNidPic. It then shows the message, stores basic_cid from data and user type 2, toasts the
 * message and finishes the activity. Any other status shows the message as an error and keeps the
 * activity open.
 */
package com.solnofen.m_app.activity.agent

import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils
import org.json.JSONObject

class NidUploadSuccess(private val activity: CenterActivity) : (JSONObject) -> Unit {
    override fun invoke(jo: JSONObject) {
        val status = U.getIntJ(jo, C.KEY_STATUS)
        val data = U.getJSONObjectJ(jo, C.KEY_DATA)
        if (status == 200) {
            activity.progressBarDialog.dismiss()
            activity.uploadNidPic()
            Utils.showSuccessDialog(activity, U.getStringJ(jo, C.KEY_MSG))

            P.setUserBasicCid(activity, U.getStringJ(data, "basic_cid"))
            // User type 2 is written on every 200 reply, whatever else data holds.
            P.setUserType(activity, 2)
            D.showToastLong(activity, U.getStringJ(jo, C.KEY_MSG))
            activity.finish()
        } else {
            activity.progressBarDialog.dismiss()
            Utils.showErrorDialog(activity, U.getStringJ(jo, C.KEY_MSG))
        }
    }
}

/*
 * Handles the server reply: status 200 closes the progress dialog, calls uploadNidPic, shows the
 * message, saves basic_cid and user type 2, and finishes the activity; any other status shows the
 * message as an error.
 */
package com.solnofen.m_app.activity

import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils

import org.json.JSONObject

class NidUploadResponseHandler(private val activity: UpgradeEcommerceActivity) : Function1<JSONObject, Unit> {

    override fun invoke(jo: JSONObject) {
        val status = U.getIntJ(jo, C.KEY_STATUS)
        val data = U.getJSONObjectJ(jo, C.KEY_DATA)

        if(status == 200){
            activity.progressBarDialog.dismiss()
            activity.uploadNidPic()
            Utils.showSuccessDialog(activity, U.getStringJ(jo, C.KEY_MSG))

            // basic_cid is read from the data object, while the message comes from the top-level
            // reply.
            P.setUserBasicCid(activity, U.getStringJ(data, "basic_cid"))
            P.setUserType(activity,2)
            D.showToastLong(activity,U.getStringJ(jo, C.KEY_MSG))
            activity.finish()

        } else {
            activity.progressBarDialog.dismiss()
            Utils.showErrorDialog(activity, U.getStringJ(jo, C.KEY_MSG))

        }

    }
}

/*
 * Handles the parsed response to the old-profile upgrade request from UpgradeActivity. On success
 * it starts the NID picture upload, stores the returned values and closes the activity.
 */
package com.solnofen.m_app.activity

import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils
import org.json.JSONObject

internal class OldProfileSuccess(private val activity: UpgradeActivity) : (JSONObject) -> Unit {

    override fun invoke(jo: JSONObject) {
        val status = U.getIntJ(jo, C.KEY_STATUS)
        val data = U.getJSONObjectJ(jo, C.KEY_DATA)

        // Only status 200 is success; any other status shows the server's message, with the dialog
        // dismissed first.
        if (status == 200) {
            activity.progressBarDialog.dismiss()
            // Runs before the profile values are stored and before finish(), so it starts while
            // the activity is still open.
            activity.uploadNidPic()
            P.setUserBasicCid(activity, U.getStringJ(data, "basic_cid"))
            P.setUserType(activity, 2)
            D.showToastLong(activity, U.getStringJ(jo, C.KEY_MSG))
            activity.finish()

        } else {
            activity.progressBarDialog.dismiss()
            Utils.showErrorDialog(activity, U.getStringJ(jo, C.KEY_MSG))
        }

    }
}

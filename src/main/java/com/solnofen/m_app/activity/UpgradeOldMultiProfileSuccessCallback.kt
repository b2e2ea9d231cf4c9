/*
 * Handles a JSON response in which the integer under C.KEY_STATUS decides success. On either
 * branch, the activity's progress dialog is dismissed before anything else happens.
 */
package com.solnofen.m_app.activity

import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils
import org.json.JSONObject

internal class UpgradeOldMultiProfileSuccessCallback(private val activity: UpgradeEcommerceActivity) : (JSONObject)-> Unit {

    override fun invoke(jo : JSONObject) {
        val status = U.getIntJ(jo, C.KEY_STATUS)
        val data = U.getJSONObjectJ(jo, C.KEY_DATA)
        if (status == 200) {
            activity.progressBarDialog.dismiss()
            // On 200, uploadNidPic is called before finish(). The "basic_cid" string from the
            // C.KEY_DATA object is then passed to P.setUserBasicCid, and 2 is passed to
            // P.setUserType.
            activity.uploadNidPic()
            P.setUserBasicCid(activity, U.getStringJ(data, "basic_cid"))
            P.setUserType(activity, 2)
            D.showToastLong(activity, U.getStringJ(jo, C.KEY_MSG))
            activity.finish()
        } else {
            // Any status other than 200 keeps the activity open and shows the text under C.KEY_MSG
            // in an error dialog.
            activity.progressBarDialog.dismiss()
            Utils.showErrorDialog(activity,U.getStringJ(jo, C.KEY_MSG))
        }
    }
}

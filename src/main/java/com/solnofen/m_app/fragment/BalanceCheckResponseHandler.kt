/*
 * Reads the balance-check reply and tells the user the outcome by dialog or toast, closing the
 * progress dialog in every branch. The success branch saves the cash-wallet value through P before
 * showing it.
 */
package com.solnofen.m_app.fragment

import android.app.ProgressDialog

import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.D
import com.solnofen.m_app.restOthers.utils.P
import com.solnofen.m_app.restOthers.utils.U
import com.solnofen.m_app.utils.Utils

import org.json.JSONObject

/**
 * The statuses 200, 404 and 406 are handled individually. Any other status dismisses the dialog
 * and shows a generic message.
 */
@Suppress("DEPRECATION")
internal class BalanceCheckResponseHandler(
    private val pd: ProgressDialog,
    private val homeFragment: HomeFragment
) : (JSONObject) -> Unit {
    override fun invoke(jo: JSONObject) {
        val status = U.getIntJ(jo, C.KEY_STATUS)
        when (status) {
            200 -> {
                pd.dismiss()
                val dataObj = U.getJSONObjectJ(jo, C.KEY_DATA)
                val tk = U.getStringJ(dataObj, "current_c_wallet")
                U.getStringJ(dataObj, "current_s_wallet")
                val vipData = U.getStringJ(dataObj, "package")
                U.getStringJ(dataObj, "cashback_wallet")
                U.getStringJ(dataObj, "current_orbit")
                // Saves tk as the raw string read from the reply, without parsing it as a number.
                P.setAgentBalance(homeFragment.activity, tk)
                // Only the exact string "0" picks the plain dialog. For example, package "0" with
                // tk "150" shows "Cash Wallet: 150". Any other package value shows the VIP dialog,
                // which adds the stored first and last name.
                if (vipData == "0") {
                    Utils.showSuccessDialog(homeFragment.activity, "Cash Wallet: $tk")
                } else {
                    Utils.showSuccessDialogVip(
                        homeFragment.activity,
                        "Cash Wallet: $tk",
                        P.getUserFirstName(homeFragment.activity) + " " + P.getUserLastName(
                            homeFragment.activity
                        ) + ", You are VIP customer of shop.example"
                    )
                }
            }
            404 -> {
                // Only 404 shows the server's own message. 406 and every other status share the
                // same fixed text.
                D.showToastLong(
                    homeFragment.activity,
                    U.getStringJ(jo, C.KEY_MSG)
                )
                pd.dismiss()
            }
            406 -> {
                D.showToastLong(
                    homeFragment.activity,
                    "Something went wrong. Please try again later.."
                )
                pd.dismiss()
            }
            else -> {
                D.showToastLong(
                    homeFragment.activity,
                    "Something went wrong. Please try again later.."
                )
                pd.dismiss()
            }
        }
    }
}

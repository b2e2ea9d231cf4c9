/*
 * Checks a withdrawal through a dealer. WithdrawFromDealerActivity takes the dealer, amount and
 * password, and the server stores a code in withdraw_codes. OtpVerifyWithdrawFromDealerActivity
 * must then take that code before a pending withdraws row is written. ask opens the screen, waits
 * for the balance, fills the form and presses send, then returns the activity for the caller to
 * check.
 */
package com.solnofen.m_app.activity.agent

import android.view.View
import android.widget.EditText
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class WithdrawFromDealerActivityTest : StandInTest() {
    private fun ask(dealer: String, password: String): WithdrawFromDealerActivity {
        val a = Robolectric.buildActivity(WithdrawFromDealerActivity::class.java).setup().get()
        waitUntil { a.text(R.id.txtBalanceId).isNotEmpty() }
        a.type(R.id.edtDealerCidId, dealer)
        a.type(R.id.edtAmountId, "300")
        a.type(R.id.edtPasswordId, password)
        a.findViewById<View>(R.id.btnSecureSendId).performClick()
        return a
    }

    @Test
    fun aDealerWithdrawalConfirmedWithTheCodeWaitsForTheDealer() {
        val a = ask("1002", "1234")
        waitUntil { a.isFinishing }
        // The first screen finishes and starts the code screen, and a.next reads the class of the
        // Intent it started.
        assertEquals(OtpVerifyWithdrawFromDealerActivity::class.java.name, a.next())
        val otp = Robolectric.buildActivity(OtpVerifyWithdrawFromDealerActivity::class.java).setup().get()
        // The code is read from server.db for user 1001, so the test never needs to know how the
        // code is made.
        otp.type(R.id.edtPinId, server.db.find("withdraw_codes", "basic_cid" to "1001")!!["code"].toString())
        otp.findViewById<View>(R.id.btnSubmitOtp).performClick()
        confirm()
        waitUntil { dialogText().isNotEmpty() }
        // Two dialogs follow the submission: the confirmation, then a result dialog closed through
        // its confirm_button.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_button).performClick()
        waitUntil { otp.isFinishing }
        assertEquals(SuccessActivity::class.java.name, otp.next())
        val w = server.db.where("withdraws", "dealer_cid" to "1002").last()
        // The row stays Pending, holding the amount and the sender, until the dealer acts on it.
        assertEquals(listOf("300", "Pending", "1001"), listOf(w["wamnt"], w["withdraw_st"], w["withdraw_sender_id"]))
    }

    @Test
    fun anEmptyDealerIsRefusedAtOnceAndAWrongPasswordByTheServer() {
        val a = ask("", "1234")
        assertEquals("Please enter Dealer CID...", a.findViewById<EditText>(R.id.edtDealerCidId).error.toString())
        ask("1002", "9999")
        waitUntil { dialogText().isNotEmpty() }
        assertEquals("Wrong password.", dialogText())
        // No code row exists, so a wrong password stops the flow before any code is issued.
        assertEquals(0, server.db.rows("withdraw_codes").size)
    }
}

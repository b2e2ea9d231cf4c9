/*
 * Checks the member's own withdrawal. The screen checks the amount first and the server checks it
 * next, and the code the server stores in withdraw_codes must be typed into
 * OtpVerifyWithdrawActivity before the wallet is charged. The file also defines confirm, type and
 * next, which the other agent tests import. withdraw opens the screen, waits for the balance,
 * types an amount and presses send, leaving any confirmation open for the caller.
 */
package com.solnofen.m_app.activity.agent

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Says yes to the latest confirmation dialog. */
internal fun confirm() =
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

/**
 * type replaces the whole text of the EditText with that id.
 */
internal fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
/**
 * next gives the class name of the next Intent the shadow recorded as started, or null when there
 * is none. Each call takes that Intent off the shadow's queue.
 */
internal fun Activity.next() = shadowOf(this).nextStartedActivity?.component?.className

class WithdrawalBalActivityTest : StandInTest() {
    private fun withdraw(amount: String): WithdrawalBalActivity {
        val a = Robolectric.buildActivity(WithdrawalBalActivity::class.java).setup().get()
        waitUntil { a.text(R.id.txtBalanceId).isNotEmpty() }
        a.type(R.id.edtAmountId, amount)
        a.findViewById<View>(R.id.btnSecureSendId).performClick()
        return a
    }

    @Test
    fun aWithdrawalConfirmedWithTheServersCodeLeavesTheWallet() {
        val a = withdraw("700")
        // This screen shows the balance without decimals, unlike the transfer screen's 4500.0.
        assertEquals("Tk: 5000", a.text(R.id.txtBalanceId))
        confirm()
        waitUntil { a.isFinishing }
        assertEquals(OtpVerifyWithdrawActivity::class.java.name, a.next())
        val otp = Robolectric.buildActivity(OtpVerifyWithdrawActivity::class.java).setup().get()
        // The server refuses "0000" as an invalid code, and the screen stays open for another try.
        otp.type(R.id.edtPinId, "0000")
        otp.findViewById<View>(R.id.btnSubmitOtp).performClick()
        confirm()
        waitUntil { dialogText().isNotEmpty() }
        assertEquals("Invalid code.", dialogText())
        otp.type(R.id.edtPinId, server.db.find("withdraw_codes", "basic_cid" to "1001")!!["code"].toString())
        otp.findViewById<View>(R.id.btnSubmitOtp).performClick()
        confirm()
        waitUntil { otp.isFinishing }
        assertEquals(SuccessActivity::class.java.name, otp.next())
        // 5000 less 700 leaves 4300.0.
        assertEquals(4300.0, server.db.find("wallets", "basic_cid" to "1001")!!["current_c_wallet"])
        assertEquals("700", server.db.where("withdraws", "user_id" to 1).last()["wamnt"])
    }

    @Test
    fun tooSmallAnAmountIsRefusedAtOnceAndMoreThanTheBalanceByTheServer() {
        val a = withdraw("99.5")
        // 99.5 is below the minimum of 100, so the field error shows and no confirmation follows.
        // 6000 passes that check but the server refuses it as above the 5000 balance.
        assertEquals("Please enter Minimum 100 BDT.", a.findViewById<EditText>(R.id.edtAmountId).error.toString())
        a.type(R.id.edtAmountId, "6000")
        a.findViewById<View>(R.id.btnSecureSendId).performClick()
        confirm()
        waitUntil { dialogText().isNotEmpty() }
        assertEquals("Insufficient balance.", dialogText())
        assertEquals(0, server.db.rows("withdraw_codes").size)
    }

    @Test
    fun aLoneDecimalPointIsRefusedAsTooSmall() {
        val a = withdraw(".")
        // A lone decimal point is treated as too small, not as a number that fails to parse.
        assertEquals("Please enter Minimum 100 BDT.", a.findViewById<EditText>(R.id.edtAmountId).error.toString())
    }
}

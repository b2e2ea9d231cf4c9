/*
 * Walks the account screens in turn: login, number check, code entry, sign-up form and password
 * reset. Each test builds one screen and checks where it leads and what it stored. codeSentTo sets
 * the state a sent code leaves behind, through P and a matching otps row on the server. This lets
 * the code and form screens open without the earlier steps. The top-level click and snack helpers
 * are also used by other tests in this package.
 */
package com.solnofen.m_app.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import com.solnofen.m_app.activity.agent.next
import com.solnofen.m_app.activity.agent.open
import com.solnofen.m_app.activity.agent.type
import com.solnofen.m_app.restOthers.utils.C
import com.solnofen.m_app.restOthers.utils.P
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

internal fun Activity.click(id: Int) = findViewById<View>(id).performClick()

/** The text of the snackbar [D.showSnackLongMsg] showed on this screen. */
internal fun StandInTest.snack(a: Activity): String {
    // Each check advances the main looper by 100 ms so posted work, such as showing the snackbar,
    // can run. It then looks for Material's snackbar text view within this screen.
    waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); a.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
    return a.text(com.google.android.material.R.id.snackbar_text)
}

private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

/** Signing in and up: a number gets a code, the code opens the form, the form makes the account; a forgotten password. */
class SignInScreensTest : StandInTest() {
    @Test
    fun aWrongPasswordIsRefusedTheRightOneSignsIn() {
        P.signOut(ctx)
        val a = open<LoginActivity>()
        a.click(R.id.btnSecureLogin)
        // Submitting with the fields empty marks the number field Required.
        assertEquals("Required", a.findViewById<EditText>(R.id.emailLoginEdtId).error)
        a.type(R.id.emailLoginEdtId, "01711000002")
        a.type(R.id.passLoginEdtId, "9999")
        a.click(R.id.btnSecureLogin)
        assertEquals("Wrong password.", snack(a))
        a.type(R.id.passLoginEdtId, "2345")
        a.click(R.id.btnSecureLogin)
        waitUntil { a.isFinishing }
        // The right password finishes the login screen, starts HomeActivity and leaves user id 2
        // in P.
        assertEquals(HomeActivity::class.java.name, a.next())
        assertEquals(2, P.getUserId(ctx))
    }

    @Test
    fun aNewNumberGetsACodeARegisteredOneIsRefused() {
        val a = open<MbNumberVerifyActivity>()
        a.type(R.id.txtMobileNo, "01711000002")
        a.click(R.id.btnNextStep)
        waitUntil { dialogText().isNotEmpty() }
        assertEquals("This number is already registered.", dialogText())
        a.type(R.id.txtMobileNo, "01711000009")
        a.click(R.id.btnNextStep)
        waitUntil { a.isFinishing }
        assertEquals(OtpVerifyActivity::class.java.name, a.next())
        // The code that P holds for the new number must match the otps row the server made for
        // that number.
        assertEquals(server.db.find("otps", "mobile_no" to "01711000009")!!["otp_code"], P.getUserMobileVerificationCode(ctx))
    }

    private fun codeSentTo(mobile: String, country: String, code: String): Int {
        P.setUserMobile(ctx, mobile)
        P.setUserMobileCountryCode(ctx, country)
        P.setUserMobileVerificationCode(ctx, code)
        // The inserted row's id is turned into a string and parsed, so the result is an Int
        // whatever type the server's db returns.
        return "${server.db.insert("otps", mapOf("mobile_no" to mobile, "country_code" to country, "otp_code" to code))["id"]}".toInt()
    }

    @Test
    fun theCodeIsCheckedAndOpensTheForm() {
        val id = codeSentTo("01711000009", "880", "5555")
        val a = open<OtpVerifyActivity>()
        a.type(R.id.txtPinEntry, "1234")
        a.click(R.id.btnSubmitOtp)
        // A wrong pin gets a snackbar and the screen stays open, so the right pin can be typed
        // into the same field.
        assertEquals("Pin mismatch", snack(a))
        a.type(R.id.txtPinEntry, "5555")
        a.click(R.id.btnSubmitOtp)
        waitUntil { a.isFinishing }
        assertEquals(SignUpActivity::class.java.name, a.next())
        // A matching pin starts the form and stores the otps row id that codeSentTo returned.
        assertEquals(id, P.getGenerateOtpId(ctx))
    }

    @Test
    fun outsideBangladeshTheCodeIsFetchedAndFilledIn() {
        // With country code 1 rather than 880, the screen fills the pin field itself, so nothing
        // is typed and the test only waits for the text.
        codeSentTo("2025550123", "1", "6161")
        val pin = open<OtpVerifyActivity>().findViewById<EditText>(R.id.txtPinEntry)
        waitUntil { pin.text.isNotEmpty() }
        assertEquals("6161", pin.text.toString())
    }

    @Test
    fun theFormRegistersTheVerifiedNumber() {
        // The form needs the otps id the code screen would have stored, so it is set here from
        // codeSentTo.
        P.setGenerateOtpId(ctx, codeSentTo("01711000009", "880", "5555"))
        val a = open<SignUpActivity>()
        mapOf(R.id.firstNameEdtId to "Rina", R.id.lastNameEdtId to "Akter", R.id.passSignUpEdtId to "1111",
            R.id.cnfrmPassEdtId to "2222", R.id.signUpEmailEdtId to "rina@example.com").forEach { (id, v) -> a.type(id, v) }
        a.click(R.id.signUpBtnId)
        // The two passwords differ, so the form shows a dialog; only the confirm field is typed
        // again.
        assertEquals("Password not match", dialogText())
        a.type(R.id.cnfrmPassEdtId, "1111")
        a.click(R.id.signUpBtnId)
        waitUntil { a.isFinishing }
        assertEquals(HomeActivity::class.java.name, a.next())
        val user = server.db.find("users", "mobile_no" to "01711000009")!!
        // The new row keeps the typed first name and password and gets type 1. Its id is compared
        // with P's user id as strings so their types need not match.
        assertEquals(listOf("Rina", "1111", 1), listOf(user["first_name"], user["password"], user["type"]))
        assertEquals("${user["id"]}", "${P.getUserId(ctx)}")
    }

    @Test
    fun aForgottenPasswordIsReplacedByTheTemporaryOne() {
        val f = open<ForgetPasswordActivity>()
        f.type(R.id.txtMobileNoId, "01711000099")
        f.click(R.id.btnResetId)
        // An unknown number gets a toast; the same screen is then given the number of user 2.
        waitUntil { toastText() == "No account with this number." }
        f.type(R.id.txtMobileNoId, "01711000002")
        f.click(R.id.btnResetId)
        waitUntil { f.isFinishing }
        val change = shadowOf(f).nextStartedActivity
        assertEquals(2, change.getIntExtra(C.KEY_ID, 0))

        val a = open<ChangePasswordActivity> { putExtras(change) }
        a.type(R.id.edtNewPassword, "9876")
        a.type(R.id.edtReEnterPassword, "9876")
        a.type(R.id.edtTempPassword, "000000")
        a.click(R.id.btnChangePassword)
        waitUntil { toastText() == "Wrong temporary password." }
        // The right temporary password is read from the server's user row, so the test does not
        // depend on how it was made.
        a.type(R.id.edtTempPassword, "${user(2)["temp_password"]}")
        a.click(R.id.btnChangePassword)
        waitUntil { a.isFinishing }
        // A successful change stores the new password and clears temp_password to null.
        assertEquals(listOf("9876", null), listOf(user(2)["password"], user(2)["temp_password"]))
        assertEquals(HomeActivity::class.java.name, a.next())
    }
}

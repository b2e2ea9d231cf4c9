/*
 * Checks the referral screen for user 1. Its own code, 1, is shown in the copy field. Applying
 * code 2 is accepted in a dialog and stored as user 1's ref_code in the server's referrals table.
 */
package com.solnofen.m_app.activity

import android.widget.EditText
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class GetReferCodeActivityTest : StandInTest() {
    @Test
    fun showsTheOwnCodeAndAppliesAnother() {
        val activity = Robolectric.buildActivity(GetReferCodeActivity::class.java).setup().get()
        assertEquals("1", activity.findViewById<EditText>(R.id.edtCopyRefCodeId).text.toString())
        activity.findViewById<EditText>(R.id.edtApplyCodeId).setText("2")
        activity.findViewById<android.view.View>(R.id.btnApplyId).performClick()
        waitUntil { dialogText().isNotEmpty() }
        assertEquals("Referral code applied.", dialogText())
        assertEquals("2", server.db.find("referrals", "user_id" to 1)!!["ref_code"])
    }
}

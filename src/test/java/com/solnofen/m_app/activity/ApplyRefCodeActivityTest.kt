/*
 * Signs in as user 3, who already has a referral, and applies code 2. The server refuses it with a
 * dialog message, and the referrals table still holds exactly one row for user 3.
 */
package com.solnofen.m_app.activity

import android.widget.EditText
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class ApplyRefCodeActivityTest : StandInTest() {
    @Test
    fun aSecondCodeIsRefusedByTheServer() {
        signIn("01711000003", "3456")
        val activity = Robolectric.buildActivity(ApplyRefCodeActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.edtApplyCodeId).setText("2")
        activity.findViewById<android.view.View>(R.id.btnApplyId).performClick()
        waitUntil { dialogText().isNotEmpty() }
        assertEquals("A referral code is already applied.", dialogText())
        assertEquals(1, server.db.where("referrals", "user_id" to 3).size)
    }
}

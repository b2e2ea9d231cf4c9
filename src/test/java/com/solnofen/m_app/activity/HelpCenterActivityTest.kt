/*
 * Edits the email in the server's first help_center row before the screen starts, then checks that
 * the screen shows the edited value once its request lands. This shows the text comes from the
 * server, not the layout. The phone number is read without waiting, after the email has arrived.
 */
package com.solnofen.m_app.activity

import android.widget.TextView
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class HelpCenterActivityTest : StandInTest() {
    @Test
    fun showsTheShopsContactDetails() {
        server.db.rows("help_center")[0]["email"] = "desk@shop.example"
        val activity = Robolectric.buildActivity(HelpCenterActivity::class.java).setup().get()
        val email = activity.findViewById<TextView>(R.id.txtEmailId)
        waitUntil { email.text.isNotEmpty() }
        assertEquals("desk@shop.example", email.text.toString())
        assertEquals("+880 1711 000 100", activity.findViewById<TextView>(R.id.txtContactId).text.toString())
    }
}

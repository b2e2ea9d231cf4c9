/*
 * Tests the tracking screen. Each test types an order id and a phone number and submits, then
 * builds the details screen from the intent the submit started and reads its id, address and step
 * list. The activity is built lazily once per test instance, so every test starts from a fresh
 * screen.
 */
package com.solnofen.m_app.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import com.solnofen.m_app.view.stepview.SequenceLayout
import com.solnofen.m_app.view.stepview.SequenceStep
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class OrderTrackingActivityTest : StandInTest() {
    private val activity by lazy { Robolectric.buildActivity(OrderTrackingActivity::class.java).setup().get() }

    private fun track(id: String, phone: String) {
        activity.findViewById<EditText>(R.id.edtOrderId).setText(id)
        activity.findViewById<EditText>(R.id.edtPhoneNoId).setText(phone)
        activity.findViewById<View>(R.id.btnSubmitId).performClick()
    }

    /** Opens the details screen the tracking screen started; returns its order id, address and the active step. */
    private fun details(): List<String> {
        // Waits for a started intent before taking it. nextStartedActivity removes that intent, so
        // a second call in the same test waits for the next submit.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val d = Robolectric.buildActivity(OrderTrackDetailsActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // Every child of the sequence layout is taken as a step. single throws unless exactly one
        // step is active, so the test also checks that only the current stage is marked.
        val steps = d.findViewById<SequenceLayout>(R.id.sequenceLayout).let { l -> (0 until l.childCount).map { l.getChildAt(it) as SequenceStep } }
        return listOf(d.findViewById<TextView>(R.id.txtOrderId).text, d.findViewById<TextView>(R.id.txtAddressId).text,
            "${steps.size} steps", steps.single { it.isActive }.title).map { it.toString() }
    }

    @Test
    fun aUserOfType2TracksAPurchase() {
        track("503", "+8801711000001")
        assertEquals(listOf("503", "House 4, Road 2, Dhaka", "5 steps", "Shipped"), details())
    }

    @Test
    fun otherUsersTrackAnOrder() {
        signIn("01711000002", "2345")
        track("301", "01711000002")
        assertEquals(listOf("301", "Mirpur, Dhaka", "5 steps", "Processed"), details())
        track("301", "01711000002")
        assertEquals(listOf("301", "Mirpur, Dhaka", "5 steps", "Processed"), details())
    }

    @Test
    fun anEmptyIdOrAnotherPhoneFindsNothing() {
        track("", "01711000001")
        assertEquals("Required", activity.findViewById<EditText>(R.id.edtOrderId).error.toString())
        // The order id exists but belongs to another phone, so a toast appears and no details
        // screen starts.
        track("503", "01711000002")
        waitUntil { toastText() != null }
        assertEquals("No order with this ID and phone number.", toastText())
        assertEquals(null, shadowOf(activity).peekNextStartedActivity())
    }
}

package com.solnofen.m_app.activity.agent

import android.widget.EditText
import android.widget.Spinner
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class SupportActivityTest : StandInTest() {
    private val activity by lazy { Robolectric.buildActivity(SupportActivity::class.java).setup().get() }

    private fun send(title: String) {
        val departments = activity.findViewById<Spinner>(R.id.spinnerDepartmentId)
        waitUntil { (departments.adapter?.count ?: 0) > 1 }
        departments.setSelection(2)
        activity.findViewById<EditText>(R.id.edtProblemTitleId).setText(title)
        activity.findViewById<EditText>(R.id.edtProblemDetailsId).setText("The app closes on the cart.")
        activity.findViewById<android.view.View>(R.id.btnAddProductId).performClick()
    }

    @Test
    fun aRequestReachesTheServerUnderItsDepartment() {
        send("App closes")
        waitUntil { activity.isFinishing }
        assertEquals("Support request submitted.", dialogText())
        val row = server.db.find("supports", "subject" to "App closes")!!
        assertEquals(listOf("Accounts and payments", "1001", "0"), listOf(row["category"], row["login_id"], row["support_status"]))
    }

    @Test
    fun anEmptyTitleIsRefused() {
        send("")
        assertEquals("Please Enter Problem Title..", activity.findViewById<EditText>(R.id.edtProblemTitleId).error.toString())
        assertEquals(3, server.db.rows("supports").size)
    }
}

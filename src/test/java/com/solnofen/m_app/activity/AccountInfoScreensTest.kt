package com.solnofen.m_app.activity

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import com.solnofen.m_app.rows
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

/** The account tab's plainer screens: notices, terms, notifications, reviews, settings and the address book. */
class AccountInfoScreensTest : StandInTest() {
    private fun <T : Activity> open(c: Class<T>) = Robolectric.buildActivity(c).setup().get()

    private fun Activity.texts(list: Int, row: Int): List<String> {
        val rv = findViewById<RecyclerView>(list)
        waitUntil { rv.adapter != null }
        return rv.rows().map { it.findViewById<TextView>(row).text.toString() }
    }

    @Test
    fun noticesComeFromTheServerNewestFirst() {
        assertEquals(listOf("New dealer in Sylhet", "Eid holiday"), open(NoticeListActivity::class.java).texts(R.id.recyclerViewId, R.id.tvTitle))
    }

    @Test
    fun termsShowTheServersTextWithoutItsMarkup() {
        val text = open(TermCondActivity::class.java).findViewById<TextView>(R.id.tvDescription)
        waitUntil { text.text.isNotEmpty() }
        assertEquals("Orders are confirmed by phone.\nReturns are accepted within 7 days.", text.text.toString().trim())
    }

    @Test
    fun notificationsReviewsAndSettingsShowWhatTheirCodeHolds() {
        assertEquals(3, open(NotificationListActivity::class.java).texts(R.id.recyclerViewId, R.id.txtDetailsId).size)
        assertEquals(listOf("Worth the price.", "Good product, fast delivery."),
            open(ProductReviewActivity::class.java).texts(R.id.recyclerViewWithoutMarginId, R.id.txtReviewId))
        assertEquals("Settings", open(SettingActivity::class.java).supportActionBar!!.title)
    }

    @Test
    fun theAddressBookListsFourAddressesAndItsAddItemOpensTheAddScreen() {
        val book = open(AddressListActivity::class.java)
        assertEquals(4, book.texts(R.id.recyclerViewId, R.id.txtAddressId).size)
        book.onOptionsItemSelected(RoboMenuItem(R.id.action_add))
        val add = Robolectric.buildActivity(AddAddressActivity::class.java, shadowOf(book).nextStartedActivity).setup().get()
        assertEquals("Add address", add.supportActionBar!!.title)
    }
}

/*
 * Opens each plain account screen through the shared open helper and checks what it shows. List
 * screens are read through rows with the row count they should reach, and text screens are read
 * once their text has arrived. Titles are read from the support action bar. The address book test
 * also follows a step of navigation: it selects the add item through onOptionsItemSelected, then
 * builds the next screen from the Intent the book started.
 */
package com.solnofen.m_app.activity

import android.widget.TextView
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import com.solnofen.m_app.activity.agent.open
import com.solnofen.m_app.activity.agent.rows
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

/** The account tab's plainer screens: notices, terms, notifications, reviews, settings and the address book. */
class AccountInfoScreensTest : StandInTest() {
    @Test
    fun noticesComeFromTheServerNewestFirst() {
        // rows is given the number of rows to expect, here 2. The expected order puts the notice
        // with the later date first, which matches the server's newest-first order.
        assertEquals(listOf("New dealer in Sylhet 2024-04-05 Orders from Sylhet now ship in two days.",
            "Eid holiday 2024-04-01 Deliveries pause from 10 to 14 April."), rows(open<NoticeListActivity>(), R.id.recyclerViewId, 2))
    }

    @Test
    fun termsShowTheServersTextWithoutItsMarkup() {
        val text = open<TermCondActivity>().findViewById<TextView>(R.id.tvDescription)
        // The text arrives after a request, so the test waits until it is non-empty instead of
        // reading it right after setup.
        waitUntil { text.text.isNotEmpty() }
        assertEquals("Orders are confirmed by phone.\nReturns are accepted within 7 days.", text.text.toString().trim())
    }

    @Test
    fun notificationsReviewsAndSettingsShowWhatTheirCodeHolds() {
        // Only the first of the three notification rows is checked.
        assertEquals("Your order has been shipped.", rows(open<NotificationListActivity>(), R.id.recyclerViewId, 3)[0])
        assertEquals(listOf("Worth the price.", "Good product, fast delivery."), rows(open<ProductReviewActivity>(), R.id.recyclerViewWithoutMarginId, 2))
        assertEquals("Settings", open<SettingActivity>().supportActionBar!!.title)
    }

    @Test
    fun theAddressBookListsFourAddressesAndItsAddItemOpensTheAddScreen() {
        val book = open<AddressListActivity>()
        assertEquals("Home: House 4, Road 2, Dhaka", rows(book, R.id.recyclerViewId, 4)[0])
        // A RoboMenuItem with the add id stands in for a press on the toolbar item, so no menu
        // needs to be inflated.
        book.onOptionsItemSelected(RoboMenuItem(R.id.action_add))
        val add = Robolectric.buildActivity(AddAddressActivity::class.java, shadowOf(book).nextStartedActivity).setup().get()
        assertEquals("Add address", add.supportActionBar!!.title)
    }
}

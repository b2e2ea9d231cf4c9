/*
 * Checks the wallet balances, the list of dealer points received and balance transfers, comparing
 * the screens with server.db. transfer fills the sender, receiver and amount, presses send, says
 * yes to the confirmation and waits for the answer dialog, so each transfer test reads the result
 * from dialogText. A transfer changes the sender's balance on screen and the receiver's wallet
 * row, and then shows up in TransactionListActivity.
 */
package com.solnofen.m_app.activity.agent

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric

/** The balances, the dealer points received, and balance transfers. */
class WalletScreensTest : StandInTest() {
    @Test
    fun theWalletsAndTheDealerPointsReceived() {
        val w = Robolectric.buildActivity(CustShopWalletActivity::class.java).setup().get()
        waitUntil { w.text(R.id.txtShopWalletId).isNotEmpty() }
        // The two texts are joined with a space, so one assertion pins both wallet labels and
        // their number format.
        assertEquals("Shop Wallet 1200.0 Cash Wallet 5000.0", w.text(R.id.txtShopWalletId) + " " + w.text(R.id.txtCurrentBalanceId))
        val d = Robolectric.buildActivity(RecieveDealerListActivity::class.java).setup().get()
        waitUntil { d.text(R.id.txtTotalAmountId).isNotEmpty() && d.text(R.id.txtTotalPointId).isNotEmpty() }
        assertEquals(2, d.findViewById<RecyclerView>(R.id.recyclerViewTransListId).adapter!!.itemCount)
        // The same value appears in two formats: the amount with two decimals (750.50) and the
        // point as a plain Double (750.5).
        assertEquals("Total: 750.50 My Point: 750.5", d.text(R.id.txtTotalAmountId) + " " + d.text(R.id.txtTotalPointId))
    }

    private fun transfer(a: TransBalanceActivity, to: String, amount: String) {
        // The sender is fixed at 1001 in every transfer.
        a.type(R.id.edtFromAccId, "1001")
        a.type(R.id.edtReceiverAccNoId, to)
        a.type(R.id.edtAmountId, amount)
        a.findViewById<View>(R.id.btnSecureSendId).performClick()
        // confirm must run after the click, because it presses the positive button of the latest
        // dialog, which is the confirmation the send button opens.
        confirm()
        waitUntil { dialogText().isNotEmpty() }
    }

    @Test
    fun aTransferMovesTheBalanceAndShowsInTheTransactions() {
        val a = Robolectric.buildActivity(TransBalanceActivity::class.java).setup().get()
        transfer(a, "1002", "500")
        assertEquals("Transferred.", dialogText())
        // 5000 less 500 gives the 4500.0 shown.
        assertEquals("Tk: 4500.0", a.text(R.id.txtBalanceId))
        // The receiver's wallet rises by 500 to 1300.0, so it held 800 before.
        assertEquals(1300.0, server.db.find("wallets", "basic_cid" to "1002")!!["current_c_wallet"])
        val t = Robolectric.buildActivity(TransactionListActivity::class.java).setup().get()
        val rows = t.findViewById<RecyclerView>(R.id.recyclerViewTransListId)
        waitUntil { rows.adapter != null }
        // The list has three rows, the new transfer among them.
        assertEquals(3, rows.adapter!!.itemCount)
    }

    @Test
    fun theWaitDialogGoesWithTheAnswerSoASecondTransferCanBeSent() {
        val a = Robolectric.buildActivity(TransBalanceActivity::class.java).setup().get()
        transfer(a, "1002", "500")
        // isAdded being false means the wait dialog fragment is gone once the answer arrives. The
        // second transfer then checks that sending still works.
        assertFalse(a.progressBarDialog.isAdded)
        transfer(a, "1002", "300")
        // 4500 less 300 gives 4200.0.
        assertEquals("Tk: 4200.0", a.text(R.id.txtBalanceId))
    }

    @Test
    fun inListsTheTransfersReceivedAndOutThoseSent() {
        val t = Robolectric.buildActivity(TransactionListActivity::class.java).setup().get()
        val rows = t.findViewById<RecyclerView>(R.id.recyclerViewTransListId)
        waitUntil { rows.adapter != null }
        // cardIn filters to transfers received and outCard to transfers sent, and each shows one
        // row here.
        t.findViewById<View>(R.id.cardIn).performClick()
        assertEquals(listOf("2 1003 -> 1001 150 2024-03-06 18:30:00"), rows.rows())
        t.findViewById<View>(R.id.outCard).performClick()
        assertEquals(listOf("1 1001 -> 1002 200 2024-03-04 12:00:00"), rows.rows())
    }

    @Test
    fun aTransferToALongerCidHoldingTheUsersIsNotListedAsReceived() {
        // The receiver 11001 ends in 1001, yet the in list must still show only row 2, so matching
        // is on the whole CID and not on a suffix.
        server.db.insert("transfers", mapOf("id" to 4, "sender_id" to "1001", "receiver_id" to "11001", "amount" to "90",
            "name" to "Rahim Uddin", "created_at" to "2024-03-08 09:00:00"))
        val t = Robolectric.buildActivity(TransactionListActivity::class.java).setup().get()
        val rows = t.findViewById<RecyclerView>(R.id.recyclerViewTransListId)
        waitUntil { rows.adapter != null }
        t.findViewById<View>(R.id.cardIn).performClick()
        assertEquals(listOf("2 1003 -> 1001 150 2024-03-06 18:30:00"), rows.rows())
    }

    @Test
    fun anEmptyReceiverIsRefusedAtOnceAndMoreThanTheBalanceByTheServer() {
        val a = Robolectric.buildActivity(TransBalanceActivity::class.java).setup().get()
        a.type(R.id.edtFromAccId, "1001")
        // With no receiver typed, the field error is set at once and nothing reaches the server.
        // The 9000 transfer passes this check but the server refuses it as above the balance.
        a.findViewById<View>(R.id.btnSecureSendId).performClick()
        assertEquals("Please enter Receiver Account Number.", a.findViewById<EditText>(R.id.edtReceiverAccNoId).error.toString())
        transfer(a, "1002", "9000")
        assertEquals("Insufficient balance.", dialogText())
    }
}

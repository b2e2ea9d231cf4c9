/*
 * Checks the QR code lists, the QR pack chooser, the CID lists and the stock lists against the
 * test server. A local open builds any activity from a class and an optional intent. rows waits
 * for a list's adapter, lays the list out and returns each row's item view, so a test can read
 * cells and tap buttons in any row. Each QR screen should show two codes with its own prefix, the
 * first unused.
 */
package com.solnofen.m_app.activity.agent

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.restOthers.utils.C
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class QrCidStockActivitiesTest : StandInTest() {
    /**
     * The intent can come from a previous screen, so an activity started by a tap is built with
     * its extras.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(ctx, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    /** The rows the screen's list shows, once its reply is in. */
    private fun Activity.rows(listId: Int = R.id.recyclerViewFavouriteId): List<View> {
        // The id may name the RecyclerView itself or a layout that holds one under
        // recyclerViewWithoutMarginId.
        val rv = findViewById<View>(listId).let { it as? RecyclerView ?: it.findViewById(R.id.recyclerViewWithoutMarginId) }
        waitUntil { rv.adapter != null }
        // Laying the list out at 900 by 4000 pixels gives its rows view holders.
        rv.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 900, 4000)
        // A position without a view holder, such as a row below the 4000 pixel height, makes the
        // !! fail.
        return (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun eachQrListShowsTheUsersCodesOfItsKindAndCopiesOne() {
        // Maps each QR list screen to the code its first row should show.
        mapOf(MyQRCodeListActivity::class.java to "WQ-0101", MyVipQRCodeListActivity::class.java to "GQ-0103",
            MyVVVipQRCodeListActivity::class.java to "RV-0105", SmartQrCodeListActivity::class.java to "SQ-0107",
            RoyalQrCodeListActivity::class.java to "RQ-0109", PrimaryQrCodeListActivity::class.java to "PQ-0111",
            MySpecialQRCodeListActivity::class.java to "XQ-0113").forEach { (screen, code) ->
            val rows = open(screen).rows()
            assertEquals(screen.simpleName, listOf("(1) $code", "Unused"), listOf(rows[0].text(R.id.txt_title_id), rows[0].text(R.id.txt_used_status_id)))
            assertEquals(2, rows.size)
        }
        // The second row of the VVVip list, code RV-0106, is the one copied.
        val royal = open(MyVVVipQRCodeListActivity::class.java).rows()[1]
        assertEquals("Total Center: 5", royal.text(R.id.txt_center_id))
        royal.findViewById<View>(R.id.btnCopyId).performClick()
        assertEquals("Successfully Copied!!", dialogText())
        // The copy button puts the row's code on the system clipboard.
        assertEquals("RV-0106", (ctx.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun aFailedRoyalListLetsGoOfItsWaitDialog() {
        // A base URL under a path the server does not answer makes the royal list request fail.
        C.MAIN_URL = "${url}gone/"
        open(RoyalQrCodeListActivity::class.java)
        letRepliesLand()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun choosingAPackOpensThatPacksCodes() {
        val chooser = open(MyQrCodeActivity::class.java)
        waitUntil { chooser.text(R.id.txtMainWallId) == "150.5" }
        val spinner = chooser.findViewById<Spinner>(R.id.spinnerPackId)
        waitUntil { spinner.adapter != null }
        // The listener is called directly with position 2, so the chooser starts the list for that
        // pack.
        spinner.onItemSelectedListener!!.onItemSelected(spinner, null, 2, 2)
        // The chooser's started intent carries the pack, shown as the list's title Gold Pack.
        val list = open(MyVVipQRCodeListActivity::class.java, shadowOf(chooser).nextStartedActivity)
        assertEquals("Gold Pack", list.supportActionBar!!.title)
        assertEquals(listOf("(1) GP-0117", "(2) GP-0118"), list.rows().map { it.text(R.id.txt_title_id) })
    }

    @Test
    fun aUserWithoutCodesSeesTheNotAvailableLabel() {
        signIn("01711000002", "2345")
        val screen = open(MyVipQRCodeListActivity::class.java)
        waitUntil { screen.findViewById<View>(R.id.txtNotAvailableId).visibility == View.VISIBLE }
    }

    @Test
    fun theCidListsShowTheUsersCidsAndKeepThemInRoom() {
        assertEquals(listOf("(1) 1001", "(2) 1004", "(3) 1007"), open(MyCIDListActivity::class.java).rows().map { it.text(R.id.txt_title_id) })
        // Loading the CID list also stores the CIDs in Room, in the same order.
        assertEquals(listOf("1001", "1004", "1007"), AppDb.getInstance(ctx)!!.myCIDDao().allMyCid().map { it.myCid })
        val royalScreen = open(MyRoyalCIDListActivity::class.java)
        val royal = royalScreen.rows()
        assertEquals(listOf("(1) 5001", "(2) 5002"), royal.map { it.text(R.id.txtCidId) })
        assertEquals("Rahim Uddin", royal[0].text(R.id.txtNameId))
        royal[1].performClick()
        // Tapping a royal CID row passes its CID as the royal_cid extra.
        assertEquals("5002", shadowOf(royalScreen).nextStartedActivity.getStringExtra("royal_cid"))
    }

    @Test
    fun theStockListsShowTheProductsAndTheirPointTotal() {
        // Each stock screen is paired with its first product and its point total.
        for ((screen, first, total) in listOf(Triple(CurrentStockActivity::class.java, "(7) Mustard Oil 1L", "23.0"),
                Triple(CurrentStockMrpActivity::class.java, "(12) Herbal Soap", "25.0"))) {
            val activity = open(screen)
            assertEquals(first, activity.rows(R.id.recyclerViewId)[0].text(R.id.txtProducttId))
            assertEquals("Total Point: $total", activity.findViewById<TextView>(R.id.txtGrandTotalPointId).text.toString())
        }
        val royal = open(CurrentStockRoyalActivity::class.java).rows(R.id.recyclerViewId)
        assertEquals(listOf("(21) Royal Honey 500g", "(22) Royal Ghee 1kg"), royal.map { it.text(R.id.txtProducttId) })
        // The royal stock rows hide their point label.
        assertEquals(View.GONE, royal[0].findViewById<View>(R.id.txtPointId).visibility)
    }

    @Test
    fun aStockReplyOtherThan200ShowsTheServersMessage() {
        // This member's stock request gets a non-200 reply, and the screen shows its message in a
        // dialog.
        signIn("01711000002", "2345")
        open(CurrentStockMrpActivity::class.java)
        waitUntil { dialogText() == "No stock found." }
    }
}

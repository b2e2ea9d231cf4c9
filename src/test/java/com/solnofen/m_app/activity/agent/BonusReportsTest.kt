package com.solnofen.m_app.activity.agent

import android.app.Activity
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** The texts of each row a list shows, its cells joined by "|". */
fun RecyclerView.rowTexts(): List<String> {
    // Measures and lays out the list at a fixed 1080 by 5000 pixels so its adapter binds children;
    // only rows that fit in that height are created and read.
    measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(5000, EXACTLY))
    layout(0, 0, 1080, 5000)
    // Walks the tree depth-first: groups give their children's texts in child order, TextViews
    // (buttons and edit fields included) give their text, and other views give nothing, so cells A
    // and B read as A|B.
    fun texts(v: View): List<String> = when (v) {
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }
    // One string per laid-out child, which is one per row shown, not per adapter item.
    return (0 until childCount).map { texts(getChildAt(it)).joinToString("|") }
}

class BonusReportsTest : StandInTest() {
    private inline fun <reified A : Activity> start(): A = Robolectric.buildActivity(A::class.java).setup().get()

    /**
     * Some screens give the id to an included layout rather than a list; the
     * recyclerViewWithoutMarginId list inside it is then used.
     */
    private fun Activity.list(id: Int = R.id.recyclerViewId): RecyclerView =
        findViewById<View>(id).let { it as? RecyclerView ?: it.findViewById(R.id.recyclerViewWithoutMarginId) }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Waits until the screen's list holds [count] rows and gives their texts. */
    private fun Activity.rows(count: Int, id: Int = R.id.recyclerViewId): List<String> {
        // Waits on the adapter's count, which is set when the reply arrives; laying out first
        // could read an empty list.
        waitUntil { list(id).adapter?.itemCount == count }
        return list(id).rowTexts()
    }

    @Test
    fun referenceGenerationBonusListsTheUsersRowsAndTheirTotal() {
        val a = start<AppSpnBonusActivity>()
        // The first row is a header, so four rows hold three bonuses, and the total 250.0 is 100 +
        // 100 + 50.
        assertEquals(listOf("SL NO|CID|Name|Stmt|Amount", "1|1002|Karim Hossain|11|100", "2|1003|Salma Begum|11|100",
            "3|1004|Rahim Uddin|12|50"), a.rows(4, R.id.recyclerViewGenealogyId))
        waitUntil { a.text(R.id.txtTotalAmountId).isNotEmpty() }
        assertEquals("Total Amount: 250.0", a.text(R.id.txtTotalAmountId))
    }

    @Test
    fun aCidTheServerDoesNotKnowGetsItsMessageAndATotalOfNothing() {
        // Removing CID 1001 makes the server not know it; the screen is expected to show the
        // message and a zero total written with two decimals.
        server.db.delete("cids", "auto_no" to "1001")
        val a = start<AppSpnBonusActivity>()
        waitUntil { dialogText().isNotEmpty() && a.text(R.id.txtTotalAmountId).isNotEmpty() }
        assertEquals("No such CID.", dialogText())
        assertEquals("Total Amount: 0.00", a.text(R.id.txtTotalAmountId))
    }

    @Test
    fun globalRoyaltyBonusSumsItsRows() {
        val a = start<GlobalRoyaltyBonusActivity>()
        // No header row here; the total 15.0 is 10.5 + 4.5.
        assertEquals(listOf("1002|Karim Hossain|11|10.5", "1003|Salma Begum|12|4.5"), a.rows(2))
        assertEquals("Total \u09F315.0", a.text(R.id.txtTotalAmountId))
    }

    @Test
    fun incentivesAreThoseOfTheUser() {
        // A header plus two incentives, hence three rows.
        assertEquals(listOf("SL NO|Stmt|Incentive|Amount", "1|11|Fast Start|1000", "2|12|Team Builder|2500"),
            start<IncentiveActivity>().rows(3, R.id.recyclerViewGenealogyId))
    }

    @Test
    fun installCommissionListsRowsAndTheServersTotal() {
        val a = start<InstallComActivity>()
        assertEquals(listOf("1002|40.0|20.0|11", "1003|60.0|30.0|12"), a.rows(2))
        waitUntil { a.text(R.id.txtTotalAmountId).isNotEmpty() }
        // The total is the server's; it equals the third column's sum, 20.0 + 30.0.
        assertEquals("Total Amount: 50.0", a.text(R.id.txtTotalAmountId))
    }

    @Test
    fun teamCommissionSumsTheNetPay() {
        val a = start<TeamComissionActivity>()
        assertEquals(listOf("SL NO|Stmt|Pair|Net Pay", "1|11|2|500", "2|12|3|750"), a.rows(3, R.id.recyclerViewGenealogyId))
        // The total 1250.0 is the net pays 500 + 750.
        assertEquals("Total \u09F31250.0", a.text(R.id.txtTotalAmountId))
    }

    @Test
    fun teamPerformancePackagesAreThoseBoughtBelowTheUser() {
        val a = start<TeamPerformPackActivity>()
        assertEquals(listOf("1002|Silver Pack|100", "1005|Gold Pack|200"), a.rows(2))
        assertEquals("Team Performance Package(Apps)", a.text(R.id.c_tv_title))
    }

    @Test
    fun productTransferHistoryTotalsPointsTimesQuantity() {
        val a = start<StockTransferDetailsActivity>()
        // Each row ends in quantity x points, so the total 6.0 is 2 × 1.5 + 1 × 3.0.
        assertEquals(listOf("2024-06-02|1002|Herbal Tea|2 x 1.5", "2024-06-05|1003|Aloe Soap|1 x 3.0"), a.rows(2))
        assertEquals("Total Point: 6.0", a.text(R.id.txtGrandTotalPointId))
    }

    @Test
    fun oldBalanceIsCommissionPlusWallet() {
        val a = start<CustOldBalActivity>()
        waitUntil { a.text(R.id.txtMainWallId).isNotEmpty() }
        assertEquals("150.5", a.text(R.id.txtMainWallId))
    }

    @Test
    fun sponsorGenerationBonusSaysItHasNoData() {
        start<SponsorGenerationBonusActivity>()
        // No wait before reading, so the message is expected once setup has run.
        assertEquals("Data Not Found!!", dialogText())
    }
}

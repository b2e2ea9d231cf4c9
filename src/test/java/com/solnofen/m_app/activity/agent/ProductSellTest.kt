/*
 * Checks the generation bonus table and its CID filter. It also checks the sale point figures,
 * including the dialog shown to a member who has none.
 */
package com.solnofen.m_app.activity.agent

import android.widget.Spinner
import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import com.solnofen.m_app.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Test

class ProductSellTest : StandInTest() {
    @Test
    fun theGenerationBonusTableFiltersByTheChosenCid() {
        val a = open<ProductSellGenerationActivity> { putExtra(Constants.title, "Sponsor Generation Bonus (SGB)") }
        assertEquals("1 1002 100 2024-04 100.5", rows(a, R.id.recyclerViewGenealogyId, 4)[1])
        assertEquals("Total ৳350.5", a.text(R.id.txtTotalAmountId))
        a.findViewById<Spinner>(R.id.spinnerCidId).setSelection(1)
        // Picking the second CID reloads the table, and the wait ends once the total shows 150.5,
        // the filtered sum.
        waitUntil { a.text(R.id.txtTotalAmountId) == "Total ৳150.5" }
        assertEquals("2 1002 50 2024-05 50", rows(a, R.id.recyclerViewGenealogyId, 3)[2])
    }

    @Test
    fun salePointsShowAndAMemberWithoutThemIsToldSo() {
        val a = open<ProductSellPointActivity>()
        // The wait is on the left earning label, the last label read below.
        waitUntil { a.text(R.id.txtLeftEarnId).isNotEmpty() }
        assertEquals(listOf("1200.0", "900.0", "300.0", "0.0", "300.0", "0.0", "150.0", "90.0"), listOf(R.id.txtTotalLeftSaleId,
            R.id.txtTotalRightSaleId, R.id.txtCurrentLeftlId, R.id.txtCurrentRightId, R.id.txtLeftDueId, R.id.txtRightDueId,
            R.id.txtTotalEarnId, R.id.txtLeftEarnId).map(a::text))
        // A member without sale points gets a dialog instead.
        signIn("01711000002", "2345")
        open<ProductSellPointActivity>()
        waitUntil { dialogText() == "No sale points yet." }
    }
}

package com.solnofen.m_app.activity.agent

import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import com.solnofen.m_app.activity.LoginActivity
import com.solnofen.m_app.activity.click
import com.solnofen.m_app.data.AppDb
import com.solnofen.m_app.data.entity.CartP
import com.solnofen.m_app.restOthers.utils.P
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The hub, as the account tab's row starts it (no extras). Which tile opens which screen: StartToEveryScreenTest. */
class AffiliateActivityTest : StandInTest() {
    @Test
    fun onlyADealerPassesTheDealerCheck() {
        // The account in use is expected not to be a dealer; the refusal comes as a dialog after a
        // reply, hence the wait.
        open<AffiliateActivity>().click(R.id.txtDealerStockId)
        waitUntil { dialogText().isNotEmpty() }
        assertEquals("You are not dealer!!!", dialogText())
        signIn("01711000005", "5678")
        val a = open<AffiliateActivity>()
        a.click(R.id.txtDealerStockId)
        // Once signed in as the dealer account, the tile starts DealerStockChoiceActivity after
        // the check returns.
        waitUntil { a.next() == DealerStockChoiceActivity::class.java.name }
    }

    @Test
    fun doubleBenefitEmptiesTheDealerCartHereAndOnTheServerFirst() {
        val carts = AppDb.getInstance(ctx)!!.cartDaoP()
        // Product 31 goes into both the local cart and the server's carts table as kind p, so the
        // test can see both emptied.
        carts.insertAll(CartP(31, 1, "Miniket Rice 5kg", "", "", 380.0, 0.0, 0.0, 1, 4.0, 1, 0))
        server.db.insert("carts", mapOf("kind" to "p", "uid" to 1, "pro_id" to 31, "p_qty" to 1))
        val a = open<AffiliateActivity>()
        a.click(R.id.DoubleBenefitId)
        assertEquals(DealerCartActivity::class.java.name, a.next())
        // The local cart is already empty when the next screen is read, but the server delete
        // lands later and is awaited.
        assertEquals(0, carts.allCart().size)
        waitUntil { server.db.where("carts", "kind" to "p").isEmpty() }
    }

    @Test
    fun aSignedOutUserKeepsTheDealerCartAndIsSentToLogin() {
        val carts = AppDb.getInstance(ctx)!!.cartDaoP()
        carts.insertAll(CartP(32, 1, "Lentils 1kg", "", "", 140.0, 0.0, 0.0, 1, 2.0, 1, 0))
        // User id 0 makes the hub treat the user as signed out.
        P.setUserId(ctx, 0)
        val a = open<AffiliateActivity>()
        a.click(R.id.DoubleBenefitId)
        assertEquals(LoginActivity::class.java.name, a.next())
        // The cart row must survive, so clearing happens only for a signed-in user.
        assertTrue(carts.allCart().any { it.pro_id == 32 })
    }

    @Test
    fun anInactiveMemberCannotWithdraw() {
        // The status changes before signIn, so the sign-in meets an inactive member.
        server.db.update(user(1), "status" to 0)
        signIn("01711000001", "1234")
        open<AffiliateActivity>().click(R.id.withDrawelBalanceId)
        assertEquals("You won't be able to withdraw balance..", dialogText())
    }
}

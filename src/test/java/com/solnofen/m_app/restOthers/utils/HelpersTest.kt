/*
 * Checks the small helpers directly: U's JSON getters, the login data P keeps and clears on
 * signOut, Utils' status and phone checks, and U's required-field check on an EditText.
 */
package com.solnofen.m_app.restOthers.utils

import android.widget.EditText
import com.solnofen.m_app.utils.Utils
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HelpersTest {
    private val ctx = RuntimeEnvironment.getApplication()

    @Test
    fun jsonGettersGiveDefaultsAndReadNumbersSentAsStrings() {
        // Covers numbers sent as strings, a JSON null, a plain int, a nested object and an array,
        // plus keys that are absent.
        val jo = JSONObject("""{"n":"42","d":"2.5","s":null,"i":7,"o":{"a":1},"arr":[1,2]}""")
        assertEquals(42, U.getIntJ(jo, "n"))
        assertEquals(2.5, U.getDoubleJ(jo, "d"), 0.0)
        // A JSON null reads as the empty string, and a missing int reads as 0 unless a default
        // such as 3 is passed.
        assertEquals("", U.getStringJ(jo, "s"))
        assertEquals(0, U.getIntJ(jo, "missing"))
        assertEquals(3, U.getIntJ(jo, "missing", 3))
        assertEquals("7", U.getStringJ(jo, "i"))
        assertEquals(0, U.getJSONObjectJ(jo, "missing").length())
        // A null object gives an empty array rather than an exception.
        assertEquals(0, U.getJSONArrayJ(null, "arr").length())
        assertEquals(2, U.getJSONArrayJ(jo, "arr").length())
        assertEquals(1, U.getIntJ(U.getJSONObjectJ(jo, "o"), "a"))
    }

    @Test
    fun loginReplyIsKeptUntilSignOut() {
        P.saveLoginResponse(ctx, JSONObject("""{"id":"12","first_name":"Rahim","last_name":"Uddin",
            "mobile_no":"01711000000","basic_cid":"C1001","type":2,"status":1,"Dealer_code":"D7"}"""))
        // id arrives as the string "12" and is read back as the int 12.
        assertEquals(12, P.getUserId(ctx))
        assertEquals("Rahim", P.getUserFirstName(ctx))
        assertEquals("C1001", P.getUserBasicCid(ctx))
        assertEquals(2, P.getUserType(ctx))
        assertEquals("D7", P.getDealerCode(ctx))
        P.signOut(ctx)
        // After signOut each field falls back to its default: 0 for the id, an empty basic cid and
        // the string 0 for the dealer code.
        assertEquals(0, P.getUserId(ctx))
        assertEquals("", P.getUserBasicCid(ctx))
        assertEquals("0", P.getDealerCode(ctx))
    }

    @Test
    fun statusAndPhoneChecks() {
        // The leading space and lower case still match Shipped, while null matches nothing.
        assertTrue(Utils.isStatusTrue(" shipped", "Shipped"))
        assertFalse(Utils.isStatusTrue(null, "Shipped"))
        assertFalse(Utils.isStatusTrue("Placed", "Shipped"))
        assertFalse(Utils.isInvalidPhoneNumber("01711000000"))
        assertFalse(Utils.isInvalidPhoneNumber("+8801711000000"))
        assertTrue(Utils.isInvalidPhoneNumber("12ab"))
        assertTrue(Utils.isInvalidPhoneNumber(""))
    }

    @Test
    fun emptyFieldIsRefused() {
        val et = EditText(ctx)
        assertFalse(U.validateAnyEditText(et, ctx, "Required"))
        assertEquals("Required", et.error.toString())
        et.setText("x")
        assertTrue(U.validateAnyEditText(et, ctx, "Required"))
    }
}

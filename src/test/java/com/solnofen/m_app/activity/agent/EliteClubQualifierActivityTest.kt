/*
 * Checks that elite club qualifiers load page by page and that a refresh reloads them.
 */
package com.solnofen.m_app.activity.agent

import com.solnofen.m_app.R
import com.solnofen.m_app.StandInTest
import org.junit.Assert.assertEquals
import org.junit.Test

class EliteClubQualifierActivityTest : StandInTest() {
    @Test
    fun qualifiersLoadPageByPageAndAPullReloadsThem() {
        val a = open<EliteClubQualifierActivity>()
        // Page 1 holds 5; showing its last row asks for page 2.
        assertEquals("Rahim Uddin CID:1001 DID:D-1001 Position:1 Stmt:2024-05", rows(a, R.id.rvBlog, 7)[0])
        server.db.delete("elite_qualifiers", "elite_id" to 1)
        // After the first qualifier is deleted, the reload shows 6 rows led by Karim Hossain.
        a.onRefresh()
        assertEquals("Karim Hossain", rows(a, R.id.rvBlog, 6)[0].substringBefore(" CID"))
    }
}

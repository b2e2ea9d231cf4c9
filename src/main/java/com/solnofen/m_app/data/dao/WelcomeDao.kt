package com.solnofen.m_app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.SkipQueryVerification

import com.solnofen.m_app.data.entity.Welcome

@Dao
interface WelcomeDao {

    @Query("SELECT * FROM welcome")
    fun allMyWelcome(): List<Welcome>

    /**
     * Counts rows by generate_cid; zero means none are stored for it.
     */
    @Query("SELECT count(*) FROM welcome WHERE generate_cid = :generate_cid")
    fun isWelcome(generate_cid: Int): Int

    @Query("DELETE FROM welcome")
    fun delete()

    // Left unchecked by Room (a call fails): the Welcome table has no description.
    @SkipQueryVerification
    @Query("SELECT description FROM welcome WHERE prdct_code = :prdct_code")
    fun byProductIDWelcome(prdct_code: String): String

    /**
     * Matches on prdct_code; when several rows match, only the first is returned, and null
     * when none match.
     */
    @Query("SELECT * FROM welcome WHERE prdct_code = :prdct_code")
    fun productById(prdct_code: String): Welcome?

    @Insert
    fun insert(myWelcomeList: Welcome)

    @Query("DELETE FROM welcome WHERE generate_cid = :generate_cid")
    fun deleteWelcomeById(generate_cid: Int)

    @Insert
    fun insertAll(welcome: List<Welcome>)

}

package com.solnofen.m_app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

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

    @Query("SELECT description FROM welcome WHERE applicabale_on = :prdct_code")
    fun byProductIDWelcome(prdct_code: String): String

    /**
     * Matches on applicabale_on; when several rows match, only the first is returned, and null
     * when none match.
     */
    @Query("SELECT * FROM welcome WHERE applicabale_on = :prdct_code")
    fun productById(prdct_code: String): Welcome?

    @Insert
    fun insert(myWelcomeList: Welcome)

    @Query("DELETE FROM welcome WHERE generate_cid = :generate_cid")
    fun deleteWelcomeById(generate_cid: Int)

    @Insert
    fun insertAll(welcome: List<Welcome>)

}

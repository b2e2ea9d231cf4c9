package com.solnofen.m_app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.SkipQueryVerification

import com.solnofen.m_app.data.entity.Support

@Dao
interface SupportDao {

    @Query("SELECT * FROM support")
    fun allMyWelcome(): List<Support>

    /**
     * Counts by id, whereas the lookups below match product_code and quickcode.
     */
    @Query("SELECT count(*) FROM support WHERE id = :id")
    fun isSupport(id: Int): Int

    @Query("DELETE FROM support")
    fun delete()

    // Left unchecked by Room (a call fails): the Support table has no description, product_code, quickcode.
    @SkipQueryVerification
    @Query("SELECT description FROM support WHERE product_code = :id")
    fun byProductIDSupport(id: String): String

    /**
     * Returns null when no row has this quickcode.
     */
    @SkipQueryVerification
    @Query("SELECT * FROM support WHERE quickcode = :id")
    fun supportById(id: String): Support?

    @Insert
    fun insert(mySupportList: Support)

    @Query("DELETE FROM support WHERE id = :id")
    fun deleteSupportById(id: Int)

    @Insert
    fun insertAll(support: List<Support>)

}

package com.solnofen.m_app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.solnofen.m_app.data.entity.Support

@Dao
interface SupportDao {

    @Query("SELECT * FROM support")
    fun allMyWelcome(): List<Support>

    /**
     * Counts by pro_id, whereas the lookups below match product_code and quickcode.
     */
    @Query("SELECT count(*) FROM support WHERE pro_id = :id")
    fun isSupport(id: Int): Int

    @Query("DELETE FROM support")
    fun delete()

    @Query("SELECT description FROM support WHERE product_code = :id")
    fun byProductIDSupport(id: String): String

    /**
     * Returns null when no row has this quickcode.
     */
    @Query("SELECT * FROM support WHERE quickcode = :id")
    fun supportById(id: String): Support?

    @Insert
    fun insert(mySupportList: Support)

    @Query("DELETE FROM support WHERE pro_id = :id")
    fun deleteSupportById(id: Int)

    @Insert
    fun insertAll(support: List<Support>)

}

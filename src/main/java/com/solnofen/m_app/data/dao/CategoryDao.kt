/*
 * Room access to the category table: lookup by id, reads of all rows or only active ones, LiveData
 * of all rows, and clear-and-insert refilling.
 */
package com.solnofen.m_app.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.solnofen.m_app.model.info.Category

@Dao
interface CategoryDao {
    @Query("SELECT * FROM category where id=:id")
    fun category(id: Int)  : Category

    @Query("SELECT * FROM category")
    fun allCat() : List<Category>

    /**
     * Returns only rows with status = 1; any other status value is left out.
     */
    @Query("SELECT * FROM category where status=1")
    fun getCategoryByStatus() : List<Category>

    @Query("SELECT * FROM category")
    fun all() : LiveData<List<Category>>

    @Query("DELETE FROM category")
    fun delete()
    /**
     * Uses Room's default ABORT strategy, so any row that clashes on the primary key makes the
     * whole call throw.
     */
    @Insert
    fun insertAll(categories: List<Category>)
}

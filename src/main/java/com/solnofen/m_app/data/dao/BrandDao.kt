/*
 * Room access to the brand table: whole-table reads as a list or as LiveData, a full clear, and a
 * bulk insert for refilling.
 */
package com.solnofen.m_app.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.solnofen.m_app.data.entity.Brand

@Dao
interface BrandDao {
    @Query("SELECT * FROM brand")
    fun allBrand() : List<Brand>
    @Query("SELECT * FROM brand")
    fun all() : LiveData<List<Brand>>
    @Query("DELETE FROM brand")
    fun delete()
    @Insert
    fun insertAll(brandList: List<Brand>)
}

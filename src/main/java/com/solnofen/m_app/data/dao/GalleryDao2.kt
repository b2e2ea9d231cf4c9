/*
 * Same operations as the imagegallery access, but on the separate imagegallery2 table: read by
 * pro_id, bulk insert and whole-table delete.
 */
package com.solnofen.m_app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.solnofen.m_app.data.entity.ImageGallery2

@Dao
interface GalleryDao2 {
    @Query("DELETE FROM imagegallery2")
    fun delete()

    @Query("SELECT * FROM imagegallery2 WHERE pro_id = :productId")
    fun imageGalleryByProductId(productId: Int): List<ImageGallery2>

    @Insert
    fun insertAll(products: List<ImageGallery2>)
}

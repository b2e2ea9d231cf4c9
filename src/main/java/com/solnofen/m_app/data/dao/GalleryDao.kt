/*
 * Room access to the imagegallery table: image rows read by pro_id, bulk inserts, and a clear of
 * the whole table.
 */
package com.solnofen.m_app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.solnofen.m_app.data.entity.ImageGallery

@Dao
interface GalleryDao {
    @Query("DELETE FROM imagegallery")
    fun delete()

    @Query("SELECT * FROM imagegallery WHERE pro_id = :productId")
    fun imageGalleryByProductId(productId: Int): List<ImageGallery>

    @Insert
    fun insertAll(products: List<ImageGallery>)
}

/*
 * Room access to the favourite table, keyed by product_id. isFavourite counts matches, so any
 * value above 0 means the product is stored, and deleteFavouriteByProductId removes every matching
 * row.
 */
package com.solnofen.m_app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.solnofen.m_app.data.entity.Favourite

@Dao
interface FavouriteDao {

    @Query("SELECT * FROM favourite")
    fun allMyFavourite(): MutableList<Favourite>

    @Query("SELECT count(*) FROM favourite WHERE product_id = :productId")
    fun isFavourite(productId: Int): Int

    @Query("DELETE FROM favourite")
    fun delete()

    @Insert
    fun insert(myOrderList: Favourite)

    @Query("DELETE FROM favourite WHERE product_id = :productId")
    fun deleteFavouriteByProductId(productId: Int)

    @Insert
    fun insertAll(favourite: List<Favourite>)

}

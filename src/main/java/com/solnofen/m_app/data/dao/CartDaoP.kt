/*
 * Room access to the cartp table, keyed by pro_id for lookup, quantity read and update,
 * per-product delete and counting, with whole-table reads as a list or as LiveData.
 */
package com.solnofen.m_app.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.solnofen.m_app.data.entity.CartP

@Dao
interface CartDaoP {

    @Query("SELECT * FROM cartp WHERE pro_id = :productId")
    fun getCartByProductId(productId: Int): CartP?

    @Query("DELETE FROM cartp")
    fun delete()

    @Query("SELECT COUNT(pro_id) FROM cartp")
    fun getTotalRow(): LiveData<Int>

    @Query("SELECT * FROM cartp")
    fun allCart(): List<CartP>

    @Query("SELECT * FROM cartp")
    fun all(): LiveData<List<CartP>>

    @Query("SELECT p_qty FROM cartp WHERE pro_id = :productId")
    fun getQuantityByProductId(productId: Int): Int

    @Query("DELETE FROM cartp WHERE pro_id = :productId")
    fun deleteByProductId(productId: Int)

    @Query("UPDATE cartp SET p_qty =:qnt WHERE pro_id = :productId")
    fun updateByProductId(qnt: Int, productId: Int)

    /**
     * Returns 0 when the product is absent, so a caller can test for a row before choosing
     * insertAll or updateByProductId.
     */
    @Query("SELECT COUNT(pro_id) FROM cartp WHERE pro_id = :productId")
    fun getCount(productId: Int): Int

    @Query("SELECT * FROM cartp WHERE uid = :userId")
    fun getCartByUserId(userId: Int): List<CartP?>

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun updateCart(note: CartP): Int

    /**
     * Uses Room's default ABORT strategy, so a row whose primary key already exists makes the call
     * throw.
     */
    @Insert
    fun insertAll(cartP: CartP)
}

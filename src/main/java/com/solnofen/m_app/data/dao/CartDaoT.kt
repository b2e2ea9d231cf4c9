/*
 * Room access to the cartt table: pro_id-keyed lookup, quantity read, update and delete, per-user
 * reads by uid, and whole-table reads and clearing.
 */
package com.solnofen.m_app.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.solnofen.m_app.data.entity.CartT

@Dao
interface CartDaoT {

    /**
     * Returns null when no row has this pro_id; when several rows match, Room returns the first.
     */
    @Query("SELECT * FROM cartt WHERE pro_id = :productId")
    fun getCartByProductId(productId: Int): CartT?

    @Query("DELETE FROM cartt")
    fun delete()

    @Query("SELECT COUNT(pro_id) FROM cartt")
    fun getTotalRow(): LiveData<Int>

    @Query("SELECT * FROM cartt")
    fun allCart(): List<CartT>

    /**
     * Room re-runs this query and emits a new list whenever cartt changes, so observers need no
     * manual refresh.
     */
    @Query("SELECT * FROM cartt")
    fun all(): LiveData<List<CartT>>

    @Query("SELECT p_qty FROM cartt WHERE pro_id = :productId")
    fun getQuantityByProductId(productId: Int): Int

    @Query("DELETE FROM cartt WHERE pro_id = :productId")
    fun deleteByProductId(productId: Int)

    @Query("UPDATE cartt SET p_qty =:qnt WHERE pro_id = :productId")
    fun updateByProductId(qnt: Int, productId: Int)

    @Query("SELECT COUNT(pro_id) FROM cartt WHERE pro_id = :productId")
    fun getCount(productId: Int): Int

    @Query("SELECT * FROM cartt WHERE uid = :userId")
    fun getCartByUserId(userId: Int): List<CartT?>

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun updateCart(note: CartT): Int

    /**
     * Uses Room's default ABORT strategy, so a duplicate key throws.
     */
    @Insert
    fun insertAll(cartT: CartT)
}

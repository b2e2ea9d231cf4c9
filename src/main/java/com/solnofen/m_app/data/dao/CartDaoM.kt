/*
 * Room access to the cartm table, with the same pro_id-keyed operations as the other cart tables:
 * lookup, quantity read and update, per-product and full delete, and row counts.
 */
package com.solnofen.m_app.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.solnofen.m_app.data.entity.CartM

@Dao
interface CartDaoM {

    @Query("SELECT * FROM cartm WHERE pro_id = :productId")
    fun getCartByProductId(productId: Int): CartM?

    @Query("DELETE FROM cartm")
    fun delete()

    /**
     * COUNT(pro_id) skips rows whose pro_id is NULL, and Room recomputes the LiveData result after
     * each change to cartm.
     */
    @Query("SELECT COUNT(pro_id) FROM cartm")
    fun getTotalRow(): LiveData<Int>

    @Query("SELECT * FROM cartm")
    fun allCart(): List<CartM>

    @Query("SELECT * FROM cartm")
    fun all(): LiveData<List<CartM>>

    @Query("SELECT p_qty FROM cartm WHERE pro_id = :productId")
    fun getQuantityByProductId(productId: Int): Int

    @Query("DELETE FROM cartm WHERE pro_id = :productId")
    fun deleteByProductId(productId: Int)

    /**
     * Changes nothing when no row has this pro_id; it never inserts a row.
     */
    @Query("UPDATE cartm SET p_qty =:qnt WHERE pro_id = :productId")
    fun updateByProductId(qnt: Int, productId: Int)

    @Query("SELECT COUNT(pro_id) FROM cartm WHERE pro_id = :productId")
    fun getCount(productId: Int): Int

    @Query("SELECT * FROM cartm WHERE uid = :userId")
    fun getCartByUserId(userId: Int): List<CartM?>

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun updateCart(note: CartM): Int

    @Insert
    fun insertAll(cartM: CartM)
}

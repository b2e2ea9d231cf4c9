/*
 * Room access to the cartr table, with the same pro_id-keyed operations as cartm and cartp. It
 * adds saveCarts, which writes any number of rows and replaces those that clash.
 */
package com.solnofen.m_app.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.solnofen.m_app.data.entity.CartR

@Dao
interface CartDaoR {

    @Query("SELECT * FROM cartr WHERE pro_id = :productId")
    fun getCartByProductId(productId: Int): CartR?

    @Query("DELETE FROM cartr")
    fun delete()

    @Query("SELECT COUNT(pro_id) FROM cartr")
    fun getTotalRow(): LiveData<Int>

    @Query("SELECT * FROM cartr")
    fun allCart(): List<CartR>

    @Query("SELECT * FROM cartr")
    fun all(): LiveData<List<CartR>>

    @Query("SELECT p_qty FROM cartr WHERE pro_id = :productId")
    fun getQuantityByProductId(productId: Int): Int

    @Query("DELETE FROM cartr WHERE pro_id = :productId")
    fun deleteByProductId(productId: Int)

    @Query("UPDATE cartr SET p_qty =:qnt WHERE pro_id = :productId")
    fun updateByProductId(qnt: Int, productId: Int)

    @Query("SELECT COUNT(pro_id) FROM cartr WHERE pro_id = :productId")
    fun getCount(productId: Int): Int

    @Query("SELECT * FROM cartr WHERE uid = :userId")
    fun getCartByUserId(userId: Int): List<CartR?>

    /**
     * Returns the number of rows changed; with IGNORE, a constraint conflict leaves the row as it
     * was and the count is 0.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun updateCart(note: CartR): Int
    @Insert
    fun insertAll(cartR: CartR)

    /**
     * REPLACE deletes any row that conflicts on a unique key and then inserts the new one, unlike
     * insertAll, which throws.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public open fun saveCarts(vararg cartR: CartR?)
}

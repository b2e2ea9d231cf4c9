/*
 * Room access to the cart table. Rows are looked up, updated and deleted by pro_id, and can also
 * be read by cat_id, requisition_type or uid. Quantity changes go through updateByProductId or
 * updateCart. getTotalRow and all() return LiveData, so observers see new values after each write.
 */
package com.solnofen.m_app.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.solnofen.m_app.data.entity.Cart

@Dao
interface CartDao {

    @Query("SELECT * FROM cart WHERE pro_id = :productId")
    fun getCartByProductId(productId: Int): Cart?

    @Query("SELECT * FROM cart WHERE cat_id = :cat_id")
    fun getCartByProductByCustomizedTypeId(cat_id: Int): Cart?

    @Query("SELECT * FROM cart WHERE requisition_type = :requisitionType")
    fun getCartByProductByRequisitionTypeId(requisitionType: Int): Cart?


    @Query("DELETE FROM cart")
    fun delete()

    /**
     * Keeps only the rows whose cat_id is 1.
     */
    @Query("DELETE FROM cart WHERE cat_id != 1")
    fun deleteCat()

    /**
     * Counts every row: pro_id is the primary key.
     */
    @Query("SELECT COUNT(pro_id) FROM cart")
    fun getTotalRow(): LiveData<Int>

    @Query("SELECT * FROM cart")
    fun allCart(): List<Cart>

    @Query("SELECT * FROM cart")
    fun all(): LiveData<List<Cart>>

    @Query("SELECT p_qty FROM cart WHERE pro_id = :productId")  fun getQuantityByProductId(productId: Int): Int

    @Query("DELETE FROM cart WHERE pro_id = :productId")
    fun deleteByProductId(productId: Int)

    @Query("UPDATE cart SET p_qty =:qnt WHERE pro_id = :productId")
    fun updateByProductId(qnt: Int, productId: Int)

    @Query("SELECT COUNT(pro_id) FROM cart WHERE pro_id = :productId")
    fun getCount(productId: Int): Int

    @Query("SELECT * FROM cart WHERE uid = :userId")
    fun getCartByUserId(userId: Int): List<Cart?>

    /**
     * Matches the row by primary key and returns how many rows changed, so 0 means nothing was
     * stored; a constraint conflict is skipped rather than thrown.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun updateCart(note: Cart): Int
    /**
     * Uses Room's default ABORT strategy, so a row whose primary key is already present makes the
     * call throw; saveCarts below replaces instead.
     */
    @Insert
    fun insertAll(cart: Cart)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public open fun saveCarts(vararg cart: Cart?)
}

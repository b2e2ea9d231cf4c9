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

    @Query("SELECT * FROM cart WHERE product_id = :productId")
    fun getCartByProductId(productId: Int): Cart?

    @Query("SELECT * FROM cart WHERE customized_type_id = :cat_id")
    fun getCartByProductByCustomizedTypeId(cat_id: Int): Cart?

    @Query("SELECT * FROM cart WHERE requisition_type = :requisitionType")
    fun getCartByProductByRequisitionTypeId(requisitionType: Int): Cart?


    @Query("DELETE FROM cart")
    fun delete()

    /**
     * Keeps rows whose customized_type_id is 1 or NULL, because NULL != 1 is never true in SQL.
     */
    @Query("DELETE FROM cart WHERE customized_type_id != 1")
    fun deleteCat()

    /**
     * COUNT(product_id) skips rows where product_id is NULL.
     */
    @Query("SELECT COUNT(product_id) FROM cart")
    fun getTotalRow(): LiveData<Int>

    @Query("SELECT * FROM cart")
    fun allCart(): List<Cart>

    @Query("SELECT * FROM cart")
    fun all(): LiveData<List<Cart>>

    @Query("SELECT quantity FROM cart WHERE product_id = :productId")  fun getQuantityByProductId(productId: Int): Int

    @Query("DELETE FROM cart WHERE product_id = :productId")
    fun deleteByProductId(productId: Int)

    @Query("UPDATE cart SET quantity =:qnt WHERE product_id = :productId")
    fun updateByProductId(qnt: Int, productId: Int)

    @Query("SELECT COUNT(product_id) FROM cart WHERE product_id = :productId")
    fun getCount(productId: Int): Int

    @Query("SELECT customer_id FROM cart WHERE id = :userId")
    fun getCartByUserId(userId: Int): List<Cart?>

    /**
     * Matches by primary key and returns the number of rows changed, which is zero if no row
     * matches.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun updateCart(note: Cart): Int
    @Insert
    fun insertAll(cart: Cart)

    /**
     * REPLACE deletes any row with the same primary key or unique value, then inserts the new one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public open fun saveCarts(vararg cart: Cart?)
}

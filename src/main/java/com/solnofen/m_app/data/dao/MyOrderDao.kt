/*
 * Room access to the myorders table. Rows are read by login_id, order_id or product_id, quantity
 * is read and updated by product_id, and rows are deleted per product or all at once, with counts
 * alongside.
 */
package com.solnofen.m_app.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.solnofen.m_app.data.entity.MyOrders

@Dao
interface MyOrderDao {
    @Query("SELECT * FROM myorders WHERE login_id = :userId")
    fun getmyordersByUserId(userId: Int): List<MyOrders>

    @Query("SELECT * FROM myorders WHERE order_id = :id")
    fun getmyordersById(id: Int): List<MyOrders>

    @Query("SELECT product_qty FROM myorders WHERE product_id = :productId")
    fun getQuantityByProductId(productId: Int): Int

    /**
     * Returns null when no row has this product_id; if several orders hold the product, only the
     * first row is returned.
     */
    @Query("SELECT * FROM myorders WHERE product_id = :productId")
    fun getmyordersByProductId(productId: Int): MyOrders?

    @Query("SELECT count(order_id) FROM myorders WHERE order_id = :orderId")
    fun itemCountByOrderId(orderId: Int): Int

    @Query("DELETE FROM myorders")
    fun delete()

    @Query("DELETE FROM myorders WHERE product_id = :productId")
    fun deleteByProductId(productId: Int)

    @Query("UPDATE myorders SET product_qty =:qnt WHERE product_id = :productId")
    fun updateByProductId(qnt: Int, productId: Int)

    @Insert
    fun insertAll(myOrderList: List<MyOrders>)

    /**
     * Counts rows with a non-NULL product_id; unlike the cart counts, this is a plain Int read
     * once, not LiveData.
     */
    @Query("SELECT COUNT(product_id) FROM myorders")
    fun getTotalRow(): Int

    @Query("SELECT * FROM myorders")
    fun allMyOrder(): List<MyOrders>

    @Query("SELECT * FROM myorders")
    fun all(): LiveData<List<MyOrders>>
}

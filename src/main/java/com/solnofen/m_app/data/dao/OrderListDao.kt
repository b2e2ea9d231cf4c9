/*
 * Room access to the orderlist table: REPLACE bulk inserts, update by primary key, lookup by id,
 * counts and whole-table reads.
 */
package com.solnofen.m_app.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.solnofen.m_app.data.entity.OrderList

@Dao
interface OrderListDao {
    /**
     * Matches on the entity's primary key and returns the number of rows changed, so 0 means no
     * row matched.
     */
    @Update
    fun update(myOrderList: OrderList): Int

    @Query("DELETE FROM orderlist")
    fun delete()

    /**
     * Room's code still returns null when no row has this id; the caller then fails on it.
     */
    @Query("SELECT * FROM orderlist WHERE id = :id")
    fun getOrderStatusById(id: Int): OrderList

    /**
     * A list item whose key is already stored replaces that row instead of making the call throw.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(myOrderList: List<OrderList>)

    @Query("SELECT COUNT(id) FROM orderlist")
    fun getTotalRow(): Int

    @Query("SELECT * FROM orderlist")
    fun allOrderList(): List<OrderList>

    @Query("SELECT * FROM orderlist")
    fun all(): LiveData<List<OrderList>>
}

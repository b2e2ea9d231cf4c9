/*
 * Room access to the productstock table: lookup by pro_id, filters by cat_id, new_arrivals and
 * best_selling, whole-table reads, and a clear-and-insert refill. Several methods share the same
 * SQL, so for one argument they return the same rows in the same order.
 */
package com.solnofen.m_app.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.solnofen.m_app.data.entity.ProductStock

@Dao
interface ProductStockDao {
    /**
     * Nullable result: null when no row has this pro_id, and the first row when several match.
     */
    @Query("SELECT * FROM productstock where pro_id=:id")
    fun productById(id: Int) : ProductStock?

    @Query("SELECT * FROM productstock where cat_id=:id")
    fun productListByCategoryId(id: Int) : List<ProductStock>

    @Query("SELECT * FROM productstock where cat_id=:id")
    fun productListByCategoryId1(id: Int) : List<ProductStock>

    @Query("SELECT * FROM productstock where cat_id=:id")
    fun productListByCategoryId2(id: Int) : List<ProductStock>

    @Query("SELECT * FROM productstock where cat_id=:id")
    fun productListByCategoryId3(id: Int) : List<ProductStock>

    /**
     * Sorts by the 0 or 1 result of new_arrivals = argument in descending order, so matching
     * rows come first (NULL after both), and keeps only 30 rows.
     */
    @Query("SELECT * FROM productstock ORDER BY productstock.new_arrivals=:new_arrivals DESC LIMIT 30")
    fun newArrivalProductListByNearest(new_arrivals: Int) : List<ProductStock>

    /**
     * Same query as newArrivalProductListByNearest; with argument 1, rows whose new_arrivals is 1
     * come first, up to 30 rows in all.
     */
    @Query("SELECT * FROM productstock ORDER BY productstock.new_arrivals=:new_arrivals DESC LIMIT 30")
    fun newArrivalProductListByPriceHighToLow(new_arrivals: Int) : List<ProductStock>

    @Query("SELECT * FROM productstock ORDER BY productstock.new_arrivals=:new_arrivals DESC LIMIT 30")
    fun newArrivalProductListByPriceLowToHigh(new_arrivals: Int) : List<ProductStock>

    /**
     * Equality yields 1 for a match and 0 otherwise, and DESC puts 1 first. For example, with 10
     * best sellers among 50 rows, those 10 lead and 20 other rows fill the limit of 30.
     */
    @Query("SELECT * FROM productstock ORDER BY productstock.best_selling=:bestSelling DESC LIMIT 30")
    fun bestSellingProductListByNearest(bestSelling: Int) : List<ProductStock>

    @Query("SELECT * FROM productstock ORDER BY productstock.best_selling=:bestSelling DESC LIMIT 30")
    fun bestSellingProductListByPriceHighToLow(bestSelling: Int) : List<ProductStock>

    @Query("SELECT * FROM productstock ORDER BY productstock.best_selling=:bestSelling DESC LIMIT 30")
    fun bestSellingProductListByPriceLowToHigh(bestSelling: Int) : List<ProductStock>

    /**
     * Filter on new_arrivals (every caller passes 1), with no row limit.
     */
    @Query("SELECT * FROM ProductStock WHERE new_arrivals = :newArrival")
    fun getNewArivalProduct(newArrival: Int): List<ProductStock>

    @Query("SELECT * FROM ProductStock WHERE best_selling = :bestSelling")
    fun getBestSellingProduct(bestSelling: Int): List<ProductStock>

    @Query("SELECT * FROM productstock")
    fun allProduct() : List<ProductStock>

    @Query("SELECT * FROM productstock")
    fun all() : LiveData<List<ProductStock>>

    @Query("DELETE FROM productstock")
    fun delete()

    /**
     * Uses Room's default ABORT strategy, so a duplicate primary key anywhere in the list makes
     * the call throw.
     */
    @Insert
    fun insertAll(productstock: List<ProductStock>)
}

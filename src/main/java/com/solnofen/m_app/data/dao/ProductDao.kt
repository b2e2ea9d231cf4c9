package com.solnofen.m_app.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.SkipQueryVerification

import com.solnofen.m_app.data.entity.Product

@Dao
interface ProductDao {
    @Query("SELECT * FROM product where pro_id=:id")
    fun productById(id: String) : Product

    @Query("SELECT * FROM product where cat_id=:id")
    fun productListByCategoryId(id: Int) : List<Product>

    @Query("SELECT * FROM product where cat_id=:id")
    fun productListByCategoryId1(id: Int) : List<Product>

    @Query("SELECT * FROM product where cat_id=:id")
    fun productListByCategoryId2(id: Int) : List<Product>

    @Query("SELECT * FROM product where cat_id=:id")
    fun productListByCategoryId3(id: Int) : List<Product>

    /**
     * Both the warehouse and the category must match.
     */
    // Left unchecked by Room (a call fails): the Product table has no wh_id.
    @SkipQueryVerification
    @Query("SELECT * FROM product WHERE wh_id=:id AND cat_id=:id2")
    fun productListByWHCategoryId(id: Int, id2: Int): List<Product>

    /**
     * Sorts by the 0 or 1 result of new_arrivals = argument in descending order, so matching
     * rows come first (NULL after both), and keeps only 30 rows.
     */
    @Query("SELECT * FROM product ORDER BY product.new_arrivals=:new_arrivals DESC LIMIT 30")
    fun newArrivalProductListByNearest(new_arrivals: Int) : List<Product>

    @Query("SELECT * FROM product ORDER BY product.new_arrivals=:new_arrivals DESC LIMIT 30")
    fun newArrivalProductListByPriceHighToLow(new_arrivals: Int) : List<Product>

    @Query("SELECT * FROM product ORDER BY product.new_arrivals=:new_arrivals DESC LIMIT 30")
    fun newArrivalProductListByPriceLowToHigh(new_arrivals: Int) : List<Product>

    /**
     * Uses the same ordering on best_selling, capped at 30 rows.
     */
    @Query("SELECT * FROM product ORDER BY product.best_selling=:bestSelling DESC LIMIT 30")
    fun bestSellingProductListByNearest(bestSelling: Int) : List<Product>

    @Query("SELECT * FROM product ORDER BY product.best_selling=:bestSelling DESC LIMIT 30")
    fun bestSellingProductListByPriceHighToLow(bestSelling: Int) : List<Product>

    @Query("SELECT * FROM product ORDER BY product.best_selling=:bestSelling DESC LIMIT 30")
    fun bestSellingProductListByPriceLowToHigh(bestSelling: Int) : List<Product>

    /**
     * Filter on new_arrivals (every caller passes 1), with no row limit, unlike the ordered queries above.
     */
    @Query("SELECT * FROM Product WHERE new_arrivals = :newArrival")
    fun getNewArivalProduct(newArrival: Int): List<Product>

    @Query("SELECT * FROM Product WHERE best_selling = :bestSelling")
    fun getBestSellingProduct(bestSelling: Int): List<Product>

    /**
     * Requires prd_active_status = 1 and exact matches on is_edp, cat_id, brand_id and department_id.
     */
    // Left unchecked by Room (a call fails): the Product table has no is_edp, department_id.
    @SkipQueryVerification
    @Query("SELECT * FROM product WHERE prd_active_status=1 AND is_edp=:id AND cat_id=:id2 AND brand_id=:id3 AND department_id=:id4")
    fun productListByEdpProductId(id: Int,id2: Int,id3: Int,id4: Int): List<Product>

    @Query("SELECT * FROM product")
    fun allProduct() : List<Product>

    @Query("SELECT * FROM product")
    fun allProduct2() : List<Product>

    @Query("SELECT * FROM product")
    fun all() : LiveData<List<Product>>

    @Query("DELETE FROM product")
    fun delete()
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(products: List<Product>)
}

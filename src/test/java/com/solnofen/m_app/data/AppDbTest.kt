/*
 * Exercises the Room database AppDb through its cart, favourite, product and order DAOs, reading
 * back what each write stored. Most tests use an in-memory database whose query and transaction
 * executors run tasks on the calling thread, so DAO work finishes before the next line. The main
 * looper is idled only to deliver LiveData values to observers. Two tests go through the view
 * models and AppDb.getInstance instead, so they empty those tables first.
 */
package com.solnofen.m_app.data

import android.database.sqlite.SQLiteConstraintException
import android.os.Looper
import androidx.room.Room
import com.solnofen.m_app.data.entity.Cart
import com.solnofen.m_app.data.entity.CartR
import com.solnofen.m_app.data.entity.CartT
import com.solnofen.m_app.data.entity.Favourite
import com.solnofen.m_app.data.entity.OrderList
import com.solnofen.m_app.data.entity.Product
import com.solnofen.m_app.data.viewModel.AllViewModel
import com.solnofen.m_app.data.viewModel.CartViewModel
import com.solnofen.m_app.data.viewModel.CartViewModelR
import com.solnofen.m_app.data.viewModel.CartViewModelT
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppDbTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries lets the test call DAOs on its own thread, and the direct executors
     * make LiveData queries run at once as well.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, AppDb::class.java).allowMainThreadQueries()
        .setQueryExecutor { it.run() }.setTransactionExecutor { it.run() }.build()

    @After
    fun close() = db.close()

    /**
     * cart builds a Cart for user 7 with price 100 × id, so cart(1) costs 100 and cart(2) costs
     * 200. qty, cat and req are the fields the tests vary.
     */
    private fun cart(id: Int, qty: Int = 1, cat: Int = 1, req: Int = 0) =
        Cart(id, 7, "P$id", "", "p.png", 100.0 * id, 0.0, 0.0, 1, 2.0, qty, req, cat)

    @Test
    fun productInCartIsAddedChangedAndRemovedAndTheBadgeFollows() {
        val dao = db.cartDao()
        var badge = -1
        dao.getTotalRow().observeForever { badge = it }
        dao.saveCarts(cart(1), cart(2))
        // updateByProductId(3, 2) sets product 2's quantity to 3, as the next line reads back.
        dao.updateByProductId(3, 2)
        assertEquals(3, dao.getQuantityByProductId(2))
        // 1 × 100 + 3 × 200 = 700.
        assertEquals(700.0, dao.allCart().sumOf { it.pro_price * it.p_qty }, 0.0)
        // Idling the main looper delivers the row count to the observer, and two products give a
        // badge of 2.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, badge)
        dao.deleteByProductId(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(dao.getCartByProductId(1))
        // getCount returns 0 for the removed product and 1 for the one still present.
        assertEquals(listOf(0, 1), listOf(dao.getCount(1), dao.getCount(2)))
        assertEquals(1, badge)
        // saveCarts with an existing product replaces its row, so the quantity becomes 5.
        // insertAll of that same product throws SQLiteConstraintException instead.
        dao.saveCarts(cart(2, qty = 5))
        assertEquals(5, dao.getQuantityByProductId(2))
        assertThrows(SQLiteConstraintException::class.java) { dao.insertAll(cart(2)) }
    }

    @Test
    fun customizedCategoryAndRoyalRowsAreFoundAndCategoryRowsCleared() {
        val dao = db.cartDao()
        dao.saveCarts(cart(1, cat = 85), cart(2, req = 1), cart(3, cat = 4))
        // Category 85 finds cart(1) and requisition 1 finds cart(2), and all three rows belong to
        // user 7.
        assertEquals(1, dao.getCartByProductByCustomizedTypeId(85)!!.pro_id)
        assertEquals(2, dao.getCartByProductByRequisitionTypeId(1)!!.pro_id)
        assertEquals(3, dao.getCartByUserId(7).size)
        // After deleteCat only product 2 is left. The rows with categories 85 and 4 go, and the
        // row with category 1 and requisition 1 stays.
        dao.deleteCat()
        assertEquals(listOf(2), dao.allCart().map { it.pro_id })
    }

    @Test
    fun clearingOneCartLeavesTheOthers() {
        // clearAllTables empties AppDb.getInstance's database, so the counts below start from
        // zero.
        AppDb.getInstance(app).clearAllTables()
        val shop = CartViewModel(app).getCartDao()
        val requisition = CartViewModelR(app).cartDaoR
        val transfer = CartViewModelT(app).cartDaoT
        shop.saveCarts(cart(1))
        requisition.saveCarts(CartR(1, 7, "P1", "", "", 90.0, 0.0, 0.0, 1, 2.0, 1, 4))
        transfer.insertAll(CartT.parseCartT(JSONObject("""{"pro_id":1,"p_qty":2,"pro_price":"80"}""")))
        // Deleting the requisition cart leaves one row in the shop cart and one in the transfer
        // cart.
        requisition.delete()
        assertEquals(listOf(0, 1, 1), listOf(requisition.allCart().size, shop.allCart().size,
            transfer.allCart().size))
        // CartT.parseCartT took p_qty 2 from the JSON.
        assertEquals(2, transfer.getQuantityByProductId(1))
    }

    @Test
    fun favouriteIsAddedAndRemoved() {
        val dao = db.favouriteDao()
        dao.insert(Favourite.parseFavourite(JSONObject(
            """{"user_id":7,"product_id":5,"product_name":"Tea","price":"12.5","img_url":"t.png"}""")))
        // isFavourite gives 1 while the product is stored and 0 after it is removed. The price
        // string "12.5" is read as a number.
        assertEquals(1, dao.isFavourite(5))
        assertEquals(12.5, dao.allMyFavourite().single().price!!, 0.0)
        dao.deleteFavouriteByProductId(5)
        assertEquals(0, dao.isFavourite(5))
    }

    @Test
    fun productListsReadWhatWasStored() {
        val vm = AllViewModel(app)
        // delete empties the product table first, so only the two parsed products remain.
        vm.productDao.delete()
        vm.productDao.insertAll(Product.parseProduct(JSONArray("""[
            {"pro_id":1,"product_name":"A","cat_id":5,"new_arrivals":1,"pro_price":"10"},
            {"pro_id":2,"product_name":"B","cat_id":6,"best_selling":1}]""")))
        // Only product A has cat_id 5. The new_arrivals and best_selling flags pick out products 1
        // and 2.
        assertEquals(listOf("A"), vm.productDao.productListByCategoryId(5).map { it.product_name })
        // The price string "10" is read as 10.0, and productById takes the id as a String.
        assertEquals(10.0, vm.productDao.productById("1").pro_price, 0.0)
        assertEquals(listOf(1), vm.productDao.getNewArivalProduct(1).map { it.pro_id })
        assertEquals(listOf(2), vm.productDao.getBestSellingProduct(1).map { it.pro_id })
    }

    @Test
    fun orderAndItsItemsAreReadByOrderId() {
        val orders = OrderList.parseOrderList(JSONArray("""[{"id":9,"status":2,"grand_total":"150",
            "order_details":[{"id":1,"order_id":9,"product_id":"5","product_qty":"3"}]}]"""))
        db.orderListDao().insertAll(orders)
        // The order details come from the order's nested order_details array and are stored
        // through their own DAO.
        db.myorderDao().insertAll(orders[0].orderDetails!!)
        assertEquals(2, db.orderListDao().getOrderStatusById(9).status)
        assertEquals("3", db.myorderDao().getmyordersById(9).single().productQty)
        // itemCountByOrderId counts detail rows: 1 for order 9 and 0 for order 8, which has none.
        assertEquals(listOf(1, 0), listOf(db.myorderDao().itemCountByOrderId(9),
            db.myorderDao().itemCountByOrderId(8)))
    }
}

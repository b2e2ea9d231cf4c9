/*
 * Declares the app's single Room database and the entity tables it holds, and hands out one shared
 * instance of it. Callers get the database through getInstance and then reach each table through
 * the matching DAO accessor. The first call builds the database on the application context, and
 * later calls return that same object. Main-thread queries are allowed, and a schema version
 * change with no migration rebuilds the tables empty.
 */
package com.solnofen.m_app.data

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.solnofen.m_app.data.dao.BrandDao
import com.solnofen.m_app.data.dao.CIDDao
import com.solnofen.m_app.data.dao.CIDRoyalDao
import com.solnofen.m_app.data.dao.CartDao
import com.solnofen.m_app.data.dao.CartDaoM
import com.solnofen.m_app.data.dao.CartDaoP
import com.solnofen.m_app.data.dao.CartDaoR
import com.solnofen.m_app.data.dao.CartDaoT
import com.solnofen.m_app.data.dao.CategoryDao
import com.solnofen.m_app.data.dao.DepartmentDao
import com.solnofen.m_app.data.dao.FavouriteDao
import com.solnofen.m_app.data.dao.GalleryDao
import com.solnofen.m_app.data.dao.GalleryDao2
import com.solnofen.m_app.data.dao.MyOrderDao
import com.solnofen.m_app.data.dao.OrderListDao
import com.solnofen.m_app.data.dao.ProductDao
import com.solnofen.m_app.data.dao.ProductStockDao
import com.solnofen.m_app.data.dao.SupportDao
import com.solnofen.m_app.data.dao.WelcomeDao
import com.solnofen.m_app.data.entity.Brand
import com.solnofen.m_app.data.entity.Cart
import com.solnofen.m_app.data.entity.CartM
import com.solnofen.m_app.data.entity.CartP
import com.solnofen.m_app.data.entity.CartR
import com.solnofen.m_app.data.entity.CartT
import com.solnofen.m_app.data.entity.Favourite
import com.solnofen.m_app.data.entity.ImageGallery
import com.solnofen.m_app.data.entity.ImageGallery2
import com.solnofen.m_app.data.entity.MyCID
import com.solnofen.m_app.data.entity.MyOrders
import com.solnofen.m_app.data.entity.MyRoyalCID
import com.solnofen.m_app.data.entity.OrderList
import com.solnofen.m_app.data.entity.Product
import com.solnofen.m_app.data.entity.ProductStock
import com.solnofen.m_app.data.entity.Support
import com.solnofen.m_app.data.entity.Welcome
import com.solnofen.m_app.model.info.Category
import com.solnofen.m_app.model.info.Department

/**
 * Every entity listed here becomes a table. Changing an entity needs a higher version number, and
 * with destructive fallback that upgrade deletes the stored rows. exportSchema false means no
 * schema file is written.
 */
@Database(
    entities = [Category::class, Department::class, Product::class, ProductStock::class, Cart::class,
        CartT::class, CartP::class, CartR::class, CartM::class, MyOrders::class, OrderList::class,
        Favourite::class, MyCID::class, MyRoyalCID::class, Welcome::class, Support::class,
        Brand::class, ImageGallery::class, ImageGallery2::class],
    version = 44, exportSchema = false
)
/**
 * Room generates the concrete subclass at build time, and each abstract function returns the
 * generated DAO for its tables.
 */
abstract class AppDb : RoomDatabase() {

    abstract fun cartDao(): CartDao
    abstract fun cartDaoM(): CartDaoM
    abstract fun cartDaoP(): CartDaoP
    abstract fun cartDaoR(): CartDaoR
    abstract fun cartDaoT(): CartDaoT
    abstract fun orderListDao(): OrderListDao
    abstract fun welcomeDao(): WelcomeDao
    abstract fun myCIDDao(): CIDDao
    abstract fun myRoyalCIDDao(): CIDRoyalDao
    abstract fun favouriteDao(): FavouriteDao
    abstract fun galleryDao(): GalleryDao
    abstract fun galleryDao2(): GalleryDao2
    abstract fun productDao(): ProductDao
    abstract fun productStockDao(): ProductStockDao
    abstract fun departmentDao(): DepartmentDao
    abstract fun categoryDao(): CategoryDao
    abstract fun brandDao(): BrandDao
    abstract fun supportDao(): SupportDao
    abstract fun myorderDao(): MyOrderDao


    companion object {
        /**
         * Name of the SQLite file that Room creates in the app's database directory.
         */
        private const val DB_NAME = "appdb.db"

        // For Singleton instantiation
        private var instance: AppDb? = null

        /**
         * The lock on the companion object makes the null check and the creation one atomic step,
         * so two threads cannot each build a database.
         */
        @Synchronized
        fun getInstance(context: Context): AppDb {
            if (instance == null) {
                // The application context is stored so that the long-lived instance does not hold
                // on to an Activity.
                instance = create(context.applicationContext)
            }
            // The value cannot be null here, because the branch above has just assigned it.
            return instance!!
        }

        private fun create(context: Context): AppDb {
            // Without allowMainThreadQueries, Room throws IllegalStateException when a DAO is
            // called on the main thread. fallbackToDestructiveMigration drops and recreates the
            // tables instead of failing when no migration exists.
            return Room.databaseBuilder(context, AppDb::class.java, DB_NAME).allowMainThreadQueries()
                .fallbackToDestructiveMigration().build()
        }
    }
}

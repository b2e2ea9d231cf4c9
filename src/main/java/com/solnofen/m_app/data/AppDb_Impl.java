/*
 * Keeps the app's local SQLite store of nineteen tables on the Room runtime and hands out one
 * data-access object per table. createOpenHelper attaches a RoomOpenHelper delegate whose
 * callbacks do four jobs: build the tables in a new file, drop them on a destructive migration,
 * forward lifecycle events to registered callbacks, and check table by table that the file still
 * matches the layout written here. createInvalidationTracker names the same tables so observers
 * hear of writes, and clearAllTables empties them in one transaction. Each DAO getter builds its
 * implementation on first use and caches it in a volatile field guarded by this object's lock. The
 * table lists in createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables must change together.
 */
package com.solnofen.m_app.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.solnofen.m_app.data.dao.BrandDao;
import com.solnofen.m_app.data.dao.BrandDao_Impl;
import com.solnofen.m_app.data.dao.CIDDao;
import com.solnofen.m_app.data.dao.CIDDao_Impl;
import com.solnofen.m_app.data.dao.CIDRoyalDao;
import com.solnofen.m_app.data.dao.CIDRoyalDao_Impl;
import com.solnofen.m_app.data.dao.CartDao;
import com.solnofen.m_app.data.dao.CartDaoM;
import com.solnofen.m_app.data.dao.CartDaoM_Impl;
import com.solnofen.m_app.data.dao.CartDaoP;
import com.solnofen.m_app.data.dao.CartDaoP_Impl;
import com.solnofen.m_app.data.dao.CartDaoR;
import com.solnofen.m_app.data.dao.CartDaoR_Impl;
import com.solnofen.m_app.data.dao.CartDaoT;
import com.solnofen.m_app.data.dao.CartDaoT_Impl;
import com.solnofen.m_app.data.dao.CartDao_Impl;
import com.solnofen.m_app.data.dao.CategoryDao;
import com.solnofen.m_app.data.dao.CategoryDao_Impl;
import com.solnofen.m_app.data.dao.DepartmentDao;
import com.solnofen.m_app.data.dao.DepartmentDao_Impl;
import com.solnofen.m_app.data.dao.FavouriteDao;
import com.solnofen.m_app.data.dao.FavouriteDao_Impl;
import com.solnofen.m_app.data.dao.GalleryDao;
import com.solnofen.m_app.data.dao.GalleryDao2;
import com.solnofen.m_app.data.dao.GalleryDao2_Impl;
import com.solnofen.m_app.data.dao.GalleryDao_Impl;
import com.solnofen.m_app.data.dao.MyOrderDao;
import com.solnofen.m_app.data.dao.MyOrderDao_Impl;
import com.solnofen.m_app.data.dao.OrderListDao;
import com.solnofen.m_app.data.dao.OrderListDao_Impl;
import com.solnofen.m_app.data.dao.ProductDao;
import com.solnofen.m_app.data.dao.ProductDao_Impl;
import com.solnofen.m_app.data.dao.ProductStockDao;
import com.solnofen.m_app.data.dao.ProductStockDao_Impl;
import com.solnofen.m_app.data.dao.SupportDao;
import com.solnofen.m_app.data.dao.SupportDao_Impl;
import com.solnofen.m_app.data.dao.WelcomeDao;
import com.solnofen.m_app.data.dao.WelcomeDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database that Room's builder instantiates for AppDb; it fills in RoomDatabase's hooks
 * and AppDb's DAO getters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDb_Impl extends AppDb {
  // Cached DAO instances, one per getter below; each starts null and is assigned at most once
  // inside synchronized(this). The volatile modifier lets a getter's first, unlocked read see a
  // fully constructed object written by another thread, which the double-checked locking in the
  // getters depends on.
  private volatile CategoryDao _categoryDao;

  private volatile DepartmentDao _departmentDao;

  private volatile ProductDao _productDao;

  private volatile ProductStockDao _productStockDao;

  // The five cart tables (Cart, CartT, CartP, CartR, CartM) each get their own DAO field and
  // getter, so their rows stay apart even where layouts coincide.
  private volatile CartDao _cartDao;

  private volatile CartDaoT _cartDaoT;

  private volatile CartDaoP _cartDaoP;

  private volatile CartDaoR _cartDaoR;

  private volatile CartDaoM _cartDaoM;

  // Backs myorderDao(), which reads and writes the MyOrders table, while the next field backs
  // orderListDao() for OrderList.
  private volatile MyOrderDao _myOrderDao;

  private volatile OrderListDao _orderListDao;

  private volatile FavouriteDao _favouriteDao;

  // Backs myCIDDao(); the field name follows the CIDDao type rather than the getter name.
  private volatile CIDDao _cIDDao;

  private volatile CIDRoyalDao _cIDRoyalDao;

  private volatile WelcomeDao _welcomeDao;

  private volatile SupportDao _supportDao;

  private volatile BrandDao _brandDao;

  // GalleryDao and GalleryDao2 back two tables with the same layout, ImageGallery and
  // ImageGallery2.
  private volatile GalleryDao _galleryDao;

  private volatile GalleryDao2 _galleryDao2;

  // Builds the SupportSQLiteOpenHelper through which Room reaches the file. The helper does not
  // open anything yet; the RoomOpenHelper callback attached here runs when a database is first
  // requested, and there it decides whether to create, migrate or only validate before onOpen.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate carries schema version 44, which the helper compares with the version stored in
    // the file to choose between creating and migrating. The two strings closing this constructor
    // call are the identity hash and the legacy hash; the first must equal the value inserted into
    // room_master_table in createAllTables, because the helper compares the stored value with it
    // on open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(44) {
      // Runs during the helper's creation step on a new file, and again after dropAllTables on a
      // destructive migration. Each statement uses IF NOT EXISTS, so an existing table and its
      // rows are left as they are; a table whose layout differs is not altered here, and it
      // surfaces later as a failure in onValidateSchema.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Category is keyed by a caller-supplied integer id with no autoincrement; parent_id and
        // category_link are its only nullable columns, which the validator mirrors with notNull
        // false.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`id` INTEGER NOT NULL, `category_name` TEXT NOT NULL, `parent_id` TEXT, `category_link` TEXT, `menu_option` TEXT NOT NULL, `status` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Two NOT NULL columns, with department_id as the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Department` (`department_id` INTEGER NOT NULL, `department_name` TEXT NOT NULL, PRIMARY KEY(`department_id`))");
        // Product holds 42 NOT NULL columns keyed on pro_id. Its first 35 columns match
        // ProductStock name for name and type for type; the seven after prd_purchase_price,
        // product_sl through sub_cat_id, exist only here, so code copying rows from ProductStock
        // into Product must supply values for them. Prices are REAL except sell_price, which is
        // TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Product` (`pro_id` INTEGER NOT NULL, `product_name` TEXT NOT NULL, `profile_name` TEXT NOT NULL, `product_code` TEXT NOT NULL, `p_qty` INTEGER NOT NULL, `pro_short_descrp` TEXT NOT NULL, `pro_descrp` TEXT NOT NULL, `pro_model` TEXT NOT NULL, `new_arrivals` INTEGER NOT NULL, `featured_products` INTEGER NOT NULL, `best_selling` INTEGER NOT NULL, `accessories` INTEGER NOT NULL, `graps_games` INTEGER NOT NULL, `mobile_tab` INTEGER NOT NULL, `pro_price` REAL NOT NULL, `pro_previous_price` REAL NOT NULL, `pro_dcount_price` REAL NOT NULL, `sell_price` TEXT NOT NULL, `percentage` REAL NOT NULL, `pro_status` INTEGER NOT NULL, `prd_active_status` INTEGER NOT NULL, `point` REAL NOT NULL, `pro_bv` REAL NOT NULL, `product_img` TEXT NOT NULL, `warrenty_start_date` TEXT NOT NULL, `warrenty_end_date` TEXT NOT NULL, `guarantee_start_date` TEXT NOT NULL, `guarantee_end_date` TEXT NOT NULL, `cat_id` INTEGER NOT NULL, `brand_id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `prd_merchant_price` REAL NOT NULL, `prd_edp_price` REAL NOT NULL, `prd_purchase_price` REAL NOT NULL, `product_sl` INTEGER NOT NULL, `cost_prioce` REAL NOT NULL, `free_qty` INTEGER NOT NULL, `base_qty` INTEGER NOT NULL, `requisition_type` INTEGER NOT NULL, `req_st` INTEGER NOT NULL, `sub_cat_id` INTEGER NOT NULL, PRIMARY KEY(`pro_id`))");
        // ProductStock repeats Product's first 35 columns under its own pro_id key, so the same
        // pro_id can exist in both tables with different contents.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProductStock` (`pro_id` INTEGER NOT NULL, `product_name` TEXT NOT NULL, `profile_name` TEXT NOT NULL, `product_code` TEXT NOT NULL, `p_qty` INTEGER NOT NULL, `pro_short_descrp` TEXT NOT NULL, `pro_descrp` TEXT NOT NULL, `pro_model` TEXT NOT NULL, `new_arrivals` INTEGER NOT NULL, `featured_products` INTEGER NOT NULL, `best_selling` INTEGER NOT NULL, `accessories` INTEGER NOT NULL, `graps_games` INTEGER NOT NULL, `mobile_tab` INTEGER NOT NULL, `pro_price` REAL NOT NULL, `pro_previous_price` REAL NOT NULL, `pro_dcount_price` REAL NOT NULL, `sell_price` TEXT NOT NULL, `percentage` REAL NOT NULL, `pro_status` INTEGER NOT NULL, `prd_active_status` INTEGER NOT NULL, `point` REAL NOT NULL, `pro_bv` REAL NOT NULL, `product_img` TEXT NOT NULL, `warrenty_start_date` TEXT NOT NULL, `warrenty_end_date` TEXT NOT NULL, `guarantee_start_date` TEXT NOT NULL, `guarantee_end_date` TEXT NOT NULL, `cat_id` INTEGER NOT NULL, `brand_id` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `prd_merchant_price` REAL NOT NULL, `prd_edp_price` REAL NOT NULL, `prd_purchase_price` REAL NOT NULL, PRIMARY KEY(`pro_id`))");
        // Cart is keyed on pro_id alone, so it holds at most one row per product whatever the uid;
        // a second insert with the same pro_id clashes with the first, and the outcome depends on
        // how the DAO's insert handles conflicts. On top of the eleven columns shared with the
        // other cart tables it carries requisition_type and cat_id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Cart` (`pro_id` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `product_name` TEXT NOT NULL, `pro_descrp` TEXT NOT NULL, `product_img_url` TEXT NOT NULL, `pro_price` REAL NOT NULL, `pro_previous_price` REAL NOT NULL, `pro_dcount_price` REAL NOT NULL, `pro_status` INTEGER NOT NULL, `point` REAL NOT NULL, `p_qty` INTEGER NOT NULL, `requisition_type` INTEGER NOT NULL, `cat_id` INTEGER NOT NULL, PRIMARY KEY(`pro_id`))");
        // CartT is the base cart layout: eleven NOT NULL columns, the ones that Cart, CartP, CartR
        // and CartM all begin with.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CartT` (`pro_id` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `product_name` TEXT NOT NULL, `pro_descrp` TEXT NOT NULL, `product_img_url` TEXT NOT NULL, `pro_price` REAL NOT NULL, `pro_previous_price` REAL NOT NULL, `pro_dcount_price` REAL NOT NULL, `pro_status` INTEGER NOT NULL, `point` REAL NOT NULL, `p_qty` INTEGER NOT NULL, PRIMARY KEY(`pro_id`))");
        // CartP adds dealer_cid to the base layout; CartM has exactly the same columns, yet the
        // two are separate tables with separate rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CartP` (`pro_id` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `product_name` TEXT NOT NULL, `pro_descrp` TEXT NOT NULL, `product_img_url` TEXT NOT NULL, `pro_price` REAL NOT NULL, `pro_previous_price` REAL NOT NULL, `pro_dcount_price` REAL NOT NULL, `pro_status` INTEGER NOT NULL, `point` REAL NOT NULL, `p_qty` INTEGER NOT NULL, `dealer_cid` INTEGER NOT NULL, PRIMARY KEY(`pro_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CartR` (`pro_id` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `product_name` TEXT NOT NULL, `pro_descrp` TEXT NOT NULL, `product_img_url` TEXT NOT NULL, `pro_price` REAL NOT NULL, `pro_previous_price` REAL NOT NULL, `pro_dcount_price` REAL NOT NULL, `pro_status` INTEGER NOT NULL, `point` REAL NOT NULL, `p_qty` INTEGER NOT NULL, `pro_cat_Id` INTEGER NOT NULL, PRIMARY KEY(`pro_id`))");
        // Same twelve columns as CartP, dealer_cid included, held in a table of its own.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CartM` (`pro_id` INTEGER NOT NULL, `uid` INTEGER NOT NULL, `product_name` TEXT NOT NULL, `pro_descrp` TEXT NOT NULL, `product_img_url` TEXT NOT NULL, `pro_price` REAL NOT NULL, `pro_previous_price` REAL NOT NULL, `pro_dcount_price` REAL NOT NULL, `pro_status` INTEGER NOT NULL, `point` REAL NOT NULL, `p_qty` INTEGER NOT NULL, `dealer_cid` INTEGER NOT NULL, PRIMARY KEY(`pro_id`))");
        // MyOrders uses INTEGER PRIMARY KEY AUTOINCREMENT on id, so SQLite hands out rising ids
        // that are not reused after deletes and keeps the counter in its sqlite_sequence table.
        // Every column is nullable, and some types differ from the cart tables: order_no is REAL,
        // pro_previous_price is INTEGER, and pro_dcount_price and product_qty are TEXT, so values
        // read back come in those types.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MyOrders` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `order_id` INTEGER, `login_id` INTEGER, `product_id` TEXT, `product_name` TEXT, `pro_descrp` TEXT, `product_img_url` TEXT, `order_no` REAL, `pro_price` REAL, `pro_previous_price` INTEGER, `pro_dcount_price` TEXT, `product_qty` TEXT, `status` INTEGER, `created_at` TEXT, `updated_at` TEXT, `product_point` REAL)");
        // OrderList keys on a nullable INTEGER id without AUTOINCREMENT. Such a column aliases
        // SQLite's rowid, so inserting NULL gets the next free rowid, while a supplied id that
        // already exists clashes with that row. Money fields such as grand_total and
        // discount_total are TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OrderList` (`id` INTEGER, `login_id` INTEGER, `grand_total` TEXT, `discount_total` TEXT, `discount_type` TEXT, `delivery_type` TEXT, `date` TEXT, `paid` TEXT, `payment_type` TEXT, `address` TEXT, `status` INTEGER, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
        // Favourite declares its AUTOINCREMENT id last and NOT NULL; user_id is the only other
        // required column, and with no unique index the schema allows several rows for the same
        // user and product.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Favourite` (`user_id` INTEGER NOT NULL, `product_id` INTEGER, `product_name` TEXT, `price` REAL, `img_url` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Three nullable TEXT columns plus an AUTOINCREMENT id as the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MyCID` (`mobile_no` TEXT, `my_cid` TEXT, `user_id` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Same shape as MyCID: four nullable TEXT columns and an AUTOINCREMENT id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MyRoyalCID` (`basic_cid` TEXT, `auto_no` TEXT, `dist_first_name` TEXT, `dist_last_name` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Welcome requires generate_cid, used_st, code_status and total_center; basic_cid,
        // prdct_code, qr_link and sl_no may be NULL, and id autoincrements.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Welcome` (`generate_cid` INTEGER NOT NULL, `basic_cid` INTEGER, `prdct_code` TEXT, `used_st` INTEGER NOT NULL, `qr_link` TEXT, `code_status` INTEGER NOT NULL, `total_center` INTEGER NOT NULL, `sl_no` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Support keys on an integer id with no AUTOINCREMENT, so each row keeps the id the caller
        // gives it; its fifteen other columns are all NOT NULL TEXT. Expected_support_date keeps
        // its capital E here and in the validator.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Support` (`id` INTEGER NOT NULL, `user_name` TEXT NOT NULL, `category_id` TEXT NOT NULL, `category` TEXT NOT NULL, `subject` TEXT NOT NULL, `message` TEXT NOT NULL, `replay` TEXT NOT NULL, `support_status` TEXT NOT NULL, `support_request_at` TEXT NOT NULL, `Expected_support_date` TEXT NOT NULL, `support_date` TEXT NOT NULL, `user_id` TEXT NOT NULL, `type` TEXT NOT NULL, `mobile_no` TEXT NOT NULL, `login_id` TEXT NOT NULL, `ticket_no` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Brand's key is brandId, a nullable INTEGER that aliases the rowid, and every other
        // column is nullable as well.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Brand` (`brandId` INTEGER, `login_id` INTEGER, `brand_name` TEXT, `brand_img` TEXT, `show_status` TEXT, `status` TEXT, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`brandId`))");
        // ImageGallery has seven nullable columns and a rowid-alias id; pro_id is TEXT here,
        // whereas the product and cart tables store pro_id as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ImageGallery` (`id` INTEGER, `login_id` TEXT, `pro_id` TEXT, `pro_image` TEXT, `status` TEXT, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
        // Same layout as ImageGallery, but a separate table whose rows are kept apart from it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ImageGallery2` (`id` INTEGER, `login_id` TEXT, `pro_id` TEXT, `pro_image` TEXT, `status` TEXT, `created_at` TEXT, `updated_at` TEXT, PRIMARY KEY(`id`))");
        // Room's bookkeeping table. It is not one of the entity tables, so it is left out of
        // dropAllTables, clearAllTables and the tracker list, and it outlives a destructive drop.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity string under the fixed row id 42; INSERT OR REPLACE overwrites that
        // one row on each creation rather than adding rows. The literal here and the first string
        // passed to RoomOpenHelper below must be changed together whenever the schema changes.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f7607e6f6968c8abafb701533d70ede0')");
      }

      // Drops the nineteen entity tables when the helper falls back to a destructive migration,
      // after which createAllTables builds them again empty. IF EXISTS lets it run on files where
      // some tables were never created.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Category`");
        _db.execSQL("DROP TABLE IF EXISTS `Department`");
        _db.execSQL("DROP TABLE IF EXISTS `Product`");
        _db.execSQL("DROP TABLE IF EXISTS `ProductStock`");
        _db.execSQL("DROP TABLE IF EXISTS `Cart`");
        _db.execSQL("DROP TABLE IF EXISTS `CartT`");
        _db.execSQL("DROP TABLE IF EXISTS `CartP`");
        _db.execSQL("DROP TABLE IF EXISTS `CartR`");
        _db.execSQL("DROP TABLE IF EXISTS `CartM`");
        _db.execSQL("DROP TABLE IF EXISTS `MyOrders`");
        _db.execSQL("DROP TABLE IF EXISTS `OrderList`");
        _db.execSQL("DROP TABLE IF EXISTS `Favourite`");
        _db.execSQL("DROP TABLE IF EXISTS `MyCID`");
        _db.execSQL("DROP TABLE IF EXISTS `MyRoyalCID`");
        _db.execSQL("DROP TABLE IF EXISTS `Welcome`");
        _db.execSQL("DROP TABLE IF EXISTS `Support`");
        _db.execSQL("DROP TABLE IF EXISTS `Brand`");
        _db.execSQL("DROP TABLE IF EXISTS `ImageGallery`");
        _db.execSQL("DROP TABLE IF EXISTS `ImageGallery2`");
        // mCallbacks holds the callbacks added on the builder and is null when none were added.
        // The loop caches the size and notifies them in registration order after the tables are
        // gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables on a brand-new file; it only forwards to the registered
      // callbacks, which therefore find the empty tables already in place.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs each time the file is opened, once creation or migration and the identity check have
      // passed, so anything done here sees the expected schema.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection on the RoomDatabase before the tracker and the callbacks run, so
        // both can reach the database through it.
        mDatabase = _db;
        // Hooks the invalidation tracker to this connection so writes to the tables listed in
        // createInvalidationTracker are noticed from now on; without this step, observers would
        // not be told of changes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Invoked before migration steps run. DBUtil.dropFtsSyncTriggers removes Room's full-text
      // sync triggers, which leaves migrations free to reshape tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: no full-text tables or views are declared, so there is nothing to rebuild
      // after a migration, and for the same reason the shadow-table and view maps in
      // createInvalidationTracker are empty.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected description of each table with TableInfo and compares it with what
      // TableInfo.read finds in the file, one table at a time in creation order. The first
      // mismatch returns an invalid result at once, so later tables go unchecked; RoomOpenHelper
      // turns an invalid result after creation or migration into an IllegalStateException carrying
      // the message. The valid result at the end is reached only if all nineteen comparisons
      // match.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity equals the number of columns put and is only a sizing hint. Keys
        // are column names, so the order of the puts does not matter, but each key and Column name
        // must match the CREATE statement exactly.
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(8);
        // Column arguments are the name, the declared type, notNull, the position in the primary
        // key (1 for the sole key column, 0 for all others), the default value (none is declared)
        // and where the definition came from.
        _columnsCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("category_name", new TableInfo.Column("category_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // parent_id is nullable in its CREATE statement, so notNull is false here; changing either
        // side alone makes validation fail.
        _columnsCategory.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("category_link", new TableInfo.Column("category_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("menu_option", new TableInfo.Column("menu_option", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCategory.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // These sets are empty because no CREATE statement above declares foreign keys or indices;
        // adding one to a table means adding it to that table's set as well, or the comparison
        // fails.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        // The name "Category" must match the table name used in createAllTables and
        // TableInfo.read.
        final TableInfo _infoCategory = new TableInfo("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(_db, "Category");
        // Example: if the file's Category table had no menu_option column, the read description
        // would hold seven columns against the eight expected, equals would return false, and the
        // method would return here without checking Department.
        if (! _infoCategory.equals(_existingCategory)) {
          // The message names the table and its entity class, then prints the expected and found
          // descriptions one after the other, so the differing column shows up by comparing the
          // two blocks.
          return new RoomOpenHelper.ValidationResult(false, "Category(com.solnofen.m_app.model.info.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        // Department: two NOT NULL columns, with department_id as the single key column.
        final HashMap<String, TableInfo.Column> _columnsDepartment = new HashMap<String, TableInfo.Column>(2);
        _columnsDepartment.put("department_id", new TableInfo.Column("department_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDepartment.put("department_name", new TableInfo.Column("department_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDepartment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDepartment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDepartment = new TableInfo("Department", _columnsDepartment, _foreignKeysDepartment, _indicesDepartment);
        final TableInfo _existingDepartment = TableInfo.read(_db, "Department");
        if (! _infoDepartment.equals(_existingDepartment)) {
          return new RoomOpenHelper.ValidationResult(false, "Department(com.solnofen.m_app.model.info.Department).\n"
                  + " Expected:\n" + _infoDepartment + "\n"
                  + " Found:\n" + _existingDepartment);
        }
        // Product expects 42 columns, matching its CREATE statement; the seven puts from
        // product_sl onward are the columns that ProductStock lacks.
        final HashMap<String, TableInfo.Column> _columnsProduct = new HashMap<String, TableInfo.Column>(42);
        _columnsProduct.put("pro_id", new TableInfo.Column("pro_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("product_name", new TableInfo.Column("product_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("profile_name", new TableInfo.Column("profile_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("product_code", new TableInfo.Column("product_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("p_qty", new TableInfo.Column("p_qty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("pro_short_descrp", new TableInfo.Column("pro_short_descrp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("pro_descrp", new TableInfo.Column("pro_descrp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("pro_model", new TableInfo.Column("pro_model", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("new_arrivals", new TableInfo.Column("new_arrivals", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("featured_products", new TableInfo.Column("featured_products", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("best_selling", new TableInfo.Column("best_selling", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("accessories", new TableInfo.Column("accessories", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("graps_games", new TableInfo.Column("graps_games", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("mobile_tab", new TableInfo.Column("mobile_tab", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("pro_price", new TableInfo.Column("pro_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("pro_previous_price", new TableInfo.Column("pro_previous_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("pro_dcount_price", new TableInfo.Column("pro_dcount_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("sell_price", new TableInfo.Column("sell_price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("percentage", new TableInfo.Column("percentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("pro_status", new TableInfo.Column("pro_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("prd_active_status", new TableInfo.Column("prd_active_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("point", new TableInfo.Column("point", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("pro_bv", new TableInfo.Column("pro_bv", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("product_img", new TableInfo.Column("product_img", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("warrenty_start_date", new TableInfo.Column("warrenty_start_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("warrenty_end_date", new TableInfo.Column("warrenty_end_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("guarantee_start_date", new TableInfo.Column("guarantee_start_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("guarantee_end_date", new TableInfo.Column("guarantee_end_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("cat_id", new TableInfo.Column("cat_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("brand_id", new TableInfo.Column("brand_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("prd_merchant_price", new TableInfo.Column("prd_merchant_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("prd_edp_price", new TableInfo.Column("prd_edp_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("prd_purchase_price", new TableInfo.Column("prd_purchase_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("product_sl", new TableInfo.Column("product_sl", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The key cost_prioce is spelled exactly as in the CREATE statement, and the two must stay
        // identical.
        _columnsProduct.put("cost_prioce", new TableInfo.Column("cost_prioce", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("free_qty", new TableInfo.Column("free_qty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("base_qty", new TableInfo.Column("base_qty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("requisition_type", new TableInfo.Column("requisition_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("req_st", new TableInfo.Column("req_st", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProduct.put("sub_cat_id", new TableInfo.Column("sub_cat_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProduct = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProduct = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProduct = new TableInfo("Product", _columnsProduct, _foreignKeysProduct, _indicesProduct);
        final TableInfo _existingProduct = TableInfo.read(_db, "Product");
        if (! _infoProduct.equals(_existingProduct)) {
          return new RoomOpenHelper.ValidationResult(false, "Product(com.solnofen.m_app.data.entity.Product).\n"
                  + " Expected:\n" + _infoProduct + "\n"
                  + " Found:\n" + _existingProduct);
        }
        // ProductStock expects 35 columns, defined the same way as Product's first 35, with no
        // extras.
        final HashMap<String, TableInfo.Column> _columnsProductStock = new HashMap<String, TableInfo.Column>(35);
        _columnsProductStock.put("pro_id", new TableInfo.Column("pro_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductStock.put("product_name", new TableInfo.Column("product_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductStock.put("profile_name", new TableInfo.Column("profile_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductStock.put("product_code", new TableInfo.Column("product_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductStock.put("p_qty", new TableInfo.Column("p_qty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductStock.put("pro_short_descrp", new TableInfo.Column("pro_short_descrp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductStock.put("pro_descrp", new TableInfo.Column("pro_descrp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductStock.put("pro_model", new TableInfo.Column("pro_model", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductStock.put("new_arrivals", new TableInfo.Column("new_arrivals", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductStock.put("featured_products", new TableInfo.Column("featured_products", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductStock.put("best_selling", new TableInfo.Column("best_selling", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductStock.put("accessories", new TableInfo.Column("accessories", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductStock.put("graps_games", new TableInfo.Column("graps_games", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductStock.put("mobile_tab", new TableInfo.Column("mobile_tab", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductStock.put("pro_price", new TableInfo.Column("pro_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductStock.put("pro_previous_price", new TableInfo.Column("pro_previous_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductStock.put("pro_dcount_price", new TableInfo.Column("pro_dcount_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductStock.put("sell_price", new TableInfo.Column("sell_price", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductStock.put("percentage", new TableInfo.Column("percentage", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductStock.put("pro_status", new TableInfo.Column("pro_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductStock.put("prd_active_status", new TableInfo.Column("prd_active_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductStock.put("point", new TableInfo.Column("point", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductStock.put("pro_bv", new TableInfo.Column("pro_bv", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductStock.put("product_img", new TableInfo.Column("product_img", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductStock.put("warrenty_start_date", new TableInfo.Column("warrenty_start_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductStock.put("warrenty_end_date", new TableInfo.Column("warrenty_end_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductStock.put("guarantee_start_date", new TableInfo.Column("guarantee_start_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductStock.put("guarantee_end_date", new TableInfo.Column("guarantee_end_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductStock.put("cat_id", new TableInfo.Column("cat_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductStock.put("brand_id", new TableInfo.Column("brand_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductStock.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductStock.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductStock.put("prd_merchant_price", new TableInfo.Column("prd_merchant_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductStock.put("prd_edp_price", new TableInfo.Column("prd_edp_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductStock.put("prd_purchase_price", new TableInfo.Column("prd_purchase_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductStock = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductStock = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductStock = new TableInfo("ProductStock", _columnsProductStock, _foreignKeysProductStock, _indicesProductStock);
        final TableInfo _existingProductStock = TableInfo.read(_db, "ProductStock");
        if (! _infoProductStock.equals(_existingProductStock)) {
          return new RoomOpenHelper.ValidationResult(false, "ProductStock(com.solnofen.m_app.data.entity.ProductStock).\n"
                  + " Expected:\n" + _infoProductStock + "\n"
                  + " Found:\n" + _existingProductStock);
        }
        // Cart: the eleven base cart columns plus requisition_type and cat_id, 13 in all, with
        // pro_id as the only key column.
        final HashMap<String, TableInfo.Column> _columnsCart = new HashMap<String, TableInfo.Column>(13);
        _columnsCart.put("pro_id", new TableInfo.Column("pro_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("product_name", new TableInfo.Column("product_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("pro_descrp", new TableInfo.Column("pro_descrp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("product_img_url", new TableInfo.Column("product_img_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("pro_price", new TableInfo.Column("pro_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("pro_previous_price", new TableInfo.Column("pro_previous_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("pro_dcount_price", new TableInfo.Column("pro_dcount_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("pro_status", new TableInfo.Column("pro_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("point", new TableInfo.Column("point", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("p_qty", new TableInfo.Column("p_qty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("requisition_type", new TableInfo.Column("requisition_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCart.put("cat_id", new TableInfo.Column("cat_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCart = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCart = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCart = new TableInfo("Cart", _columnsCart, _foreignKeysCart, _indicesCart);
        final TableInfo _existingCart = TableInfo.read(_db, "Cart");
        if (! _infoCart.equals(_existingCart)) {
          return new RoomOpenHelper.ValidationResult(false, "Cart(com.solnofen.m_app.data.entity.Cart).\n"
                  + " Expected:\n" + _infoCart + "\n"
                  + " Found:\n" + _existingCart);
        }
        // CartT: just the eleven base cart columns.
        final HashMap<String, TableInfo.Column> _columnsCartT = new HashMap<String, TableInfo.Column>(11);
        _columnsCartT.put("pro_id", new TableInfo.Column("pro_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartT.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartT.put("product_name", new TableInfo.Column("product_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartT.put("pro_descrp", new TableInfo.Column("pro_descrp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartT.put("product_img_url", new TableInfo.Column("product_img_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartT.put("pro_price", new TableInfo.Column("pro_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartT.put("pro_previous_price", new TableInfo.Column("pro_previous_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartT.put("pro_dcount_price", new TableInfo.Column("pro_dcount_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartT.put("pro_status", new TableInfo.Column("pro_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartT.put("point", new TableInfo.Column("point", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartT.put("p_qty", new TableInfo.Column("p_qty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCartT = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCartT = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCartT = new TableInfo("CartT", _columnsCartT, _foreignKeysCartT, _indicesCartT);
        final TableInfo _existingCartT = TableInfo.read(_db, "CartT");
        if (! _infoCartT.equals(_existingCartT)) {
          return new RoomOpenHelper.ValidationResult(false, "CartT(com.solnofen.m_app.data.entity.CartT).\n"
                  + " Expected:\n" + _infoCartT + "\n"
                  + " Found:\n" + _existingCartT);
        }
        // CartP: the base columns plus dealer_cid, 12 in all.
        final HashMap<String, TableInfo.Column> _columnsCartP = new HashMap<String, TableInfo.Column>(12);
        _columnsCartP.put("pro_id", new TableInfo.Column("pro_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartP.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartP.put("product_name", new TableInfo.Column("product_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartP.put("pro_descrp", new TableInfo.Column("pro_descrp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartP.put("product_img_url", new TableInfo.Column("product_img_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartP.put("pro_price", new TableInfo.Column("pro_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartP.put("pro_previous_price", new TableInfo.Column("pro_previous_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartP.put("pro_dcount_price", new TableInfo.Column("pro_dcount_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartP.put("pro_status", new TableInfo.Column("pro_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartP.put("point", new TableInfo.Column("point", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartP.put("p_qty", new TableInfo.Column("p_qty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartP.put("dealer_cid", new TableInfo.Column("dealer_cid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCartP = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCartP = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCartP = new TableInfo("CartP", _columnsCartP, _foreignKeysCartP, _indicesCartP);
        final TableInfo _existingCartP = TableInfo.read(_db, "CartP");
        if (! _infoCartP.equals(_existingCartP)) {
          return new RoomOpenHelper.ValidationResult(false, "CartP(com.solnofen.m_app.data.entity.CartP).\n"
                  + " Expected:\n" + _infoCartP + "\n"
                  + " Found:\n" + _existingCartP);
        }
        // CartR: the base columns plus pro_cat_Id, whose key here keeps the same mixed case as the
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsCartR = new HashMap<String, TableInfo.Column>(12);
        _columnsCartR.put("pro_id", new TableInfo.Column("pro_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartR.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartR.put("product_name", new TableInfo.Column("product_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartR.put("pro_descrp", new TableInfo.Column("pro_descrp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartR.put("product_img_url", new TableInfo.Column("product_img_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartR.put("pro_price", new TableInfo.Column("pro_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartR.put("pro_previous_price", new TableInfo.Column("pro_previous_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartR.put("pro_dcount_price", new TableInfo.Column("pro_dcount_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartR.put("pro_status", new TableInfo.Column("pro_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartR.put("point", new TableInfo.Column("point", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartR.put("p_qty", new TableInfo.Column("p_qty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartR.put("pro_cat_Id", new TableInfo.Column("pro_cat_Id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCartR = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCartR = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCartR = new TableInfo("CartR", _columnsCartR, _foreignKeysCartR, _indicesCartR);
        final TableInfo _existingCartR = TableInfo.read(_db, "CartR");
        if (! _infoCartR.equals(_existingCartR)) {
          return new RoomOpenHelper.ValidationResult(false, "CartR(com.solnofen.m_app.data.entity.CartR).\n"
                  + " Expected:\n" + _infoCartR + "\n"
                  + " Found:\n" + _existingCartR);
        }
        // CartM: the same column list as CartP, checked against the CartM table.
        final HashMap<String, TableInfo.Column> _columnsCartM = new HashMap<String, TableInfo.Column>(12);
        _columnsCartM.put("pro_id", new TableInfo.Column("pro_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartM.put("uid", new TableInfo.Column("uid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartM.put("product_name", new TableInfo.Column("product_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartM.put("pro_descrp", new TableInfo.Column("pro_descrp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartM.put("product_img_url", new TableInfo.Column("product_img_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartM.put("pro_price", new TableInfo.Column("pro_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartM.put("pro_previous_price", new TableInfo.Column("pro_previous_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartM.put("pro_dcount_price", new TableInfo.Column("pro_dcount_price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartM.put("pro_status", new TableInfo.Column("pro_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartM.put("point", new TableInfo.Column("point", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartM.put("p_qty", new TableInfo.Column("p_qty", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCartM.put("dealer_cid", new TableInfo.Column("dealer_cid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCartM = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCartM = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCartM = new TableInfo("CartM", _columnsCartM, _foreignKeysCartM, _indicesCartM);
        final TableInfo _existingCartM = TableInfo.read(_db, "CartM");
        if (! _infoCartM.equals(_existingCartM)) {
          return new RoomOpenHelper.ValidationResult(false, "CartM(com.solnofen.m_app.data.entity.CartM).\n"
                  + " Expected:\n" + _infoCartM + "\n"
                  + " Found:\n" + _existingCartM);
        }
        // MyOrders: sixteen columns, every one nullable, including the key.
        final HashMap<String, TableInfo.Column> _columnsMyOrders = new HashMap<String, TableInfo.Column>(16);
        _columnsMyOrders.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyOrders.put("order_id", new TableInfo.Column("order_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyOrders.put("login_id", new TableInfo.Column("login_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyOrders.put("product_id", new TableInfo.Column("product_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyOrders.put("product_name", new TableInfo.Column("product_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyOrders.put("pro_descrp", new TableInfo.Column("pro_descrp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyOrders.put("product_img_url", new TableInfo.Column("product_img_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyOrders.put("order_no", new TableInfo.Column("order_no", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyOrders.put("pro_price", new TableInfo.Column("pro_price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyOrders.put("pro_previous_price", new TableInfo.Column("pro_previous_price", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyOrders.put("pro_dcount_price", new TableInfo.Column("pro_dcount_price", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyOrders.put("product_qty", new TableInfo.Column("product_qty", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyOrders.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyOrders.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyOrders.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyOrders.put("product_point", new TableInfo.Column("product_point", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyOrders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyOrders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyOrders = new TableInfo("MyOrders", _columnsMyOrders, _foreignKeysMyOrders, _indicesMyOrders);
        final TableInfo _existingMyOrders = TableInfo.read(_db, "MyOrders");
        if (! _infoMyOrders.equals(_existingMyOrders)) {
          return new RoomOpenHelper.ValidationResult(false, "MyOrders(com.solnofen.m_app.data.entity.MyOrders).\n"
                  + " Expected:\n" + _infoMyOrders + "\n"
                  + " Found:\n" + _existingMyOrders);
        }
        // OrderList: thirteen nullable columns, with id as a rowid-alias key without
        // AUTOINCREMENT.
        final HashMap<String, TableInfo.Column> _columnsOrderList = new HashMap<String, TableInfo.Column>(13);
        // notNull is false for the same reason as MyOrders.id: the CREATE statement declares the
        // key without NOT NULL.
        _columnsOrderList.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderList.put("login_id", new TableInfo.Column("login_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderList.put("grand_total", new TableInfo.Column("grand_total", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderList.put("discount_total", new TableInfo.Column("discount_total", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderList.put("discount_type", new TableInfo.Column("discount_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderList.put("delivery_type", new TableInfo.Column("delivery_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderList.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderList.put("paid", new TableInfo.Column("paid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderList.put("payment_type", new TableInfo.Column("payment_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderList.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderList.put("status", new TableInfo.Column("status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderList.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsOrderList.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrderList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrderList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrderList = new TableInfo("OrderList", _columnsOrderList, _foreignKeysOrderList, _indicesOrderList);
        final TableInfo _existingOrderList = TableInfo.read(_db, "OrderList");
        if (! _infoOrderList.equals(_existingOrderList)) {
          return new RoomOpenHelper.ValidationResult(false, "OrderList(com.solnofen.m_app.data.entity.OrderList).\n"
                  + " Expected:\n" + _infoOrderList + "\n"
                  + " Found:\n" + _existingOrderList);
        }
        // Favourite: id is declared last in SQL, but the map's name keys make position irrelevant;
        // user_id and id are the required columns.
        final HashMap<String, TableInfo.Column> _columnsFavourite = new HashMap<String, TableInfo.Column>(6);
        _columnsFavourite.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavourite.put("product_id", new TableInfo.Column("product_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavourite.put("product_name", new TableInfo.Column("product_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavourite.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavourite.put("img_url", new TableInfo.Column("img_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is true here because the CREATE statement spells out NOT NULL after
        // AUTOINCREMENT, unlike MyOrders.
        _columnsFavourite.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavourite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavourite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavourite = new TableInfo("Favourite", _columnsFavourite, _foreignKeysFavourite, _indicesFavourite);
        final TableInfo _existingFavourite = TableInfo.read(_db, "Favourite");
        if (! _infoFavourite.equals(_existingFavourite)) {
          return new RoomOpenHelper.ValidationResult(false, "Favourite(com.solnofen.m_app.data.entity.Favourite).\n"
                  + " Expected:\n" + _infoFavourite + "\n"
                  + " Found:\n" + _existingFavourite);
        }
        // MyCID: three nullable TEXT columns and a required AUTOINCREMENT id.
        final HashMap<String, TableInfo.Column> _columnsMyCID = new HashMap<String, TableInfo.Column>(4);
        _columnsMyCID.put("mobile_no", new TableInfo.Column("mobile_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyCID.put("my_cid", new TableInfo.Column("my_cid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyCID.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyCID.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyCID = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyCID = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyCID = new TableInfo("MyCID", _columnsMyCID, _foreignKeysMyCID, _indicesMyCID);
        final TableInfo _existingMyCID = TableInfo.read(_db, "MyCID");
        if (! _infoMyCID.equals(_existingMyCID)) {
          return new RoomOpenHelper.ValidationResult(false, "MyCID(com.solnofen.m_app.data.entity.MyCID).\n"
                  + " Expected:\n" + _infoMyCID + "\n"
                  + " Found:\n" + _existingMyCID);
        }
        // MyRoyalCID: four nullable TEXT columns and a required AUTOINCREMENT id.
        final HashMap<String, TableInfo.Column> _columnsMyRoyalCID = new HashMap<String, TableInfo.Column>(5);
        _columnsMyRoyalCID.put("basic_cid", new TableInfo.Column("basic_cid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyRoyalCID.put("auto_no", new TableInfo.Column("auto_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyRoyalCID.put("dist_first_name", new TableInfo.Column("dist_first_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyRoyalCID.put("dist_last_name", new TableInfo.Column("dist_last_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMyRoyalCID.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyRoyalCID = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyRoyalCID = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMyRoyalCID = new TableInfo("MyRoyalCID", _columnsMyRoyalCID, _foreignKeysMyRoyalCID, _indicesMyRoyalCID);
        final TableInfo _existingMyRoyalCID = TableInfo.read(_db, "MyRoyalCID");
        if (! _infoMyRoyalCID.equals(_existingMyRoyalCID)) {
          return new RoomOpenHelper.ValidationResult(false, "MyRoyalCID(com.solnofen.m_app.data.entity.MyRoyalCID).\n"
                  + " Expected:\n" + _infoMyRoyalCID + "\n"
                  + " Found:\n" + _existingMyRoyalCID);
        }
        // Welcome: four required integer columns, four nullable ones and the required
        // AUTOINCREMENT id, nine in all.
        final HashMap<String, TableInfo.Column> _columnsWelcome = new HashMap<String, TableInfo.Column>(9);
        _columnsWelcome.put("generate_cid", new TableInfo.Column("generate_cid", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWelcome.put("basic_cid", new TableInfo.Column("basic_cid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWelcome.put("prdct_code", new TableInfo.Column("prdct_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWelcome.put("used_st", new TableInfo.Column("used_st", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWelcome.put("qr_link", new TableInfo.Column("qr_link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWelcome.put("code_status", new TableInfo.Column("code_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWelcome.put("total_center", new TableInfo.Column("total_center", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWelcome.put("sl_no", new TableInfo.Column("sl_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWelcome.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWelcome = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWelcome = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWelcome = new TableInfo("Welcome", _columnsWelcome, _foreignKeysWelcome, _indicesWelcome);
        final TableInfo _existingWelcome = TableInfo.read(_db, "Welcome");
        if (! _infoWelcome.equals(_existingWelcome)) {
          return new RoomOpenHelper.ValidationResult(false, "Welcome(com.solnofen.m_app.data.entity.Welcome).\n"
                  + " Expected:\n" + _infoWelcome + "\n"
                  + " Found:\n" + _existingWelcome);
        }
        // Support: sixteen required columns, with id as the single key column.
        final HashMap<String, TableInfo.Column> _columnsSupport = new HashMap<String, TableInfo.Column>(16);
        _columnsSupport.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupport.put("user_name", new TableInfo.Column("user_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupport.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupport.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupport.put("subject", new TableInfo.Column("subject", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupport.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupport.put("replay", new TableInfo.Column("replay", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupport.put("support_status", new TableInfo.Column("support_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupport.put("support_request_at", new TableInfo.Column("support_request_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupport.put("Expected_support_date", new TableInfo.Column("Expected_support_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupport.put("support_date", new TableInfo.Column("support_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupport.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupport.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupport.put("mobile_no", new TableInfo.Column("mobile_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupport.put("login_id", new TableInfo.Column("login_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSupport.put("ticket_no", new TableInfo.Column("ticket_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSupport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSupport = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSupport = new TableInfo("Support", _columnsSupport, _foreignKeysSupport, _indicesSupport);
        final TableInfo _existingSupport = TableInfo.read(_db, "Support");
        if (! _infoSupport.equals(_existingSupport)) {
          return new RoomOpenHelper.ValidationResult(false, "Support(com.solnofen.m_app.data.entity.Support).\n"
                  + " Expected:\n" + _infoSupport + "\n"
                  + " Found:\n" + _existingSupport);
        }
        // Brand: eight nullable columns, keyed on brandId.
        final HashMap<String, TableInfo.Column> _columnsBrand = new HashMap<String, TableInfo.Column>(8);
        // brandId is nullable and sits at key position 1, matching its plain INTEGER primary key
        // declaration.
        _columnsBrand.put("brandId", new TableInfo.Column("brandId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("login_id", new TableInfo.Column("login_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("brand_name", new TableInfo.Column("brand_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("brand_img", new TableInfo.Column("brand_img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("show_status", new TableInfo.Column("show_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrand.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrand = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrand = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrand = new TableInfo("Brand", _columnsBrand, _foreignKeysBrand, _indicesBrand);
        final TableInfo _existingBrand = TableInfo.read(_db, "Brand");
        if (! _infoBrand.equals(_existingBrand)) {
          return new RoomOpenHelper.ValidationResult(false, "Brand(com.solnofen.m_app.data.entity.Brand).\n"
                  + " Expected:\n" + _infoBrand + "\n"
                  + " Found:\n" + _existingBrand);
        }
        // ImageGallery: seven nullable columns keyed on id.
        final HashMap<String, TableInfo.Column> _columnsImageGallery = new HashMap<String, TableInfo.Column>(7);
        _columnsImageGallery.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageGallery.put("login_id", new TableInfo.Column("login_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageGallery.put("pro_id", new TableInfo.Column("pro_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageGallery.put("pro_image", new TableInfo.Column("pro_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageGallery.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageGallery.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageGallery.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImageGallery = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImageGallery = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImageGallery = new TableInfo("ImageGallery", _columnsImageGallery, _foreignKeysImageGallery, _indicesImageGallery);
        final TableInfo _existingImageGallery = TableInfo.read(_db, "ImageGallery");
        if (! _infoImageGallery.equals(_existingImageGallery)) {
          return new RoomOpenHelper.ValidationResult(false, "ImageGallery(com.solnofen.m_app.data.entity.ImageGallery).\n"
                  + " Expected:\n" + _infoImageGallery + "\n"
                  + " Found:\n" + _existingImageGallery);
        }
        // ImageGallery2 is checked against the same seven column definitions as ImageGallery.
        final HashMap<String, TableInfo.Column> _columnsImageGallery2 = new HashMap<String, TableInfo.Column>(7);
        _columnsImageGallery2.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageGallery2.put("login_id", new TableInfo.Column("login_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageGallery2.put("pro_id", new TableInfo.Column("pro_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageGallery2.put("pro_image", new TableInfo.Column("pro_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageGallery2.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageGallery2.put("created_at", new TableInfo.Column("created_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsImageGallery2.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysImageGallery2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesImageGallery2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoImageGallery2 = new TableInfo("ImageGallery2", _columnsImageGallery2, _foreignKeysImageGallery2, _indicesImageGallery2);
        final TableInfo _existingImageGallery2 = TableInfo.read(_db, "ImageGallery2");
        if (! _infoImageGallery2.equals(_existingImageGallery2)) {
          return new RoomOpenHelper.ValidationResult(false, "ImageGallery2(com.solnofen.m_app.data.entity.ImageGallery2).\n"
                  + " Expected:\n" + _infoImageGallery2 + "\n"
                  + " Found:\n" + _existingImageGallery2);
        }
        // Reached only when all nineteen comparisons have matched; a valid result needs no
        // message, so null is passed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f7607e6f6968c8abafb701533d70ede0", "dffe33b900279e26687a9ab90b5d25ef");
    // Packages the context, the database name from the builder configuration and the
    // RoomOpenHelper callback, which the factory then uses to run the create, migrate and open
    // steps above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory set on the builder makes the actual helper; RoomDatabase keeps it and reaches
    // the file through it, as clearAllTables does through getOpenHelper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tells the tracker which tables to watch; it installs its change triggers by table name when
  // onOpen initialises it. A name must match its CREATE statement, and a table left out of the
  // list cannot be observed.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no full-text shadow tables and no views to map onto
    // base tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The nineteen names here match, one for one, the tables built in createAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Category","Department","Product","ProductStock","Cart","CartT","CartP","CartR","CartM","MyOrders","OrderList","Favourite","MyCID","MyRoyalCID","Welcome","Support","Brand","ImageGallery","ImageGallery2");
  }

  // Deletes every row from the nineteen entity tables while keeping the tables and
  // room_master_table, then compacts the file. The work is blocking disk I/O, hence the
  // main-thread check.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    // getWritableDatabase opens the file first if needed, which runs the create, migrate and
    // validate callbacks before any delete.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction: if any statement throws, setTransactionSuccessful is
      // skipped and endTransaction rolls the whole batch back, so either every table is emptied or
      // none is.
      super.beginTransaction();
      // Table order does not matter because no foreign keys link these tables; a new entity table
      // has to be added to this list, or it keeps its rows.
      _db.execSQL("DELETE FROM `Category`");
      _db.execSQL("DELETE FROM `Department`");
      _db.execSQL("DELETE FROM `Product`");
      _db.execSQL("DELETE FROM `ProductStock`");
      _db.execSQL("DELETE FROM `Cart`");
      _db.execSQL("DELETE FROM `CartT`");
      _db.execSQL("DELETE FROM `CartP`");
      _db.execSQL("DELETE FROM `CartR`");
      _db.execSQL("DELETE FROM `CartM`");
      _db.execSQL("DELETE FROM `MyOrders`");
      _db.execSQL("DELETE FROM `OrderList`");
      _db.execSQL("DELETE FROM `Favourite`");
      _db.execSQL("DELETE FROM `MyCID`");
      _db.execSQL("DELETE FROM `MyRoyalCID`");
      _db.execSQL("DELETE FROM `Welcome`");
      _db.execSQL("DELETE FROM `Support`");
      _db.execSQL("DELETE FROM `Brand`");
      _db.execSQL("DELETE FROM `ImageGallery`");
      _db.execSQL("DELETE FROM `ImageGallery2`");
      // Marks success only after the last delete; an exception before this line leaves the mark
      // unset.
      super.setTransactionSuccessful();
    } finally {
      // Runs on failure as well: it commits when success was marked and rolls back otherwise,
      // ending this method's transaction before the cleanup below.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so when the caller had an outer transaction
      // open, the step is skipped and the file is left uncompacted.
      if (!_db.inTransaction()) {
        // Rebuilds the file so that space freed by the deletes is given back instead of staying as
        // free pages.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns this database's single CategoryDao_Impl, built on first use. The fast path reads the
  // volatile field without locking; only a null result enters synchronized(this), where a second
  // null check stops two racing threads from each building one.
  @Override
  public CategoryDao categoryDao() {
    if (_categoryDao != null) {
      return _categoryDao;
    } else {
      // Locks on the database object itself, the same monitor every getter here uses, so first
      // calls to different getters briefly wait for each other.
      synchronized(this) {
        // Re-checked under the lock: another thread may have assigned the field between the
        // unlocked read and acquiring the monitor.
        if(_categoryDao == null) {
          _categoryDao = new CategoryDao_Impl(this);
        }
        // Returns from inside the lock, so the value returned is the one this block wrote or found
        // already set.
        return _categoryDao;
      }
    }
  }

  // Same lazy, locked construction as categoryDao, caching a DepartmentDao_Impl that is given this
  // database to work through.
  @Override
  public DepartmentDao departmentDao() {
    if (_departmentDao != null) {
      return _departmentDao;
    } else {
      synchronized(this) {
        if(_departmentDao == null) {
          _departmentDao = new DepartmentDao_Impl(this);
        }
        return _departmentDao;
      }
    }
  }

  // Builds and caches ProductDao_Impl on first call; later calls return the cached object without
  // taking the lock.
  @Override
  public ProductDao productDao() {
    if (_productDao != null) {
      return _productDao;
    } else {
      synchronized(this) {
        if(_productDao == null) {
          _productDao = new ProductDao_Impl(this);
        }
        return _productDao;
      }
    }
  }

  // Caches ProductStockDao_Impl the same way; it works on the ProductStock table, separate from
  // Product.
  @Override
  public ProductStockDao productStockDao() {
    if (_productStockDao != null) {
      return _productStockDao;
    } else {
      synchronized(this) {
        if(_productStockDao == null) {
          _productStockDao = new ProductStockDao_Impl(this);
        }
        return _productStockDao;
      }
    }
  }

  // First call builds CartDao_Impl under this object's monitor; every call after that returns the
  // same instance.
  @Override
  public CartDao cartDao() {
    if (_cartDao != null) {
      return _cartDao;
    } else {
      synchronized(this) {
        if(_cartDao == null) {
          _cartDao = new CartDao_Impl(this);
        }
        return _cartDao;
      }
    }
  }

  // Lazily builds the DAO for the CartT table, with the same double-checked pattern as the other
  // getters.
  @Override
  public CartDaoT cartDaoT() {
    if (_cartDaoT != null) {
      return _cartDaoT;
    } else {
      synchronized(this) {
        if(_cartDaoT == null) {
          _cartDaoT = new CartDaoT_Impl(this);
        }
        return _cartDaoT;
      }
    }
  }

  // Lazily builds CartDaoP_Impl; the CartP and CartM tables have identical columns, but each has
  // its own DAO and cached field.
  @Override
  public CartDaoP cartDaoP() {
    if (_cartDaoP != null) {
      return _cartDaoP;
    } else {
      synchronized(this) {
        if(_cartDaoP == null) {
          _cartDaoP = new CartDaoP_Impl(this);
        }
        return _cartDaoP;
      }
    }
  }

  // Lazily builds CartDaoM_Impl for the CartM table; its position before cartDaoR does not affect
  // behaviour.
  @Override
  public CartDaoM cartDaoM() {
    if (_cartDaoM != null) {
      return _cartDaoM;
    } else {
      synchronized(this) {
        if(_cartDaoM == null) {
          _cartDaoM = new CartDaoM_Impl(this);
        }
        return _cartDaoM;
      }
    }
  }

  // Lazily builds CartDaoR_Impl for the CartR table, caching it in _cartDaoR.
  @Override
  public CartDaoR cartDaoR() {
    if (_cartDaoR != null) {
      return _cartDaoR;
    } else {
      synchronized(this) {
        if(_cartDaoR == null) {
          _cartDaoR = new CartDaoR_Impl(this);
        }
        return _cartDaoR;
      }
    }
  }

  // Lazily builds MyOrderDao_Impl; the method name uses a lowercase o, and callers must use that
  // exact spelling.
  @Override
  public MyOrderDao myorderDao() {
    if (_myOrderDao != null) {
      return _myOrderDao;
    } else {
      synchronized(this) {
        if(_myOrderDao == null) {
          _myOrderDao = new MyOrderDao_Impl(this);
        }
        return _myOrderDao;
      }
    }
  }

  // Lazily builds OrderListDao_Impl and caches it for every later call.
  @Override
  public OrderListDao orderListDao() {
    if (_orderListDao != null) {
      return _orderListDao;
    } else {
      synchronized(this) {
        if(_orderListDao == null) {
          _orderListDao = new OrderListDao_Impl(this);
        }
        return _orderListDao;
      }
    }
  }

  // Lazily builds FavouriteDao_Impl under the shared monitor.
  @Override
  public FavouriteDao favouriteDao() {
    if (_favouriteDao != null) {
      return _favouriteDao;
    } else {
      synchronized(this) {
        if(_favouriteDao == null) {
          _favouriteDao = new FavouriteDao_Impl(this);
        }
        return _favouriteDao;
      }
    }
  }

  // Returns a CIDDao cached in _cIDDao; the getter name myCIDDao differs from the field and type
  // names.
  @Override
  public CIDDao myCIDDao() {
    if (_cIDDao != null) {
      return _cIDDao;
    } else {
      synchronized(this) {
        if(_cIDDao == null) {
          _cIDDao = new CIDDao_Impl(this);
        }
        return _cIDDao;
      }
    }
  }

  // Returns a CIDRoyalDao cached in _cIDRoyalDao, built on first call under the shared monitor.
  @Override
  public CIDRoyalDao myRoyalCIDDao() {
    if (_cIDRoyalDao != null) {
      return _cIDRoyalDao;
    } else {
      synchronized(this) {
        if(_cIDRoyalDao == null) {
          _cIDRoyalDao = new CIDRoyalDao_Impl(this);
        }
        return _cIDRoyalDao;
      }
    }
  }

  // Lazily builds WelcomeDao_Impl and caches it in _welcomeDao.
  @Override
  public WelcomeDao welcomeDao() {
    if (_welcomeDao != null) {
      return _welcomeDao;
    } else {
      synchronized(this) {
        if(_welcomeDao == null) {
          _welcomeDao = new WelcomeDao_Impl(this);
        }
        return _welcomeDao;
      }
    }
  }

  // Lazily builds SupportDao_Impl and caches it in _supportDao.
  @Override
  public SupportDao supportDao() {
    if (_supportDao != null) {
      return _supportDao;
    } else {
      synchronized(this) {
        if(_supportDao == null) {
          _supportDao = new SupportDao_Impl(this);
        }
        return _supportDao;
      }
    }
  }

  // Lazily builds BrandDao_Impl and caches it in _brandDao.
  @Override
  public BrandDao brandDao() {
    if (_brandDao != null) {
      return _brandDao;
    } else {
      synchronized(this) {
        if(_brandDao == null) {
          _brandDao = new BrandDao_Impl(this);
        }
        return _brandDao;
      }
    }
  }

  // Lazily builds GalleryDao_Impl, the DAO paired with the ImageGallery table.
  @Override
  public GalleryDao galleryDao() {
    if (_galleryDao != null) {
      return _galleryDao;
    } else {
      synchronized(this) {
        if(_galleryDao == null) {
          _galleryDao = new GalleryDao_Impl(this);
        }
        return _galleryDao;
      }
    }
  }

  // Lazily builds GalleryDao2_Impl for ImageGallery2, kept in its own field so the two gallery
  // DAOs never share an instance.
  @Override
  public GalleryDao2 galleryDao2() {
    if (_galleryDao2 != null) {
      return _galleryDao2;
    } else {
      synchronized(this) {
        if(_galleryDao2 == null) {
          _galleryDao2 = new GalleryDao2_Impl(this);
        }
        return _galleryDao2;
      }
    }
  }
}

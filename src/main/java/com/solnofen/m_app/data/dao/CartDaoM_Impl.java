/*
 * Stores and reads shopping-cart rows of CartM in the Room table cartM, implementing CartDaoM. The
 * constructor builds the write helpers once: an insertion adapter, an update adapter keyed on
 * pro_id, and three reusable shared statements. Each write then runs inside its own transaction on
 * the shared RoomDatabase. Each read takes a pooled RoomSQLiteQuery, maps each cursor row into a
 * new CartM by column name, and releases the query afterwards. all() and getTotalRow() instead
 * wrap their read in LiveData that reruns whenever the cartM table changes, and every blocking
 * method first checks that it is not inside a suspending transaction.
 */
package com.solnofen.m_app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solnofen.m_app.data.entity.CartM;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CartDaoM_Impl implements CartDaoM {
  /**
   * Database that every adapter and shared statement is bound to; it also supplies the
   * transactions and the invalidation tracker used by the LiveData queries.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole CartM with INSERT OR REPLACE, so an entity whose key conflicts with an existing
   * row overwrites that row instead of failing.
   */
  private final EntityInsertionAdapter<CartM> __insertionAdapterOfCartM;

  /**
   * Rewrites every column of the row whose pro_id matches the entity's own pro_id.
   */
  private final EntityDeletionOrUpdateAdapter<CartM> __updateAdapterOfCartM;

  /**
   * Reusable statement that changes only p_qty for a given pro_id; it is acquired and released on
   * each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateByProductId;

  /**
   * Reusable statement that empties the table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Reusable statement that removes the rows of one pro_id.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByProductId;

  /**
   * Only builds and stores the helpers; no SQL runs here, and each shared statement is compiled
   * when it is first acquired.
   */
  public CartDaoM_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCartM = new EntityInsertionAdapter<CartM>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes below, 1 for pro_id through 12 for
        // dealer_cid. CartM differs only in case from the cartM used elsewhere, and SQLite matches
        // table names case-insensitively, so both name the same table.
        return "INSERT OR REPLACE INTO `CartM` (`pro_id`,`uid`,`product_name`,`pro_descrp`,`product_img_url`,`pro_price`,`pro_previous_price`,`pro_dcount_price`,`pro_status`,`point`,`p_qty`,`dealer_cid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartM value) {
        stmt.bindLong(1, value.getPro_id());
        stmt.bindLong(2, value.getUid());
        // bindString does not accept null, so each text field is checked and bound as SQL NULL
        // when absent; the numeric fields are bound directly with no null check.
        if (value.getProduct_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProduct_name());
        }
        if (value.getPro_descrp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPro_descrp());
        }
        if (value.getProduct_img_url() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProduct_img_url());
        }
        stmt.bindDouble(6, value.getPro_price());
        stmt.bindDouble(7, value.getPro_previous_price());
        stmt.bindDouble(8, value.getPro_dcount_price());
        stmt.bindLong(9, value.getPro_status());
        stmt.bindDouble(10, value.getPoint());
        stmt.bindLong(11, value.getP_qty());
        stmt.bindLong(12, value.getDealer_cid());
      }
    };
    this.__updateAdapterOfCartM = new EntityDeletionOrUpdateAdapter<CartM>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 12 set the columns in the same order as the insert, and placeholder 13
        // picks the row. With OR ABORT, a constraint violation undoes this statement and raises an
        // exception.
        return "UPDATE OR ABORT `CartM` SET `pro_id` = ?,`uid` = ?,`product_name` = ?,`pro_descrp` = ?,`product_img_url` = ?,`pro_price` = ?,`pro_previous_price` = ?,`pro_dcount_price` = ?,`pro_status` = ?,`point` = ?,`p_qty` = ?,`dealer_cid` = ? WHERE `pro_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CartM value) {
        stmt.bindLong(1, value.getPro_id());
        stmt.bindLong(2, value.getUid());
        if (value.getProduct_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProduct_name());
        }
        if (value.getPro_descrp() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPro_descrp());
        }
        if (value.getProduct_img_url() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProduct_img_url());
        }
        stmt.bindDouble(6, value.getPro_price());
        stmt.bindDouble(7, value.getPro_previous_price());
        stmt.bindDouble(8, value.getPro_dcount_price());
        stmt.bindLong(9, value.getPro_status());
        stmt.bindDouble(10, value.getPoint());
        stmt.bindLong(11, value.getP_qty());
        stmt.bindLong(12, value.getDealer_cid());
        // pro_id is bound twice from the same getter, into SET and into WHERE, so this adapter can
        // never move a row to a new pro_id; an entity whose pro_id has no row changes nothing.
        stmt.bindLong(13, value.getPro_id());
      }
    };
    this.__preparedStmtOfUpdateByProductId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new quantity and the second the product id;
        // updateByProductId binds them in that order.
        final String _query = "UPDATE cartM SET p_qty=? WHERE pro_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so this removes every row for every uid.
        final String _query = "delete from cartM";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByProductId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from cartM where pro_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final CartM cartM) {
    // Throws when called from inside a suspending Room transaction, where this blocking call is
    // not allowed.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if insert returns normally; on an exception it
    // stays unset and endTransaction rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCartM.insert(cartM);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateCart(final CartM note) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle runs the update for note and reports how many rows it affected, which is added into
      // _total.
      _total +=__updateAdapterOfCartM.handle(note);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateByProductId(final int qnt, final int productId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement, or a fresh one if another caller holds it,
    // so it must be released when done.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateByProductId.acquire();
    int _argIndex = 1;
    // For example, updateByProductId(3, 42) binds 3 to p_qty and 42 to pro_id, setting quantity 3
    // on product 42's rows; a product with no row stays silently unchanged.
    _stmt.bindLong(_argIndex, qnt);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, productId);
    __db.beginTransaction();
    try {
      // The affected-row count from executeUpdateDelete is discarded, so callers cannot tell
      // whether any row matched.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released in finally, after the transaction ends, so the statement goes back for reuse even
      // when the update throws.
      __preparedStmtOfUpdateByProductId.release(_stmt);
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void deleteByProductId(final int productId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByProductId.acquire();
    int _argIndex = 1;
    // productId fills the only placeholder; an id with no row deletes nothing and raises no error.
    _stmt.bindLong(_argIndex, productId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByProductId.release(_stmt);
    }
  }

  @Override
  public LiveData<List<CartM>> all() {
    // Reads every row regardless of uid.
    final String _sql = "select * from cartM";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches table cartM, and after each committed write to it, it reruns call() on
    // Room's query executor and posts the new list to active observers. The false flag means the
    // read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cartM"}, false, new Callable<List<CartM>>() {
      @Override
      public List<CartM> call() throws Exception {
        // The same _statement is executed again on every rerun, so it is not released here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the column order that select * returns does not matter;
          // a missing column throws IllegalArgumentException.
          final int _cursorIndexOfProId = CursorUtil.getColumnIndexOrThrow(_cursor, "pro_id");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
          final int _cursorIndexOfProDescrp = CursorUtil.getColumnIndexOrThrow(_cursor, "pro_descrp");
          final int _cursorIndexOfProductImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "product_img_url");
          final int _cursorIndexOfProPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "pro_price");
          final int _cursorIndexOfProPreviousPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "pro_previous_price");
          final int _cursorIndexOfProDcountPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "pro_dcount_price");
          final int _cursorIndexOfProStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pro_status");
          final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
          final int _cursorIndexOfPQty = CursorUtil.getColumnIndexOrThrow(_cursor, "p_qty");
          final int _cursorIndexOfDealerCid = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_cid");
          // Sized to the row count up front; an empty table gives an empty list, never null.
          final List<CartM> _result = new ArrayList<CartM>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CartM _item;
            _item = new CartM();
            final int _tmpPro_id;
            // A NULL in an integer or real column reads back from the cursor as 0, while the text
            // columns read back as null.
            _tmpPro_id = _cursor.getInt(_cursorIndexOfProId);
            _item.setPro_id(_tmpPro_id);
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final String _tmpProduct_name;
            _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
            _item.setProduct_name(_tmpProduct_name);
            final String _tmpPro_descrp;
            _tmpPro_descrp = _cursor.getString(_cursorIndexOfProDescrp);
            _item.setPro_descrp(_tmpPro_descrp);
            final String _tmpProduct_img_url;
            _tmpProduct_img_url = _cursor.getString(_cursorIndexOfProductImgUrl);
            _item.setProduct_img_url(_tmpProduct_img_url);
            final double _tmpPro_price;
            _tmpPro_price = _cursor.getDouble(_cursorIndexOfProPrice);
            _item.setPro_price(_tmpPro_price);
            final double _tmpPro_previous_price;
            _tmpPro_previous_price = _cursor.getDouble(_cursorIndexOfProPreviousPrice);
            _item.setPro_previous_price(_tmpPro_previous_price);
            final double _tmpPro_dcount_price;
            _tmpPro_dcount_price = _cursor.getDouble(_cursorIndexOfProDcountPrice);
            _item.setPro_dcount_price(_tmpPro_dcount_price);
            final int _tmpPro_status;
            _tmpPro_status = _cursor.getInt(_cursorIndexOfProStatus);
            _item.setPro_status(_tmpPro_status);
            final double _tmpPoint;
            _tmpPoint = _cursor.getDouble(_cursorIndexOfPoint);
            _item.setPoint(_tmpPoint);
            final int _tmpP_qty;
            _tmpP_qty = _cursor.getInt(_cursorIndexOfPQty);
            _item.setP_qty(_tmpP_qty);
            final int _tmpDealer_cid;
            _tmpDealer_cid = _cursor.getInt(_cursorIndexOfDealerCid);
            _item.setDealer_cid(_tmpDealer_cid);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query stays live for later reruns.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released only when this callable is garbage-collected, since the LiveData may rerun the
        // query at any time until then.
        _statement.release();
      }
    });
  }

  @Override
  public List<CartM> allCart() {
    final String _sql = "select * from cartM";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProId = CursorUtil.getColumnIndexOrThrow(_cursor, "pro_id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProDescrp = CursorUtil.getColumnIndexOrThrow(_cursor, "pro_descrp");
      final int _cursorIndexOfProductImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "product_img_url");
      final int _cursorIndexOfProPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "pro_price");
      final int _cursorIndexOfProPreviousPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "pro_previous_price");
      final int _cursorIndexOfProDcountPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "pro_dcount_price");
      final int _cursorIndexOfProStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pro_status");
      final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
      final int _cursorIndexOfPQty = CursorUtil.getColumnIndexOrThrow(_cursor, "p_qty");
      final int _cursorIndexOfDealerCid = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_cid");
      final List<CartM> _result = new ArrayList<CartM>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CartM _item;
        _item = new CartM();
        final int _tmpPro_id;
        _tmpPro_id = _cursor.getInt(_cursorIndexOfProId);
        _item.setPro_id(_tmpPro_id);
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpProduct_name;
        _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
        _item.setProduct_name(_tmpProduct_name);
        final String _tmpPro_descrp;
        _tmpPro_descrp = _cursor.getString(_cursorIndexOfProDescrp);
        _item.setPro_descrp(_tmpPro_descrp);
        final String _tmpProduct_img_url;
        _tmpProduct_img_url = _cursor.getString(_cursorIndexOfProductImgUrl);
        _item.setProduct_img_url(_tmpProduct_img_url);
        final double _tmpPro_price;
        _tmpPro_price = _cursor.getDouble(_cursorIndexOfProPrice);
        _item.setPro_price(_tmpPro_price);
        final double _tmpPro_previous_price;
        _tmpPro_previous_price = _cursor.getDouble(_cursorIndexOfProPreviousPrice);
        _item.setPro_previous_price(_tmpPro_previous_price);
        final double _tmpPro_dcount_price;
        _tmpPro_dcount_price = _cursor.getDouble(_cursorIndexOfProDcountPrice);
        _item.setPro_dcount_price(_tmpPro_dcount_price);
        final int _tmpPro_status;
        _tmpPro_status = _cursor.getInt(_cursorIndexOfProStatus);
        _item.setPro_status(_tmpPro_status);
        final double _tmpPoint;
        _tmpPoint = _cursor.getDouble(_cursorIndexOfPoint);
        _item.setPoint(_tmpPoint);
        final int _tmpP_qty;
        _tmpP_qty = _cursor.getInt(_cursorIndexOfPQty);
        _item.setP_qty(_tmpP_qty);
        final int _tmpDealer_cid;
        _tmpDealer_cid = _cursor.getInt(_cursorIndexOfDealerCid);
        _item.setDealer_cid(_tmpDealer_cid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query after the cursor is closed; this happens in finally so it runs
      // even when mapping throws.
      _statement.release();
    }
  }

  @Override
  public List<CartM> getCartByUserId(final int userId) {
    final String _sql = "select * from cartM where uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // userId fills the single placeholder; acquire was told to expect exactly one argument.
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProId = CursorUtil.getColumnIndexOrThrow(_cursor, "pro_id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProDescrp = CursorUtil.getColumnIndexOrThrow(_cursor, "pro_descrp");
      final int _cursorIndexOfProductImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "product_img_url");
      final int _cursorIndexOfProPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "pro_price");
      final int _cursorIndexOfProPreviousPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "pro_previous_price");
      final int _cursorIndexOfProDcountPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "pro_dcount_price");
      final int _cursorIndexOfProStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pro_status");
      final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
      final int _cursorIndexOfPQty = CursorUtil.getColumnIndexOrThrow(_cursor, "p_qty");
      final int _cursorIndexOfDealerCid = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_cid");
      final List<CartM> _result = new ArrayList<CartM>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CartM _item;
        _item = new CartM();
        final int _tmpPro_id;
        _tmpPro_id = _cursor.getInt(_cursorIndexOfProId);
        _item.setPro_id(_tmpPro_id);
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpProduct_name;
        _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
        _item.setProduct_name(_tmpProduct_name);
        final String _tmpPro_descrp;
        _tmpPro_descrp = _cursor.getString(_cursorIndexOfProDescrp);
        _item.setPro_descrp(_tmpPro_descrp);
        final String _tmpProduct_img_url;
        _tmpProduct_img_url = _cursor.getString(_cursorIndexOfProductImgUrl);
        _item.setProduct_img_url(_tmpProduct_img_url);
        final double _tmpPro_price;
        _tmpPro_price = _cursor.getDouble(_cursorIndexOfProPrice);
        _item.setPro_price(_tmpPro_price);
        final double _tmpPro_previous_price;
        _tmpPro_previous_price = _cursor.getDouble(_cursorIndexOfProPreviousPrice);
        _item.setPro_previous_price(_tmpPro_previous_price);
        final double _tmpPro_dcount_price;
        _tmpPro_dcount_price = _cursor.getDouble(_cursorIndexOfProDcountPrice);
        _item.setPro_dcount_price(_tmpPro_dcount_price);
        final int _tmpPro_status;
        _tmpPro_status = _cursor.getInt(_cursorIndexOfProStatus);
        _item.setPro_status(_tmpPro_status);
        final double _tmpPoint;
        _tmpPoint = _cursor.getDouble(_cursorIndexOfPoint);
        _item.setPoint(_tmpPoint);
        final int _tmpP_qty;
        _tmpP_qty = _cursor.getInt(_cursorIndexOfPQty);
        _item.setP_qty(_tmpP_qty);
        final int _tmpDealer_cid;
        _tmpDealer_cid = _cursor.getInt(_cursorIndexOfDealerCid);
        _item.setDealer_cid(_tmpDealer_cid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getCount(final int productId) {
    final String _sql = "SELECT COUNT(pro_id) FROM cartM where pro_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT always yields one row, so the else branch only supplies a default of 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<Integer> getTotalRow() {
    final String _sql = "SELECT COUNT(*) FROM cartM";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"cartM"}, false, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            // The result is an Integer, so a NULL value or a missing row maps to null rather than
            // to 0.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same lifetime rule as in all(): the query must survive as long as the LiveData can rerun
        // it.
        _statement.release();
      }
    });
  }

  @Override
  public CartM getCartByProductId(final int productId) {
    final String _sql = "select * from cartM where pro_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfProId = CursorUtil.getColumnIndexOrThrow(_cursor, "pro_id");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfProDescrp = CursorUtil.getColumnIndexOrThrow(_cursor, "pro_descrp");
      final int _cursorIndexOfProductImgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "product_img_url");
      final int _cursorIndexOfProPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "pro_price");
      final int _cursorIndexOfProPreviousPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "pro_previous_price");
      final int _cursorIndexOfProDcountPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "pro_dcount_price");
      final int _cursorIndexOfProStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pro_status");
      final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
      final int _cursorIndexOfPQty = CursorUtil.getColumnIndexOrThrow(_cursor, "p_qty");
      final int _cursorIndexOfDealerCid = CursorUtil.getColumnIndexOrThrow(_cursor, "dealer_cid");
      final CartM _result;
      // moveToFirst returns false on an empty result, which selects the null branch.
      if (_cursor.moveToFirst()) {
        _result = new CartM();
        final int _tmpPro_id;
        _tmpPro_id = _cursor.getInt(_cursorIndexOfProId);
        _result.setPro_id(_tmpPro_id);
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final String _tmpProduct_name;
        _tmpProduct_name = _cursor.getString(_cursorIndexOfProductName);
        _result.setProduct_name(_tmpProduct_name);
        final String _tmpPro_descrp;
        _tmpPro_descrp = _cursor.getString(_cursorIndexOfProDescrp);
        _result.setPro_descrp(_tmpPro_descrp);
        final String _tmpProduct_img_url;
        _tmpProduct_img_url = _cursor.getString(_cursorIndexOfProductImgUrl);
        _result.setProduct_img_url(_tmpProduct_img_url);
        final double _tmpPro_price;
        _tmpPro_price = _cursor.getDouble(_cursorIndexOfProPrice);
        _result.setPro_price(_tmpPro_price);
        final double _tmpPro_previous_price;
        _tmpPro_previous_price = _cursor.getDouble(_cursorIndexOfProPreviousPrice);
        _result.setPro_previous_price(_tmpPro_previous_price);
        final double _tmpPro_dcount_price;
        _tmpPro_dcount_price = _cursor.getDouble(_cursorIndexOfProDcountPrice);
        _result.setPro_dcount_price(_tmpPro_dcount_price);
        final int _tmpPro_status;
        _tmpPro_status = _cursor.getInt(_cursorIndexOfProStatus);
        _result.setPro_status(_tmpPro_status);
        final double _tmpPoint;
        _tmpPoint = _cursor.getDouble(_cursorIndexOfPoint);
        _result.setPoint(_tmpPoint);
        final int _tmpP_qty;
        _tmpP_qty = _cursor.getInt(_cursorIndexOfPQty);
        _result.setP_qty(_tmpP_qty);
        final int _tmpDealer_cid;
        _tmpDealer_cid = _cursor.getInt(_cursorIndexOfDealerCid);
        _result.setDealer_cid(_tmpDealer_cid);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getQuantityByProductId(final int productId) {
    final String _sql = "select p_qty from cartM where pro_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, productId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Reads the single selected column by position; a NULL p_qty also comes back as 0.
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

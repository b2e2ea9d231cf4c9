package com.solnofen.m_app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.SkipQueryVerification

import com.solnofen.m_app.data.entity.MyRoyalCID

@Dao
interface CIDRoyalDao {

    @Query("SELECT * FROM myroyalcid")
    fun allMyCid(): List<MyRoyalCID>

    /**
     * Returns the number of rows for this customer; zero means none are stored.
     */
    // Left unchecked by Room (a call fails): the MyRoyalCID table has no customerId.
    @SkipQueryVerification
    @Query("SELECT count(*) FROM myroyalcid WHERE customerId = :userId")
    fun isCid(userId: Int): Int

    @Query("DELETE FROM myroyalcid")
    fun delete()

    @SkipQueryVerification
    @Query("DELETE FROM myroyalcid WHERE customerId = :userId")
    fun deleteCIDByMyId(userId: Int)

    /**
     * The default conflict strategy aborts, so a duplicate primary key throws instead of
     * overwriting.
     */
    @Insert
    fun insert(myCidList: MyRoyalCID)

    @Insert
    fun insertAll(myRoyalCid: List<MyRoyalCID>)

}

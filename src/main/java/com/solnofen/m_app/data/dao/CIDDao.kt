/*
 * Room access to the mycid table. The existence count and the per-user delete match on user_id,
 * and rows can be added one at a time or in bulk.
 */
package com.solnofen.m_app.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.solnofen.m_app.data.entity.MyCID

@Dao
interface CIDDao {

    @Query("SELECT * FROM mycid")
    fun allMyCid(): MutableList<MyCID>

    @Query("SELECT count(*) FROM mycid WHERE user_id = :userId")
    fun isCid(userId: Int): Int

    @Query("DELETE FROM mycid")
    fun delete()

    @Query("DELETE FROM mycid WHERE user_id = :userId")
    fun deleteCIDByMyId(userId: Int)

    @Insert
    fun insert(myCidList: MyCID)

    @Insert
    fun insertAll(myCid: List<MyCID>)

}

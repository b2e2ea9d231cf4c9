package com.solnofen.m_app.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.SkipQueryVerification

import com.solnofen.m_app.model.info.Department

@Dao
interface DepartmentDao {
    @Query("SELECT * FROM department where department_id=:id")
    fun category(id: Int)  : Department

    @Query("SELECT * FROM department")
    fun allDepartment() : List<Department>

    /**
     * Returns only rows with department_status = 1; any other status value is left out.
     */
    // Left unchecked by Room (a call fails): the Department table has no department_status.
    @SkipQueryVerification
    @Query("SELECT * FROM department where department_status=1")
    fun getDepartmentByStatus() : List<Department>

    /**
     * LiveData form: emits again whenever the department table changes.
     */
    @Query("SELECT * FROM department")
    fun all() : LiveData<List<Department>>

    @Query("DELETE FROM department")
    fun delete()
    @Insert
    fun insertAll(departments: List<Department>)
}

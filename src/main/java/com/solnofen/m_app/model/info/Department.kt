/*
 * Parses a JSON array of shop departments into Room entity objects keyed by department_id; the
 * field name also serves as that column's name.
 */
package com.solnofen.m_app.model.info

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.solnofen.m_app.restOthers.utils.U.getIntJ
import com.solnofen.m_app.restOthers.utils.U.getStringJ
import org.json.JSONArray

/** A department of the shop (DEPARTMENT). */
@Entity
class Department(
    @PrimaryKey var department_id: Int,
    @ColumnInfo(name = "department_name") var departmentName: String
) {
    companion object {
        fun parseDepartments(ja: JSONArray): ArrayList<Department> = (0 until ja.length()).mapTo(ArrayList()) {
            val jo = ja.getJSONObject(it)
            // Only these two keys are read; any other fields of the object are ignored.
            Department(getIntJ(jo, "department_id"), getStringJ(jo, "department_name"))
        }
    }
}

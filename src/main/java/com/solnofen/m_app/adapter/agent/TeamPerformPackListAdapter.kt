/*
 * Pack performance rows for TableRowsAdapter, with no header row: auto number, pack name and
 * point, each in a cell of equal width.
 */
package com.solnofen.m_app.adapter.agent

import android.app.Activity
import com.solnofen.m_app.adapter.tableview.TableRowsAdapter
import com.solnofen.m_app.model.TeamPerformPackModel

class TeamPerformPackListAdapter(val activity: Activity, list: List<TeamPerformPackModel>) :
    TableRowsAdapter<TeamPerformPackModel>(list) {
    override fun cells(item: TeamPerformPackModel) = listOf(item.auto_no, item.pack_name, item.point)
}

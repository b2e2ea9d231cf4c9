/*
 * Shows TeamCommissionModel items as a table under four titles, and cells gives three values, one
 * fewer than the titles.
 */
package com.solnofen.m_app.adapter.tableview

import com.solnofen.m_app.model.TeamCommissionModel

class TableViewTeamCommissionAdapter(list: List<TeamCommissionModel>) :
    TableRowsAdapter<TeamCommissionModel>(list, listOf("SL NO", "Stmt", "Pair", "Net Pay")) {
    override fun cells(item: TeamCommissionModel) = listOf(item.stmt, item.pair, item.net_pay)
}

/*
 * Shows IncentiveModel items as a table under four titles, and cells gives three values, one fewer
 * than the titles.
 */
package com.solnofen.m_app.adapter.tableview

import com.solnofen.m_app.model.IncentiveModel

class TableViewIncentiveAdapter(list: List<IncentiveModel>) :
    TableRowsAdapter<IncentiveModel>(list, listOf("SL NO", "Stmt", "Incentive", "Amount")) {
    override fun cells(item: IncentiveModel) = listOf(item.stmt, item.title, item.amount)
}

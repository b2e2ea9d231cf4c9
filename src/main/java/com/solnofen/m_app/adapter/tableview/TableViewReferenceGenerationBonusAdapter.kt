/*
 * Shows SponsorFeeModel items as a table under five titles, and cells gives four values, one fewer
 * than the titles.
 */
package com.solnofen.m_app.adapter.tableview

import com.solnofen.m_app.model.SponsorFeeModel

class TableViewReferenceGenerationBonusAdapter(list: List<SponsorFeeModel>) :
    TableRowsAdapter<SponsorFeeModel>(list, listOf("SL NO", "CID", "Name", "Stmt", "Amount")) {
    override fun cells(item: SponsorFeeModel) = listOf(item.auto_no, item.name, item.stmt, item.amount)
}

/*
 * Shows BelowRightMostCidModel items as a table under seven column titles.
 */
package com.solnofen.m_app.adapter.tableview

import com.solnofen.m_app.model.BelowRightMostCidModel

class TableViewBelowRightCidAdapter(list: List<BelowRightMostCidModel>) : TableRowsAdapter<BelowRightMostCidModel>(list,
    listOf("SL NO", "CID", "Sponsor CID", "DID", "First Name", "Last Name", "Mobile No.")) {
    /**
     * Gives six values for the seven titles, one fewer than the header row.
     */
    override fun cells(item: BelowRightMostCidModel) = listOf(item.auto_no, item.sponsor_id, item.distributor_id,
        item.dist_first_name, item.dist_last_name, item.contact)
}

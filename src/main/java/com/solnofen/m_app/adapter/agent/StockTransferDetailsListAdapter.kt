/*
 * Stock transfer report rows for TableRowsAdapter, with no header row: date, receiving CID,
 * product name and quantity times point, for example "3 x 50".
 */
package com.solnofen.m_app.adapter.agent

import android.app.Activity
import com.solnofen.m_app.adapter.tableview.TableRowsAdapter
import com.solnofen.m_app.model.StockTransferDetailsModel

class StockTransferDetailsListAdapter(val activity: Activity, list: List<StockTransferDetailsModel>) :
    TableRowsAdapter<StockTransferDetailsModel>(list) {
    override fun cells(item: StockTransferDetailsModel) =
        listOf(item.created_at, item.to_cid, item.product_name, "${item.qty} x ${item.point}")
}

/*
 * Shows the user's guests as a table, one MyGuestModel per row under seven headers.
 */
package com.solnofen.m_app.adapter.tableview

import com.solnofen.m_app.model.MyGuestModel

class TableViewMyGuestAdapter(list: List<MyGuestModel>) : TableRowsAdapter<MyGuestModel>(list,
    listOf("SL NO", "Name", "Age", "Profession", "Relation", "Next Date", "Mobile No.")) {
    /**
     * Six values, matching the headers after SL NO in order.
     */
    override fun cells(item: MyGuestModel) =
        listOf(item.name, item.age, item.profession, item.relation, item.next_date, item.mobile)
}

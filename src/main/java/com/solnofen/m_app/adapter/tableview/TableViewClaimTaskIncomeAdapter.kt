package com.solnofen.m_app.adapter.tableview

/** The royal-grab bonus table shows the same columns as the royal-grab history. */
typealias TableViewClaimTaskIncomeAdapter = TableViewClaimTaskAdapter

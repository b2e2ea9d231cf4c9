package com.solnofen.m_app.adapter.tableview

/** The royal-grab sponsor bonus table: the claims of the sponsored members, with the sponsor's bonus as amount. */
typealias TableViewClaimTaskSponsorIncomeAdapter = TableViewClaimTaskAdapter

package com.solnofen.m_app.adapter.home

/** The sale row of the shop's home (a field the home keeps but never fills): product rows like the best-selling one. */
typealias HomeDataSaleAdapter = HomeDataBestSellingAdapter

package com.solnofen.m_app.adapter.home

/** The new-arrival row of the shop's home: the same product rows, favourites and cart icon as the best-selling one. */
typealias NewArrivalAdapter = HomeDataBestSellingAdapter

package com.solnofen.m_app.pagination;

/**
 * The helper MyProductsAdapterTableView creates for each row; it calls none of its members.
 */
public class Utils {
}

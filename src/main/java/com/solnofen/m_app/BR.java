package com.solnofen.m_app;

/**
 * DataBinding-ready
 */
public class BR {
    /**
     * The variable to access all variables on the data.
     */
    public static final int _all = 0;
}

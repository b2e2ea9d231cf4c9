package com.solnofen.m_app.interfaceClass;

/** A list row reports a click at a position with a kind of action. Java, so implementers may take the type as String or String?. */
public interface ListItemClickInterface {
    void onItemsSelectedClick(int position, String type);
}

package com.solnofen.m_app.restOthers.adapters;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the app's list adapters: the rows live in the list given to the constructor (subclasses often keep
 * the same list under their own name), and every change goes through it. Written in Java so that Kotlin
 * callers may use both {@code allItems} and {@code getAllItems()}.
 */
public abstract class RecyclerViewAdapterThd<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<T> items;

    public RecyclerViewAdapterThd(ArrayList<T> items) {
        this.items = items;
    }

    public List<T> getAllItems() {
        return items;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    /** Subclasses may show a header before the items or a tile after them, so the whole list is redrawn. */
    public void add(T item) {
        items.add(item);
        notifyDataSetChanged();
    }

    /** Adds each item the list does not already hold (by equals), in the order given; null adds nothing. */
    public void addUniquely(ArrayList<T> newItems) {
        if (newItems == null) return;
        for (T item : newItems) {
            if (!items.contains(item)) add(item);
        }
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

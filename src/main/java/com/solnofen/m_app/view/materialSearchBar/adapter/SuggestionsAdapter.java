/*
 * Holds two lists. setSuggestions keeps the given list as the shown one and a copy as the full
 * set, so a subclass filter can replace what shows and still rebuild from everything. The row
 * count is capped by maxSuggestionsCount, which the search bar sets.
 */
package com.solnofen.m_app.view.materialSearchBar.adapter;

import android.view.LayoutInflater;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The suggestion list of a {@link com.solnofen.m_app.view.materialSearchBar.MaterialSearchBar}. Subclasses
 * filter {@code suggestions_clone} (everything given) into {@code suggestions} (what shows), bind one row
 * and tell the height of one row.
 */
public abstract class SuggestionsAdapter<S, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V>
        implements Filterable {
    protected List<S> suggestions = new ArrayList<>();
    protected List<S> suggestions_clone = new ArrayList<>();
    private final LayoutInflater inflater;
    private int maxSuggestionsCount = Integer.MAX_VALUE;

    public SuggestionsAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    public LayoutInflater getLayoutInflater() {
        return inflater;
    }

    public void setSuggestions(List<S> suggestions) {
        this.suggestions = suggestions;
        // A separate copy, so later changes to the shown list leave the full set as it was.
        this.suggestions_clone = new ArrayList<>(suggestions);
        notifyDataSetChanged();
    }

    public void setMaxSuggestionsCount(int count) {
        maxSuggestionsCount = count;
        notifyDataSetChanged();
    }

    public abstract int getSingleViewHeight();

    public abstract void onBindSuggestionHolder(S suggestion, V holder, int position);

    @Override
    public void onBindViewHolder(@NonNull V holder, int position) {
        onBindSuggestionHolder(suggestions.get(position), holder, position);
    }

    @Override
    public int getItemCount() {
        // With 12 suggestions and a cap of 5, only positions 0 to 4 are bound; the default cap
        // sets no limit.
        return Math.min(suggestions.size(), maxSuggestionsCount);
    }
}

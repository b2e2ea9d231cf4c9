package com.solnofen.m_app.shimmerLoading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that, until it is given its own adapter, shows a few shimmering copies of a demo row (the
 * layout set by {@link #setDemoLayoutReference(int)}). {@link #hideShimmerAdapter()} puts the own adapter
 * back (or nothing, if none was given yet).
 */
public class ShimmerRecyclerView extends RecyclerView {
    private static final int DEMO_ROWS = 10;
    private final DemoAdapter demoAdapter = new DemoAdapter();
    private Adapter<?> actualAdapter;
    private int demoLayout;

    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        showShimmerAdapter();
    }

    public void setDemoLayoutReference(int layout) {
        demoLayout = layout;
        demoAdapter.notifyDataSetChanged();
    }

    public void showShimmerAdapter() {
        super.setAdapter(demoAdapter);
    }

    public void hideShimmerAdapter() {
        super.setAdapter(actualAdapter);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (adapter != demoAdapter) actualAdapter = adapter;
        super.setAdapter(adapter);
    }

    private class DemoAdapter extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ShimmerLayout row = new ShimmerLayout(parent.getContext());
            row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            LayoutInflater.from(parent.getContext()).inflate(demoLayout, row, true);
            return new ViewHolder(row) { };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return demoLayout == 0 ? 0 : DEMO_ROWS;
        }
    }
}

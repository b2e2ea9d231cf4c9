/*
 * Reuses MyProductsActivity's paging and search but shows the products in a RecyclerView table,
 * asking for the next page once the view cannot scroll further down.
 */
package com.solnofen.m_app.pagination;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solnofen.m_app.R;

import java.util.Locale;

/**
 * The products of MyProductsActivity as a table of their prices, the searched text marked in names and
 * categories.
 */
public class MyProductsTableViewActivity extends MyProductsActivity {
    /**
     * The parent's adapter is never created here, so shown must be overridden as well, or it would
     * use a null adapter.
     */
    private MyProductsAdapterTableView adapter;

    @Override
    protected int layout() {
        return R.layout.activity_my_products_table_view;
    }

    @Override
    protected void showList() {
        RecyclerView rv = findViewById(R.id.rvProductsId);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyProductsAdapterTableView(products);
        rv.setAdapter(adapter);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                if (!view.canScrollVertically(1)) more();
            }
        });
    }

    @Override
    protected void shown() {
        // The text is set before the refresh so that every rebound row sees the current lowercased
        // text.
        adapter.searchString = query.toLowerCase(Locale.getDefault());
        adapter.notifyDataSetChanged();
    }
}

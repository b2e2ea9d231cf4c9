/*
 * Loads products page by page into one shared list. onCreate builds the Retrofit client and the
 * list, then runs an empty search. search resets the query, the list and hasMore, and more then
 * asks for the first page; reaching the list's end asks more for the next page. A page shorter
 * than LIMIT ends paging until the next search. Subclasses change the layout, the view and the
 * refresh by overriding layout, showList and shown.
 */
package com.solnofen.m_app.pagination;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.solnofen.m_app.R;
import com.solnofen.m_app.restOthers.utils.C;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The admin's products by name, LIMIT at a time from product_pagination.php; the next page loads when the list
 * end shows. Typing in the search box starts the list again with the products whose name or category holds it.
 */
public class MyProductsActivity extends AppCompatActivity {
    /**
     * This is the page size. For example, 45 matches arrive as pages of 20, 20 and 5, and the
     * short third page sets hasMore to false.
     */
    static final int LIMIT = 20;
    protected final ArrayList<Products> products = new ArrayList<>();
    protected String query = "";
    private ArrayAdapter<Products> adapter;
    private ApiInterface api;
    private Call<ResponseModel> call;
    private boolean hasMore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout());
        // Callbacks run on the main executor, so they can change products and the adapter
        // directly.
        api = new Retrofit.Builder().baseUrl(C.INSTANCE.getMAIN_URL())
                .callbackExecutor(ContextCompat.getMainExecutor(this))
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiInterface.class);
        ((EditText) findViewById(R.id.edtSearchId)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString());
            }
        });
        // showList must run before search, because search calls shown, which uses the adapter that
        // showList creates.
        showList();
        search("");
    }

    protected int layout() {
        return R.layout.activity_my_products;
    }

    /** Puts the products on screen (names in a list: Products.toString is the name). */
    protected void showList() {
        ListView list = findViewById(R.id.listProductsId);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, products);
        list.setAdapter(adapter);
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // Reaching the last row calls more, for example when first 12 plus visible 8
                // reaches a total of 20; an empty list never triggers it.
                if (total > 0 && first + visible >= total) more();
            }
        });
    }

    protected void shown() {
        adapter.notifyDataSetChanged();
    }

    void search(String text) {
        // Cancelling stops a late page for the old text from being appended to the new list, and
        // the cancelled call's onFailure stays silent.
        if (call != null) call.cancel();
        query = text.trim();
        products.clear();
        shown();
        hasMore = true;
        more();
    }

    /** Asks for the page after the products shown; none while one is on its way or after the last. */
    protected void more() {
        if (!hasMore) return;
        // The flag is cleared before the request goes out, so the repeated scroll events that
        // follow cannot enqueue the same page twice.
        hasMore = false;
        // The offset is the number of products already held; after two full pages it is 40.
        call = api.search("search", query, String.valueOf(products.size()), String.valueOf(LIMIT));
        call.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> c, Response<ResponseModel> response) {
                // A null body, which Retrofit gives for an error status, or a missing data list is
                // reported as a failure; hasMore then stays false until the next search.
                List<Products> page = response.body() == null ? null : response.body().getProducts();
                if (page == null) {
                    onFailure(c, new IllegalStateException("HTTP " + response.code()));
                    return;
                }
                products.addAll(page);
                hasMore = page.size() == LIMIT;
                shown();
            }

            @Override
            public void onFailure(Call<ResponseModel> c, Throwable t) {
                if (!c.isCanceled()) Toast.makeText(MyProductsActivity.this, R.string.something_is_wrong, Toast.LENGTH_LONG).show();
            }
        });
    }
}

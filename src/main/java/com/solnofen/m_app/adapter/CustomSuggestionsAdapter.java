/*
 * Shows products as search suggestions. Each row is inflated from the suggestion layout and filled
 * with the product's image, name and price, and tapping it opens the product details screen. Typed
 * text goes through the filter, which matches product names against suggestions_clone without
 * regard to case and then replaces suggestions with the matches before redrawing the list.
 */
package com.solnofen.m_app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solnofen.m_app.R;
import com.solnofen.m_app.activity.ProductDetailsActivity;
import com.solnofen.m_app.data.entity.Product;
import com.solnofen.m_app.restOthers.utils.C;
import com.solnofen.m_app.view.materialSearchBar.adapter.SuggestionsAdapter;

import java.util.ArrayList;

public class CustomSuggestionsAdapter extends SuggestionsAdapter<Product, CustomSuggestionsAdapter.SuggestionHolder> {

    /**
     * Serves both as the Glide lifecycle owner and as the context that starts the details
     * activity.
     */
    Activity activity;

    public CustomSuggestionsAdapter(LayoutInflater inflater, Activity activity) {
        super(inflater);
        this.activity = activity;
    }

    @Override
    public int getSingleViewHeight() {
        // The same fixed value is returned for every row, whatever its content.
        return 80;
    }

    @Override
    public SuggestionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.item_custom_suggestion, parent, false);

        return new SuggestionHolder(view);
    }

    @Override
    public void onBindSuggestionHolder(Product suggestion, SuggestionHolder holder, final int position) {
        // The image address is the PRODUCT_IMAGE_URL prefix with the product's image path
        // appended.
        Glide.with(activity).load(C.INSTANCE.getPRODUCT_IMAGE_URL() + suggestion.getProduct_img()).into(holder.image);
        holder.title.setText(suggestion.getProduct_name());
        holder.subtitle.setText("Price :" + suggestion.getPro_price() + "Tk");

        // The listener is reset on each bind, so a tap uses the product now bound to this row, not
        // one from an earlier bind.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(activity, ProductDetailsActivity.class);
            // The product id travels to the details screen under the "pro_id" extra key.
            intent.putExtra("pro_id", suggestion.getPro_id());
            activity.startActivity(intent);
        });

    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                String search_text = constraint.toString();
                // Empty text restores the whole suggestions_clone list instead of filtering it.
                if (search_text.isEmpty()) {
                    results.values = suggestions_clone;
                } else {
                    ArrayList<Product> filtered = new ArrayList<>();
                    for (Product item : suggestions_clone) {
                        // Both sides are lowercased, so typing "rice" matches a product named
                        // "Basmati Rice".
                        if (item.getProduct_name().toLowerCase().contains(search_text.toLowerCase()))
                            filtered.add(item);
                    }
                    results.values = filtered;
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Filter calls publishResults on the UI thread, so the list swap and
                // notifyDataSetChanged happen there.
                suggestions = (ArrayList<Product>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Looks up the title, price and image views once per inflated row, so binding doesn't search
     * the view tree again.
     */
    static class SuggestionHolder extends RecyclerView.ViewHolder {
        protected AppCompatTextView title;
        protected AppCompatTextView subtitle;
        protected AppCompatImageView image;

        public SuggestionHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txt_title_id);
            subtitle = itemView.findViewById(R.id.txt_price_main_id);
            image = itemView.findViewById(R.id.img_id);
        }
    }
}

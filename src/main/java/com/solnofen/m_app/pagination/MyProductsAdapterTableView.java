/*
 * Binds products into table-like RecyclerView rows showing a serial number, ids, four prices and
 * the category. It colours the first match of searchString in the name red and in the category
 * blue. The adapter keeps the caller's list rather than a copy, so the caller edits that list and
 * then notifies the adapter. Only rows bound after searchString changes show the new highlight.
 */
package com.solnofen.m_app.pagination;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.Spannable;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.solnofen.m_app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyProductsAdapterTableView extends RecyclerView.Adapter<MyProductsAdapterTableView.ViewHolder> {
    /**
     * Compared against lower-cased text, so upper-case letters here never match; an empty string
     * turns highlighting off.
     */
    public String searchString = "";
    private List<Products> products;
    private Context context;
    Utils utils;
    SharedPreferences sp;
    String currency;
    private int[] mMaterialColors;

    public MyProductsAdapterTableView(ArrayList<Products> products) {
        this.products = products;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for onBindViewHolder, which can only run on a holder that onCreateViewHolder has
        // already made, so the field is set by then.
        context = parent.getContext();
        View view = LayoutInflater.from(context)
                .inflate(R.layout.product_model_table, parent, false);
        ViewHolder vh = new ViewHolder(view);

        return vh;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        sp = context.getSharedPreferences("com.solnofen.m_app", Context.MODE_PRIVATE);
        currency = sp.getString("currency_symbol", "");
        utils = new Utils();
        Products products1 = products.get(position);
        // Position is 0-based, so position 3 shows serial 4. Appending the empty string makes the
        // number text, because setText(int) would treat it as a resource id.
        holder.txtSL1Id.setText(position + 1 + "");
        holder.txtProductId.setText(products1.getProductId() + "");
        holder.txtProductName.setText(products1.getProductName());
        // Each price gets the same fixed currency sign; a sell price of 120 shows as that sign
        // followed by 120.
        holder.txtSellPrice.setText("৳" + products1.getProductSellPrice());
        holder.txtEdpId.setText("৳" + products1.getProductEdpPrice());
        holder.txtDealerPriceId.setText("৳" + products1.getProductMerchantPrice());
        holder.txtCostPriceId.setText("৳" + products1.getProductCostPrice());
        holder.txtCatId.setText(products1.getProductCategoryId());
        holder.txtReqSlId.setText(products1.getProductSl());

        // Both values are lowered with the default locale, so the name and category id must be
        // non-null here.
        String lowerCaseNAme = products1.getProductName().toLowerCase(Locale.getDefault());
        String lowerCaseCatId = products1.getProductCategoryId().toLowerCase(Locale.getDefault());
        /*highlightSearch*/
        if (lowerCaseNAme.contains(searchString) && !searchString.isEmpty()) {
            // Example: name Green Tea with searchString tea lowers to green tea, giving startPos 6
            // and endPos 9, so Tea turns red. Offsets from the lowered copy are applied to the
            // displayed text, which assumes lowering keeps the length.
            int startPos = lowerCaseNAme.indexOf(searchString);
            int endPos = startPos + searchString.length();

            Spannable spanString = Spannable.Factory.getInstance().newSpannable(holder.txtProductName.getText());
            ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
            spanString.setSpan(fgcspan, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtProductName.setText(spanString);
        }
        if (lowerCaseCatId.contains(searchString) && !searchString.isEmpty()) {
            int startPos = lowerCaseCatId.indexOf(searchString);
            int endPos = startPos + searchString.length();

            Spannable spanString = Spannable.Factory.getInstance().newSpannable(holder.txtCatId.getText());
            ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.BLUE);
            spanString.setSpan(fgcspan, startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.txtCatId.setText(spanString);
        }
        /*end highlightSearch*/

    }

    @Override
    public int getItemCount() {
        return products.size();
    }


    interface ItemClickListener {

    }

    /**
     * Looks up the row's text views once per inflated row, so binding does not repeat
     * findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView txtSL1Id;
        private TextView txtProductId;
        private TextView txtProductName;
        private TextView txtSellPrice;
        private TextView txtEdpId;
        private TextView txtDealerPriceId;
        private TextView txtCostPriceId;
        private TextView txtSupplierName;
        private TextView txtCatId;
        private TextView txtReqSlId;
        private MaterialLetterIcon mIcon;
        private ItemClickListener itemClickListener;
        ImageView imgDelete;
        ImageView productImage;


        ViewHolder(View view) {
            super(view);

            // Each id must exist in product_model_table; otherwise the field stays null and
            // setText throws during binding.
            txtSL1Id = (TextView) view.findViewById(R.id.txtSL1Id);
            txtProductId = (TextView) view.findViewById(R.id.txtProductId);
            txtProductName = (TextView) view.findViewById(R.id.txt_product_name);
            txtSellPrice = (TextView) view.findViewById(R.id.txt_product_sell_price);
            txtEdpId = (TextView) view.findViewById(R.id.txtEdpId);
            txtDealerPriceId = (TextView) view.findViewById(R.id.txtDealerPriceId);
            txtCostPriceId = (TextView) view.findViewById(R.id.txtCostPriceId);
            txtCatId = (TextView) view.findViewById(R.id.txtCatId);
            txtReqSlId = (TextView) view.findViewById(R.id.txtReqSlId);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
        }

        void setItemClickListener(ItemClickListener ic) {
        }
    }
}

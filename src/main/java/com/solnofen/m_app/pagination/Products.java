/*
 * Gson model for one product. Each field is filled from the JSON key named in its SerializedName,
 * and a key missing from the response leaves its field null. All values, prices included, are kept
 * as strings. Being Serializable, a product can be put in an Intent extra or Bundle, and toString
 * gives the product name.
 */
package com.solnofen.m_app.pagination;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Products  implements Serializable {
    @SerializedName("pro_id")
    private String productId;
    @SerializedName("product_name")
    private String productName;
    @SerializedName("cat_id")
    private String productCategoryId;
    @SerializedName("pro_descrp")
    private String productDescription;
    @SerializedName("pro_price")
    private String productSellPrice;
    @SerializedName("prd_merchant_price")
    private String productMerchantPrice;
    /**
     * The key cost_prioce is matched exactly as written, and getProductCostPrice returns null
     * unless the JSON uses that exact key.
     */
    @SerializedName("cost_prioce")
    private String productCostPrice;
    @SerializedName("product_sl")
    private String productSl;
    @SerializedName("product_img")
    private String productImage;
    @SerializedName("prd_edp_price")
    private String productEdpPrice;

    @SerializedName("value")
    private String value;
    @SerializedName("message")
    private String massage;


    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductCategoryId() {
        return productCategoryId;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public String getProductSellPrice() {
        return productSellPrice;
    }

    public String getProductMerchantPrice() {
        return productMerchantPrice;
    }

    public String getProductCostPrice() {
        return productCostPrice;
    }

    public String getProductSl() {
        return productSl;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductEdpPrice() {
        return productEdpPrice;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return getProductName();
    }
}

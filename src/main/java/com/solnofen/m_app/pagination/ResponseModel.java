package com.solnofen.m_app.pagination;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of a product_pagination.php reply: the products found under data, as the server's other replies
 * carry their rows.
 */
public class ResponseModel {
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<Products> products;

    public String getMessage() {
        return message;
    }

    public List<Products> getProducts() {
        return products;
    }
}

/*
 * Retrofit endpoints on product_pagination.php, resolved against the base URL. One is a
 * form-encoded POST carrying action, query, start and limit, all as strings. The other is a plain
 * GET with no parameters.
 */
package com.solnofen.m_app.pagination;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiInterface {
    @FormUrlEncoded // search
    @POST("product_pagination.php")
    Call<ResponseModel> search(@Field("action") String action, @Field("query") String query, @Field("start") String start, @Field("limit") String limit);

    @GET("product_pagination.php") // retrieve
    Call<ResponseModel> retrieve();
}

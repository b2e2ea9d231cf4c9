package com.solnofen.m_app.interfaceClass

import androidx.appcompat.widget.AppCompatImageView
import com.solnofen.m_app.data.entity.Product

/** A list row asks its screen to add or remove [product] from the favourites and to refresh [imageView]. */
interface FavouriteQuotesChange {
    fun onFavouriteQuotesChanged(product: Product, imageView: AppCompatImageView)
    fun requireView(): Any
}

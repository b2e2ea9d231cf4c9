package com.solnofen.m_app.data.entity

/** A product with the quantity of it in a cart. */
class CartItem(var product: Product, var quantity: Int)

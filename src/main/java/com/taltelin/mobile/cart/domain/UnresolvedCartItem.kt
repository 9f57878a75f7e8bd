package com.taltelin.mobile.cart.domain

/** A cart entry whose product could not be resolved, by its UPC. */
data class UnresolvedCartItem(val upc: String)

package com.taltelin.mobile.productcatalog.addproduct.usecase

/**
 * The +/- actions on a product's quantity.
 */
enum class ItemAction {
    CART_INCREMENT,
    CART_DECREMENT,
    LIST_INCREMENT,
    LIST_DECREMENT
}

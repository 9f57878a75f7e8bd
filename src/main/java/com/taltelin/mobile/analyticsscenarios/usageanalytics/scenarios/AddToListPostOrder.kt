package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

/**
 * Whether the item was added after an order was placed.
 */
sealed class AddToListPostOrder {
    data object IsNotFromPostOrder : AddToListPostOrder()
}

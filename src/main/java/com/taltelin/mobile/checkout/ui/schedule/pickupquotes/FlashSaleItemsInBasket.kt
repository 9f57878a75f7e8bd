package com.taltelin.mobile.checkout.ui.schedule.pickupquotes

/**
 * Used to determine whether a flash sale is applicable in the customers' basket
 */
enum class FlashSaleItemsInBasket {

    /**
     * There are items in the customers' basket.
     */
    ITEMS_IN_BASKET,

    /**
     * The customer has no items in their basket.
     */
    NO_ITEMS_IN_BASKET
}

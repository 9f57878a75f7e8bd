package com.taltelin.mobile.checkoutfulfillment.domain

/** How an order is fulfilled. */
enum class FulfillmentType {
    PICKUP,
    DELIVERY,
    SHIP
}

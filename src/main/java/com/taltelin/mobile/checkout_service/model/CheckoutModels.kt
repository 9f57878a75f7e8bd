package com.taltelin.mobile.checkout_service.model

import java.math.BigDecimal

/**
 * A store that offers pickup near the ZIP searched.
 */
data class StoreOption(
    val locationId: String,
    val division: String,
    val name: String,
    val address: String
)

/**
 * An item of a quote or an order request, with the flash-sale offer it is priced at, if any.
 */
data class QuoteItem(
    val upc: String,
    val quantity: Int,
    val fulfillmentType: String,
    val substitutionPolicy: String?,
    val offerId: String?
)

data class PickupQuotesRequest(val zip: String, val items: List<QuoteItem>)

/**
 * The pickup times a store has free for the items, and what they cost there.
 */
data class PickupQuote(
    val locationId: String,
    val slots: List<TimeSlot>,
    val estimatedTotal: BigDecimal
)

data class TimeSlot(val slotId: String, val window: String)

/**
 * Holds a pickup time for an order.
 */
data class PromiseRequest(val locationId: String, val slotId: String)

data class PromiseResponse(val promiseId: String)

data class CreateOrderRequest(
    val locationId: String,
    val slotId: String,
    val promiseId: String,
    val items: List<QuoteItem>
)

data class CreateOrderResponse(
    val orderNumber: String,
    val total: BigDecimal,
    val itemCount: Int
)

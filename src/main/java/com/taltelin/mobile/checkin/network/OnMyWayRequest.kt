package com.taltelin.mobile.checkin.network

/**
 * Tells the store when the customer of a pickup order will arrive: [zonedDateTime] is the arrival
 * time in epoch seconds.
 */
data class OnMyWayRequest(
    val orderId: String,
    val zonedDateTime: Long
)

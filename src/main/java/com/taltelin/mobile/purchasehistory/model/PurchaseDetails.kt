package com.taltelin.mobile.purchasehistory.model

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

/**
 * One order with its items and, for a pickup order, where and when it is picked up (ISO dates and
 * times, in the store's zone) and whether its store's arrival times come from Google.
 */
@Parcelize
data class PurchaseDetails(
    val orderNumber: String,
    val status: String,
    val total: BigDecimal,
    val items: List<PurchasedItem>,
    val pickup: Pickup? = null
) : Parcelable {

    @Parcelize
    data class Pickup(
        val divisionNumber: String,
        val storeNumber: String,
        val storeAddress: String,
        val windowStart: String,
        val windowEnd: String,
        val phoneNumber: String,
        val googleEtaEnabled: Boolean = false
    ) : Parcelable
}

/** An item of an order, or one bought recently. */
@Parcelize
data class PurchasedItem(
    val upc: String,
    val description: String,
    val quantity: Int,
    val price: BigDecimal
) : Parcelable

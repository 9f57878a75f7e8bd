package com.taltelin.mobile.digitalcoupons.domain

import com.taltelin.mobile.modality.ModalityType
import java.time.Instant
import java.util.Date

/**
 * A digital coupon as the coupon service gives it: the ways to shop it applies to (with the MODALITIES inclusion),
 * the filters it is listed under, its expiry (an ISO-8601 instant) and whether it is on the customer's card.
 */
data class Coupon(
    val id: String = "",
    val modalities: List<ModalityType>? = null,
    val filterGroups: MutableList<String> = mutableListOf(),
    val expirationDate: String? = null,
    val addedToCard: Boolean = false
) {

    fun isExpiredBy(date: Date): Boolean = expirationDate?.let { Instant.parse(it).isBefore(date.toInstant()) } ?: false
}

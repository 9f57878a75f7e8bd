/*
 * Maps a pickup order's details to the data the arrival screens take. The pickup window strings
 * are parsed as zoned date-times, and the check-in data wraps the on-my-way data built from the
 * same details, so both carry the same fields and throw in the same cases.
 */
package com.taltelin.mobile.purchasehistory.mappers

import com.taltelin.mobile.arrivals.datamodel.CheckInOrderData
import com.taltelin.mobile.arrivals.datamodel.OnMyWayOrderData
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject

/** A pickup order's details as the arrival screens (on my way, check-in) take them. */
class ArrivalsMapper @Inject constructor(private val banner: TaltelinBanner) {

    fun fromDetailsToCheckIn(details: PurchaseDetails): CheckInOrderData = CheckInOrderData(fromDetailsToOnMyWay(details))

    /** Throws for an order that is not picked up. */
    fun fromDetailsToOnMyWay(details: PurchaseDetails): OnMyWayOrderData {
        // checkNotNull throws IllegalStateException, with the order number in its message, when
        // the order has no pickup.
        val pickup = checkNotNull(details.pickup) { "order ${details.orderNumber} is not picked up" }
        // The window strings must be ISO zoned date-times, or DateTimeParseException propagates;
        // the times keep the parsed zone rather than the device's.
        val start = ZonedDateTime.parse(pickup.windowStart)
        val end = ZonedDateTime.parse(pickup.windowEnd)
        // For example, a window starting at 14:00 and ending at 15:00 gives the label "2:00 PM -
        // 3:00 PM", while the description is the start's weekday, month name and day.
        return OnMyWayOrderData(
            orderId = details.orderNumber,
            divisionNumber = pickup.divisionNumber,
            storeNumber = pickup.storeNumber,
            googleEtaEnabled = pickup.googleEtaEnabled,
            banner = banner.bannerKey,
            storeAddress = pickup.storeAddress,
            pickupDate = start,
            beginTime = start.toLocalTime(),
            endTime = end.toLocalTime(),
            pickupTimeDescription = start.format(DAY),
            pickupWindowLabel = "${start.format(TIME)} - ${end.format(TIME)}",
            phoneNumber = pickup.phoneNumber
        )
    }

    private companion object {
        /**
         * Locale.US keeps the day names, month names and AM/PM in English whatever the device
         * locale is.
         */
        val DAY: DateTimeFormatter = DateTimeFormatter.ofPattern("EEEE, MMMM d", Locale.US)
        val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("h:mm a", Locale.US)
    }
}

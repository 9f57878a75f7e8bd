package com.taltelin.mobile.arrivals.datamodel

import android.os.Parcelable
import java.time.LocalTime
import kotlinx.parcelize.Parcelize

/**
 * The pickup order that the check-in screen checks in.
 */
@Parcelize
data class CheckInOrderData(
    val orderId: String,
    val phoneNumber: String,
    val endOfPickupWindow: LocalTime?
) : Parcelable {

    constructor(order: OnMyWayOrderData) : this(order.orderId, order.phoneNumber, order.endTime)
}

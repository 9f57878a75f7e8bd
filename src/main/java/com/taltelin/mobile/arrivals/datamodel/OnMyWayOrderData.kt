package com.taltelin.mobile.arrivals.datamodel

import android.os.Parcelable
import java.time.LocalTime
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

/**
 * The pickup order that the on-my-way screen and the ETA service report an arrival time for.
 * [googleEtaEnabled] shows the Google ETA card in place of the store map.
 */
@Parcelize
data class OnMyWayOrderData(
    val orderId: String,
    val divisionNumber: String,
    val storeNumber: String,
    val googleEtaEnabled: Boolean,
    val banner: String,
    val storeAddress: String,
    val pickupDate: ZonedDateTime,
    val beginTime: LocalTime?,
    val endTime: LocalTime?,
    val pickupTimeDescription: String,
    val pickupWindowLabel: String?,
    val phoneNumber: String
) : Parcelable

package com.taltelin.mobile.checkin.network

import com.taltelin.mobile.arrivals.datamodel.VehicleColor
import com.taltelin.mobile.arrivals.datamodel.VehicleType

/**
 * Request for a pickup check-in, identifying either a parking spot or a vehicle.
 */
data class CheckInRequest(
    val subOrderId: String,
    val spotId: String? = null,
    val vehicleType: VehicleType? = null,
    val vehicleColor: VehicleColor? = null,
    val source: String? = "ONLINE_ANDROID"
)

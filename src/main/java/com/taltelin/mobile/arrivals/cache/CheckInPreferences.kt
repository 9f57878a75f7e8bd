package com.taltelin.mobile.arrivals.cache

import android.content.Context
import com.taltelin.mobile.arrivals.datamodel.VehicleColor
import com.taltelin.mobile.arrivals.datamodel.VehicleInfo
import com.taltelin.mobile.arrivals.datamodel.VehicleType
import javax.inject.Inject

/**
 * What the arrival screens remember on this device.
 */
class CheckInPreferences @Inject constructor(context: Context) {

    private val prefs = context.getSharedPreferences("check_in_preferences", Context.MODE_PRIVATE)

    /** The parking spot the order was checked in at, or null. */
    fun getCheckInSpot(orderId: String): String? = prefs.getString(SPOT + orderId, null)

    fun setCheckInSpot(orderId: String, spot: String) {
        prefs.edit().putString(SPOT + orderId, spot).apply()
    }

    /** The vehicle the order was checked in with, or null. */
    fun getCheckInVehicle(orderId: String): VehicleInfo? = prefs.getString(VEHICLE + orderId, null)?.let {
        VehicleInfo(VehicleType.valueOf(it.substringBefore(' ')), VehicleColor.valueOf(it.substringAfter(' ')))
    }

    fun setCheckInVehicle(orderId: String, vehicle: VehicleInfo) {
        prefs.edit().putString(VEHICLE + orderId, "${vehicle.type} ${vehicle.color}").apply()
    }

    /** Whether the on-my-way location rationale was shown and answered. */
    fun isRationaleViewed(): Boolean = prefs.getBoolean(RATIONALE_VIEWED, false)

    fun setRationaleViewed() {
        prefs.edit().putBoolean(RATIONALE_VIEWED, true).apply()
    }

    private companion object {
        const val SPOT = "check_in_spot_"
        const val VEHICLE = "check_in_vehicle_"
        const val RATIONALE_VIEWED = "omw_location_rationale_viewed"
    }
}

package com.taltelin.mobile.checkin.network

import com.taltelin.mobile.arrivals.datamodel.VehicleInfo
import java.time.LocalTime

/** The outcome of a check-in: the spot or vehicle checked in, or why it failed. */
sealed class CheckInResult {

    data class SpotSuccess(val spot: String) : CheckInResult()

    data class VehicleDescriptionSuccess(val vehicleInfo: VehicleInfo) : CheckInResult()

    sealed class Failure : CheckInResult() {

        /** The pickup window has closed: the customer is to call the store. */
        data class TooLate(
            val code: Int,
            val errorCode: String,
            val phoneNumber: String,
            val endOfPickupWindow: LocalTime?
        ) : Failure()

        data class TooEarly(val code: Int, val errorCode: String) : Failure()

        /** Any other failure; [code] is null when no response came. */
        data class Generic(val code: Int?, val message: String) : Failure()
    }
}

package com.taltelin.mobile.pharmacy.rxtracker.utils

/**
 * Outcome of loading the Rx tracker, for a tracker link or for the signed-in user.
 */
sealed class RxTrackerResult {
    object InvalidLink : RxTrackerResult()
    object Expired : RxTrackerResult()
    object Locked : RxTrackerResult()
    object Picked : RxTrackerResult()
    object Returned : RxTrackerResult()
    data class DOBRequired(val patientFirstName: String?) : RxTrackerResult()
    data class InvalidDOB(val patientFirstName: String?, val code: Int) : RxTrackerResult()
    data class Success(val rxTrackerWrapper: RxTrackerManager.RxTrackerWrapper) : RxTrackerResult()
    data class Failure(val responseCode: Int, val endpoint: String?) : RxTrackerResult()
}

package com.taltelin.mobile.pharmacy.rxtracker.service

import com.taltelin.mobile.alayer.ALayerErrorResponse
import com.taltelin.mobile.http.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The Rx tracker service: prescription status of the signed-in customer, or of a tracker link. */
interface RxTrackerApi {

    @GET("mobile/v1/pharmacy/rxtracker/status")
    fun getRxTrackerStatus(): Call<List<RefillsGroup>, ALayerErrorResponse>

    @GET("mobile/v1/pharmacy/rxtracker/link")
    fun getRxTrackerStatusForLink(
        @Query("link") link: String,
        @Query("dob") dob: String
    ): Call<RxTrackerStatusForLinkResponse, ALayerErrorResponse>
}

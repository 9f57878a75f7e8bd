/*
 * Posts a pickup order's check-in or on-my-way notice; neither call has an answer body, so only
 * the outcome matters.
 */
package com.taltelin.mobile.checkin.network

import com.taltelin.mobile.alayer.ALayerErrorResponse
import com.taltelin.mobile.http.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The arrivals service of pickup orders.
 */
interface CheckInApi {

    @POST("arrivals/v1/checkin")
    fun checkIn(@Body request: CheckInRequest): Call<Unit, ALayerErrorResponse>

    @POST("arrivals/v1/onmyway")
    fun onMyWay(@Body request: OnMyWayRequest): Call<Unit, ALayerErrorResponse>
}

package com.taltelin.mobile.customer.profile.repo

import com.taltelin.mobile.alayer.ALayerErrorResponse
import com.taltelin.mobile.customer.profile.model.ExpandedCustomerProfileEntity
import com.taltelin.mobile.http.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

/** The profile service: the profile of the customer the request is signed in as. */
interface CustomerProfileApi {

    @GET("mobile/v1/profile")
    fun getProfile(): Call<ExpandedCustomerProfileEntity, ALayerErrorResponse>

    @PUT("mobile/v1/profile/name")
    fun updateName(@Body name: NameUpdate): Call<ExpandedCustomerProfileEntity, ALayerErrorResponse>
}

/** The body of a change of name. */
data class NameUpdate(val firstName: String, val lastName: String)

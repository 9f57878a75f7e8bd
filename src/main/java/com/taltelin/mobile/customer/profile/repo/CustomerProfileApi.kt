package com.taltelin.mobile.customer.profile.repo

import com.taltelin.mobile.alayer.ALayerErrorResponse
import com.taltelin.mobile.customer.profile.model.ExpandedCustomerProfileEntity
import com.taltelin.mobile.http.Call
import retrofit2.http.GET

/** The profile service: the profile of the customer the request is signed in as. */
interface CustomerProfileApi {

    @GET("mobile/v1/profile")
    fun getProfile(): Call<ExpandedCustomerProfileEntity, ALayerErrorResponse>
}

package com.taltelin.mobile.store.service

import com.taltelin.mobile.store.model.StoreDetails
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The store service: one store's details, and the stores around a point.
 */
interface StoreApi {

    @GET("mobile/v1/stores/{division}/{store}")
    suspend fun getStoreDetails(@Path("division") division: String, @Path("store") store: String): Response<StoreDetails>

    /**
     * Without a point the stores come in the service's order, with no distance.
     */
    @GET("mobile/v1/stores")
    suspend fun findStores(@Query("lat") latitude: Double?, @Query("lng") longitude: Double?): Response<List<StoreDetails>>
}

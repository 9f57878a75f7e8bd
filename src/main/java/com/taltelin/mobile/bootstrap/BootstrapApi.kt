package com.taltelin.mobile.bootstrap

import com.taltelin.mobile.alayer.ALayerErrorResponse
import com.taltelin.mobile.bootstrap.domain.Bootstrap
import com.taltelin.mobile.http.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The bootstrap service: the app settings for a banner. */
interface BootstrapApi {

    @GET("mobile/v1/bootstrap")
    fun getBootstrap(@Query("banner") banner: String): Call<Bootstrap, ALayerErrorResponse>
}

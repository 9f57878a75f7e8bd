package com.taltelin.mobile.espot.network

import com.taltelin.mobile.alayer.ALayerErrorResponse
import com.taltelin.mobile.dagger.IoDispatcher
import com.taltelin.mobile.espot.model.ESpotRequest
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.http.Call
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.http.GET
import retrofit2.http.Query

/** The espot service: the espots of a page's slot, as tiles or as cards. */
interface EspotApi {

    @GET("mobile/v1/espots")
    fun getEspots(
        @Query("page") page: String,
        @Query("slot") slot: String,
        @Query("card") isCard: Boolean
    ): Call<List<Espot>, ALayerErrorResponse>
}

/** Loads espots from the espot service. */
class EspotAtlasInteractor @Inject constructor(
    private val api: EspotApi,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    /** The espots of the request's slot; null when the service has none for it. Throws when it fails. */
    suspend fun getEspots(request: ESpotRequest, isCard: Boolean): List<Espot>? = withContext(ioDispatcher) {
        val response = api.getEspots(request.page, request.slot, isCard).execute()
        when {
            response.isSuccessful -> response.body()
            response.code() == 404 -> null
            else -> throw IOException(response.error()?.errors?.reason ?: response.message())
        }
    }
}

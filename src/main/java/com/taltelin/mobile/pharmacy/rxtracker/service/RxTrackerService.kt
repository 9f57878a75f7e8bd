/*
 * Runs the two tracker requests synchronously, and one generic fetch folds each response into a
 * small sealed result. Callers must stay off the main thread, as the WorkerThread marks require.
 */
package com.taltelin.mobile.pharmacy.rxtracker.service

import androidx.annotation.WorkerThread
import com.taltelin.mobile.http.Call
import java.io.IOException
import javax.inject.Inject

/**
 * Blocking calls to the Rx tracker service. A response that is not successful, or none at all,
 * is a Failure with its status code (0 when nothing came back) and the URL that was asked.
 */
class RxTrackerService @Inject constructor(private val api: RxTrackerApi) {

    @WorkerThread
    fun getRxTrackerStatus(): RxTrackerStatusServiceResult =
        fetch(api.getRxTrackerStatus(), { RxTrackerStatusServiceResult.Success(it) }) { code, url ->
            RxTrackerStatusServiceResult.Failure(code, url)
        }

    @WorkerThread
    fun getRxTrackerStatusForLink(link: String, dob: String): RxTrackerLinkServiceResult =
        fetch(api.getRxTrackerStatusForLink(link, dob), { RxTrackerLinkServiceResult.Success(it) }) { code, url ->
            RxTrackerLinkServiceResult.Failure(code, url)
        }

    private fun <T, R> fetch(call: Call<T, *>, success: (T) -> R, failure: (Int, String?) -> R): R {
        // The URL is read from the request before it executes, so a Failure carries it even when
        // an I/O error occurs.
        val url = call.request().url().toString()
        return try {
            val response = call.execute()
            val body = response.body()
            // A success code with a null body is still a Failure, carrying that code (for example,
            // 200).
            if (response.isSuccessful && body != null) success(body) else failure(response.code(), url)
        } catch (e: IOException) {
            failure(0, url)
        }
    }

    sealed class RxTrackerLinkServiceResult {
        data class Success(val rxTrackerStatusForLinkResult: RxTrackerStatusForLinkResponse) : RxTrackerLinkServiceResult()
        data class Failure(val responseCode: Int, val url: String?) : RxTrackerLinkServiceResult()
    }

    sealed class RxTrackerStatusServiceResult {
        data class Success(val rxList: List<RefillsGroup>) : RxTrackerStatusServiceResult()
        data class Failure(val responseCode: Int, val endpoint: String?) : RxTrackerStatusServiceResult()
    }
}

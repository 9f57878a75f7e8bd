/*
 * Runs each checkout API call on the injected IO dispatcher and turns its outcome into a
 * CheckoutServiceResult, so callers switch on one sealed type instead of handling responses and
 * exceptions. Every public method is a one-line wrapper around execute.
 */
package com.taltelin.mobile.checkout_service.manager

import com.taltelin.mobile.alayer.ALayerErrorResponse
import com.taltelin.mobile.checkout_service.api.CheckoutApi
import com.taltelin.mobile.checkout_service.model.CreateOrderRequest
import com.taltelin.mobile.checkout_service.model.PickupQuotesRequest
import com.taltelin.mobile.checkout_service.model.PromiseRequest
import com.taltelin.mobile.dagger.IoDispatcher
import com.taltelin.mobile.http.Call
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Calls the checkout services off the main thread.
 */
class CheckoutServiceManager @Inject constructor(
    private val checkoutApi: CheckoutApi,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    suspend fun getModalityOptions(zip: String) = execute { checkoutApi.getModalityOptions(zip) }

    suspend fun getPickupQuotes(request: PickupQuotesRequest) = execute { checkoutApi.getPickupQuotes(request) }

    suspend fun createPromise(request: PromiseRequest) = execute { checkoutApi.createPromise(request) }

    suspend fun createOrder(request: CreateOrderRequest) = execute { checkoutApi.createOrder(request) }

    private suspend fun <T> execute(call: () -> Call<T, ALayerErrorResponse>): CheckoutServiceResult<T> =
        withContext(ioDispatcher) {
            try {
                // execute() blocks, which is why it runs inside withContext on the IO dispatcher.
                val response = call().execute()
                if (response.isSuccessful) {
                    CheckoutServiceResult.Success(response.body())
                } else {
                    // A non-2xx answer keeps its HTTP code and the error code from the body; that
                    // code is null when the error body, its errors or the code is missing.
                    CheckoutServiceResult.Failure(response.code(), response.error()?.errors?.code)
                }
            } catch (e: IOException) {
                CheckoutServiceResult.NetworkError
            }
        }
}

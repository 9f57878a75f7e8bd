package com.taltelin.mobile.checkout_service.manager

/**
 * The result of a checkout service call.
 */
sealed class CheckoutServiceResult<out T> {
    data class Success<T>(val data: T) : CheckoutServiceResult<T>()

    /** The service answered with an error: its HTTP status and error code. */
    data class Failure(val responseCode: Int, val code: String?) : CheckoutServiceResult<Nothing>()

    object NetworkError : CheckoutServiceResult<Nothing>()
}

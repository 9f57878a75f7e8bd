package com.taltelin.mobile.flashsales.service

import com.taltelin.mobile.flashsales.domain.FlashSaleResponse

/**
 * Sealed class representing the result of the flash sales API request.
 */
sealed class FlashSaleServiceResult {
    /**
     * Represents a successful response of [FlashSaleResponse].
     */
    data class Success(val response: FlashSaleResponse) : FlashSaleServiceResult()

    /**
     * Represents a generic network error result.
     */
    object NetworkError : FlashSaleServiceResult()

    /**
     * Represents an error response from the server.
     */
    data class Failure(
        val code: String,
        val reason: String,
        val responseCode: Int,
        val endPoint: String
    ) : FlashSaleServiceResult()

    /**
     * These placeholders fill Failure.code and Failure.reason when the server error lacks them. A
     * Failure carrying them still holds the real responseCode and endPoint.
     */
    companion object {
        /** Error code when one cannot be found. */
        const val UNKNOWN_ERROR_CODE = "UNKNOWN CODE"

        /** Error reason when one cannot be found. */
        const val UNKNOWN_ERROR_REASON = "UNKNOWN REASON"
    }
}

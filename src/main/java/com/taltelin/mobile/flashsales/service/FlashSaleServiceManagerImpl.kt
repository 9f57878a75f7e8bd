package com.taltelin.mobile.flashsales.service

import com.taltelin.mobile.alayer.ALayerErrorResponse
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.flashsales.domain.FlashSaleRequest
import com.taltelin.mobile.flashsales.domain.FlashSaleResponse
import com.taltelin.mobile.http.Response
import com.taltelin.mobile.http.getSanitizedResponsePath
import java.io.IOException
import javax.inject.Inject

/**
 * Implementation of FlashSaleServiceManager.
 */
class FlashSaleServiceManagerImpl @Inject constructor(
    private val flashSaleApi: FlashSaleApi,
    private val banner: TaltelinBanner
) : FlashSaleServiceManager {

    /**
     * Retrieve the flash sales for the given list of GTIN13s.
     * @param divisionId the ID of the division the user is shopping from.
     * @param gtin13sInCart the products in the user's cart that the division is shopping from.
     * @return the flash sales in the cart, or an error state on failure.
     */
    override fun getProducts(divisionId: String, gtin13sInCart: List<String>): FlashSaleServiceResult {
        // Only IOException is turned into NetworkError. Any other exception from building or
        // executing the call reaches the caller.
        return try {
            val response = flashSaleApi.getProducts(
                FlashSaleRequest(
                    division = divisionId,
                    gtin13s = gtin13sInCart
                )
            ).execute()

            handleApiResult(response)
        } catch (e: IOException) {
            FlashSaleServiceResult.NetworkError
        }
    }

    private fun handleApiResult(
        response: Response<FlashSaleResponse, ALayerErrorResponse>
    ): FlashSaleServiceResult {

        return if (response.isSuccessful) {
            // The cast throws if a successful response has a null body, and that exception is not
            // caught here.
            FlashSaleServiceResult.Success(response.body() as FlashSaleResponse)
        } else {
            val errorResponse = response.error()

            // A missing error body or errors object falls back to the placeholder constants, so
            // Failure always gets a non-null code and reason.
            val reason = errorResponse?.errors?.reason ?: FlashSaleServiceResult.UNKNOWN_ERROR_REASON

            val code = errorResponse?.errors?.code ?: FlashSaleServiceResult.UNKNOWN_ERROR_CODE

            // The status comes from the response itself, so it is reported even when the error
            // body could not be read.
            val statusCode = response.code()

            val endPoint = response.getSanitizedResponsePath(banner)

            FlashSaleServiceResult.Failure(code, reason, statusCode, endPoint)
        }
    }
}

/*
 * Submits a pickup check-in for an order, identified either by a parking spot or by a vehicle type
 * and color, and turns the outcome into a CheckInResult. Both public overloads build a
 * CheckInRequest and funnel into one private routine that runs the call on the injected
 * dispatcher. A successful response records a telemetry event and saves the spot or vehicle in
 * preferences for that order. An unsuccessful response or a thrown exception records a
 * service-error event and yields a failure result.
 */
package com.taltelin.mobile.checkin.network

import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.alayer.ALayerErrorResponse
import com.taltelin.mobile.analytics.events.CustomerFacingServiceErrorEvent
import com.taltelin.mobile.analyticsmanager.ErrorCategory
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.arrivals.cache.CheckInPreferences
import com.taltelin.mobile.arrivals.datamodel.CheckInOrderData
import com.taltelin.mobile.arrivals.datamodel.VehicleColor
import com.taltelin.mobile.arrivals.datamodel.VehicleInfo
import com.taltelin.mobile.arrivals.datamodel.VehicleType
import com.taltelin.mobile.dagger.IoDispatcher
import com.taltelin.mobile.http.Call
import com.taltelin.mobile.http.Response
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.facet.Facet
import com.taltelin.telemetry.recordThrowable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Adapter for submitting check-in requests.
 */
class CheckInNetworkAdapter @Inject constructor(
    private val api: CheckInApi,
    private val telemeter: Telemeter,
    private val prefs: CheckInPreferences,
    @IoDispatcher val dispatcher: CoroutineDispatcher
) {

    /**
     * These are the error codes the server may return in a 403 body, and only these two get
     * specific failure results.
     */
    companion object {
        const val TOO_LATE_ERROR_CODE = "TOO_LATE_FOR_CHECKIN"
        const val TOO_EARLY_ERROR_CODE = "TOO_EARLY_FOR_CHECKIN"
    }

    /**
     * For a spot check-in, the spot goes into the request, and wrapping it as Left tells the
     * success path to save and report a spot.
     */
    suspend fun submitCheckIn(
        spot: String,
        orderData: CheckInOrderData
    ): CheckInResult = submitCheckIn(
        CheckInRequest(
            subOrderId = orderData.orderId,
            spotId = spot
        ),
        orderData,
        Either.Left(spot)
    )

    /**
     * For a vehicle check-in, type and color go into the request, and the same pair wrapped as
     * Right is what gets saved and reported on success.
     */
    suspend fun submitCheckIn(
        type: VehicleType,
        color: VehicleColor,
        orderData: CheckInOrderData
    ): CheckInResult = submitCheckIn(
        CheckInRequest(
            subOrderId = orderData.orderId,
            vehicleType = type,
            vehicleColor = color
        ),
        orderData,
        Either.Right(VehicleInfo(type, color))
    )

    /**
     * Both try blocks return from withContext, so exceptions thrown while building or executing
     * the call become generic failures instead of propagating to the caller.
     */
    private suspend fun submitCheckIn(
        request: CheckInRequest,
        orderData: CheckInOrderData,
        requestInfo: Either<String, VehicleInfo>
    ): CheckInResult = withContext(dispatcher) {
        val call: Call<Unit, ALayerErrorResponse>
        val endpoint: String

        // Building the call fails before any endpoint is known
        try {
            call = api.checkIn(request)
            endpoint = call.request().url().toString()
        } catch (e: Exception) {
            return@withContext handleNetworkFailure("", e)
        }

        try {
            val response = call.execute()
            return@withContext handleSuccess(requestInfo, response, orderData)
        } catch (e: Exception) {
            // The endpoint captured before execution is reported, so execution failures name the
            // URL that was tried.
            return@withContext handleNetworkFailure(endpoint, e)
        }
    }

    private fun handleSuccess(requestInfo: Either<String, VehicleInfo>, response: Response<Unit, ALayerErrorResponse>, orderData: CheckInOrderData): CheckInResult {
        // A failed HTTP status arrives here as a response rather than an exception, so it is split
        // off here and classified by handleFailureResponse.
        return if (response.isSuccessful()) {
            submittedSuccessfully()
            when (requestInfo) {
                is Either.Left -> {
                    prefs.setCheckInSpot(orderData.orderId, requestInfo.left)
                    CheckInResult.SpotSuccess(requestInfo.left)
                }
                is Either.Right -> {
                    prefs.setCheckInVehicle(orderData.orderId, requestInfo.right)
                    CheckInResult.VehicleDescriptionSuccess(requestInfo.right)
                }
            }
        } else {
            submittedWithError("Network call failed", response.requestUrl().toString(), response.code())
            handleFailureResponse(response, orderData)
        }
    }

    private fun handleFailureResponse(
        response: Response<Unit, ALayerErrorResponse>,
        orderData: CheckInOrderData
    ): CheckInResult {
        val errorBody = response.error()
        val code = response.code()

        return when {
            // For example, a 403 whose body code is TOO_LATE_FOR_CHECKIN becomes TooLate, carrying
            // the order's phone number and end of pickup window, while the same code with a 500
            // falls through to Generic.
            response.code() == 403 && errorBody?.errors?.code == TOO_LATE_ERROR_CODE -> {
                CheckInResult.Failure.TooLate(
                    code,
                    errorBody.errors.code,
                    orderData.phoneNumber,
                    orderData.endOfPickupWindow
                )
            }
            response.code() == 403 && errorBody?.errors?.code == TOO_EARLY_ERROR_CODE -> {
                CheckInResult.Failure.TooEarly(
                    code,
                    errorBody.errors.code
                )
            }
            else -> {
                // Any other failure, including a 403 with no error body, keeps the HTTP code and
                // the response message.
                CheckInResult.Failure.Generic(code, response.message())
            }
        }
    }

    private fun handleNetworkFailure(endpoint: String, error: Throwable): CheckInResult {
        submittedWithError("No network connection", endpoint, null)
        telemeter.recordThrowable(error)
        // No HTTP code exists on this path, so the failure carries null and an empty message.
        return CheckInResult.Failure.Generic(null, "")
    }

    private fun submittedSuccessfully() = telemeter.record(
        object : Event {
            override val description: String = "Pickup check-in submitted"
            override val facets: List<Facet> = emptyList()
        }
    )

    /**
     * responseCode is null when the call never produced a response.
     */
    private fun submittedWithError(
        errorMessage: String,
        endpoint: String,
        responseCode: Int?
    ) {
        telemeter.record(
            CustomerFacingServiceErrorEvent.ServiceError(
                ComponentName.PickupCheckIn,
                AppPageName.MypurchasesCheckIn,
                errorMessage,
                ErrorCategory.PickupCheckIn,
                endpoint,
                responseCode
            )
        )
    }
}

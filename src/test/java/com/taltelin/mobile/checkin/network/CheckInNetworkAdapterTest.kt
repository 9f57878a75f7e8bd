/*
 * Submits check-ins through the app component's adapter against the stub backend. It then reads
 * what the adapter stored in check-in preferences and the service errors recorded in the single
 * log relay. Successes are stored and record no error. Refusals come back as too-late, too-early
 * or generic failures, store nothing and record one error each. A call made while the backend is
 * stopped records a no-connection error.
 */
package com.taltelin.mobile.checkin.network

import androidx.test.core.app.ApplicationProvider
import com.taltelin.mobile.TaltelinApplication
import com.taltelin.mobile.analytics.events.CustomerFacingServiceErrorEvent.ServiceError
import com.taltelin.mobile.arrivals.cache.CheckInPreferences
import com.taltelin.mobile.arrivals.datamodel.CheckInOrderData
import com.taltelin.mobile.arrivals.datamodel.VehicleColor
import com.taltelin.mobile.arrivals.datamodel.VehicleInfo
import com.taltelin.mobile.arrivals.datamodel.VehicleType
import com.taltelin.stubs.backend.Backend
import com.taltelin.telemetry.relay.LogRelay
import java.net.ConnectException
import java.time.LocalTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckInNetworkAdapterTest {

    private val app = ApplicationProvider.getApplicationContext<TaltelinApplication>()
    private val adapter = app.component.checkInNetworkAdapter()
    private val prefs = CheckInPreferences(app)
    /**
     * A getter, so each read sees events recorded since the last read. single() throws unless the
     * telemeter has exactly one relay.
     */
    private val recorded get() = (app.component.telemeter().relays.single() as LogRelay).recorded

    /**
     * Only the ID varies. The phone number and the 18:00 time reappear in the too-late failure.
     */
    private fun order(id: String) = CheckInOrderData(id, "555-0100", LocalTime.of(18, 0))

    private fun serviceErrors() = recorded.map { it.event }.filterIsInstance<ServiceError>()

    @Before
    fun startBackend() = Backend.start()

    @Test
    fun checkingInAtASpotOrWithAVehicleSucceedsAndIsStored() = runBlocking {
        assertEquals(CheckInResult.SpotSuccess("12"), adapter.submitCheckIn("12", order("ord-2001")))
        assertEquals("12", prefs.getCheckInSpot("ord-2001"))

        val vehicle = VehicleInfo(VehicleType.SUV, VehicleColor.RED)
        // A vehicle check-in on the same order also succeeds, and the stored vehicle is read back
        // below.
        assertEquals(
            CheckInResult.VehicleDescriptionSuccess(vehicle),
            adapter.submitCheckIn(VehicleType.SUV, VehicleColor.RED, order("ord-2001"))
        )
        assertEquals(vehicle, prefs.getCheckInVehicle("ord-2001"))
        assertEquals(emptyList<ServiceError>(), serviceErrors())
    }

    @Test
    fun theServicesRefusalsAreTooLateTooEarlyOrGenericAndRecorded() = runBlocking {
        val late = order("ord-2002")
        assertEquals(
            CheckInResult.Failure.TooLate(403, "TOO_LATE_FOR_CHECKIN", "555-0100", LocalTime.of(18, 0)),
            adapter.submitCheckIn("3", late)
        )
        assertEquals(CheckInResult.Failure.TooEarly(403, "TOO_EARLY_FOR_CHECKIN"), adapter.submitCheckIn("3", order("ord-2003")))
        assertEquals(CheckInResult.Failure.Generic(404, "Not Found"), adapter.submitCheckIn("3", order("ord-9999")))
        assertNull(prefs.getCheckInSpot("ord-2002"))

        val errors = serviceErrors()
        // One error for each refusal, in call order.
        assertEquals(listOf(403, 403, 404), errors.map { it.responseCode })
        assertTrue(errors.all { it.errorMessage == "Network call failed" && it.endpoint.endsWith("/arrivals/v1/checkin") })
    }

    @Test
    fun aCallThatCannotBeSentIsRecorded() = runBlocking {
        // finally restarts the backend even if the call throws, so later tests find it running.
        Backend.stop()
        val result = try {
            adapter.submitCheckIn("12", order("ord-2001"))
        } finally {
            Backend.start()
        }
        // With no response there is no status code, so the code is null and the message is empty.
        assertEquals(CheckInResult.Failure.Generic(null, ""), result)
        assertNull(prefs.getCheckInSpot("ord-2001"))
        val error = serviceErrors().single()
        assertEquals("No network connection", error.errorMessage)
        assertTrue(error.endpoint.endsWith("/arrivals/v1/checkin"))
        assertNull(error.responseCode)
        // The connection exception's class name appears in the description of some recorded event.
        assertTrue(recorded.any { it.event.description.contains(ConnectException::class.java.simpleName) })
    }
}

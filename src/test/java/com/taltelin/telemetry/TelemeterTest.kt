/*
 * Checks the application component's telemeter. It is one instance, has a single LogRelay, and
 * keeps the events recorded through record, e and recordThrowable together with their facets. It
 * also checks the log level at which each event is written under the "Telemetry" tag.
 */
package com.taltelin.telemetry

import android.util.Log
import androidx.test.core.app.ApplicationProvider
import com.taltelin.mobile.TaltelinApplication
import com.taltelin.telemetry.facet.Failure
import com.taltelin.telemetry.facet.Significance
import com.taltelin.telemetry.relay.LogEvent
import com.taltelin.telemetry.relay.LogRelay
import com.taltelin.telemetry.relay.e
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class TelemeterTest {

    @Test
    fun theAppsTelemeterKeepsEachEventWithAllItsFacetsAndLogsItAtItsHighestSignificance() {
        val component = ApplicationProvider.getApplicationContext<TaltelinApplication>().component
        val telemeter = component.telemeter()
        // Each call returns the same telemeter.
        assertSame(telemeter, component.telemeter())
        val recorded = (telemeter.relays.single() as LogRelay).recorded

        val event = object : Event {
            override val facets = listOf(Significance.DEBUG)
        }
        // The facets passed here follow the event's own facets in the recorded entry.
        telemeter.record(event, listOf(Significance.INFORMATIONAL))
        // e records the message as an INTERNAL_ERROR with a Failure facet that holds the message.
        telemeter.e("StoreDetails", "No store provided")
        // The throwable is recorded as a LogEvent whose description is the exception's simple
        // class name, a colon and its message.
        telemeter.recordThrowable(IllegalStateException("offline"))

        assertSame(event, recorded[0].event)
        assertEquals(listOf(Significance.DEBUG, Significance.INFORMATIONAL), recorded[0].facets)
        assertEquals(listOf(Significance.INTERNAL_ERROR, Failure("No store provided")), recorded[1].facets)
        val thrown = recorded[2].event as LogEvent
        assertEquals("IllegalStateException: offline", thrown.description)

        val logs = ShadowLog.getLogsForTag("Telemetry")
        // The first event's highest facet is INFORMATIONAL, so it is logged at INFO. Both errors
        // are logged at ERROR.
        assertEquals(listOf(Log.INFO, Log.ERROR, Log.ERROR), logs.map { it.type })
        // The throwable's log message includes its stack trace, which passes through this test
        // class.
        assertTrue(logs[2].msg, logs[2].msg.contains("at com.taltelin.telemetry.TelemeterTest"))
    }
}

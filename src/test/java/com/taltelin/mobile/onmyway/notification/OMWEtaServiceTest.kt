/*
 * Drives the ETA foreground service under Robolectric and checks what it posts and reports. start
 * builds the service through a ServiceController, runs create and one start command, and keeps the
 * controller so the @After hook can destroy it after every test. Each test first sets the stub
 * backend and the shadow location, then reads posted notifications by id from the shadow
 * NotificationManager and the arrival times the stub backend recorded. Work the service does off
 * the main thread is awaited with waitFor, which keeps running the main looper until its condition
 * holds.
 */
package com.taltelin.mobile.onmyway.notification

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import com.taltelin.mobile.onmyway.OnMyWayTesting.app
import com.taltelin.mobile.onmyway.OnMyWayTesting.order
import com.taltelin.mobile.onmyway.OnMyWayTesting.setLocation
import com.taltelin.mobile.onmyway.OnMyWayTesting.waitFor
import com.taltelin.stubs.backend.Backend
import com.taltelin.stubs.backend.OnMyWayRoutes
import java.time.ZonedDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

@RunWith(RobolectricTestRunner::class)
class OMWEtaServiceTest {

    /**
     * Assigned by start before create runs, so a start that throws still leaves a controller for
     * destroy to tear down.
     */
    private var controller: ServiceController<OMWEtaService>? = null

    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /**
     * Delivers one start command with flags 0 and start id 1 and returns the created instance; the
     * default intent carries the default order ORD-1001, whose window opens about 20 minutes from
     * now.
     */
    private fun start(intent: Intent = OMWEtaService.buildIntent(app, order())): OMWEtaService =
        Robolectric.buildService(OMWEtaService::class.java, intent).also { controller = it }.create().startCommand(0, 1).get()

    /**
     * Reads one extra of the notification as a string, or null when that key is absent.
     */
    private fun Notification.text(key: String) = extras.getCharSequence(key)?.toString()

    @After
    fun destroy() {
        controller?.destroy()
    }

    @Test
    fun reportsTheEtaToTheStoreUntilItIsTimeToCheckIn() {
        Backend.start()
        setLocation(on = true)
        val service = start()
        val eta = notifications.getNotification(1536)
        assertEquals("On my way", shadowOf(service).lastForegroundNotification.text(Notification.EXTRA_TITLE))
        assertEquals("arriving in approximately 10 minutes", eta.text(Notification.EXTRA_TEXT))
        assertEquals("Stop", eta.actions.single().title)
        waitFor { OnMyWayRoutes.arrivals["ORD-1001"] != null }
        // The reported arrival must be within 90 s of now plus 10 minutes, which leaves room for
        // the time between the service's report and this check.
        assertTrue(Math.abs(OnMyWayRoutes.arrivals.getValue("ORD-1001") - ZonedDateTime.now().plusMinutes(10).toEpochSecond()) < 90)

        // the next ETA, 10 s on, is under 6 minutes
        waitFor(timeoutMs = 15_000) { notifications.getNotification(1538) != null }
        val checkIn = notifications.getNotification(1538)
        assertEquals("Almost there", checkIn.text(Notification.EXTRA_TITLE))
        assertEquals("Check in", checkIn.actions.single().title)
        // The check-in notification's tap intent carries its own id, 1538, under this extra key.
        val opens = shadowOf(checkIn.contentIntent).savedIntent
        assertEquals(1538, opens.getIntExtra("check in opened from notification", 0))
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun withLocationOffItPostsTheLocationProblemAndStops() {
        setLocation(on = false)
        val service = start()
        val problem = notifications.getNotification(1537)
        assertEquals("Location unavailable", problem.text(Notification.EXTRA_TITLE))
        // The location problem notification is posted with auto-cancel, so tapping it also
        // dismisses it.
        assertTrue(problem.flags and Notification.FLAG_AUTO_CANCEL != 0)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun theExitActionStopsIt() {
        setLocation(on = true)
        val service = start()
        notifications.getNotification(1536).actions.single().actionIntent.send()
        waitFor { shadowOf(service).isStoppedBySelf }
    }

    @Test
    fun startingWithoutAnOrderThrowsSoARestartHasTheSystemRedeliverTheOrder() {
        // An intent that has no order makes the start command throw IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { start(Intent(app, OMWEtaService::class.java)) }
        setLocation(on = false)
        val service = start()
        // Calling onStartCommand a second time on a running service must still return
        // START_REDELIVER_INTENT.
        assertEquals(Service.START_REDELIVER_INTENT, service.onStartCommand(OMWEtaService.buildIntent(app, order()), 0, 2))
    }
}

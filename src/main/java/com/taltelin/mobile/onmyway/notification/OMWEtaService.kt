/*
 * Runs a foreground service that repeatedly estimates arrival time for one order, reports it to
 * the check-in API and shows it in an ongoing notification. onCreate registers the cancel receiver
 * and notification channel, and onStartCommand then stores the order data that every later step
 * reads. If location is enabled, each location callback takes a new ETA from the calculator,
 * submits it on the IO scope and either updates the notification and reschedules itself, or posts
 * a check-in notification and stops. One shared builder is reused for the ETA and check-in
 * notifications, and serviceJob ties every launched coroutine to the service's lifetime.
 */
package com.taltelin.mobile.onmyway.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.annotation.VisibleForTesting
import androidx.core.app.NotificationCompat
import com.taltelin.mobile.alayer.ALayerErrorResponse
import com.taltelin.mobile.arrivals.datamodel.CheckInOrderData
import com.taltelin.mobile.arrivals.datamodel.OnMyWayOrderData
import com.taltelin.mobile.arrivals.navigation.ArrivalsNavigator
import com.taltelin.mobile.checkin.network.CheckInApi
import com.taltelin.mobile.checkin.network.OnMyWayRequest
import com.taltelin.mobile.http.Call
import com.taltelin.mobile.locator.Locator
import com.taltelin.mobile.onmyway.R
import dagger.android.DaggerService
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * This foreground service will grab location updates periodically to calculate the ETA to the
 * associated store. The ETA is shown in a notification that periodically updates and can be
 * canceled by the user.
 */
class OMWEtaService : DaggerService() {

    companion object {

        /**
         * Each PendingIntent gets its own request code so the open-OMW, open-check-in and stop
         * intents do not replace one another.
         */
        private const val ETA_NOTIFICATION_ACTION_CODE = 3800
        private const val ETA_OPEN_OMW_CODE = 3801
        private const val ETA_OPEN_CHECK_IN_CODE = 3802

        private const val CANCEL_SERVICE_ACTION = "com.taltelin.mobile.stopSendingEta"

        /**
         * Separate IDs let the failure and check-in notifications stay visible after the
         * foreground ETA notification is removed when the service stops.
         */
        private const val ETA_NOTIFICATION_ID = 1536
        private const val PERMISSION_FAILED_NOTIFICATION_ID = 1537
        private const val CHECK_IN_NOTIFICATION_ID = 1538

        private const val NOTIFICATION_CHANNEL_ID = "ETA calculation service"

        /**
         * Extra key shared by buildIntent and onStartCommand; both must use the same key for the
         * order data to arrive.
         */
        private const val extraOrderDetails = "extra order details"

        /**
       * Intent to send an OMW update for the given order
       * @param context Local context
       * @param orderData basic order data to identify the relevant order
       */
        fun buildIntent(context: Context, orderData: OnMyWayOrderData): Intent {
            return Intent(context, OMWEtaService::class.java).apply {
                putExtra(extraOrderDetails, orderData)
            }
        }
    }

    @Inject
    lateinit var locator: Locator

    @Inject
    lateinit var api: CheckInApi

    @Inject
    lateinit var arrivalsNavigator: ArrivalsNavigator

    private val serviceJob = Job()
    /**
     * Submits and delayed re-polls run on IO under serviceJob, so cancelling that job in onDestroy
     * stops the whole update loop.
     */
    private val serviceScope = CoroutineScope(Dispatchers.IO + serviceJob)

    /**
     * Fired by the notification's exit action; stopSelf leads to onDestroy, which unregisters this
     * receiver and cancels pending work.
     */
    private val cancelActionReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            stopSelf()
        }
    }

    private val etaCalculator = MockEtaCalculator()

    lateinit var onMyWayOrderData: OnMyWayOrderData

    /**
     * Kept as a field so later steps can change the title, text and actions of the same
     * notification and re-post it under the same ID.
     */
    val builder: NotificationCompat.Builder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
        .setSmallIcon(R.drawable.kds_icons_pickup)

    private fun openOMWIntent(isComplete: Boolean): PendingIntent? {
        val intent = arrivalsNavigator.intentForOnMyWay(
            this,
            onMyWayOrderData
        ).apply {
            // true opens the OMW screen in its completed state from the ongoing notification; the
            // failure notification passes false.
            putExtra("go directly to OMW complete state", isComplete)
        }
        // FLAG_CANCEL_CURRENT drops any earlier PendingIntent with this request code so the new
        // extras are used; FLAG_IMMUTABLE is required on Android 12 and later.
        return PendingIntent.getActivity(
            this,
            ETA_OPEN_OMW_CODE,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun openCheckInIntent(): PendingIntent? {
        val intent = arrivalsNavigator.intentForCheckIn(
            this,
            CheckInOrderData(onMyWayOrderData)
        ).apply {
            putExtra(
                "check in opened from notification",
                CHECK_IN_NOTIFICATION_ID
            )
        }
        return PendingIntent.getActivity(
            this,
            ETA_OPEN_CHECK_IN_CODE,
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    private fun stopIntent(): PendingIntent? {
        return PendingIntent.getBroadcast(
            this,
            ETA_NOTIFICATION_ACTION_CODE,
            Intent(CANCEL_SERVICE_ACTION),
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    override fun onBind(intent: Intent): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val orderDetails = intent?.getParcelableExtra<OnMyWayOrderData>(extraOrderDetails)

        // Every later step reads onMyWayOrderData, so a start without order details is rejected
        // here; a restart after the process is killed redelivers the intent with its details.
        if (orderDetails != null) {
            onMyWayOrderData = orderDetails
        } else {
            throw IllegalArgumentException("This service requires order details. " +
                    "Please use the static buildIntent method.")
        }

        // The foreground notification is posted here on every start, before location is checked.
        checkLocationPermissions()
        return START_REDELIVER_INTENT
    }

    /**
     * Runs once before the first onStartCommand, so the channel exists by the time the ETA
     * notification is posted.
     */
    override fun onCreate() {
        super.onCreate()
        registerForNotificationActions()
        setupNotificationChannel()
    }

    private fun checkLocationPermissions() {
        createEtaNotification()

        // When location is disabled, no ETA is computed; the user gets a failure notification and
        // the service stops.
        if (locator.isLocationEnabled()) {
            locator.lastKnownLocation(::handleLocation)
        } else {
            createFailureNotification()
        }
    }

    private fun registerForNotificationActions() {
        registerReceiver(
            cancelActionReceiver,
            IntentFilter(CANCEL_SERVICE_ACTION)
        )
    }

    private fun setupNotificationChannel() {
        // Notification channels exist only from API 26; older versions ignore the channel ID
        // passed to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                NOTIFICATION_CHANNEL_ID,
                NotificationManager.IMPORTANCE_LOW
            )
            channel.description = getString(R.string.eta_notification_channel_description)
            // Low importance and no sound keep the frequent ETA updates silent.
            channel.setSound(null, null)
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Create a Notification to be displayed in the system tray. Note that this is a Service, and
     * therefore, it must be a foreground notification.
     */
    @VisibleForTesting
    fun createEtaNotification() {
        builder.apply {
            setOngoing(true)
            setContentTitle(getString(R.string.eta_notification_title))
            setContentText(getString(R.string.sending_eta_to_store))
            setContentIntent(openOMWIntent(true))
            // Clearing first stops repeated starts from piling up duplicate exit buttons on the
            // shared builder.
            clearActions()
            addAction(0, getString(R.string.exit_service), stopIntent())
        }

        // A started foreground service must call startForeground promptly, which also shows this
        // notification under ETA_NOTIFICATION_ID.
        startForeground(ETA_NOTIFICATION_ID, builder.build())
    }

    @VisibleForTesting
    fun createFailureNotification() {
        // Built with a fresh builder, so the shared ETA builder keeps its state; auto-cancel and
        // not ongoing let the user dismiss it.
        val notification = NotificationCompat.Builder(
            this,
            NOTIFICATION_CHANNEL_ID
        )
            .setSmallIcon(R.drawable.kds_icons_pickup)
            .setOngoing(false)
            .setContentTitle(getString(R.string.location_problem_title))
            .setContentText(getString(R.string.location_problem_description))
            .setContentIntent(openOMWIntent(false))
            .setAutoCancel(true)
            .build()

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(PERMISSION_FAILED_NOTIFICATION_ID, notification)
        // Stopping removes the foreground ETA notification, while this failure notification stays
        // because it uses its own ID.
        stopSelf()
    }

    override fun onDestroy() {
        unregisterReceiver(cancelActionReceiver)
        // Cancels any pending delayed poll and in-flight submit so nothing calls back into a
        // destroyed service.
        serviceJob.cancel()
        super.onDestroy()
    }

    @VisibleForTesting
    internal fun handleLocation(location: Location?) {
        Log.d("ETA SERVICE", "$location")
        // The ETA comes only from the calculator; the location is logged and does not feed into
        // it.
        val newEta = etaCalculator.calculateEta()

        // Launched without waiting, so the notification updates even if the network call is slow
        // or fails.
        submitOnMyWay(newEta)

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // An ETA under 6 minutes ends tracking, e.g. 5 triggers check-in and stop; 12 updates the
        // text to "arriving in approximately 12 minutes" and polls again.
        if (newEta < 6) {
            triggerCheckInNotificationAndFinish(notificationManager)
        } else {
            builder.setContentText("arriving in approximately $newEta minutes")
                .also { notificationManager.notify(ETA_NOTIFICATION_ID, it.build()) }

            scheduleEtaUpdate(newEta / 2)
        }
    }

    /**
     * Reuses the shared builder, so the icon carries over while title, text, tap target and
     * actions are replaced with the check-in versions.
     */
    private fun triggerCheckInNotificationAndFinish(notificationManager: NotificationManager) {
        val checkInPendingIntent = openCheckInIntent()
        with(builder) {
            clearActions()
            // Both tapping the notification and its check-in button open the same check-in screen.
            setContentIntent(checkInPendingIntent)
            setContentTitle(getString(R.string.when_you_get_here))
            setContentText(getString(R.string.when_you_get_here_body))
            addAction(
                0,
                getString(R.string.check_in),
                checkInPendingIntent
            )
            // Not ongoing, so it can be dismissed and stays after stopSelf removes the foreground
            // notification.
            setOngoing(false)
            notificationManager.notify(
                CHECK_IN_NOTIFICATION_ID,
                build()
            )
        }

        stopSelf()
    }

    /**
     * Wait before getting a new location to calculate the next ETA
     */
    private fun scheduleEtaUpdate(nextUpdateDelay: Int) {
        // Each poll schedules at most one more, so the loop continues only while ETAs stay at 6 or
        // more and the job is not cancelled.
        serviceScope.launch {
            delay(10000L) // fixed delay; nextUpdateDelay is not used
            locator.lastKnownLocation(::handleLocation)
        }
    }

    private fun submitOnMyWay(newEta: Int): Job {
        return serviceScope.launch {
            // Arrival time is now plus the ETA as epoch seconds, e.g. an ETA of 10 puts it 600
            // seconds after now.
            val arrivalEpochSecond = ZonedDateTime.now().plusMinutes(newEta.toLong()).toEpochSecond()
            val call: Call<Unit, ALayerErrorResponse> = api.onMyWay(OnMyWayRequest(
                onMyWayOrderData.orderId,
                zonedDateTime = arrivalEpochSecond
            ))
            // runCatching keeps an exception from the blocking call from escaping the coroutine
            // and crashing the IO scope.
            val callResult = runCatching {
                call.execute()
            }

            if (callResult.isSuccess) {
                callResult
                    .getOrNull()?.isSuccessful()
            }

            callResult.exceptionOrNull()
        }
    }
}

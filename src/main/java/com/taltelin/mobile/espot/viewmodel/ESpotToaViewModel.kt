/*
 * Fetches espots through the interactor on the view-model scope, publishes them through LiveData,
 * and sends load, click and end-of-view analytics for the first one. loadToa sets the analytics
 * scope that the click and analytics methods read, so it must run before them. It also records the
 * start-view time that sendEspotEndAnalytics subtracts from the unload time.
 */
package com.taltelin.mobile.espot.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.taltelin.analytics.scenarios.EspotClick
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.MakeAGoodImpressionComponent
import com.taltelin.mobile.espot.analytics.EspotAnalyticsWrapper
import com.taltelin.mobile.espot.model.ESpotAnalyticsScope
import com.taltelin.mobile.espot.model.ESpotRequest
import com.taltelin.mobile.espot.model.Espot
import com.taltelin.mobile.espot.network.EspotAtlasInteractor
import com.taltelin.mobile.espot.util.EspotUtil
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.relay.e
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

open class ESpotToaViewModel @Inject constructor(
    private val interactor: EspotAtlasInteractor,
    private val espotAnalyticsWrapper: EspotAnalyticsWrapper,
    private val espotUtil: EspotUtil,
    private val telemeter: Telemeter
) : ESpotToaViewModelContract() {
    /**
     * Replaced on each loadToa call; onToaClicked reads it without a guard, so calling that before
     * loadToa throws UninitializedPropertyAccessException.
     */
    private lateinit var currentAnalyticsScope: ESpotAnalyticsScope
    /**
     * Set only when a non-null list arrives; while it is null, sendEspotEndAnalytics returns
     * without sending.
     */
    private var eSpotStartViewDate: Date? = null

    private val _showESpotToa = MutableLiveData<List<Espot>>()
    override val showESpotToa: LiveData<List<Espot>> = _showESpotToa

    override fun loadToa(
        eSpotRequest: ESpotRequest,
        analyticsScope: ESpotAnalyticsScope,
        isCard: Boolean,
        shouldAllowRepeatAnalytics: Boolean,
        shouldSendAnalyticsOnLoading: Boolean

    ) {
        currentAnalyticsScope = analyticsScope
        viewModelScope.launch {
            // runCatching sends thrown errors from getEspots to onFailure, which only logs them
            // and leaves the published list as it was.
            runCatching { interactor.getEspots(eSpotRequest, isCard) }
                .onSuccess {
                    // A null result is still posted, which clears any earlier list for observers,
                    // but it skips the timer and load analytics below.
                    _showESpotToa.value = it
                    if (it != null) {
                        // Set after the value is posted, so a later end event always has a list to
                        // read the first espot from.
                        eSpotStartViewDate = Date()
                        if (shouldSendAnalyticsOnLoading) {
                            sendEspotLoadAnalytics()
                        }
                    }
                }
                .onFailure { e(telemeter, TAG, "Error while loading toa espot", it) }
        }
    }

    override fun onToaClicked(espot: Espot) {
        goToESpotToaEvent.value = espotUtil.getDeepLinkUrl(espot)
        espotAnalyticsWrapper.sendEspotClickAnalytics(
            eSpot = espot,
            pageName = currentAnalyticsScope.pageName,
            componentName = EspotClick.ComponentName.Espot,
            usageContext = EspotClick.UsageContext.EspotClick
        )
    }

    override fun sendEspotLoadAnalytics() {
        // Only the first espot is reported; a null or empty list returns before the scope is read.
        val espot = showESpotToa.value?.firstOrNull() ?: return
        espotAnalyticsWrapper.sendEspotLoadAnalytics(
            espot = espot,
            pageName = currentAnalyticsScope.pageName,
            componentName = MakeAGoodImpressionComponent.Espot
        )
    }

    override fun sendEspotEndAnalytics() {
        val unloadTime = Date()
        // For example, a start at 1000 ms and an unload at 4500 ms gives 3500; a missing start
        // time returns before anything is sent.
        val timeOnViewMillis = unloadTime.time - (eSpotStartViewDate?.time ?: return)
        val espot = showESpotToa.value?.firstOrNull() ?: return

        espotAnalyticsWrapper.sendEspotEndAnalytics(
            espot = espot,
            pageName = currentAnalyticsScope.pageName,
            componentName = MakeAGoodImpressionComponent.Espot,
            timeOnViewMillis = timeOnViewMillis.toInt(),
        )
    }

    companion object {
        /**
         * The fully qualified class name tags the error log written when loading fails.
         */
        private val TAG = ESpotToaViewModel::class.java.name
    }
}

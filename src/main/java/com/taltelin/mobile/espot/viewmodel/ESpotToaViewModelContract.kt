/*
 * Declares what a page's top-of-page espot view model offers its screen. Subclasses supply the
 * loading, tap handling and analytics, while the link-to-open event lives here and is shared.
 */
package com.taltelin.mobile.espot.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taltelin.mobile.espot.model.ESpotAnalyticsScope
import com.taltelin.mobile.espot.model.ESpotRequest
import com.taltelin.mobile.espot.model.Espot

/**
 * A page's top-of-page espots: loaded, shown, tapped ([goToESpotToaEvent] gets the link to open)
 * and reported.
 */
abstract class ESpotToaViewModelContract : ViewModel() {

    abstract val showESpotToa: LiveData<List<Espot>>

    /**
     * Public and mutable, so subclasses and observers share this one LiveData instance for the
     * tapped espot's link.
     */
    val goToESpotToaEvent = MutableLiveData<String?>()

    abstract fun loadToa(
        eSpotRequest: ESpotRequest,
        analyticsScope: ESpotAnalyticsScope,
        isCard: Boolean,
        shouldAllowRepeatAnalytics: Boolean,
        shouldSendAnalyticsOnLoading: Boolean
    )

    abstract fun onToaClicked(espot: Espot)

    abstract fun sendEspotLoadAnalytics()

    abstract fun sendEspotEndAnalytics()
}

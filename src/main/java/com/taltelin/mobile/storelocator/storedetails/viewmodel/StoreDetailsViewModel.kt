package com.taltelin.mobile.storelocator.storedetails.viewmodel

import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.alayer.address.AddressContract
import com.taltelin.mobile.alayer.address.firstStreetAddressLine
import com.taltelin.mobile.alayer.address.secondStreetAddressLine
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.store.model.StoreDetails
import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.store.service.StoreServiceManager
import com.taltelin.mobile.storelocator.analytics.StoreLocatorEvent
import com.taltelin.mobile.storelocator.storedetails.R
import com.taltelin.mobile.storelocator.storedetails.StoreDetailsFailureEvent
import com.taltelin.mobile.storelocator.storedetails.StoreLocatorClickAction
import com.taltelin.mobile.util.IntentUtil
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * StateFlow Observable that propagates state changes in store details, no content or loading state.
 */
@JvmSuppressWildcards
class StoreDetailsViewModel @Inject constructor(
    private val taltelinBanner: TaltelinBanner,
    private val telemeter: Telemeter,

    private val storeServiceManager: StoreServiceManager,

    private val storeLocatorClickAction: Set<@JvmSuppressWildcards StoreLocatorClickAction>
) : ViewModel() {

    /**
     * Fields are compared by value, so an update that yields an equal copy emits nothing to
     * collectors.
     */
    data class StoreState(
        val details: StoreDetails? = null,
        var noContent: Boolean = false,
        var loading: Boolean = true
    )

    /**
     * Starts as loading with no details, so the UI shows loading until initStateFlow or
     * fetchStoreDetails completes.
     */
    private val _storeDetailsState = MutableStateFlow(StoreState())
    val storeDetailsState: StateFlow<StoreState>
        get() = _storeDetailsState

    /**
     * Deep link that directs a user to the home screen of their TaltelinBanner app.
     */
    val homeDeepLink: String = "${taltelinBanner.getBannerUrlName()}://home"

    /**
     * Initializes the flow that holds the current state of the bottom sheet and view contents.
     * @param storeDetails - Store details of the current store
     */
    fun initStateFlow(storeDetails: StoreDetails) {
        // The noContent flag is left as it was; only details and loading change.
        _storeDetailsState.update {
            it.copy(
                details = storeDetails,
                loading = false
            )
        }
    }

    /**
     * Loading is set first so collectors see a loading state while the request runs.
     */
    fun fetchStoreDetails(storeId: StoreId) = viewModelScope.launch {
        _storeDetailsState.update {
            it.copy(loading = true)
        }

        // A null result is treated as the store having no content.
        val storeContent = storeServiceManager
            .getStoreDetails(storeId.division, storeId.store)

        if (storeContent != null) {
            _storeDetailsState.update {
                it.copy(details = storeContent, noContent = false, loading = false)
            }
        } else {
            // Any details from an earlier state are kept; only noContent and loading change.
            _storeDetailsState.update {
                it.copy(noContent = true, loading = false)
            }
        }
    }

    fun weeklyAdClick(storeDetails: StoreDetails) = viewModelScope.launch {
        // Every registered click action runs, in the set's iteration order, before the analytics
        // event is recorded; if one throws, no event is sent.
        storeLocatorClickAction.forEach {
            it.onWeeklyAdClick(storeDetails)
        }
        sendWeeklyAdNavigateScenario()
    }

    /**
     * Same order as weeklyAdClick: all click actions first, then the analytics event.
     */
    fun onSaleItemsClick(storeDetails: StoreDetails) = viewModelScope.launch {
        storeLocatorClickAction.forEach {
            it.onSaleItemsClick(storeDetails)
        }
        sendYellowTagsNavigateScenario()
    }

    /**
     * Sends intent to make call to the passed [phoneNumber]
     * @param context - Context needed for checking Telephony feature and launching activity
     * @param phoneNumber - String of phone number being called.
     */
    fun phoneOnClick(context: Context, phoneNumber: String?) {
        // A null number does nothing: no intent is started and no analytics are sent.
        if (phoneNumber != null) {
            // The "== true" check treats a missing package manager as having no telephony feature.
            context.startActivity(
                IntentUtil.buildIntentForDialingPhoneNumber(
                    context.packageManager?.hasSystemFeature(PackageManager.FEATURE_TELEPHONY) == true,
                    phoneNumber
                )
            )
            // Recorded only after startActivity returns, so a launch that throws sends no event.
            sendClickToCallScenario(phoneNumber)
        }
    }

    /**
     * Sends intent to driving directions to the address passed in
     * @param context - Context needed for launching activity
     * @param address - Address of the store to get directions to.
     */
    fun directionsOnClick(context: Context, address: AddressContract?) {
        // A null address does nothing and records no analytics.
        if (address != null) {
            context.startActivity(
                IntentUtil.buildIntentForDrivingDirectionsToLocation(
                    address.firstStreetAddressLine(),
                    address.secondStreetAddressLine(),
                    address.cityTown,
                    address.stateProvince,
                    address.postalCode,
                    resolveColorAttribute(context, R.attr.inkAction),
                )
            )
            // Recorded only after the directions activity has been started without throwing.
            sendDirectionsNavigateScenario()
        }
    }

    /**
     * Analytics [StoreDetailsFailureEvent] with the launch error message and location id.
     */
    fun sendLaunchErrorEvent(
        launchErrorMessage: String,
        locationId: String?,
    ) {
        telemeter.record(
            StoreDetailsFailureEvent(
                launchErrorMessage = launchErrorMessage,
                locationId = locationId
            )
        )
    }

    /**
     * Analytics [StoreLocatorEvent.ClickToCallAnalytics] when
     * phone button is clicked in the store details bottom sheet
     */
    internal fun sendClickToCallScenario(phoneNumber: String) =
        telemeter.record(StoreLocatorEvent.ClickToCallAnalytics(phoneNumber))

    /**
     * Analytics [StoreLocatorEvent.StartNavigateEvent] when
     * directions button is clicked in the store details bottom sheet
     */
    internal fun sendDirectionsNavigateScenario() =
        telemeter.record(StoreLocatorEvent.StartNavigateEvent("directions"))

    /**
     * Analytics [StoreLocatorEvent.StartNavigateEvent] when
     * weekly ad button is clicked in the store details bottom sheet.
     */
    private fun sendWeeklyAdNavigateScenario() =
        telemeter.record(StoreLocatorEvent.StartNavigateEvent("weekly ad"))

    /**
     * Analytics [StoreLocatorEvent.StartNavigateEvent] when
     * sale items button is clicked in the store details bottom sheet.
     */
    private fun sendYellowTagsNavigateScenario() =
        telemeter.record(StoreLocatorEvent.StartNavigateEvent("sale items"))
}

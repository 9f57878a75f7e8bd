/*
 * Drives the prescription tracker status screen from the tracker data held by the injected data
 * manager. It turns that data into display items and merges ready and in-progress prescriptions
 * per store to start checkout. Every result reaches the screen as a view state posted to one
 * SingleLiveEvent: Loading then Success for the list, and ShowError or MoveToCheckout for payment.
 * When the data manager holds no tracker data, both the list and payment paths post nothing.
 */
package com.taltelin.mobile.pharmacy.rxtracker.newui.status

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.taltelin.mobile.R
import com.taltelin.mobile.banner.BannerizeHelper
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.pharmacy.newcheckout.model.PharmacyCheckoutDataWrapper
import com.taltelin.mobile.pharmacy.newcheckout.util.CheckoutMapResult
import com.taltelin.mobile.pharmacy.newcheckout.util.PharmacyCheckoutHelper
import com.taltelin.mobile.pharmacy.newpharmacylocator.service.model.PharmacyStoreDetails
import com.taltelin.mobile.pharmacy.rxtracker.model.RxTrackerItem
import com.taltelin.mobile.pharmacy.rxtracker.utils.RxTrackerAnalytics
import com.taltelin.mobile.pharmacy.rxtracker.utils.RxTrackerManager
import com.taltelin.mobile.pharmacy.rxtracker.utils.RxTrackerStatusDataManager
import com.taltelin.mobile.pharmacy.rxtracker.utils.RxTrackerStatusUtil
import com.taltelin.mobile.util.StringResult
import com.taltelin.mobile.viewmodel.SingleLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.launch

@Suppress("LongParameterList")
class RxTrackerStatusViewModel @Inject constructor(
    private val banner: TaltelinBanner,
    private val rxAnalytics: RxTrackerAnalytics,
    private val rxTrackerStatusUtil: RxTrackerStatusUtil,
    private val checkoutHelper: PharmacyCheckoutHelper,
    private val dataManger: RxTrackerStatusDataManager

) : ViewModel() {

    /**
     * Every state posted by this class goes here, and viewState exposes it to the screen
     * read-only.
     */
    private val _viewState = SingleLiveEvent<RxTrackerStatusViewState>()
    val viewState: LiveData<RxTrackerStatusViewState> = _viewState
    /**
     * Fires the page-init analytics event, then loads the non-delivery list.
     */
    fun init(patientName: String?) {
        rxAnalytics.fireRxStatusPageInit()
        getRxTrackerItem(patientName, false)
    }

    fun getRxTrackerItem(
        patientName: String?,
        isDelivery: Boolean
    ) {
        // With no tracker data nothing is posted, not even Loading, so the screen keeps whatever
        // state it last had.
        dataManger.rxTrackerData?.let {
            _viewState.postValue(RxTrackerStatusViewState.Loading)
            viewModelScope.launch {
                // Each emission of the flow posts its own Success, so a flow emitting twice
                // updates the list twice after a single Loading.
                rxTrackerStatusUtil.convertRxMapToItemList(it, patientName, isDelivery)
                    .collect { (list, showFooter) ->
                        _viewState.postValue(RxTrackerStatusViewState.Success(list, showFooter))
                    }
            }
        }
    }

    fun payNow(isFromPayNowButton: Boolean = false) {
        dataManger.rxTrackerData?.let {
            // Insertion order is kept: ready-for-pickup stores come first, then stores that appear
            // only in progress.
            val mergedRxMap =
                linkedMapOf<PharmacyStoreDetails, RxTrackerManager.RXTrackerDataWrapper>()
            // Copies of the ready wrappers, so that merging leaves the stored tracker data as it is.
            it.readyForPickup.forEach { (store, data) ->
                mergedRxMap[store] = data.copy(patientMap = LinkedHashMap(data.patientMap.mapValues { it.value.toMutableList() }))
            }
            // If store A is both ready and in progress, A's copied wrapper gets the in-progress
            // data through add. If store B is only in progress, the stored wrapper itself is
            // placed in the map, not a copy.
            it.inProgress.forEach {
                if (mergedRxMap[it.key] == null) {
                    mergedRxMap[it.key] = it.value
                } else {
                    mergedRxMap[it.key]?.add(it.value)
                }
            }
            // Empty only when both maps are empty; then no checkout is requested and no state is
            // posted.
            if (mergedRxMap.isNotEmpty()) {
                viewModelScope.launch {
                    checkoutHelper.getPharmacyCheckout(mergedRxMap).apply {
                        handleCheckoutResult(this, isFromPayNowButton)
                    }
                }
            }
        }
    }


    private fun handleCheckoutResult(
        result: CheckoutMapResult,
        isFromPayNowButton: Boolean
    ) {
        // Only these two failures show the generic error; any other result that is not Success
        // posts nothing.
        if (
            result is CheckoutMapResult.AllPharmaciesOnlinePaymentDisabled ||
            result == CheckoutMapResult.AllPrescriptionIneligibleForOnlinePay
        ) {
            _viewState.postValue(
                RxTrackerStatusViewState.ShowError(
                    StringResult.Resource(
                        R.string.pharmacy_checkout_generic_error
                    )
                )
            )
        } else if (result is CheckoutMapResult.Success) {
            // isFromPayNowButton only reaches analytics; it does not change the state that is
            // posted.
            rxAnalytics.fireStartFlow(isFromPayNowButton)
            _viewState.postValue(
                RxTrackerStatusViewState.MoveToCheckout(
                    result.mapWrapper
                )
            )
        }
    }

    /**
     * Delegates to BannerizeHelper, passing the injected banner.
     */
    fun getBannerizedPharmacyEnrollUrl(link: String): String {
        return BannerizeHelper.bannerize(link, banner)
    }

    @Suppress("UNUSED_PARAMETER")
    fun startDeliveryOrder(facilityId: String) {
    }

    /**
     * Loading and Success come from the list path, while ShowError and MoveToCheckout come from
     * payment.
     */
    sealed class RxTrackerStatusViewState {
        object Loading : RxTrackerStatusViewState()
        data class Success(val rxList: List<RxTrackerItem>, val showFooter: Boolean) :
            RxTrackerStatusViewState()
        data class MoveToCheckout(
            val data: PharmacyCheckoutDataWrapper,
            val guestFlow: Boolean = false
        ) : RxTrackerStatusViewState()
        data class ShowError(val errorMessage: StringResult) : RxTrackerStatusViewState()
    }
}

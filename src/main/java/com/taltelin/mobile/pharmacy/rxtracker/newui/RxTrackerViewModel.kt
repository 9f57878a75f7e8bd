/*
 * Loads the Rx tracker on a coroutine tied to this ViewModel and turns each outcome into one view
 * state for the screen. Both loads emit Loading first, then hand the helper's result to show. For
 * a success, show stores the tracker in the shared data manager before emitting ShowTracker. Every
 * other outcome becomes a message, and the two date-of-birth cases also ask the user to type one
 * in.
 */
package com.taltelin.mobile.pharmacy.rxtracker.newui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.R
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.pharmacy.rxtracker.utils.RxTrackerAnalytics
import com.taltelin.mobile.pharmacy.rxtracker.utils.RxTrackerHelper
import com.taltelin.mobile.pharmacy.rxtracker.utils.RxTrackerResult
import com.taltelin.mobile.pharmacy.rxtracker.utils.RxTrackerStatusDataManager
import com.taltelin.mobile.pharmacy.util.PharmacyUtil
import com.taltelin.mobile.pharmacy.util.capitalizeWords
import com.taltelin.mobile.util.StringResult
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Loads the tracker for a tracker link or for the signed-in user. A loaded tracker goes to the
 * shared [RxTrackerStatusDataManager] for the status list; any other outcome is a message.
 */
@Suppress("UNUSED_PARAMETER")
class RxTrackerViewModel @Inject constructor(
    private val rxHelper: RxTrackerHelper,
    banner: TaltelinBanner,
    rxAnalytics: RxTrackerAnalytics,
    private val pharmacyUtil: PharmacyUtil,
    private val dataManager: RxTrackerStatusDataManager
) : ViewModel() {

    private val _viewState = MutableLiveData<RxTrackerViewState>()
    val viewState: LiveData<RxTrackerViewState> = _viewState

    /**
     * An empty date of birth is still sent. The outcome then decides whether the screen asks for
     * one.
     */
    fun loadForLink(link: String, dob: String) {
        _viewState.value = RxTrackerViewState.Loading
        viewModelScope.launch {
            val wrapper = rxHelper.getRxTrackerForLink(link, dob)
            show(wrapper.result, wrapper.patientName)
        }
    }

    fun loadForUser() {
        // A signed-out user gets the sign-in message at once, with no Loading state and no
        // request.
        if (!pharmacyUtil.isUserSignedIn()) {
            _viewState.value = RxTrackerViewState.ShowMessage(StringResult.Resource(R.string.rx_tracker_sign_in_required))
            return
        }
        _viewState.value = RxTrackerViewState.Loading
        viewModelScope.launch { show(rxHelper.getRxStatus(), null) }
    }

    private fun show(result: RxTrackerResult, patientName: String?) {
        // This name is used only in the two date-of-birth messages, and a null name gives an empty
        // string; for example, "JANE doe" becomes "Jane Doe". ShowTracker still gets the raw,
        // unformatted name.
        val name = patientName.orEmpty().capitalizeWords()
        _viewState.value = when (result) {
            is RxTrackerResult.Success -> {
                // Set before the state changes, so the tracker is already in the shared holder
                // when the status list appears.
                dataManager.rxTrackerData = result.rxTrackerWrapper
                RxTrackerViewState.ShowTracker(patientName)
            }
            RxTrackerResult.InvalidLink -> message(R.string.rx_tracker_invalid_link)
            RxTrackerResult.Expired -> message(R.string.rx_tracker_link_expired)
            RxTrackerResult.Locked -> message(R.string.rx_tracker_link_locked)
            RxTrackerResult.Picked -> message(R.string.rx_tracker_picked_up)
            RxTrackerResult.Returned -> message(R.string.rx_tracker_returned_to_stock)
            is RxTrackerResult.DOBRequired ->
                RxTrackerViewState.ShowMessage(StringResult.Formatted(R.string.rx_tracker_dob_required, name), askForDob = true)
            is RxTrackerResult.InvalidDOB ->
                RxTrackerViewState.ShowMessage(StringResult.Formatted(R.string.rx_tracker_invalid_dob, name), askForDob = true)
            is RxTrackerResult.Failure -> message(R.string.rx_tracker_load_failed)
        }
    }

    private fun message(id: Int) = RxTrackerViewState.ShowMessage(StringResult.Resource(id))

    /**
     * The screen's three states. askForDob shows the date-of-birth input and its submit button
     * under the message.
     */
    sealed class RxTrackerViewState {
        object Loading : RxTrackerViewState()
        data class ShowTracker(val patientName: String?) : RxTrackerViewState()
        data class ShowMessage(val message: StringResult, val askForDob: Boolean = false) : RxTrackerViewState()
    }
}

/*
 * Backs the settings screen by loading four values into one immutable ViewState held in a
 * StateFlow: the vibrate-on-scan switch, the night-mode choice, the sign-in status and the
 * dump-log toggle. User actions come in through onAction, which updates that state, saves the
 * switch and night-mode choices as preferences, and emits one-off SettingsEvents through LiveData
 * so the UI can vibrate, apply dark mode or navigate. The current page is also tracked in the
 * state. Sending logs hands a receiver to the dump-log component, and buildDumpLogWrapper bundles
 * the collected logs with the app version and profile details.
 */
package com.taltelin.mobile.settings.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.taltelin.analytics.BehavioralAnalytics
import com.taltelin.mobile.Build
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.dumplog.components.DumpLogComponent
import com.taltelin.mobile.dumplog.domain.DumpLog
import com.taltelin.mobile.dumplog.domain.DumpLogWrapper
import com.taltelin.mobile.dumplog.interactor.DumpLogInteractor
import com.taltelin.mobile.settings.NightModeSelection
import com.taltelin.mobile.settings.util.DarkModeUtil
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.user.TaltelinUserManagerComponent
import com.taltelin.mobile.util.Lce

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Toggles and the user manager are read only once, in init, so later changes to them do not reach
 * the state.
 */
class SettingsViewModel
@Inject
constructor(
    private val toggles: Toggles,
    private val analytics: BehavioralAnalytics,
    private val taltelinUserManagerComponent: TaltelinUserManagerComponent,
    private val taltelinPreferencesManager: TaltelinPreferencesManager,
    private val dumpLogComponent: DumpLogComponent,
    private val customerProfileRepository: CustomerProfileRepository,
    private val build: Build
) : ViewModel() {
    sealed class SettingsUserAction {
        class SwitchChanged(val newValue: Boolean) : SettingsUserAction()
        class RadioButtonChanged(val newValue: NightModeSelection) : SettingsUserAction()
        object DumpLogButtonSelected : SettingsUserAction()
        class SendEmailClicked(
            val logNumber: String,
            val dumpLogReceiver: DumpLogInteractor.DumpLogReceiver
        ) : SettingsUserAction()
    }

    sealed class SettingsEvent {
        object Vibrate : SettingsEvent()
        class SetDarkMode(val mode: Int) : SettingsEvent()
        object NavigateToLogScreen : SettingsEvent()
    }

    sealed class Screen {
        object SettingsPage : Screen()
        object SupportLogPage : Screen()
    }

    // These defaults hold only until init runs, and logNumber stays empty until the first
    // SendEmailClicked.
    data class ViewState(
        val switchState: Boolean = true,
        val nightModeSelection: NightModeSelection = NightModeSelection.NONE,
        val isAuthed: Boolean = true,
        val isDumpLogEnabled: Boolean = true,
        val logNumber: String = "",
        val currentScreen: Screen = Screen.SettingsPage
    )

    private val _stateFlow: MutableStateFlow<ViewState> = MutableStateFlow(ViewState())
    val stateFlow: StateFlow<ViewState> = _stateFlow

    // This block must stay below _stateFlow, because Kotlin runs initializers in declaration order
    // and would otherwise update a flow that does not exist yet.
    init {
        _stateFlow.update {
            it.copy(
                switchState = getPreferenceSoundVibrateOnScan(),
                nightModeSelection = NightModeSelection.fromInt(getDarkModePreference()),
                isAuthed = taltelinUserManagerComponent.isAuthenticated(),
                isDumpLogEnabled = toggles[Toggle.DumpLog].isEnabled()
            )
        }
    }

    // Values are assigned with setValue, so events must be emitted from the main thread.
    private val _events: MutableLiveData<SettingsEvent> = MutableLiveData()
    val events: LiveData<SettingsEvent> = _events

    fun onAction(action: SettingsUserAction) {
        when (action) {
            is SettingsUserAction.SwitchChanged -> {
                setPreferenceSoundVibrateOnScan(action.newValue)
                // Turning the switch off saves the preference without triggering a vibration.
                if (action.newValue) {
                    _events.value = SettingsEvent.Vibrate
                }
            }
            is SettingsUserAction.RadioButtonChanged -> {
                setNightModePreference(action.newValue)
                // The state and the preference are written before the event, so an observer
                // reacting to SetDarkMode already sees the new selection.
                _events.value = SettingsEvent.SetDarkMode(action.newValue.modeInt)
            }
            is SettingsUserAction.DumpLogButtonSelected -> {
                navigateToLogScreen()
            }
            is SettingsUserAction.SendEmailClicked -> {
                // The log number is stored in state before collection starts, and the collected
                // logs go to the given receiver rather than into this view model.
                _stateFlow.update { it.copy(logNumber = action.logNumber) }
                buildLogFile(action.dumpLogReceiver)
            }
        }
    }

    fun navigateToSettingScreen() {
        _stateFlow.update { it.copy(currentScreen = Screen.SettingsPage) }
    }

    // The navigation event is emitted before SupportLogPage is marked current, and
    // navigateToSettingScreen is the only call that sets SettingsPage again.
    private fun navigateToLogScreen() {
        _events.value = SettingsEvent.NavigateToLogScreen
        _stateFlow.update { it.copy(currentScreen = Screen.SupportLogPage) }
    }

    private fun getDarkModePreference(): Int {
        return DarkModeUtil.getPreferenceNightMode(taltelinPreferencesManager)
    }

    private fun setDarkModePreference(nightMode: Int) {
        DarkModeUtil.setPreferenceNightMode(taltelinPreferencesManager, nightMode)
    }

    // Without an active profile, the email and loyalty card number become empty strings, and
    // lce.data is passed through unchanged.
    fun buildDumpLogWrapper(
        lce: Lce<List<DumpLog>>
    ): DumpLogWrapper = DumpLogWrapper(
            build.versionName(),
            lce.data,
            customerProfileRepository.activeProfile?.emailAddress ?: "",
            customerProfileRepository.activeProfile?.loyaltyCardNumber ?: ""
        )

    fun buildLogFile(dumpLogReceiver: DumpLogInteractor.DumpLogReceiver) {
        dumpLogComponent.getLogDumps(dumpLogReceiver)
    }

    // The stored modeInt is what init later turns back into a selection through
    // NightModeSelection.fromInt when a new view model is created.
    private fun setNightModePreference(selection: NightModeSelection) {
        _stateFlow.update { it.copy(nightModeSelection = selection) }
        setDarkModePreference(selection.modeInt)
    }

    // This writes the same key that getPreferenceSoundVibrateOnScan reads, where an unset value
    // defaults to true.
    private fun setPreferenceSoundVibrateOnScan(vibrateScanToList: Boolean) {
        _stateFlow.update { it.copy(switchState = vibrateScanToList) }
        taltelinPreferencesManager.setBoolean("soundVibrateOnScan", vibrateScanToList)
    }

    private fun getPreferenceSoundVibrateOnScan() =
        taltelinPreferencesManager.getBoolean("soundVibrateOnScan", true)

    // The recording runs in viewModelScope, so it is cancelled if the view model is cleared first,
    // and the returned Job lets callers wait for it or cancel it.
    fun initAppScenario(pageName: AnalyticsPageName): Job {
        return viewModelScope.launch {
            val scenario = InitAppScenario(
                pageName
            )
            analytics.record(scenario)
        }
    }
}

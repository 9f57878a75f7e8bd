/*
 * Builds the settings screen as a Compose view driven by the state flow of the SettingsViewModel
 * it shares with the hosting activity, and forwards user actions to viewModel.onAction. Side
 * effects that need a Context arrive as events. Vibrate runs a 500 ms vibration and SetDarkMode
 * applies an app-wide night mode. The night-mode options passed to the screen depend on the OS
 * version.
 */
package com.taltelin.mobile.settings.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.compose.createComposeView
import com.taltelin.mobile.settings.NightModeSelection
import com.taltelin.mobile.settings.viewModel.SettingsViewModel
import com.taltelin.mobile.ui.BaseFragment
import javax.inject.Inject

class SettingsFragment : BaseFragment() {
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * activityViewModels returns the instance owned by SettingsActivity, so navigation state set
     * here is seen there.
     */
    private val viewModel: SettingsViewModel by activityViewModels { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel.initAppScenario(AnalyticsPageName.Settings.Settings_2)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not add a second one.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is SettingsViewModel.SettingsEvent.Vibrate -> {
                    vibrate()
                }
                is SettingsViewModel.SettingsEvent.SetDarkMode -> {
                    setNightMode(event.mode)
                }
                else -> Unit
            }
        }
        // API 28 (P) and lower get listBelowVersionP; API 29 and higher get listAboveVersionP.
        val nightModeList =
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                NightModeSelection.listBelowVersionP
            } else {
                NightModeSelection.listAboveVersionP
            }

        return createComposeView {
            // collectAsState recomposes SettingsScreen each time stateFlow emits a new value.
            val state by viewModel.stateFlow.collectAsState()
            KdsTheme {
                SettingsScreen(
                    state = state,
                    nightModeList,
                    onAction = viewModel::onAction
                )
            }
        }
    }

    private fun setNightMode(modeNight: Int) {
        // Applies to the whole app; AppCompat recreates started activities whose night mode
        // changes.
        AppCompatDelegate.setDefaultNightMode(modeNight)
    }

    private fun vibrate() {
        // VibrationEffect exists from API 26; older versions use the duration-only overload, also
        // 500 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(500)
        }
    }

    companion object {
        const val TAG = "settingsfragment"
        fun newInstance(): SettingsFragment {
            val args = Bundle()
            val fragment = SettingsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}

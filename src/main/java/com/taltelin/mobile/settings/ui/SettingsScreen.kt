/*
 * Draws the settings page from a SettingsViewModel.ViewState and sends each user change out as a
 * SettingsUserAction. It keeps no state of its own: the switch, the radio selection and the
 * dump-log button change only when the caller passes a new state. The radio choices are matched
 * between entries and the state by their resolved label text.
 */
package com.taltelin.mobile.settings.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.taltelin.design.compose.components.KdsRadioGroup
import com.taltelin.design.compose.components.KdsToggle
import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.settings.NightModeSelection
import com.taltelin.mobile.settings.R
import com.taltelin.mobile.settings.viewModel.SettingsViewModel
import com.taltelin.mobile.settings.viewModel.SettingsViewModel.SettingsUserAction

/**
 * The settings page: the sound-and-vibrate-on-scan switch, the dark-mode choices of
 * [nightModeList] (the stored one selected) and, when the DumpLog toggle is on, the dump-log
 * button. Each change goes to [onAction].
 */
@Composable
fun SettingsScreen(
    state: SettingsViewModel.ViewState,
    nightModeList: List<NightModeSelection>,
    onAction: (SettingsUserAction) -> Unit
) {
    // The context is needed to turn each entry's text into a string.
    val context = LocalContext.current
    // The labels keep the order of nightModeList, so a label's index leads back to its entry.
    val labels = nightModeList.map { it.text.asString(context) }
    Column(modifier = Modifier.padding(vertical = 16.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.settings_sound_vibrate_on_scan),
                modifier = Modifier.weight(1f),
                style = KdsTheme.typography.bodyLarge
            )
            // The toggle shows state.switchState and does not flip by itself. The new value goes
            // out as SwitchChanged and appears only when a changed state comes back.
            KdsToggle(
                checked = state.switchState,
                onCheckedChange = { onAction(SettingsUserAction.SwitchChanged(it)) }
            )
        }
        // The selection is found by comparing strings. indexOf returns the first match, so with
        // labels [Light, Dark, System] a tap on Dark sends nightModeList[1], and entries with the
        // same text all map to the first one.
        KdsRadioGroup(
            selected = state.nightModeSelection.text.asString(context),
            items = labels,
            onClick = { label ->
                onAction(SettingsUserAction.RadioButtonChanged(nightModeList[labels.indexOf(label)]))
            },
            header = stringResource(R.string.settings_dark_mode)
        )
        // When the flag is false, the button is left out of the composition entirely.
        if (state.isDumpLogEnabled) {
            Button(
                onClick = { onAction(SettingsUserAction.DumpLogButtonSelected) },
                modifier = Modifier.padding(16.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = KdsTheme.colors.surfaceAction,
                    contentColor = KdsTheme.colors.inkInverse
                )
            ) {
                Text(text = stringResource(R.string.settings_dump_log))
            }
        }
    }
}

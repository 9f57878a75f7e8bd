/*
 * Draws one text field for a log number and a send button, keeps the typed text in remembered
 * Compose state, and hands it to the caller's callback on click. The screen holds no other logic,
 * so what happens to the number is up to onSendEmailClicked.
 */
package com.taltelin.mobile.settings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.settings.R

@Composable
fun SupportLogScreen(
    onSendEmailClicked: (logNumber: String) -> Unit
) {
    // remember keeps the text across recompositions but not across activity recreation, so a
    // rotation clears the field.
    val logNumber = remember { mutableStateOf("") }
    Column(
        modifier = Modifier.padding(all = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Every keystroke replaces the stored value, which recomposes the button and re-runs its
        // enabled check.
        TextField(
            value = logNumber.value,
            onValueChange = { newLogNumber ->
                logNumber.value = newLogNumber
            },
            label = {
                Text(text = stringResource(id = R.string.tap_or_scan_log_number))
            },
        )
        Button(
            onClick = { onSendEmailClicked(logNumber.value) },
            modifier = Modifier
                .padding(horizontal = 32.dp, vertical = 24.dp),
            // A log number needs at least six characters before it can be sent
            enabled = logNumber.value.length >= 6,
        ) {
            Text(
                text = stringResource(id = R.string.send_dump_log)
            )
        }
    }
}

@Preview
@Composable
fun LogScreen() = KdsTheme {
    SupportLogScreen {}
}

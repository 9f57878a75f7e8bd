/*
 * Builds themed radio buttons in Compose: KdsRadioButton wraps a Material RadioButton and an
 * optional label in a tappable row, and KdsRadioGroup draws one button per string item, marking
 * the item equal to the selected value. Selection state stays with the caller, and buttons only
 * report taps through callbacks, so the caller must update the selected value for the change to
 * show. Default colors come from the KdsTheme palette through getRadioButtonColors, and disabled
 * parts are dimmed to 40% alpha of the ink color.
 */
package com.taltelin.design.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonColors
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.taltelin.design.compose_theme_adapter.KdsColors
import com.taltelin.design.compose_theme_adapter.KdsTheme

/**
 * Usage:
    KdsRadioButton(
        selected = GroupSelect == KTTYRadioButtons.Option1,
        onClick = { GroupSelect = KTTYRadioButtons.Option1 },
        label = "Option 1"
    )
 */
@Composable
fun KdsRadioButton(selected: Boolean,
               onClick: (() -> Unit)?,
               modifier: Modifier = Modifier,
               label: String? = null,
               enabled: Boolean = true,
               interactionSource: MutableInteractionSource = remember {
                   // remember keeps the same interaction source across recompositions, and it is
                   // passed only to the inner RadioButton.
                   MutableInteractionSource()},
               colors: RadioButtonColors = KdsTheme.colors.getRadioButtonColors()) {

    // The whole row is tappable, so a tap on the label or the padding also triggers onClick.
    Row(
        Modifier.padding(horizontal = 16.dp, vertical = 4.dp)
            .clickable(
                onClick = { if (enabled) {
                    // Taps on the row are ignored while disabled, and a null onClick makes the tap
                    // do nothing.
                    onClick?.invoke()
                }
                }
            ), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
    ) {
        // The caller's modifier goes on the radio itself, not on the outer row.
        RadioButton(selected = selected, onClick = onClick, modifier = modifier, enabled = enabled, interactionSource = interactionSource, colors = colors)
        // A null or empty label draws no Text.
        if (!label.isNullOrEmpty()) {
            Text(text = label, Modifier.padding(horizontal = 4.dp), color = if (!enabled) KdsTheme.colors.inkDefault.copy(alpha = .4f) else KdsTheme.colors.inkDefault)
        }
    }
}

@Composable
fun KdsRadioGroup(
    selected: String,
    items: Iterable<String>,
    onClick: (String)->Unit,
    enabled: Boolean = true,
    header: String? = null,
    customRadioButton: @Composable (
        (
        String,     // label
        Boolean,    // selected
        ()->Unit,   // onClick
        Boolean     // enabled
        )->Unit
    )? = null
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (header != null) {
            Text(
                text = header,
                modifier = Modifier.padding(8.dp),
                style = KdsTheme.typography.headerMedium
            )
        }
        // Items are matched to selected by string equality, so every repeated copy of the selected
        // value shows as selected, and an empty items list draws only the header.
        for (item in items) {
            if (customRadioButton != null) {
                // Arguments follow the order label, selected, onClick, enabled, which
                // MyRadioButton matches, so it can be passed here directly.
                customRadioButton(item, item == selected, { onClick(item) }, enabled)
            } else {
                KdsRadioButton(
                    selected = item == selected,
                    onClick = { onClick(item) },
                    label = item,
                    enabled = enabled
                )
            }
        }
    }
}

@Composable
fun MyRadioButton(
    label: String,
    selected: Boolean,
    onClick: ()->Unit,
    enabled: Boolean) {
    KdsRadioButton(
        selected = selected,
        onClick = onClick,
        label = label,
        enabled = enabled
    )
}


@Composable
fun Preview() {
    // The theme is given empty content, so nothing is drawn inside it.
    KdsTheme {

    }
}

/**
 * The values are read from KdsTheme.colors, and the disabled color at 0.4 alpha matches the dimmed
 * label in KdsRadioButton.
 */
@Composable
fun KdsColors.getRadioButtonColors(
): RadioButtonColors = RadioButtonDefaults.colors(
    // Use the KdsTheme value expressions
    selectedColor = KdsTheme.colors.surfaceAction,
    unselectedColor = KdsTheme.colors.inkDefault,
    disabledColor = KdsTheme.colors.inkDefault.copy(alpha = 0.4f),

)

/*
 * Wraps the Material Switch with the design system's colors. KdsToggle forwards every argument to
 * Switch unchanged; its only styling is the default colors value. getKdsSwitchColors builds that
 * value from color resources, the system dark-theme setting and the Material surface color. Both
 * functions read composition state, so they must be called from composable code.
 */
package com.taltelin.design.compose.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.colorResource

import com.taltelin.design.R
import com.taltelin.design.compose_theme_adapter.KdsColors
import com.taltelin.design.compose_theme_adapter.KdsTheme

/**
 * A null onCheckedChange is passed through to Switch as is. The default colors are computed on
 * each call, so a caller that passes its own SwitchColors skips the resource lookups.
 */
@Composable
fun KdsToggle(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: SwitchColors = KdsTheme.colors.getKdsSwitchColors(),
) {
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        interactionSource = interactionSource,
        colors = colors
    )
}

/**
 * KDS switch colors.
 *
 * Disabled colors are the enabled colors at 38% alpha composited over the Material surface color.
 */
@Composable
fun KdsColors.getKdsSwitchColors(): SwitchColors {
    // Read from the system setting rather than from the theme; only the checked thumb changes with
    // it.
    val isDarkTheme = isSystemInDarkTheme()

    val checkedThumbColor = colorResource(
        if (isDarkTheme) R.color.kds_surface_color_action_300
        else R.color.kds_surface_color_action_800
    )
    val checkedTrackColor = colorResource(R.color.kds_surface_color_brand_200)
    val uncheckedThumbColor = colorResource(R.color.kds_surface_color_default_300)
    val uncheckedTrackColor = colorResource(R.color.kds_surface_color_default_500)

    val disabledAlpha = 0.38f
    // Disabled colors are blended onto this surface, so they depend on the Material theme, while
    // the enabled colors come only from resources.
    val surface = MaterialTheme.colors.surface

    // With an opaque surface, each channel becomes 0.38 × color + 0.62 × surface; for example, 200
    // over 255 gives about 234.
    val disabledCheckedThumbColor = checkedThumbColor
        .copy(alpha = disabledAlpha)
        .compositeOver(surface)
    val disabledCheckedTrackColor = checkedTrackColor
        .copy(alpha = disabledAlpha)
        .compositeOver(surface)
    val disabledUncheckedThumbColor = uncheckedThumbColor
        .copy(alpha = disabledAlpha)
        .compositeOver(surface)
    val disabledUncheckedTrackColor = uncheckedTrackColor
        .copy(alpha = disabledAlpha)
        .compositeOver(surface)

    // Track alphas of 1f keep each track at its full resource color instead of the dimmed default.
    return SwitchDefaults.colors(
        checkedThumbColor = checkedThumbColor,
        checkedTrackColor = checkedTrackColor,
        checkedTrackAlpha = 1f,
        uncheckedThumbColor = uncheckedThumbColor,
        uncheckedTrackColor = uncheckedTrackColor,
        uncheckedTrackAlpha = 1f,
        disabledCheckedThumbColor = disabledCheckedThumbColor,
        disabledCheckedTrackColor = disabledCheckedTrackColor,
        disabledUncheckedThumbColor = disabledUncheckedThumbColor,
        disabledUncheckedTrackColor = disabledUncheckedTrackColor,
    )
}

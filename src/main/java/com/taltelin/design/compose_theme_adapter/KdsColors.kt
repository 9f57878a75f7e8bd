package com.taltelin.design.compose_theme_adapter

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/** The KDS colour roles, read in composables as `KdsTheme.colors`. */
@Immutable
class KdsColors(
    val isLight: Boolean,
    val inkDefault: Color,
    val inkPrimary: Color,
    val inkInverse: Color,
    val inkDisabled: Color,
    val inkAction: Color,
    val inkPositive: Color,
    val inkNegative: Color,
    val surfaceBrand: Color,
    val surfaceAction: Color,
    val surfaceBackground: Color,
    val surfaceContentBackground: Color,
)

package com.taltelin.mobile.compose

import androidx.compose.ui.graphics.Color
import com.taltelin.design.compose_theme_adapter.KdsColors

/** The background of a card: the content surface. */
val KdsColors.cardBackground: Color
    get() = surfaceContentBackground

/** The background of an app bar: the brand in light mode, the content surface in dark mode. */
fun getAppBarBackground(colors: KdsColors): Color =
    if (colors.isLight) colors.surfaceBrand else colors.surfaceContentBackground

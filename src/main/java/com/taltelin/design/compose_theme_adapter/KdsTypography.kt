package com.taltelin.design.compose_theme_adapter

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The KDS text styles, read in composables as `KdsTheme.typography`. */
@Immutable
class KdsTypography(
    val headerLarge: TextStyle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold),
    val headerMedium: TextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold),
    val headerSmall: TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium),
    val bodyLarge: TextStyle = TextStyle(fontSize = 16.sp),
    val bodySmall: TextStyle = TextStyle(fontSize = 14.sp),
)

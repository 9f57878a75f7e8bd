/*
 * Supplies the design system's colours and text styles to composables. KdsTheme reads the kds
 * colour resources into a KdsColors, builds a light or dark Material palette from the same values,
 * and publishes the colours through composition locals. The KdsTheme object reads those values
 * back. Colours can only be read inside a KdsTheme call, while typography falls back to its
 * defaults anywhere.
 */
package com.taltelin.design.compose_theme_adapter

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.res.colorResource
import com.taltelin.design.R

/**
 * Has no usable default: reading KdsTheme.colors outside a KdsTheme call throws with this message.
 * As a static local, a changed value recomposes the whole subtree it was provided to.
 */
private val LocalKdsColors = staticCompositionLocalOf<KdsColors> { error("No KdsTheme around") }
/**
 * Unlike the colours, this has a default instance, and KdsTheme never provides one, so every
 * reader gets KdsTypography's default styles.
 */
private val LocalKdsTypography = staticCompositionLocalOf { KdsTypography() }

/**
 * The KDS theme for composables. Its colours are the `kds_*` colour resources, the same ones the
 * view theme's attributes name, so they follow the app's light or dark mode; Material components
 * inside get a matching MaterialTheme, and text the default ink.
 */
@Composable
fun KdsTheme(content: @Composable () -> Unit) {
    // The system setting only chooses between the light and dark Material palette builders. The
    // colour values themselves always come from the resources read below.
    val isLight = !isSystemInDarkTheme()
    val colors = KdsColors(
        isLight = isLight,
        inkDefault = colorResource(R.color.kds_ink_color_default),
        inkPrimary = colorResource(R.color.kds_ink_color_primary),
        inkInverse = colorResource(R.color.kds_ink_color_inverse),
        inkDisabled = colorResource(R.color.kds_ink_color_disabled),
        inkAction = colorResource(R.color.kds_ink_color_action),
        inkPositive = colorResource(R.color.kds_ink_color_positive),
        inkNegative = colorResource(R.color.kds_ink_color_negative),
        surfaceBrand = colorResource(R.color.kds_surface_color_brand),
        surfaceAction = colorResource(R.color.kds_surface_color_action),
        surfaceBackground = colorResource(R.color.kds_surface_color_background),
        surfaceContentBackground = colorResource(R.color.kds_surface_color_content_background),
    )
    // Both branches map the same KDS roles onto the same slots. They differ only in the defaults
    // that lightColors and darkColors give the slots left unmapped, such as onPrimary.
    val materialColors = if (isLight) {
        lightColors(
            primary = colors.surfaceBrand,
            secondary = colors.surfaceAction,
            background = colors.surfaceBackground,
            surface = colors.surfaceContentBackground,
            onBackground = colors.inkDefault,
            onSurface = colors.inkDefault,
            error = colors.inkNegative,
        )
    } else {
        darkColors(
            primary = colors.surfaceBrand,
            secondary = colors.surfaceAction,
            background = colors.surfaceBackground,
            surface = colors.surfaceContentBackground,
            onBackground = colors.inkDefault,
            onSurface = colors.inkDefault,
            error = colors.inkNegative,
        )
    }
    // The KDS colours are provided outermost, so everything inside sees them, including Material
    // components.
    CompositionLocalProvider(LocalKdsColors provides colors) {
        MaterialTheme(colors = materialColors) {
            // Setting LocalContentColor inside MaterialTheme makes text and icons with no colour
            // of their own use inkDefault.
            CompositionLocalProvider(LocalContentColor provides colors.inkDefault, content = content)
        }
    }
}

/** The current KDS colours and text styles, inside [KdsTheme]. */
object KdsTheme {
    /**
     * Reads whatever the nearest enclosing KdsTheme call provided.
     */
    val colors: KdsColors
        @Composable @ReadOnlyComposable get() = LocalKdsColors.current

    /**
     * KdsTheme provides no typography, so this always returns the default styles.
     */
    val typography: KdsTypography
        @Composable @ReadOnlyComposable get() = LocalKdsTypography.current
}

package com.taltelin.mobile.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

/**
 * The view of a Compose fragment: a [ComposeView] showing [content], disposed with the
 * [fragment]'s view.
 */
fun Fragment.createComposeView(
    fragment: Fragment = this,
    content: @Composable () -> Unit
): ComposeView = ComposeView(fragment.requireContext()).apply {
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent(content)
}

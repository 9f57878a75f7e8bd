package com.taltelin.mobile.storelocator.view

import androidx.compose.runtime.Composable

/**
 * Shared composable lambdas of the store locator tab view file.
 */
public object `ComposableSingletons$StoreLocatorTabViewKt` {
  /**
   * Shows the tab bar fixed on LIST; selection changes are dropped.
   */
  internal val lambda_1: @Composable () -> Unit = { ListOrMapTabBar(StoreLocatorTab.LIST, {
        // Tab selection is ignored here.
    }) }
}

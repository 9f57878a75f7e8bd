package com.taltelin.mobile.storelocator.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Shared composable lambdas of the store locator filters view file.
 */
public object `ComposableSingletons$StoreLocatorFiltersViewKt` {
  /**
   * Tab bar sits above PopularFilters with LIST selected; the empty callback means tapping a tab
   * changes nothing here.
   */
  internal val lambda_1: @Composable () -> Unit = { Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            // Handle Tab Bar
            ListOrMapTabBar(StoreLocatorTab.LIST, {
                // Tab selection is ignored here.
            })

            PopularFilters()
        }
    ) }
}

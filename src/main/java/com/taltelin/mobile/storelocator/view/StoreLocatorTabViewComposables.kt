/*
 * Draws a two-tab bar that switches a store locator between list and map views, highlights the
 * selected tab, and passes clicks up to the caller through a callback, with the selection state
 * held outside.
 */
package com.taltelin.mobile.storelocator.view

import android.util.Log
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.storelocator.view.R

/**
 * Shows the bar in KdsTheme with LIST fixed as selected and clicks ignored.
 */
@Composable
fun TabBar() {
    KdsTheme {
        ListOrMapTabBar(
            selectedTab = StoreLocatorTab.LIST,
            tabClicked = {}
        )
    }
}

@Composable
fun ListOrMapTabBar(
    selectedTab: StoreLocatorTab,
    tabClicked: (StoreLocatorTab) -> Unit
) {
    // The indicator position comes from the enum ordinal, so it lines up only if that order
    // matches the order the tabs are added below; LIST at ordinal 0 would highlight the first tab.
    val ordinal = selectedTab.ordinal
    TabRow(
        selectedTabIndex = ordinal,
        backgroundColor = KdsTheme.colors.surfaceBackground,
        contentColor = KdsTheme.colors.surfaceBrand
    ) {
        StoreLocatorTabView(StoreLocatorTab.LIST, selectedTab == StoreLocatorTab.LIST, R.string.list_view_tab_name, tabClicked = { tabClicked(it) })
        StoreLocatorTabView(StoreLocatorTab.MAP, selectedTab == StoreLocatorTab.MAP, R.string.map_view_tab_name, tabClicked = { tabClicked(it) })
    }
    Log.d("tabfix", "ListOrMapTabBar recomposed")

}

@Composable
fun StoreLocatorTabView(
    tab: StoreLocatorTab,
    selected: Boolean,
    @StringRes stringId: Int,
    tabClicked: (StoreLocatorTab) -> Unit
) {
    // Unselected tabs use inkDisabled, while the selected one takes the row's surfaceBrand content
    // color.
    Tab(
        selected = selected,
        onClick = { tabClicked(tab) },
        unselectedContentColor = KdsTheme.colors.inkDisabled

    ) {
        Text(
            text = stringResource(stringId),
            modifier = Modifier
                .padding(vertical = 8.dp, horizontal = 0.dp),
            style = KdsTheme.typography.bodyLarge
        )
        // Logs each recomposition of this tab's label.
        Log.d("tabfix", "$tab recomposed")
    }
}

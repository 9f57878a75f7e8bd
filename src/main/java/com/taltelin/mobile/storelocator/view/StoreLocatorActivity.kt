/*
 * Hosts the store locator screen in Compose. The activity is itself the `SearchBarInterface`
 * handed to `StoreLocatorTopAppBar`, so search bar events arrive here and are forwarded to
 * `StoreLocatorViewModel`. The view model's state is collected as Compose state, and each emission
 * recomposes the `Scaffold`. The `Scaffold` adds a loading banner while loading and lets
 * `MainContent` choose the body from `state.screen`.
 */
package com.taltelin.mobile.storelocator.view

import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.taltelin.design.compose_theme_adapter.KdsTheme
import com.taltelin.mobile.ui.BaseActivity
import javax.inject.Inject
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.tooling.preview.Preview

class StoreLocatorActivity : BaseActivity(),
    SearchBarInterface {
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * `viewModels` resolves lazily, so `viewModelFactory` must be injected before the first access
     * inside `setContent`; otherwise reading the `lateinit` field throws.
     */
    private val viewModel: StoreLocatorViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            KdsTheme {
                val state = viewModel.state.collectAsState()

                Scaffold(
                    topBar = {
                        StoreLocatorTopAppBar(this@StoreLocatorActivity)
                    }
                ) {
                    // The banner is added alongside `MainContent` rather than replacing it, so the
                    // body is still composed while loading.
                    if (state.value.loading) {
                        Box(
                            modifier = Modifier
                                .background(Color.Cyan),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Text("I'm Loading!")
                        }
                    }
                    MainContent(state.value)
                    // Logs once per recomposition of the `Scaffold` content.
                    Log.d("StoreLocatorDebug", "Scaffold compose")
                }
            }
        }
    }

    @Composable
    fun MainContent(state : StoreLocatorState) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            when (state.screen) {
                StoreLocatorScreen.InitialScreen -> {
                    // Hides the prompt while loading, so on the initial screen only the loading
                    // banner is visible then.
                    if (!state.loading) {
                        Text(
                            text = "Search Prompt"
                        )
                    }
                }
                StoreLocatorScreen.ListScreen -> {
                    // Tab taps go to `viewModel.tabChanged`; the highlighted tab is fixed by which
                    // screen branch is active.
                    ListOrMapTabBar(
                        StoreLocatorTab.LIST,
                        viewModel::tabChanged
                    )
                    PopularFilters()
                    StoreLocatorListScreen(state.data)
                }
                StoreLocatorScreen.MapScreen -> {
                    ListOrMapTabBar(
                        StoreLocatorTab.MAP,
                        viewModel::tabChanged
                    )
                    PopularFilters()
                    StoreLocatorMapScreen(state.data)
                }
            }
        }
        Log.d("StoreLocatorDebug", "main content composed")
    }

    @Composable
    fun StoreLocatorMapScreen(data : StoreLocatorResult) {
        Text(
            text = "Map View"
        )
    }

    @Composable
    fun StoreLocatorListScreen(data : StoreLocatorResult) {
        Text(
            text = "List View"
        )
    }

    /**
     * A back press from the search bar closes the activity.
     */
    override fun backButtonClicked() {
        finish()
    }

    override fun filterIconClicked() {
    }

    override fun locationIconClicked() {
        viewModel.getStoreByLocation("")
    }

    /**
     * The query goes to the view model unchanged.
     */
    override fun onSearch(query: String) {
        viewModel.performSearch(query)
    }
}

@Preview
@Composable
fun MainContentPreview() {
    KdsTheme {

    }
}

/*
 * Holds the store locator screen state in a StateFlow and changes it through copy, so each update
 * keeps the other fields. Searches and location lookups launch in viewModelScope, set loading
 * first, then clear it on the injected dispatcher; callers get the Job to cancel or join.
 */
package com.taltelin.mobile.storelocator.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.dagger.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StoreLocatorViewModel @Inject constructor(
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Writes go only through this private flow; outside code reads the read-only state view.
     */
    private val _state = MutableStateFlow(StoreLocatorState())
    val state: StateFlow<StoreLocatorState> get() = _state


    init {
        viewModelScope.launch { }
    }

    private fun setLoading(loading: Boolean) = _state.update {
        it.copy(loading = loading)
    }


    /**
     * Only the screen changes; copy carries over every other field, including loading.
     */
    fun tabChanged(tab: StoreLocatorTab) {
        _state.update {
            when(tab) {
                StoreLocatorTab.LIST -> it.copy(screen = StoreLocatorScreen.ListScreen)
                StoreLocatorTab.MAP -> it.copy(screen = StoreLocatorScreen.MapScreen)
            }
        }
    }

    fun performSearch(query: String): Job = viewModelScope.launch {

        // Loading turns on before the dispatcher switch, so observers see it before the wait
        // begins.
        setLoading(true)
        getStores(query = query)
    }

    private suspend fun getStores(query: String): Unit = withContext(dispatcher) {
        delay(2000)

        setLoading(false)
    }

    fun getStoreByLocation(latLng: String): Job = viewModelScope.launch {
        setLoading(true)
        withContext(dispatcher) {
            setLoading(false)
        }
    }

    private fun updateFromInitialScreen(): StoreLocatorScreen {
        // Any screen but InitialScreen is kept, so MapScreen stays MapScreen, while InitialScreen
        // becomes ListScreen.
        return (_state.value.screen.takeIf { it != StoreLocatorScreen.InitialScreen }
            ?: StoreLocatorScreen.ListScreen)
    }
}

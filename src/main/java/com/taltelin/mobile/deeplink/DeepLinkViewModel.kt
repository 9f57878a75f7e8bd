package com.taltelin.mobile.deeplink

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.bootstrap.BootstrapRepository
import com.taltelin.mobile.dagger.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the banner's bootstrap (app settings) before a deep link is dispatched, so that the table's
 * feature flags read the backend's answer. Each outcome goes to one collector.
 */
class DeepLinkViewModel @Inject constructor(
    private val bootstrap: BootstrapRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val outcomes = Channel<BootOutcome>(Channel.BUFFERED)

    val bootstrapStatus: Flow<BootOutcome> = outcomes.receiveAsFlow()

    fun loadBootstrap() {
        viewModelScope.launch {
            outcomes.send(BootOutcome.Loading)
            val loaded = withContext(ioDispatcher) { bootstrap.refresh() }
            outcomes.send(if (loaded != null) BootOutcome.Done else BootOutcome.Failed)
        }
    }

    /** The bootstrap's disclosure was accepted: the status starts over. */
    fun onBootstrapDisclosureAccepted() {
        outcomes.trySend(BootOutcome.None)
    }

    sealed class BootOutcome {
        data object Done : BootOutcome()
        data object Failed : BootOutcome()
        data object Needed : BootOutcome()
        data object Loading : BootOutcome()
        data object None : BootOutcome()
    }
}

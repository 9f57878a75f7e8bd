/*
 * Wraps the two blocking manager calls in withContext on the injected I/O dispatcher. A caller on
 * the main thread suspends until the result is back instead of blocking.
 */
package com.taltelin.mobile.pharmacy.rxtracker.utils

import com.taltelin.mobile.dagger.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Runs the blocking [RxTrackerManager] calls off the main thread.
 */
class RxTrackerHelper @Inject constructor(
    private val rxTrackerManager: RxTrackerManager,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) {
    suspend fun getRxStatus(): RxTrackerResult = withContext(dispatcher) { rxTrackerManager.getRxStatus() }

    suspend fun getRxTrackerForLink(link: String, dob: String): RxTrackerManager.RxTrackerResultWrapper =
        withContext(dispatcher) { rxTrackerManager.getRxTrackerForLink(link, dob) }
}

/*
 * Validates a zip search, shows loading, disables checkout, then runs two fetches concurrently and
 * merges their results.
 */
package com.taltelin.mobile.checkout.ui.schedule.pickupquotes

import com.taltelin.mobile.checkout.ui.schedule.quotes.SchedulingStep
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * For a five-digit [zip] on the first scheduling step, requests quotes and modality options
 * in parallel and hands both results to handleEnrichedQuotesAndOptions.
 */
suspend fun PickupQuotesViewModel.searchZipCode(zip: String) {
    // Any other length, such as a four-digit partial entry, returns silently with no analytics or
    // loading state.
    if (zip.length != 5) return
    if (schedulingStep !is SchedulingStep.StepOne) return

    schedulingAnalyticsManager.fireSearchStores(zip)

    _pickupQuotesDataLD.postValue(PickupQuotesViewModel.PickupQuotesData.Loading)

    checkoutHost.enableCheckoutButton(false)
    val cartItems = getCartItemsFromCartHelper()

    // coroutineScope waits for both async children, and a failure in either cancels the other and
    // propagates.
    coroutineScope {
        val quotesResultDeferred = async {
            fetchQuotesResponse(zip = zip, cartItems = cartItems)
        }
        val storeOptionsDeferred = async {
            fetchModalityOptions(zip)
        }
        // Both results are awaited before handling, so the handler always gets the pair for the
        // same zip.
        val quotesResult = quotesResultDeferred.await()
        val storeOptions = storeOptionsDeferred.await()

        handleEnrichedQuotesAndOptions(
            quotesResult = quotesResult,
            storeOptions = storeOptions,
            PickupQuotesViewModel.SearchType.ZIP
        )
    }
}

/*
 * Suspends until createPromise finishes and returns its PromiseStatus unchanged.
 */
package com.taltelin.mobile.checkout.ui.schedule.pickupquotes

import com.taltelin.mobile.checkout.ui.schedule.quotes.PromiseStatus

suspend fun PickupQuotesViewModel.awaitPromise(): PromiseStatus {
    return createPromise()
}

package com.taltelin.mobile.checkout.ui.schedule.quotes

/**
 * Whether the chosen pickup time could be held for the order.
 */
sealed class PromiseStatus {
    data class Reserved(val promiseId: String) : PromiseStatus()

    /** The time is no longer free, or none was chosen. */
    object Unavailable : PromiseStatus()

    object NetworkError : PromiseStatus()
}

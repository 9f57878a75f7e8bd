package com.taltelin.mobile.analyticsmanager

/**
 * The feature a customer-facing error belongs to.
 */
enum class ErrorCategory {
    PickupCheckIn
}

package com.taltelin.mobile.onmyway.notification

/**
 * Stands for the ETA calculation: each call gives an ETA [STEP_MINUTES] shorter than the last,
 * from [START_MINUTES], as if the customer drove on towards the store.
 */
class MockEtaCalculator {

    private var minutes = START_MINUTES + STEP_MINUTES

    fun calculateEta(): Int {
        minutes = (minutes - STEP_MINUTES).coerceAtLeast(0)
        return minutes
    }

    private companion object {
        const val START_MINUTES = 10
        const val STEP_MINUTES = 5
    }
}

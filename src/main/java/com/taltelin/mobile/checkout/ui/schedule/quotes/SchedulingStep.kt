package com.taltelin.mobile.checkout.ui.schedule.quotes

/**
 * The sub-steps of scheduling: choosing a store and time, then that time held.
 */
sealed class SchedulingStep {
    object StepOne : SchedulingStep()

    object StepTwo : SchedulingStep()
}

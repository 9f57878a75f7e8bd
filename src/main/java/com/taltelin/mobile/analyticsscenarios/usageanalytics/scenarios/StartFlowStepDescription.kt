/*
 * Defines a closed set of parcelable start-flow step labels, each carrying a fixed lowercase
 * string in value, plus a custom case that wraps any caller-supplied string so a new step can be
 * tracked without adding an object.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Each subclass passes its label to this constructor, so readers only need value, and the sealed
 * hierarchy lets a when over the steps be exhaustive.
 */
sealed class StartFlowStepDescription(val value: String) : Parcelable {

    @Parcelize
    object PayOnline : StartFlowStepDescription("pay online")

    @Parcelize
    object ReviewAndPayOnline : StartFlowStepDescription("review and pay online")

    @Parcelize
    object NewToShoppingWithTaltelin : StartFlowStepDescription("new to shopping with taltelin")

    @Parcelize
    object GuestRefillAndPrescriptionInformationEntry : StartFlowStepDescription("guest refill and prescription information entry")

    @Parcelize
    object Step1ChooseVaccines : StartFlowStepDescription("step 1 choose vaccines")

    @Parcelize
    object SaveTimeAtThePharmacy : StartFlowStepDescription("save time at the pharmacy")

    @Parcelize
    object NeedHelpWithThisOrder : StartFlowStepDescription("need help with this order")

    /**
     * Define your own custom flow step here.
     */
    @Parcelize
    data class CustomFlowStepDescription(
        val flowStepDescription: String
    ) : StartFlowStepDescription(flowStepDescription)
}

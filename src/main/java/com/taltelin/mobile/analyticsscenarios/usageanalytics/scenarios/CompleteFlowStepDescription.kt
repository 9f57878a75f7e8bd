/*
 * Lists the fixed step labels of a completed flow as Parcelable singletons, each exposing its text
 * through value, with a data class wrapping any other text.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * A step description sealed class containing an entry for all the existing step description values
 */
sealed class CompleteFlowStepDescription(val value: String) : Parcelable {
    /**
     * Objects hold no state beyond value, which comes from their constructor argument.
     */
    @Parcelize
    object PayOnline : CompleteFlowStepDescription("pay online")

    @Parcelize
    object ShoppersCardAmountConfirmation : CompleteFlowStepDescription("shoppers card amount confirmation")

    @Parcelize
    object PaypalEmailConfirmation : CompleteFlowStepDescription("paypal email confirmation")

    @Parcelize
    object SelectPaymentOptionAndReviewSummary : CompleteFlowStepDescription("select payment option and review summary")

    @Parcelize
    object ConfirmAddress : CompleteFlowStepDescription("confirm address")

    @Parcelize
    object ConfirmationPrescriptionRefillDone : CompleteFlowStepDescription("confirmation prescription refill done")

    @Parcelize
    object PaymentWasSuccessfullyAdded : CompleteFlowStepDescription("payment was successfully added")

    @Parcelize
    object SubmitRequest : CompleteFlowStepDescription("submit request")

    /**
     * The given text becomes value unchanged, so CustomFlowStepDescription("pay online") has the
     * same value as PayOnline yet still fails an is PayOnline check.
     */
    @Parcelize
    data class CustomFlowStepDescription(val flowStepDescription: String) : CompleteFlowStepDescription(
        flowStepDescription
    )
}

/*
 * Names the steps of user flows with fixed lowercase labels that callers read through value, and
 * uses a custom case for any label not listed. Every case is Parcelable, so a step can travel in a
 * Bundle or Intent between screens.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Because the class is sealed, a when over it is exhaustive only if it also covers
 * CustomFlowStepDescription.
 */
sealed class FlowStepDescription(val value: String) : Parcelable {
    /**
     * Each fixed step is an object, so all uses share one instance and compare by identity.
     */
    @Parcelize
    object VerifyYourMobileNumber : FlowStepDescription("verify your mobile number")

    @Parcelize
    object EnterVerificationCode : FlowStepDescription("enter verification code")

    @Parcelize
    object ShoppersCardEnterAmount : FlowStepDescription("shoppers card enter amount")

    @Parcelize
    object PaypalEnterAmount : FlowStepDescription("paypal enter amount")

    @Parcelize
    object SelectPrescriptionToPayOnlineFor : FlowStepDescription("select prescription to pay online for")

    @Parcelize
    object SelectLocationToSelectPrescription : FlowStepDescription("select location to select prescription")

    @Parcelize
    object EnterYourAddress : FlowStepDescription("enter your address")

    @Parcelize
    object GuestRefillAndPrescriptionInformationEntry : FlowStepDescription("guest refill and prescription information entry")

    @Parcelize
    object Step2Schedule : FlowStepDescription("step 2 schedule")

    @Parcelize
    object Step3PatientDetails : FlowStepDescription("step 3 patient details")

    @Parcelize
    object Step4MedicalInformation : FlowStepDescription("step 4 medical information")

    @Parcelize
    object Step5VaccineConsent : FlowStepDescription("step 5 vaccine consent")

    @Parcelize
    object SelectLocationsYouWouldLikeToAddPaymentToPrescriptions : FlowStepDescription("select locations you would like to add payment to prescriptions")

    @Parcelize
    object PayOnline : FlowStepDescription("pay online")

    @Parcelize
    object ProblemWithItems : FlowStepDescription("problem with items")

    @Parcelize
    object SelectReasoning : FlowStepDescription("select reasoning")

    @Parcelize
    object AddMoreItems : FlowStepDescription("add more items")

    /**
     * The label is passed straight through as value. Equality compares the string, but an instance
     * is never equal to a fixed object, even when their labels match.
     */
    @Parcelize
    data class CustomFlowStepDescription(val flowStepDescription: String) : FlowStepDescription(flowStepDescription)
}

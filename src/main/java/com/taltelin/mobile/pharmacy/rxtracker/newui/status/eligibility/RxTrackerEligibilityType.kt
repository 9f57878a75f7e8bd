/*
 * Supplies the fixed content for the RX Tracker eligibility explanation. Each subtype pairs an
 * accent drawable with an ordered list of question and point items. The list order is the display
 * order: each question comes before the points that answer it. Both subtypes are Parcelable
 * singletons, so they can be passed through a Bundle. Their item lists come from the private
 * builders below, which run when each object is first initialized.
 */
package com.taltelin.mobile.pharmacy.rxtracker.newui.status.eligibility

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.taltelin.mobile.R
import com.taltelin.mobile.util.StringResult
import kotlinx.android.parcel.Parcelize

/**
 * Sealed class describing which eligibility information is displayed, with its icon and items.
 */
internal sealed class RxTrackerEligibilityType(
    @DrawableRes val icon: Int,
    val eligibilityItems: List<RxTrackerEligibilityItem>
) : Parcelable {

    /**
     * Pay-online eligibility has three items: one question, then two points. Each text is held as
     * a string resource and is resolved against a context only when it is shown.
     */
    @Parcelize
    object PayOnlineEligibility :
        RxTrackerEligibilityType(R.drawable.kds_accent_icons_payments, buildPayOnlineEligibility())

    /**
     * Delivery eligibility has six items in two groups. The first question, about prescriptions
     * that are not available, has three points. The second question, about available
     * prescriptions, has one point.
     */
    @Parcelize
    object DeliveryEligibility :
        RxTrackerEligibilityType(R.drawable.kds_accent_icons_rx_delivery, buildDeliveryEligibility())
}

/**
 * Each call returns a new list, but this builder is private to the file and is called only from
 * the PayOnlineEligibility constructor, so the list is built once.
 */
private fun buildPayOnlineEligibility(): List<RxTrackerEligibilityItem> {
    // The list is mutable only while it is being built. It is returned as a read-only List, so
    // callers get no add or remove methods.
    val eligibilityItems: MutableList<RxTrackerEligibilityItem> = mutableListOf()

    // Item 0
    eligibilityItems.add(
        RxTrackerEligibilityItem.EligibilityQuestion(
            StringResult.Resource(
                R.string.pharmacy_rx_tracker_why_rx_not_eligible
            )
        )
    )

    // Item 1
    eligibilityItems.add(
        RxTrackerEligibilityItem.EligibilityPoint(
            StringResult.Resource(
                R.string.pharmacy_rx_tracker_payment_was_already_added
            )
        )
    )

    // Item 2
    eligibilityItems.add(
        RxTrackerEligibilityItem.EligibilityPoint(
            StringResult.Resource(
                R.string.pharmacy_rx_tracker_payment_patient_not_linked
            )
        )
    )

    return eligibilityItems
}

/**
 * Like the pay-online builder, this is called only from the DeliveryEligibility constructor.
 */
private fun buildDeliveryEligibility(): List<RxTrackerEligibilityItem> {
    val eligibilityItems: MutableList<RxTrackerEligibilityItem> = mutableListOf()

    // Item 0
    eligibilityItems.add(
        RxTrackerEligibilityItem.EligibilityQuestion(
            StringResult.Resource(
                R.string.delivery_eligibility_what_prescription_not_available_question
            )
        )
    )

    // Item 1
    eligibilityItems.add(
        RxTrackerEligibilityItem.EligibilityPoint(
            StringResult.Resource(
                R.string.delivery_eligibility_controlled_prescription
            )
        )
    )

    // Item 2
    eligibilityItems.add(
        RxTrackerEligibilityItem.EligibilityPoint(
            StringResult.Resource(
                R.string.delivery_eligibility_refrigerated_prescription
            )
        )
    )

    // Item 3
    eligibilityItems.add(
        RxTrackerEligibilityItem.EligibilityPoint(
            StringResult.Resource(
                R.string.delivery_eligibility_medicare_prescription
            )
        )
    )

    // Item 4
    eligibilityItems.add(
        RxTrackerEligibilityItem.EligibilityQuestion(
            StringResult.Resource(
                R.string.delivery_eligibility_what_prescription_available_question
            )
        )
    )

    // Item 5
    eligibilityItems.add(
        RxTrackerEligibilityItem.EligibilityPoint(
            StringResult.Resource(
                R.string.delivery_eligibility_ready_prescription
            )
        )
    )

    // Item 0 and item 4 are the two questions that start the groups.
    return eligibilityItems
}

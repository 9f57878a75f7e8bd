package com.taltelin.mobile.pharmacy.rxtracker.model

import androidx.annotation.AttrRes
import com.taltelin.mobile.pharmacy.newpharmacylocator.service.model.PharmacyStoreDetails
import com.taltelin.mobile.pharmacy.refills.model.RxWrapper
import com.taltelin.mobile.pharmacy.rxtracker.utils.RxTrackerStatusUtil
import com.taltelin.mobile.util.StringResult

/**
 * Model class representing all possible components of rx tracker that can be added to the recycler view for display
 */
sealed interface RxTrackerItem {

    /**
     * Data class representing the in-store welcome banner
     */
    data class WelcomeHeader(
        val patientName: StringResult,
        val showWelcomeText: Boolean,
        val showGuestMessage: Boolean
    ) : RxTrackerItem

    /**
     * Data class representing the delivery toggle
     */
    data class DeliveryToggle(
        val deliverySelected: Boolean
    ) : RxTrackerItem

    /**
     * Data class representing the instore dashboard with items ready for pickup and items in progress
     */
    data class InStorePrescriptionDashboard(
        val readyForPickupDashboard: PrescriptionDashboard?,
        val inProgressDashBoard: PrescriptionDashboard?
    ) : RxTrackerItem

    /**
     * Sealed interface representing possible pay online states for prescription orders ready for payment
     */
    sealed interface PayOnlineState : RxTrackerItem {
        /**
         * Data class representing the pay online state where one or many prescriptions are eligible for online pay
         */
        data class PayOnlineAllowed(
            val showPaymentEligibilityMsg: Boolean,
            val showModifyPaymentMsg: Boolean
        ) : PayOnlineState

        /**
         * Data class representing the pay online state where the account is not linked with a loyalty card
         */
        data class LoyaltyCardNeeded(
            val info: StringResult,
            val btnText: StringResult
        ) : PayOnlineState

        /**
         * Object representing the pay online state when none of the prescriptions are eligible for payment
         */
        object AllPrescriptionsIneligibleForOnlinePay : PayOnlineState
    }

    /**
     * Data class representing pharmacy information for an in-store or delivery pharmacy
     */
    data class PharmacyInfo(
        val count: Int,
        val title: StringResult,
        @AttrRes val color: Int,
        val pharmacyDetails: PharmacyStoreDetails,
        val status: RxTrackerStatusUtil.RxTrackerPrescriptionStatus
    ) : RxTrackerItem

    /**
     * Object representing the in store empty state
     */
    object InStoreEmptyState : RxTrackerItem

    /**
     * Data class representing the delivery card
     */
    data class DeliveryCard(
        val facilityId: String
    ) : RxTrackerItem

    /**
     * Data class representing the ineligible delivery card
     */
    data class IneligibleDeliveryCard(
        val facilityId: String
    ) : RxTrackerItem

    /**
     * Data class representing the delivery dashboard with a prescription count and a title
     */
    data class DeliveryPrescriptionDashBoard(
        val count: Int,
        val title: StringResult
    ) : RxTrackerItem

    /**
     * Object representing the empty state of delivery
     */
    object DeliveryEmptyState : RxTrackerItem

    /**
     * Data class representing a patient item
     */
    data class Patient(
        val patientName: String,
        val prescriptionsCount: StringResult
    ) : RxTrackerItem

    /**
     * Data class representing the rx prescription item
     */
    data class Prescription(
        val prescription: RxWrapper,
        val promiseTime: StringResult?,
        val status: RxTrackerStatusUtil.RxTrackerPrescriptionStatus
    ) : RxTrackerItem
}

/*
 * Defines the callbacks the status adapter uses to pass user actions up to its host. The adapter
 * fills in the arguments, such as a list index, a tab flag or a pharmacy's details.
 */
package com.taltelin.mobile.pharmacy.rxtracker.newui.status

import com.taltelin.mobile.pharmacy.newpharmacylocator.service.model.PharmacyStoreDetails

interface RxTrackerStatusAction {
    fun openEnrollLink()
    /**
     * The adapter passes -1 here when no matching item exists.
     */
    fun scrollToIndex(index: Int)
    fun payOnline(isClickedOnPayNow: Boolean)
    /**
     * true means the delivery tab and false the in-store tab.
     */
    fun newTabSelected(isDeliveryTabSelected: Boolean)
    fun callPharmacy(pharmacyStoreDetails: PharmacyStoreDetails)
    fun deliveryOrder(facilityId: String)
    fun openPharmacyDetails(pharmacyStoreDetails: PharmacyStoreDetails)
    fun openUpdatePaymentDialog()
    fun updatePlusCard()
    fun openPaymentEligibilityDialog()
    fun openDeliveryEligibilityDialog()
    fun openDeliveryFeedbackPage()
}

/*
 * Click callbacks raised by the status list's view holders. The ones taking an adapter position
 * identify which row was clicked.
 */
package com.taltelin.mobile.pharmacy.rxtracker.newui.status

/**
 * Clicks of the status list's view holders; positions are adapter positions.
 */
interface RxTrackerStatusViewHolderActions {
    fun signInOrEnrollClicked()
    fun readyDashboardClicked()
    fun inProgressDashboardClicked()
    fun deliveryTabSelected()
    fun inStoreTabSelected()
    fun updateLoyaltyCard()
    fun payOnlineClicked()
    fun showPaymentEligibilityDialog()
    fun showModifyPaymentDialog()
    fun showPharmacyDetails(adapterPosition: Int)
    fun callPharmacy(adapterPosition: Int)
    fun orderRxDeliveryClicked(adapterPosition: Int)
    fun showDeliveryEligibilityDialog()
    fun openDeliveryFeedback()
}

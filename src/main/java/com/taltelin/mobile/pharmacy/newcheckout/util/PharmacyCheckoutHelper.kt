/*
 * Narrows a map of pharmacies to their payable Rx numbers in two stages. It returns the result for
 * whichever stage first leaves nothing, or Success with the remaining map.
 */
package com.taltelin.mobile.pharmacy.newcheckout.util

import com.taltelin.mobile.pharmacy.newcheckout.model.PharmacyCheckoutDataWrapper
import com.taltelin.mobile.pharmacy.newpharmacylocator.service.model.PharmacyStoreDetails
import com.taltelin.mobile.pharmacy.rxtracker.utils.RxTrackerManager
import javax.inject.Inject

/**
 * Builds the pharmacy checkout: the prescriptions that allow payment, at pharmacies that take
 * online payment.
 */
class PharmacyCheckoutHelper @Inject constructor() {

    fun getPharmacyCheckout(
        rxMap: Map<PharmacyStoreDetails, RxTrackerManager.RXTrackerDataWrapper>
    ): CheckoutMapResult {
        // An empty input map also ends here, as AllPharmaciesOnlinePaymentDisabled.
        val onlinePharmacies = rxMap.filterKeys { it.onlinePaymentEnabled }
        if (onlinePharmacies.isEmpty()) return CheckoutMapResult.AllPharmaciesOnlinePaymentDisabled
        // For example, online pharmacy A with Rx 1 allowed and Rx 2 not, plus online pharmacy B
        // with none allowed, gives {A: [1]}; filterValues drops B entirely.
        val payable = onlinePharmacies
            .mapValues { (_, data) -> data.getPrescriptions().filter { it.isAllowPayment }.map { it.rxNumber } }
            .filterValues { it.isNotEmpty() }
        return if (payable.isEmpty()) {
            CheckoutMapResult.AllPrescriptionIneligibleForOnlinePay
        } else {
            CheckoutMapResult.Success(PharmacyCheckoutDataWrapper(payable))
        }
    }
}

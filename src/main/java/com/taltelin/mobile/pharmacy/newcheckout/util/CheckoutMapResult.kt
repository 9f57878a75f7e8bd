package com.taltelin.mobile.pharmacy.newcheckout.util

import com.taltelin.mobile.pharmacy.newcheckout.model.PharmacyCheckoutDataWrapper

/**
 * Whether prescriptions can go to the pharmacy checkout, and with which data.
 */
sealed class CheckoutMapResult {
    object AllPharmaciesOnlinePaymentDisabled : CheckoutMapResult()
    object AllPrescriptionIneligibleForOnlinePay : CheckoutMapResult()
    data class Success(val mapWrapper: PharmacyCheckoutDataWrapper) : CheckoutMapResult()
}

package com.taltelin.mobile.pharmacy.rxtracker.model

import android.os.Parcelable

import com.taltelin.mobile.walletservice.domain.WalletCardType

import kotlinx.android.parcel.Parcelize

/**
 * Consumer details for a payment method.
 *
 * @param paymentCardType The [WalletCardType] associated
 * with the payment method
 * @param paymentCardLastFour The last four digits of the card number
 */
@Parcelize
data class RxTrackerMedItemPaymentInfo(
    val paymentCardType: WalletCardType,
    val paymentCardLastFour: String
) : Parcelable {
    companion object {

        /**
         * Produces an instance of [RxTrackerMedItemPaymentInfo] if the params are non-null and
         * [paymentCardLastFour] is NOT blank.
         * Otherwise returns null
         */
        fun build(
            paymentCardType: WalletCardType?,
            paymentCardLastFour: String?
        ): RxTrackerMedItemPaymentInfo? {
            return when {
                // Any one missing piece gives null, so a partial card is never built; a card type
                // with a last four of "  " also returns null.
                paymentCardType == null ||
                    paymentCardLastFour == null ||
                    paymentCardLastFour.isBlank()
                -> null
                else -> RxTrackerMedItemPaymentInfo(paymentCardType, paymentCardLastFour)
            }
        }
    }
}

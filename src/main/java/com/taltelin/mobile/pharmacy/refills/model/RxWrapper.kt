/*
 * Converts an RxRefillResponse into RxWrapper, a flat model of one prescription refill, through
 * the companion build function. Most fields copy straight across, but build maps the status
 * through RefillStatus.getType and defaults a missing delivery flag to false. It also drops blank
 * card types and formats the list-shaped last-fill date as MM/dd/yyyy text through
 * buildLastFilledDate.
 */
package com.taltelin.mobile.pharmacy.refills.model

import com.taltelin.mobile.extensions.orElse
import com.taltelin.mobile.walletservice.domain.WalletCardType
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * isAllowDelivery, deliveryDate and deliveryWindow have defaults, so direct construction may omit
 * them, while build always sets all three from the response.
 */
data class RxWrapper(
    val patientId: String,
    val facilityId: String,
    val rxNumber: String,
    val recordNumber: String,
    val fillSequence: String,
    val name: String,
    val status: RefillStatus,
    val patientPay: Double?,
    val isAllowPayment: Boolean,
    val isAllowDelivery: Boolean = false,
    val isRefillable: Boolean,
    val isHidden: Boolean,
    val paymentCardType: WalletCardType?,
    val paymentCardLastFour: String?,
    val promiseTime: String?,
    val lastFilled: String?,
    val deliveryDate: String? = null,
    val deliveryWindow: String? = null,
) {
    companion object {
        @Suppress("LongMethod")
        fun build(refill: RxRefillResponse) =
            RxWrapper(
                patientId = refill.patientId,
                facilityId = refill.facilityId,
                rxNumber = refill.rxNumber,
                recordNumber = refill.recordNumber,
                fillSequence = refill.fillSequence,
                name = refill.rxName,
                status = RefillStatus.getType(refill.status),
                patientPay = refill.patientPayNullable,
                isAllowPayment = refill.isAllowPayment,
                isAllowDelivery = refill.isAllowDelivery ?: false,
                isRefillable = refill.isRefillable,
                isHidden = refill.isHidden,
                // Blank card types are treated as no card type
                paymentCardType = refill.paymentCardType?.takeIf { it.isNotBlank() }?.let { defaultCardType ->
                    WalletCardType.getTypeWithAlternatives(
                        defaultCardType
                    )
                },
                paymentCardLastFour = refill.paymentCardLastFour,
                promiseTime = refill.promiseDateTime,
                lastFilled = buildLastFilledDate(refill.lastFilled).orElse("--"),
                deliveryDate = refill.deliveryDate,
                deliveryWindow = refill.deliveryWindow
            )

        /**
         * One formatter is shared by every build call, which is fine because DateTimeFormatter is
         * immutable.
         */
        private val dateTimeFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")

        // Expects [year, month, day]; returns null for any other shape or an invalid date
        private fun buildLastFilledDate(lastFilled: List<Int>?): String? {
            // runCatching turns the DateTimeException that LocalDate.of throws for out-of-range
            // parts, such as month 13 or day 30 in February, into null.
            return runCatching {
                lastFilled?.let {
                    if (it.size == 3) {
                        // The pattern puts the month first and zero-pads month and day to two
                        // digits.
                        LocalDate.of(it[0], it[1], it[2])?.format(dateTimeFormatter)
                    } else {
                        null
                    }
                }
            }.getOrNull()
        }
    }
}

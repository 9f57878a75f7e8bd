/*
 * Assembles one refill for display from its service response, with three flags deciding what is
 * kept. The patient and the pharmacy are built only when their flag is set and are null otherwise.
 * The Rx's payment card fields are cleared unless withPaymentCard is set.
 */
package com.taltelin.mobile.pharmacy.refills.model

import com.taltelin.mobile.pharmacy.newpharmacylocator.service.model.PharmacyStoreDetails

/**
 * A refill with its pharmacy and patient, each built only when asked for.
 */
data class RxRefill(
    val patient: PatientInfoWrapper?,
    val pharmacy: PharmacyStoreDetails?,
    val rx: RxWrapper
) {
    companion object {
        fun build(
            refill: RxRefillResponse,
            withPharmacy: Boolean,
            withPatient: Boolean,
            withPaymentCard: Boolean
        ): RxRefill {
            // The Rx is built once in every case; when the card is not wanted, copy blanks just
            // its two card fields.
            val rx = RxWrapper.build(refill)
            return RxRefill(
                patient = if (withPatient) {
                    // Null first or last names become empty strings, because the wrapper's name
                    // fields are non-null.
                    PatientInfoWrapper(
                        refill.patientId,
                        refill.patient.firstName.orEmpty(),
                        refill.patient.lastName.orEmpty(),
                        refill.patient.relationship,
                        refill.patient.loyaltyCardNumber
                    )
                } else {
                    null
                },
                pharmacy = if (withPharmacy) PharmacyStoreDetails.build(refill.fillLocation) else null,
                rx = if (withPaymentCard) rx else rx.copy(paymentCardType = null, paymentCardLastFour = null)
            )
        }
    }
}

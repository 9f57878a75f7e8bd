package com.taltelin.mobile.pharmacy.refills.model

import com.taltelin.mobile.pharmacy.domain.patient.PersonInfoRelationship

/**
 * UI model of a pharmacy patient.
 */
data class PatientInfoWrapper(
    val patientId: String,
    val firstName: String,
    val lastName: String,
    val relationshipType: PersonInfoRelationship?,
    val loyaltyCardNumber: String? = null
)

package com.taltelin.mobile.pharmacy.refills.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.pharmacy.domain.patient.PersonInfoRelationship

/**
 * Response data class for the patient of a refill entry.
 */
data class Patient(
    @Expose
    @SerializedName("firstName")
    val firstName: String?,

    @Expose
    @SerializedName("lastName")
    val lastName: String?,

    @Expose
    @SerializedName("relationship")
    val relationship: PersonInfoRelationship?,

    @Expose
    @SerializedName("loyaltyCardNumber")
    val loyaltyCardNumber: String?
)

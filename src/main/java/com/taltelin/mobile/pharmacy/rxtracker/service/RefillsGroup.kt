package com.taltelin.mobile.pharmacy.rxtracker.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.pharmacy.refills.model.RxRefillResponse

/**
 * Response data class for the refills of one status category, e.g. "Ready for Pickup".
 */
data class RefillsGroup(
    @Expose
    @SerializedName("category")
    val category: String?,

    @Expose
    @SerializedName("prescriptions")
    val prescriptions: List<RxRefillResponse>?
)

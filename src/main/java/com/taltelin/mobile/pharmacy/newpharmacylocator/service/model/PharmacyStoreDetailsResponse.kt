package com.taltelin.mobile.pharmacy.newpharmacylocator.service.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Response data class for the pharmacy that fills a refill.
 */
data class PharmacyStoreDetailsResponse(
    @Expose
    @SerializedName("facilityId")
    val facilityId: String,

    @Expose
    @SerializedName("name")
    val name: String?,

    @Expose
    @SerializedName("address")
    val address: PharmacyAddress?,

    @Expose
    @SerializedName("phoneNumber")
    val phoneNumber: String?,

    @Expose
    @SerializedName("operatingHours")
    val operatingHours: String?,

    @Expose
    @SerializedName("timeZone")
    val timeZone: String?,

    @Expose
    @SerializedName("onlinePaymentEnabled")
    val onlinePaymentEnabled: Boolean?
)

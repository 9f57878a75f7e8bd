/*
 * Turns the pharmacy service response into a parcelable UI model, which can travel in a Bundle or
 * Intent. Where the response leaves a field out, it fills in a default instead.
 */
package com.taltelin.mobile.pharmacy.newpharmacylocator.service.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * UI model of a pharmacy.
 */
@Parcelize
data class PharmacyStoreDetails(
    val facilityId: String,
    val name: String?,
    val address: PharmacyAddress,
    val phoneNumber: String?,
    val operatingHours: String?,
    val timeZone: String?,
    val onlinePaymentEnabled: Boolean
) : Parcelable {
    /**
     * A missing address becomes one with every field null, so callers never need a null check on
     * address. A missing online-payment flag counts as false.
     */
    companion object {
        fun build(response: PharmacyStoreDetailsResponse) = PharmacyStoreDetails(
            facilityId = response.facilityId,
            name = response.name,
            address = response.address ?: PharmacyAddress(null, null, null, null),
            phoneNumber = response.phoneNumber,
            operatingHours = response.operatingHours,
            timeZone = response.timeZone,
            onlinePaymentEnabled = response.onlinePaymentEnabled ?: false
        )
    }
}

/**
 * Keeps the raw address parts. cityStateZipCodeFormatted only trims the ends of the joined text,
 * so with every part null it returns a lone comma, and city "Austin" alone gives "Austin,".
 */
@Parcelize
data class PharmacyAddress(
    val address1: String?,
    val city: String?,
    val state: String?,
    val zipCode: String?
) : Parcelable {
    /** "City, ST 12345" */
    val cityStateZipCodeFormatted: String
        get() = "${city.orEmpty()}, ${state.orEmpty()} ${zipCode.orEmpty()}".trim()
}

package com.taltelin.mobile.pharmacy.refills.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.taltelin.mobile.pharmacy.newpharmacylocator.service.model.PharmacyStoreDetailsResponse

/**
 * Response data class for a single prescription refill entry.
 */
data class RxRefillResponse(
    @Expose
    @SerializedName("rxNumber")
    val rxNumber: String,

    @Expose
    @SerializedName("rxRecordNumber")
    val recordNumber: String,

    @Expose
    @SerializedName("rxFillSequence")
    val fillSequence: String,

    @Expose
    @SerializedName("refillStatus")
    val status: String?,

    @Expose
    @SerializedName("drugName")
    val rxName: String,

    @Expose
    @SerializedName("patientNumber")
    val patientId: String,

    @Expose
    @SerializedName("patient")
    val patient: Patient,

    @Expose
    @SerializedName("patientPayNullable")
    val patientPayNullable: Double?,

    @Expose
    @SerializedName("fillLocation")
    val fillLocation: PharmacyStoreDetailsResponse,

    @Expose
    @SerializedName("lastFilled")
    val lastFilled: List<Int>?,

    @Expose
    @SerializedName("promiseDateTime")
    val promiseDateTime: String?,

    @Expose
    @SerializedName("facilityId")
    val facilityId: String,

    @Expose
    @SerializedName("paymentCardType")
    val paymentCardType: String?,

    @Expose
    @SerializedName("paymentCardLastFour")
    val paymentCardLastFour: String?,

    @Expose
    @SerializedName("allowPayment")
    val isAllowPayment: Boolean,

    @Expose
    @SerializedName("allowDelivery")
    val isAllowDelivery: Boolean?,

    @Expose
    @SerializedName("refillable")
    val isRefillable: Boolean,

    @Expose
    @SerializedName("hidden")
    val isHidden: Boolean,

    @Expose
    @SerializedName("deliveryDate")
    val deliveryDate: String?,

    @Expose
    @SerializedName("deliveryWindow")
    val deliveryWindow: String?
)

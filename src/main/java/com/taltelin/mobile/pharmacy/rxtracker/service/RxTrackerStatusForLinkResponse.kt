package com.taltelin.mobile.pharmacy.rxtracker.service

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Response data class for the status of a tracker link: the state of the link and, once it may be
 * shown, the patient's refills.
 */
data class RxTrackerStatusForLinkResponse(
    @Expose
    @SerializedName("linkValid")
    val linkValid: Boolean,

    @Expose
    @SerializedName("linkExpired")
    val linkExpired: Boolean,

    @Expose
    @SerializedName("linkLocked")
    val linkLocked: Boolean,

    @Expose
    @SerializedName("pickedUp")
    val pickedUp: Boolean,

    @Expose
    @SerializedName("returnedToStock")
    val returnedToStock: Boolean,

    @Expose
    @SerializedName("dobRequired")
    val dobRequired: Boolean,

    @Expose
    @SerializedName("sessionExpired")
    val sessionExpired: Boolean?,

    @Expose
    @SerializedName("patientFirstName")
    val patientFirstName: String?,

    @Expose
    @SerializedName("refillGroups")
    val refillGroups: List<RefillsGroup>?
)

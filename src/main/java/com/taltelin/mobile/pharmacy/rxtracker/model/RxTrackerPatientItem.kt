/*
 * UI model of a patient, built from a PatientInfoWrapper and made Parcelable by the Parcelize
 * plugin. The companion build copies the wrapper's fields, and name joins the first and last
 * names.
 */
package com.taltelin.mobile.pharmacy.rxtracker.model

import android.os.Parcelable

import com.taltelin.mobile.pharmacy.domain.patient.PersonInfoRelationship
import com.taltelin.mobile.pharmacy.refills.model.PatientInfoWrapper
import com.taltelin.mobile.pharmacy.util.capitalizeWords

import kotlinx.android.parcel.Parcelize

/**
 * This is the UI model class that represents the Patient info
 */
@Parcelize
data class RxTrackerPatientItem(
    val id: String,
    val firstName: String,
    val lastName: String,
    var default: Boolean,
    val relationship: PersonInfoRelationship
) : Parcelable {

    /**
     * Recomputed on every read rather than stored, joining the first and last names with one space
     * before capitalizeWords runs.
     */
    val name: String
        get() = "$firstName $lastName".capitalizeWords()

    companion object {
        fun build(patient: PatientInfoWrapper): RxTrackerPatientItem {
            // default is true only when the relationship is Self. A null relationship gives false
            // and is stored as Unknown, so relationship is never null.
            return RxTrackerPatientItem(
                patient.patientId,
                patient.firstName,
                patient.lastName,
                patient.relationshipType == PersonInfoRelationship.Self,
                patient.relationshipType ?: PersonInfoRelationship.Unknown
            )
        }
    }
}

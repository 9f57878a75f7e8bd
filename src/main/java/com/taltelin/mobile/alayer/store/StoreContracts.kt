package com.taltelin.mobile.alayer.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One department or service of a store: [name] is its key, [friendlyName] what the user reads.
 */
@Parcelize
data class DepartmentsContract(val name: String? = null, val friendlyName: String? = null) : Parcelable

/**
 * One row of opening hours, e.g. "Mon" and "8AM-10PM".
 */
@Parcelize
data class FormattedHoursContract(val displayName: String? = null, val displayHours: String? = null) : Parcelable

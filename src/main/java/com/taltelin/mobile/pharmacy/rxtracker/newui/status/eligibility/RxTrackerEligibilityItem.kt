package com.taltelin.mobile.pharmacy.rxtracker.newui.status.eligibility

import android.os.Parcelable
import com.taltelin.mobile.util.StringResult
import kotlinx.android.parcel.Parcelize

/**
 * Represents an item that is bindable in the [RxTrackerEligibilityAdapter].
 * Currently consists of Questions and Bulleted Points.
 */
internal sealed class RxTrackerEligibilityItem : Parcelable {
    /**
     * Question in bold to be displayed on the screen.
     */
    @Parcelize
    data class EligibilityQuestion(val question: StringResult) : RxTrackerEligibilityItem()

    /**
     * Bullet points to be displayed on the screen.
     */
    @Parcelize
    data class EligibilityPoint(val point: StringResult) : RxTrackerEligibilityItem()
}

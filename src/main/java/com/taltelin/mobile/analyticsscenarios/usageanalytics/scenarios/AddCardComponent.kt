/*
 * Defines the closed set of add-card component variants, each fixing the ComponentName it reports.
 * All variants are Parcelable through @Parcelize.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject

import kotlinx.android.parcel.Parcelize

sealed class AddCardComponent(val value: ComponentName) : Parcelable {

    @Parcelize
    data class RegisterCard(val numberType: AnalyticsObject.NumberType) :
        AddCardComponent(ComponentName.RegisterCard)

    @Parcelize
    data class CreateCard(val userCreateAltId: Boolean) :
        AddCardComponent(ComponentName.CreateCard)

    /**
     * PlusCard carries no data, so a single object instance serves every use.
     */
    @Parcelize
    object PlusCard : AddCardComponent(ComponentName.PlusCard)
}

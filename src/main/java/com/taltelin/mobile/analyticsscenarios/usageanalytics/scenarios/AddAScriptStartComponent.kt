/*
 * Limits the component that starts an add-a-script flow to the five singletons declared here, each
 * wrapping its matching ComponentName in value and made Parcelable through @Parcelize so it can be
 * carried in a Bundle or Intent.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import kotlinx.android.parcel.Parcelize

/**
 * This represents the componentName Value for a [Scenario]
 *
 * @param value - the value of the ComponentName.
 */
sealed class AddAScriptStartComponent(val value: ComponentName) : Parcelable {
    @Parcelize
    object MyPrescriptions : AddAScriptStartComponent(ComponentName.MyPrescriptions)
    @Parcelize
    object PharmacyWidget : AddAScriptStartComponent(ComponentName.PharmacyWidget)
    @Parcelize
    object Leftnav : AddAScriptStartComponent(ComponentName.Leftnav)
    @Parcelize
    object MyDashboard : AddAScriptStartComponent(ComponentName.MyDashboard)
    @Parcelize
    object CheckoutStep1 : AddAScriptStartComponent(ComponentName.CheckoutStep1)
}

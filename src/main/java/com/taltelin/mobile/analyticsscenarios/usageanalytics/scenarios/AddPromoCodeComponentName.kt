/*
 * Limits the components that can report an add-promo-code event to two checkout-step singletons,
 * each wrapping its matching ComponentName and parcelable for passing between Android components.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcel
import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import kotlinx.android.parcel.Parcelize

sealed class AddPromoCodeComponentName(val value: ComponentName) : Parcelable {
    @Parcelize
    object CheckoutStep3 : AddPromoCodeComponentName(ComponentName.CheckoutStep3)
    @Parcelize
    object CheckoutStep4 : AddPromoCodeComponentName(ComponentName.CheckoutStep4)
}

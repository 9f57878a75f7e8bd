package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import kotlinx.android.parcel.Parcelize

/**
 * This represents the componentName Value for a [Scenario]
 *
 * @param value - the value of the ComponentName.
 */
sealed class AddAScriptSubmitComponentName(val value: ComponentName) : Parcelable {
    /**
     * Submit can only be reported from these two review steps. The sealed type keeps any other
     * ComponentName out.
     */
    @Parcelize object ReviewRequest : AddAScriptSubmitComponentName(ComponentName.ReviewRequest)
    @Parcelize object ReviewOrder : AddAScriptSubmitComponentName(ComponentName.ReviewOrder)
}

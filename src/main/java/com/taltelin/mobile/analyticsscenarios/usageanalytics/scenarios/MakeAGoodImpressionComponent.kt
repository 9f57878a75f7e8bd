package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName

/**
 * The components a "make a good impression" (content seen) scenario can come from.
 */
sealed class MakeAGoodImpressionComponent(val value: ComponentName) {
    data object Espot : MakeAGoodImpressionComponent(ComponentName.Espot)
}

/*
 * Builds one add-promo-code analytics event as a Scenario from the page, the entered code and the
 * checkout component, deriving a fixed schema version, event name and usage context at
 * construction. @JvmField lets Java read each field directly.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import kotlin.jvm.JvmField

data class AddPromoCodeScenario(
    @JvmField val pageName: AnalyticsPageName,
    val promoCode: String,
    val componentName: AddPromoCodeComponentName
) : Scenario {
    /**
     * Body properties are outside the data class's equals, hashCode and copy, but each is fixed or
     * derived from constructor values, so equal arguments still give matching events.
     */
    @JvmField val version = AnalyticsKey.SchemaVersion("0.1.3")
    @JvmField val event = EventName.AddPromoCode
    @JvmField val component: ComponentName = componentName.value
    @JvmField val usage = UsageContext.AddPromoCode

    /**
     * Takes its text from the usage context, so the action key matches UsageContext.AddPromoCode.
     */
    @JvmField val myAction = AnalyticsKey.MyAction(usage.value)
    @JvmField val promoCodeValue = AnalyticsKey.PromoCodeSingle(promoCode)
}

/*
 * Builds one add-a-script start analytics event from a caller's page, starting component and
 * patient type, then adds a fixed schema version, event name and usage context, all exposed to
 * Java as plain fields.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import kotlin.jvm.JvmField

/** Represents the add a script start scenario. */
data class AddAScriptStartScenario(
    @JvmField val pageName: AnalyticsPageName,
    val component: AddAScriptStartComponent,
    @JvmField val patientType: AnalyticsObject.PatientType
) : Scenario {
    /**
     * Body properties stay out of equals, hashCode, copy and toString, which use only the three
     * constructor values.
     */
    @JvmField val version = AnalyticsKey.SchemaVersion("0.1.3")
    @JvmField val event = EventName.AddAScriptStart
    @JvmField val componentName = component.value
    @JvmField val usage = UsageContext.AddAScriptStart
}

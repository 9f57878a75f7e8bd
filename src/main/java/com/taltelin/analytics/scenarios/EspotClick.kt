/*
 * Records a tap on a promotional banner. Its component and usage context are enums with one
 * constant each, so only the page varies from one event to the next.
 */
package com.taltelin.analytics.scenarios

import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value

/**
 * A tap on an espot (a promotional banner).
 */
data class EspotClick(
    val componentName: ComponentName,
    val pageName: AppPageName,
    val usageContext: UsageContext
) : ScenarioData {

    enum class ComponentName(override val value: String) : Value {
        Espot("espot")
    }

    enum class UsageContext(override val value: String) : Value {
        EspotClick("espot click")
    }
}

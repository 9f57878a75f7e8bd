/*
 * Records the start of a navigation from a page, with a free-text component and usage context and
 * an optional data classification.
 */
package com.taltelin.analytics.scenarios

import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value

/**
 * Navigation started from a page towards what [usageContext] names.
 */
data class StartNavigate(
    val componentName: String,
    val pageName: AppPageName,
    val usageContext: String,
    val dataClassification: DataClassification? = null
) : ScenarioData {

    /**
     * This is the one classification defined, and dataClassification is null unless given.
     */
    enum class DataClassification(override val value: String) : Value {
        HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information")
    }
}

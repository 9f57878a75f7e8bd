/*
 * Records the start of a multi-step flow: the component, whether the flow was restarted, the page,
 * and a free-text description of the first step.
 */
package com.taltelin.analytics.scenarios

import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value

/**
 * The start of a multi-step flow, at its first step.
 */
data class StartFlow(
    val componentName: String,
    val restarted: Boolean,
    val appPageName: AppPageName,
    val startFlowStepDescription: String,
    val dataClassification: DataClassification? = null
) : ScenarioData {

    /**
     * This is the one classification defined, and dataClassification defaults to null.
     */
    enum class DataClassification(override val value: String) : Value {
        HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information")
    }
}

/*
 * Each call builds a new StartFlow analytics scenario for the fresh onboarding flow. Its
 * component, page and step values are fixed, and it is classified as highly private linked
 * personal information.
 */
package com.taltelin.mobile.profilecompletion.analytics

import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.scenarios.StartFlow
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartFlowStepDescription

internal object ProfileCompletionStartFlowForOcado :
    () -> ScenarioData {
    override fun invoke(): ScenarioData {
        // The bare false is bound by position as the second argument, so it must stay directly
        // after componentName.
        return StartFlow(
            componentName = ComponentName.FreshFloridaOnBoarding.value,
            false,
            appPageName = AppPageName.OcadoOcadoFlFresh,
            startFlowStepDescription = StartFlowStepDescription.NewToShoppingWithTaltelin.value,
            dataClassification = StartFlow.DataClassification.HighlyPrivateLinkedPersonalInformation,
        )
    }
}

package com.taltelin.analytics

import com.taltelin.telemetry.facet.Facet
import java.lang.reflect.Modifier
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario as UsageScenario

/**
 * The behavioural-analytics data of an event. The data is built once, when a relay first reads
 * it as the event is recorded; data with rules of its own is validated then, from the root
 * path "$".
 */
class BehavioralAnalyticsFacet(build: () -> ScenarioData) : Facet {

    val scenarioData: ScenarioData by lazy(build)

    val validationErrors: List<ValidationError> by lazy {
        (scenarioData as? Validatable)?.validate(ROOT_PATH).orEmpty()
    }

    override fun toString(): String =
        "BehavioralAnalytics($scenarioData" +
            (if (validationErrors.isEmpty()) ")" else ", invalid: $validationErrors)")

    /**
     * A legacy usage-analytics scenario, built once when first read. Its payload is its public
     * fields, by name.
     */
    class Scenario(build: () -> UsageScenario) : Facet {

        val scenario: UsageScenario by lazy(build)

        val parameters: Map<String, Any?> by lazy {
            scenario.javaClass.fields
                .filterNot { Modifier.isStatic(it.modifiers) }
                .associate { it.name to it.get(scenario) }
        }

        override fun toString(): String = "Scenario(${scenario.javaClass.simpleName} $parameters)"
    }

    private companion object {
        const val ROOT_PATH = "$"
    }
}

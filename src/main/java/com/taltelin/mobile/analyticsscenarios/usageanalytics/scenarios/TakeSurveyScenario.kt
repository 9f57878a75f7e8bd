/*
 * Builds a take-survey analytics scenario from a page name and a survey component, deriving every
 * reported key once, at construction. The event, usage context and action are fixed, while the
 * component, tool, survey name and feedback come from the component passed in. Question and
 * version are read only when the survey name is a share-feedback survey.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

import kotlin.jvm.JvmField

public data class TakeSurveyScenario(
    @JvmField val pageName: AnalyticsPageName,
    val takeSurveyComponent: TakeSurveyScenarioComponent
) : Scenario {

    @JvmField
    val version = AnalyticsKey.SchemaVersion(
        value = "0.1.11"
    )

    @JvmField
    val event = EventName.TakeSurvey

    @JvmField
    val component = takeSurveyComponent.component

    @JvmField
    val usage = UsageContext.TakeSurvey

    /**
     * The action key reuses the usage context's string, so the two always report the same value.
     */
    @JvmField
    val myAction = AnalyticsKey.MyAction(
        value = usage.value
    )

    @JvmField
    val toolValue = AnalyticsKey.TakeTheSurvey(
        value = takeSurveyComponent.optTool
    )

    @JvmField
    val surveyName = AnalyticsKey.SurveyName(
        value = takeSurveyComponent.name.value
    )

    /**
     * The five listed component types, or any component whose name is a share-feedback survey,
     * report the component's feedback; every other case gets a feedback key holding null, so this
     * field itself is never null.
     */
    @JvmField
    val surveyFeedback = if (takeSurveyComponent is TakeSurveyScenarioComponent.TaltelinPayComponent ||
        takeSurveyComponent is TakeSurveyScenarioComponent.TaltelinPayFuel ||
        takeSurveyComponent is TakeSurveyScenarioComponent.OrderDetails ||
        takeSurveyComponent is TakeSurveyScenarioComponent.TipShopper ||
        takeSurveyComponent is TakeSurveyScenarioComponent.ScanBagGoCheckout
    ) {
        AnalyticsKey.SurveyFeedback(
            value = takeSurveyComponent.feedback?.value
        )
    } else if (takeSurveyComponent.name is AnalyticsObject.SurveyName.ShareFeedback) {
        AnalyticsKey.SurveyFeedback(
            value = takeSurveyComponent.feedback?.value
        )
    } else {
        AnalyticsKey.SurveyFeedback(null)
    }

    /**
     * Unlike feedback, question and version become null fields rather than keys holding null when
     * the name is not share-feedback; the type check lets name be read as a share-feedback survey
     * to supply its question.
     */
    @JvmField
    val surveyQuestion = if (takeSurveyComponent.name is AnalyticsObject.SurveyName.ShareFeedback) {
        AnalyticsKey.SurveyQuestion(
            takeSurveyComponent.name.surveyQuestion
        )
    } else {
        null
    }

    @JvmField
    val surveyVersion = if (takeSurveyComponent.name is AnalyticsObject.SurveyName.ShareFeedback) {
        AnalyticsKey.SurveyVersion(
            takeSurveyComponent.name.surveyVersion
        )
    } else {
        null
    }
}

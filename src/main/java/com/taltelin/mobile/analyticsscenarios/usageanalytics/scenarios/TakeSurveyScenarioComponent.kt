/*
 * Ties a taken survey to the component it was shown in. Each fixed subclass sets its own
 * ComponentName and passes the survey, whether it was taken and the feedback to the base; Other
 * takes the component as an argument instead. The survey name can carry a question and a version
 * when it is ShareFeedback.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject

/**
 * Where a survey was taken: the component, the survey, whether the user took it ([optTool]) and
 * the feedback given.
 */
sealed class TakeSurveyScenarioComponent(
    val component: ComponentName,
    val name: AnalyticsObject.SurveyName,
    val optTool: Boolean,
    val feedback: AnalyticsObject.SurveyFeedback?
) {
    /**
     * The subclasses are plain classes, not data classes, so two instances with equal values are
     * still not equal.
     */
    class TaltelinPayComponent(name: AnalyticsObject.SurveyName, optTool: Boolean, feedback: AnalyticsObject.SurveyFeedback?) :
        TakeSurveyScenarioComponent(ComponentName.TaltelinPay, name, optTool, feedback)

    class TaltelinPayFuel(name: AnalyticsObject.SurveyName, optTool: Boolean, feedback: AnalyticsObject.SurveyFeedback?) :
        TakeSurveyScenarioComponent(ComponentName.TaltelinPayFuel, name, optTool, feedback)

    class OrderDetails(name: AnalyticsObject.SurveyName, optTool: Boolean, feedback: AnalyticsObject.SurveyFeedback?) :
        TakeSurveyScenarioComponent(ComponentName.OrderDetails, name, optTool, feedback)

    class TipShopper(name: AnalyticsObject.SurveyName, optTool: Boolean, feedback: AnalyticsObject.SurveyFeedback?) :
        TakeSurveyScenarioComponent(ComponentName.TipShopper, name, optTool, feedback)

    /**
     * Every fixed subclass behaves like Other given that same component; the only difference is
     * that it does not take the component as an argument.
     */
    class ScanBagGoCheckout(name: AnalyticsObject.SurveyName, optTool: Boolean, feedback: AnalyticsObject.SurveyFeedback?) :
        TakeSurveyScenarioComponent(ComponentName.ScanBagGoCheckout, name, optTool, feedback)

    /**
     * A survey in any other component.
     */
    class Other(
        component: ComponentName,
        name: AnalyticsObject.SurveyName,
        optTool: Boolean,
        feedback: AnalyticsObject.SurveyFeedback?
    ) : TakeSurveyScenarioComponent(component, name, optTool, feedback)
}

/*
 * Wraps the values sent under fixed keys in legacy scenarios. Each subclass fixes the type its
 * value may take, and scenarios such as AddToListScenario hold these wrappers as public fields.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems

/**
 * A legacy scenario's keyed values: each key wraps the value sent under it.
 */
sealed class AnalyticsKey {
    /**
     * Subclasses narrow this to their own type. It is nullable so that keys such as Index or
     * NumberOfLists can carry no value.
     */
    abstract val value: Any?

    data class SchemaVersion(override val value: String) : AnalyticsKey()
    data class MyAction(override val value: String) : AnalyticsKey()
    data class Index(override val value: Int?) : AnalyticsKey()
    /**
     * Each map holds one entry's parameters, as built from a ValueBuilder with its null values
     * dropped.
     */
    data class ProductsArray(override val value: List<Map<String, Any>>) : AnalyticsKey()
    data class CouponsArray(override val value: List<Map<String, Any>>) : AnalyticsKey()
    data class NumberOfRx(override val value: Int) : AnalyticsKey()
    data class NumberOfRxNew(override val value: Int) : AnalyticsKey()
    data class NumberOfRxTransfer(override val value: Int) : AnalyticsKey()
    data class NumberOfLists(override val value: Int?) : AnalyticsKey()
    data class UserCreateAltId(override val value: Boolean) : AnalyticsKey()
    data class PromoCodeSingle(override val value: String) : AnalyticsKey()
    data class TakeTheSurvey(override val value: Boolean) : AnalyticsKey()
    data class SurveyName(override val value: String) : AnalyticsKey()
    data class SurveyFeedback(override val value: String?) : AnalyticsKey()
    data class SurveyQuestion(override val value: String) : AnalyticsKey()
    data class SurveyVersion(override val value: String) : AnalyticsKey()
}

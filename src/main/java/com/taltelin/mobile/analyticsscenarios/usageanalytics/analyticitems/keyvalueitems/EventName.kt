package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems

/**
 * The name of a legacy scenario's event; it is also the scenario's name.
 */
sealed class EventName(val value: String) {
    data object AddAScriptStart : EventName("add-a-script-start")
    data object AddAScriptSubmit : EventName("add-a-script-submit")
    data object AddCard : EventName("add-card")
    data object AddPromoCode : EventName("add-promo-code")
    data object AddToCart : EventName("add-to-cart")
    data object AddToList : EventName("add-to-list")
    data object TakeSurvey : EventName("take-survey")
}

package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems

/**
 * What the user was doing when a scenario happened, and the words sent for it.
 */
sealed class UsageContext(val value: String) {
    data object AddAScriptStart : UsageContext("add a script start")
    data object AddAScriptSubmit : UsageContext("add a script submit")
    data object AddCard : UsageContext("add card")
    data object AddPromoCode : UsageContext("add promo code")
    data object AddToCart : UsageContext("add to cart")
    data object AddToList : UsageContext("add to list")
    data object TakeSurvey : UsageContext("take survey")

    /**
     * A usage with no object here: the given words are sent unchanged.
     */
    data class Custom(private val usage: String) : UsageContext(usage)
}

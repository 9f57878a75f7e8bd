/*
 * Records an add-card analytics event. The component variant passed in decides which optional
 * fields are filled. Schema version, event and usage are fixed values.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario

data class AddCardScenario(
    val componentName: AddCardComponent,
    @JvmField val pageName: AnalyticsPageName,
    @JvmField val cardType: AnalyticsObject.CardType
) : Scenario {

    /**
     * This holds the same value as component below, since both read componentName.value.
     */
    @JvmField
    val componentNameField = componentName.value
    @JvmField
    val version = AnalyticsKey.SchemaVersion("0.1.4")
    @JvmField
    val event = EventName.AddCard
    @JvmField
    val usage = UsageContext.AddCard
    @JvmField
    val component = componentName.value
    /**
     * The is check smart-casts componentName to reach the variant's data. For example,
     * CreateCard(true) gives UserCreateAltId(true) here and leaves numberType null.
     */
    @JvmField
    val userCreateAltId = if (componentName is AddCardComponent.CreateCard) {
        AnalyticsKey.UserCreateAltId(componentName.userCreateAltId)
    } else {
        null
    }
    /**
     * Only RegisterCard supplies numberType, stored unwrapped rather than in an AnalyticsKey;
     * PlusCard leaves both optional fields null.
     */
    @JvmField
    val numberType = if (componentName is AddCardComponent.RegisterCard) {
        componentName.numberType
    } else {
        null
    }
}

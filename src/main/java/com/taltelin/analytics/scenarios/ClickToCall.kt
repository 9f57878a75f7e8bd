/*
 * Records a call started by tapping a phone number: the component and page it happened on, the
 * number tapped, and an optional classification. The enums supply the fixed strings sent through
 * Value.
 */
package com.taltelin.analytics.scenarios

import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value

/**
 * A tap on a phone number that starts a call.
 */
data class ClickToCall(
    val componentName: ComponentName,
    val pageName: AppPageName,
    val phoneNumber: String,
    val dataClassification: DataClassification? = null
) : ScenarioData {

    /**
     * The store locator is the only component defined, so every event of this type sends "store
     * locator".
     */
    enum class ComponentName(override val value: String) : Value {
        StoreLocator("store locator")
    }

    enum class DataClassification(override val value: String) : Value {
        HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information")
    }
}

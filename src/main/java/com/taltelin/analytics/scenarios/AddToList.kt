/*
 * Describes one add-to-list analytics event: the component, the page it came from and the products
 * added. Coupons, list count, weekly ad, position, search and classification are optional and
 * default to null. The nested enums supply, through Value, the exact strings sent for the scenario
 * name and the classification.
 */
package com.taltelin.analytics.scenarios

import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.definitions.AddToListProduct
import com.taltelin.analytics.definitions.AddToListSearch
import com.taltelin.analytics.definitions.Coupon
import com.taltelin.analytics.definitions.WeeklyAd
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value

/**
 * Items added to a shopping list, from the page [actionOrigin].
 */
data class AddToList(
    val componentName: String,
    val scenarioName: ScenarioName,
    val actionOrigin: AppPageName,
    val products: List<AddToListProduct>,
    val coupons: List<Coupon>? = null,
    val numberOfLists: Long? = null,
    val weeklyAd: WeeklyAd? = null,
    val position: Long? = null,
    val search: AddToListSearch? = null,
    val behavioralClassification: DataClassification? = null
) : ScenarioData {

    /**
     * This enum has a single constant, so scenarioName can only ever be AddToList.
     */
    enum class ScenarioName(override val value: String) : Value {
        AddToList("add-to-list")
    }

    /**
     * This is the one classification defined, and behavioralClassification is null unless a caller
     * sets it.
     */
    enum class DataClassification(override val value: String) : Value {
        HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information")
    }
}

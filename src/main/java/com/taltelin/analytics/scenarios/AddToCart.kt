package com.taltelin.analytics.scenarios

import com.taltelin.analytics.ScenarioData
import com.taltelin.analytics.definitions.AddToCartProduct
import com.taltelin.analytics.values.AppPageName
import com.taltelin.analytics.values.Value

/**
 * Products added to the cart from a page, at the position [index] of the item tapped.
 */
data class AddToCart(
    val componentName: String,
    val pageName: AppPageName,
    val products: List<AddToCartProduct>,
    val index: Long? = null,
    val dataClassification: DataClassification? = null
) : ScenarioData {

    enum class DataClassification(override val value: String) : Value {
        HighlyPrivateLinkedPersonalInformation("Highly Private Linked Personal Information")
    }
}

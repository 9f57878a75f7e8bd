/*
 * Describes an add-to-cart action on a flash sale item as a telemetry event that carries two
 * analytics payloads built from the same fields: a legacy usage-analytics scenario and a
 * behavioral-analytics AddToCart record. Both payloads take their page from the active modality
 * through the companion's mapping functions, so the two records describe the same checkout
 * fulfillment page.
 */
package com.taltelin.mobile.flashsales.analytics

import com.taltelin.analytics.BehavioralAnalyticsFacet
import com.taltelin.analytics.scenarios.AddToCart
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analytics.transform.toAnalyticsAddToCartProduct
import com.taltelin.mobile.analytics.transform.toLegacyAnalyticsAddToCartProduct
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.EventName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductMegaEvent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductRecipe
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.Scenario
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.build
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.telemetry.Event
import com.taltelin.telemetry.facet.Facet

sealed class FlashSaleEvent : Event {

    /**
     * Declared on the sealed base, so every subclass reports this same description unless it
     * overrides it.
     */
    override val description: String = "An event related to Cart"

    data class AddToFlashSaleEvent(
        val usageContext: UsageContext = UsageContext.AddToCart,
        val scenarioName: String = "add-to-cart",
        val pageName: String = "checkout this flash sale",
        val itemIndex: Int,
        val activeModalityType: ModalityType,
        val product: EnrichedProduct,
        val quantityDelta: Int
    ) : FlashSaleEvent() {
        // Legacy usage-analytics scenario followed by the behavioral analytics data
        override val facets: List<Facet> = listOf(
            BehavioralAnalyticsFacet.Scenario {
                // The legacy scenario drops non-positive indexes: an itemIndex of 0 becomes null
                // here, while the behavioral record below still sends 0L. An itemIndex of 3
                // reaches both records as 3.
                AddToCartScenario(
                    componentName = ComponentName.FlashSales,
                    pageName = getLegacyAnalyticPageName(activeModalityType),
                    itemIndex = itemIndex.takeIf { it > 0 },
                    products = listOf(
                        product.toLegacyAnalyticsAddToCartProduct(
                            true,
                            quantityDelta,
                            activeModalityType,
                            activeModalityType,
                            ProductMegaEvent.IsNotFromMegaEvent,
                            ProductRecipe.IsNotRecipe
                        )
                    )
                )
            },
            BehavioralAnalyticsFacet {
                // The same activeModalityType is passed for both modality arguments, as in the
                // legacy conversion above. This record also sets a fixed data classification that
                // the legacy scenario does not carry.
                AddToCart(
                    componentName = ComponentName.FlashSales.value,
                    pageName = getPageName(activeModalityType),
                    products = listOf(
                        product.toAnalyticsAddToCartProduct(
                            true,
                            quantityDelta,
                            activeModalityType,
                            activeModalityType
                        )
                    ),
                    index = itemIndex.toLong(),
                    dataClassification = AddToCart.DataClassification.HighlyPrivateLinkedPersonalInformation
                )
            }
        )
    }

    data class AddToCartScenario(
        @JvmField val componentName: ComponentName,
        @JvmField val pageName: AnalyticsPageName,
        val products: List<ProductValueBuilder.AddToCartProduct>,
        val itemIndex: Int? = null
    ) : Scenario {
        @JvmField
        val version: AnalyticsKey.SchemaVersion = AnalyticsKey.SchemaVersion("0.5.0")

        @JvmField
        val eventName: EventName.AddToCart = EventName.AddToCart
        /**
         * Derived from eventName, so the scenario name always matches the event name's value.
         */
        val scenarioName: String = eventName.value

        @JvmField
        val usageContext: UsageContext.AddToCart = UsageContext.AddToCart

        /**
         * Each product is built here, when the scenario is constructed, and only its parameters
         * are kept. An empty products list gives an empty array.
         */
        @JvmField
        val productsArray: AnalyticsKey.ProductsArray =
            AnalyticsKey.ProductsArray(products.map { it.build().parameters })

        /**
         * Wraps the nullable index, so the key holds null when the caller passed no index or a
         * non-positive one was filtered out.
         */
        @JvmField
        val index: AnalyticsKey.Index = AnalyticsKey.Index(itemIndex)
    }

    companion object {

        /**
         * Used as an expression, this when must cover every ModalityType case. Adding a modality
         * therefore stops compilation until both this mapping and the legacy one are extended.
         */
        private fun getPageName(type: ModalityType): AppPageName = when (type) {
            ModalityType.PICKUP -> AppPageName.CheckoutPickupFulfillment
            ModalityType.DELIVERY -> AppPageName.CheckoutDeliveryFulfillment
            ModalityType.SHIP -> AppPageName.CheckoutShipFulfillment
            ModalityType.IN_STORE -> AppPageName.CheckoutInStoreFulfillment
        }

        /**
         * Mirrors getPageName case by case for the legacy page type. Keep the two mappings in step
         * so both facets name the same fulfillment page.
         */
        private fun getLegacyAnalyticPageName(type: ModalityType): AnalyticsPageName.Checkout =
            when (type) {
                ModalityType.PICKUP -> AnalyticsPageName.Checkout.PickupFulfillment
                ModalityType.DELIVERY -> AnalyticsPageName.Checkout.DeliveryFulfillment
                ModalityType.SHIP -> AnalyticsPageName.Checkout.ShipFulfillment
                ModalityType.IN_STORE -> AnalyticsPageName.Checkout.InStoreFulfillment
            }
    }
}

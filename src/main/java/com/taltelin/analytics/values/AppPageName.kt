package com.taltelin.analytics.values

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import kotlinx.serialization.Serializable

/**
 * The app's pages as behavioural analytics names them.
 */
@Serializable
enum class AppPageName(override val value: String) : Value {
    CheckoutDeliveryFulfillment("checkout delivery fulfillment"),
    CheckoutInStoreFulfillment("checkout in store fulfillment"),
    CheckoutPickupFulfillment("checkout pickup fulfillment"),
    CheckoutShipFulfillment("checkout ship fulfillment"),
    Mypurchases("mypurchases"),
    MypurchasesCheckIn("mypurchases check in"),
    OcadoOcadoFlFresh("ocado ocado fl fresh"),
    PharmacyRxTracker("pharmacy rx tracker"),
    SearchProducts("search products"),
    SearchProductsFilter("search products filter"),
    StoresDetail("stores detail")
}

/**
 * The same page as the legacy usage analytics names it; a page it has no object for keeps this
 * page's name.
 */
val AppPageName.analyticsPageName: AnalyticsPageName
    get() = when (this) {
        AppPageName.CheckoutDeliveryFulfillment -> AnalyticsPageName.Checkout.DeliveryFulfillment
        AppPageName.CheckoutInStoreFulfillment -> AnalyticsPageName.Checkout.InStoreFulfillment
        AppPageName.CheckoutPickupFulfillment -> AnalyticsPageName.Checkout.PickupFulfillment
        AppPageName.CheckoutShipFulfillment -> AnalyticsPageName.Checkout.ShipFulfillment
        AppPageName.StoresDetail -> AnalyticsPageName.StoreLocator.StoreDetails
        else -> AnalyticsPageName.Custom(value)
    }

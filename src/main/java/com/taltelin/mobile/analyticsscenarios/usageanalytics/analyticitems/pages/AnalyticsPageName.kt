/*
 * Names each page for legacy usage analytics. Nested sealed classes group the pages by section,
 * and every object passes its text up to the single value field. Custom covers any page that has
 * no object here.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages

/**
 * The app's pages as the legacy usage analytics names them, grouped by section.
 */
sealed class AnalyticsPageName(val value: String) {

    /**
     * Each section is sealed itself, so a when over one section's pages can be exhaustive.
     */
    sealed class Account(value: String) : AnalyticsPageName(value) {
        data object MyAccount : Account("my account")
        data object Name : Account("my account name")
    }

    /**
     * Each fulfillment page's text is "checkout", then the fulfillment type, then "fulfillment".
     */
    sealed class Checkout(value: String) : AnalyticsPageName(value) {
        data object PickupFulfillment : Checkout("checkout pickup fulfillment")
        data object DeliveryFulfillment : Checkout("checkout delivery fulfillment")
        data object ShipFulfillment : Checkout("checkout ship fulfillment")
        data object InStoreFulfillment : Checkout("checkout in store fulfillment")
    }

    sealed class HomePages(value: String) : AnalyticsPageName(value) {
        data object Home : HomePages("home")
    }

    sealed class MyPurchases(value: String) : AnalyticsPageName(value) {
        /**
         * The orders page is sent as plain "mypurchases", while the section's other pages add a
         * suffix.
         */
        data object Orders : MyPurchases("mypurchases")
        data object RecentItems : MyPurchases("mypurchases recent items")
        data object PurchaseDetails : MyPurchases("mypurchases details")
    }

    sealed class Settings(value: String) : AnalyticsPageName(value) {
        data object Settings_2 : Settings("settings")
        data object SupportLog : Settings("support log")
    }

    sealed class StoreLocator(value: String) : AnalyticsPageName(value) {
        data object StoreDetails : StoreLocator("stores detail")
    }

    /**
     * A page with no object here: the given name is sent unchanged.
     */
    data class Custom(private val name: String) : AnalyticsPageName(name)
}

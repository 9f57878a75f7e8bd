package com.taltelin.mobile.storelocator.storedetails

import com.taltelin.mobile.store.model.StoreDetails

/**
 * StoreLocator contract that lists out the view visible to the users.
 *
 */
interface StoreLocatorClickAction {

    /**
     * This function would trigger the  appropriate view to show the weeklyAd for the selected store.
     *
     * @param storeDetails The selected store for which weeklyAd view will be displayed.
     */
    suspend fun onWeeklyAdClick(storeDetails: StoreDetails)

    /**
     * This function would trigger the  appropriate view to show the Sale items for the selected store.
     *
     * @param storeDetails The selected store for which SaleItems view will be displayed.
     */
    suspend fun onSaleItemsClick(storeDetails: StoreDetails)
}

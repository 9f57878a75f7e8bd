/*
 * Opens a store's weekly ad or sale items from the store locator quick view. The weekly-ad path
 * works out the active modality and starts the circulars screen for the store's id, vanity name
 * and first street line. It then queues item-cache work for the same store. The sale-items path
 * starts the yellow tag list for that store with pickup modality. Both paths launch from the
 * injected context, so each intent gets the new-task flag before it starts.
 */
package com.taltelin.mobile.storelocator

import android.content.Context
import android.content.Intent


import com.taltelin.mobile.alayer.address.firstStreetAddressLine
import com.taltelin.mobile.circular.view.WeeklyAdCircularsActivity
import com.taltelin.mobile.itemcache.service.ItemCacheIntentService
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.mobile.service.FakeHandler
import com.taltelin.mobile.store.model.StoreDetails
import com.taltelin.mobile.storelocator.storedetails.StoreLocatorClickAction
import com.taltelin.mobile.yellowtag.ui.controller.YellowTagItemsActivity

import javax.inject.Inject

class QuickViewClickAction @Inject constructor(
    private val context: Context,
    private val fakeHandler: FakeHandler,
    private val lafSelectors: LAFSelectors
) : StoreLocatorClickAction {

    override suspend fun onWeeklyAdClick(storeDetails: StoreDetails) {
        with(context) {
            // With no active modality, the circulars screen opens as in-store.
            val modalityType = lafSelectors.activeModalityType() ?: ModalityType.IN_STORE

            val intent = WeeklyAdCircularsActivity.build(
                this,
                modalityType,
                storeDetails.storeId(),
                storeDetails.vanityName ?: "",
                storeDetails.address?.firstStreetAddressLine() ?: ""
            )
            // Starting an activity from a non-Activity context without this flag throws. The
            // injected context is not known to be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)

            // Warm the item cache for the selected store
            val doCacheItems = ItemCacheIntentService.buildGetItemsIntent(
                context,
                storeDetails.divisionNumber,
                storeDetails.storeNumber,
                storeDetails.banner,
                fakeHandler
            )
            // The cache request is queued only after the circulars screen has started, using the
            // store's division, number and banner.
            ItemCacheIntentService.enqueueWork(context, doCacheItems)
        }
    }

    override suspend fun onSaleItemsClick(storeDetails: StoreDetails) {
        // Pickup is fixed here, whereas the weekly-ad path reads the active modality.
        val intent = YellowTagItemsActivity.buildYellowTagIntentForStore(
            context,
            ModalityType.PICKUP,
            storeDetails.storeId()
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

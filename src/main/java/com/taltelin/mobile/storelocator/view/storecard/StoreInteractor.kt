package com.taltelin.mobile.storelocator.view.storecard

import com.taltelin.mobile.store.model.StoreDetails

/**
 * Sample stores for the store card previews: "04700003" is a Shell fuel station, any other id a
 * regular store, and the banner pickup store a BP station.
 */
object StoreInteractor {

    fun getStoreById(id: String, isFavorite: Boolean): StoreDetails =
        previewStoreDetails(bopisAtStore = true, subBanner = if (id == "04700003") "shellcompany" else "Taltelin")
            .copy(divisionNumber = id.take(3), storeNumber = id.drop(3))

    fun getBannerPickupPreviewStore(isFavorite: Boolean): StoreDetails =
        previewStoreDetails(bopisAtStore = true, subBanner = "bp")
}

val previewStoreOne: StoreDetails = previewStoreDetails(bopisAtStore = true)

val previewStoreTwo: StoreDetails = previewStoreDetails(bopisAtStore = true, subBanner = "shellcompany")

val previewBpStore: StoreDetails = previewStoreDetails(bopisAtStore = true, subBanner = "bp")

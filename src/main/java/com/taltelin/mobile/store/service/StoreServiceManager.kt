package com.taltelin.mobile.store.service

import com.taltelin.mobile.store.model.StoreDetails
import javax.inject.Inject

/**
 * Fetches stores from the store service. A store that isn't found, or a call that fails, gives
 * null (or no stores).
 */
class StoreServiceManager @Inject constructor(private val storeApi: StoreApi) {

    suspend fun getStoreDetails(division: String, store: String): StoreDetails? =
        runCatching { storeApi.getStoreDetails(division, store).body() }.getOrNull()

    suspend fun findStores(latitude: Double?, longitude: Double?): List<StoreDetails> =
        runCatching { storeApi.findStores(latitude, longitude).body() }.getOrNull().orEmpty()
}

/*
 * Loads stores near the device's last known location into a StateFlow that stays null until the
 * first result arrives. loadStores reads the location, asks StoreServiceManager, and stores
 * exposes the list read-only.
 */
package com.taltelin.mobile.storelocator.v1.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.polygongeofences.location.LocationUpdates
import com.taltelin.mobile.store.model.StoreDetails
import com.taltelin.mobile.store.service.StoreServiceManager
import com.taltelin.mobile.storelocator.v1.util.StoreFilterData
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The V1 store finder's state: the stores around the device, nearest first (null until loaded).
 */
class StoreFinderViewModel @Inject constructor(
    private val storeServiceManager: StoreServiceManager,
    private val locationUpdates: LocationUpdates,
    storeFilterData: StoreFilterData,
    telemeter: Telemeter
) : ViewModel() {

    private val _stores = MutableStateFlow<List<StoreDetails>?>(null)
    val stores: StateFlow<List<StoreDetails>?> get() = _stores

    /**
     * Each call starts a new coroutine, which is cancelled when the view model is cleared. With no
     * known location, null coordinates are passed on. The returned Job lets a caller wait for or
     * cancel the load.
     */
    fun loadStores(): Job = viewModelScope.launch {
        val location = locationUpdates.lastLocation()
        _stores.value = storeServiceManager.findStores(location?.latitude, location?.longitude)
    }
}

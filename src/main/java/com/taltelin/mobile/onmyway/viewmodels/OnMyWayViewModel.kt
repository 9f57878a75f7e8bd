package com.taltelin.mobile.onmyway.viewmodels

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.arrivals.datamodel.OnMyWayOrderData
import com.taltelin.mobile.checkin.network.CheckInApi
import com.taltelin.mobile.checkin.network.OnMyWayRequest
import com.taltelin.mobile.dagger.IoDispatcher
import com.taltelin.mobile.store.model.StoreDetails
import com.taltelin.mobile.store.service.StoreServiceManager
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.relay.e
import java.time.Duration
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The on-my-way screen's state: the order's store, the ETA the customer picks, and the report of
 * that ETA to the store.
 */
class OnMyWayViewModel @Inject constructor(
    private val api: CheckInApi,
    private val storeServiceManager: StoreServiceManager,
    private val telemeter: Telemeter,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    lateinit var orderData: OnMyWayOrderData
        private set

    private val _storeLiveData = MutableLiveData<StoreDetails?>()
    val storeLiveData: LiveData<StoreDetails?> = _storeLiveData

    private val _onMyWayLiveEvent = MutableLiveData<Boolean>()
    val onMyWayLiveEvent: LiveData<Boolean> = _onMyWayLiveEvent

    private val _googleOnMyWayNavEvent = MutableLiveData<String>()
    val googleOnMyWayNavEvent: LiveData<String> = _googleOnMyWayNavEvent

    private val _googleLink = MutableLiveData<Boolean>()
    val googleLink: LiveData<Boolean> = _googleLink

    private val _formattedEta = MutableLiveData<String>()
    val formattedEta: LiveData<String> = _formattedEta

    private val _etaInMinutes = MutableLiveData(0)
    val etaInMinutes: LiveData<Int> = _etaInMinutes

    /** Takes the host's order once, and loads its store. */
    fun setOrder(order: OnMyWayOrderData) {
        if (::orderData.isInitialized) return
        orderData = order
        _googleLink.value = order.googleEtaEnabled
        viewModelScope.launch {
            _storeLiveData.value = storeServiceManager.getStoreDetails(order.divisionNumber, order.storeNumber)
        }
    }

    /**
     * The earliest ETA offered: the minutes until the pickup window begins, at least 1 and at most
     * [MAX_ETA_MINUTES].
     */
    fun initializeEta(): Int {
        val begin = orderData.beginTime ?: return 1
        val windowStart = orderData.pickupDate.with(begin)
        return Duration.between(ZonedDateTime.now(orderData.pickupDate.zone), windowStart).toMinutes()
            .coerceIn(1, MAX_ETA_MINUTES).toInt()
    }

    /** 0 minutes means no time is picked. */
    fun updateEta(minutes: Int) {
        _etaInMinutes.value = minutes
        _formattedEta.value = arrival(minutes).format(DateTimeFormatter.ofPattern("h:mma"))
            .lowercase(Locale.getDefault())
    }

    /** Reports the picked arrival time to the store; [errorMessage] is logged when that fails. */
    fun submitOnMyWay(errorMessage: String) {
        val request = OnMyWayRequest(orderData.orderId, zonedDateTime = arrival(etaInMinutes.value ?: 0).toEpochSecond())
        viewModelScope.launch {
            val sent = withContext(dispatcher) {
                runCatching { api.onMyWay(request).execute().isSuccessful() }.getOrDefault(false)
            }
            if (!sent) telemeter.e(TAG, errorMessage)
            _onMyWayLiveEvent.value = sent
        }
    }

    /** Opens Google Maps' directions to the order's store, which share the ETA from there. */
    fun openGoogleEta() {
        _googleOnMyWayNavEvent.value = GOOGLE_DIRECTIONS + Uri.encode(orderData.storeAddress)
    }

    private fun arrival(minutes: Int): ZonedDateTime = ZonedDateTime.now().plusMinutes(minutes.toLong())

    private companion object {
        const val TAG = "OnMyWayViewModel"
        const val MAX_ETA_MINUTES = 60L
        const val GOOGLE_DIRECTIONS = "https://www.google.com/maps/dir/?api=1&destination="
    }
}

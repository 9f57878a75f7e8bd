/*
 * Each load starts a coroutine in viewModelScope that runs the call on the injected IO dispatcher
 * and publishes loading, then content or an error, through its own StateFlow. orders and
 * recentItems are lazy, so their request goes out on first read and the same flow is shared after
 * that. details starts a new request and returns a new flow on every call.
 */
package com.taltelin.mobile.purchasehistory.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.alayer.ALayerErrorResponse
import com.taltelin.mobile.dagger.IoDispatcher
import com.taltelin.mobile.http.Call
import com.taltelin.mobile.purchasehistory.model.OrderSummary
import com.taltelin.mobile.purchasehistory.model.PurchaseDetails
import com.taltelin.mobile.purchasehistory.model.PurchasedItem
import com.taltelin.mobile.purchasehistory.service.PurchaseHistoryApi
import com.taltelin.mobile.util.Lce
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The purchase history screen's data: the orders and recent items, loaded once for the screen,
 * and an order's details.
 */
class PurchaseHistoryViewModel @Inject constructor(
    private val api: PurchaseHistoryApi,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * The first read sends the request, and later reads get the same flow.
     */
    val orders: StateFlow<Lce<List<OrderSummary>>> by lazy { load { api.getOrders() } }

    val recentItems: StateFlow<Lce<List<PurchasedItem>>> by lazy { load { api.getRecentItems() } }

    fun details(orderNumber: String): StateFlow<Lce<PurchaseDetails>> = load { api.getDetails(orderNumber) }

    /**
     * Returns the flow at once, holding Loading, and the coroutine sets the result later; it is
     * cancelled with viewModelScope when the view model is cleared.
     */
    private fun <T : Any> load(call: () -> Call<T, ALayerErrorResponse>): StateFlow<Lce<T>> {
        val state = MutableStateFlow<Lce<T>>(Lce.Loading)
        viewModelScope.launch {
            state.value = withContext(ioDispatcher) {
                try {
                    val response = call().execute()
                    // Content only for a successful response with a body; a failed status or a
                    // null body becomes an error whose message is the error body's reason, or
                    // otherwise the HTTP message.
                    response.body()?.takeIf { response.isSuccessful }?.let { Lce.Content(it) }
                        ?: Lce.Error(IOException(response.error()?.errors?.reason ?: response.message()))
                } catch (e: IOException) {
                    // Only an IOException is turned into an error here; other exceptions are not
                    // caught.
                    Lce.Error(e)
                }
            }
        }
        return state
    }
}

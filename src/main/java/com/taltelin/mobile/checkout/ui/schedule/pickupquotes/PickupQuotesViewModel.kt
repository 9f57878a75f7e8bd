/*
 * Runs the searches and choices of the pickup step. The two fetch methods ask the checkout
 * services for store options and pickup quotes and log the store ids each returns.
 * handleEnrichedQuotesAndOptions joins both results into the state the fragment draws and chooses
 * the first time. selectSlot writes the choice into the shared ClickListCheckout, which
 * createPromise later reads to hold the time. cartItems is filled by getCartItemsFromCartHelper
 * and read by selectSlot, so the cart must be fetched before a slot is chosen for the flash sale
 * to show.
 */
package com.taltelin.mobile.checkout.ui.schedule.pickupquotes

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.checkout.controller.CheckoutHost
import com.taltelin.mobile.checkout.domain.Checkout
import com.taltelin.mobile.checkout.domain.ClickListCheckout
import com.taltelin.mobile.checkout.ui.schedule.analytics.SchedulingAnalyticsManager
import com.taltelin.mobile.checkout.ui.schedule.quotes.PromiseStatus
import com.taltelin.mobile.checkout.ui.schedule.quotes.SchedulingStep
import com.taltelin.mobile.checkout.utils.QuoteItemHelper
import com.taltelin.mobile.checkout_service.manager.CheckoutServiceManager
import com.taltelin.mobile.checkout_service.manager.CheckoutServiceResult
import com.taltelin.mobile.checkout_service.model.PickupQuote
import com.taltelin.mobile.checkout_service.model.PickupQuotesRequest
import com.taltelin.mobile.checkout_service.model.PromiseRequest
import com.taltelin.mobile.checkout_service.model.StoreOption
import com.taltelin.mobile.checkout_service.model.TimeSlot
import com.taltelin.mobile.modality.data.LAFSelectors
import com.taltelin.telemetry.Telemeter
import javax.inject.Inject

/**
 * The pickup step of checkout: the stores and times for a ZIP, the time chosen and held, and the
 * flash sale offered for the cart. Its searchZipCode, continueToCreateOrder and awaitPromise are
 * extensions beside it.
 */
class PickupQuotesViewModel @Inject constructor(
    val schedulingAnalyticsManager: SchedulingAnalyticsManager,
    private val cartHelper: CartHelper,
    private val checkoutServiceManager: CheckoutServiceManager,
    private val quoteItemHelper: QuoteItemHelper,
    private val clickListCheckout: ClickListCheckout,
    private val checkout: Checkout,
    private val lafSelectors: LAFSelectors,
    private val telemeter: Telemeter
) : ViewModel() {

    /**
     * Must be set before handleEnrichedQuotesAndOptions runs; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var checkoutHost: CheckoutHost

    /**
     * Starts at StepOne; only a successful createPromise moves it to StepTwo, and nothing here
     * moves it back.
     */
    var schedulingStep: SchedulingStep = SchedulingStep.StepOne

    val _pickupQuotesDataLD = MutableLiveData<PickupQuotesData>()
    val pickupQuotesDataLD: LiveData<PickupQuotesData> = _pickupQuotesDataLD

    private val _flashSaleState = MutableLiveData<FlashSaleState>()
    val flashSaleState: LiveData<FlashSaleState> = _flashSaleState

    private var cartItems: List<CartItem> = emptyList()

    suspend fun getCartItemsFromCartHelper(): List<CartItem> =
        cartHelper.getCartItems().also { cartItems = it }

    suspend fun fetchQuotesResponse(zip: String, cartItems: List<CartItem>): CheckoutServiceResult<List<PickupQuote>> {
        // Cart items with no quantity for the checkout's modality are dropped before the request.
        val items = quoteItemHelper.toQuoteItems(cartItems, checkout.modalityType)
        return checkoutServiceManager.getPickupQuotes(PickupQuotesRequest(zip, items)).also { result ->
            if (result is CheckoutServiceResult.Success) {
                // Store ids are logged only for a successful call; failures record nothing here.
                recordStoreList(result.data.map { it.locationId }, PickupQuotesLoggingEvents.SERVICE.QUOTES)
            }
        }
    }

    suspend fun fetchModalityOptions(zip: String): CheckoutServiceResult<List<StoreOption>> =
        checkoutServiceManager.getModalityOptions(zip).also { result ->
            if (result is CheckoutServiceResult.Success) {
                recordStoreList(result.data.map { it.locationId }, PickupQuotesLoggingEvents.SERVICE.MODALITY)
            }
        }

    private fun recordStoreList(locationIds: List<String>, service: PickupQuotesLoggingEvents.SERVICE) {
        telemeter.record(PickupQuotesLoggingEvents.StoreListEvent(locationIds, service))
    }

    /**
     * Shows the stores near the ZIP that have pickup times for the cart, nearest first, with the
     * first time chosen; the checkout button is enabled when there is one.
     */
    fun handleEnrichedQuotesAndOptions(
        quotesResult: CheckoutServiceResult<List<PickupQuote>>,
        storeOptions: CheckoutServiceResult<List<StoreOption>>,
        searchType: SearchType
    ) {
        // If either call failed, the fragment shows an error and checkout stays disabled, even
        // when the other call succeeded.
        if (quotesResult !is CheckoutServiceResult.Success || storeOptions !is CheckoutServiceResult.Success) {
            _pickupQuotesDataLD.postValue(PickupQuotesData.Error)
            checkoutHost.enableCheckoutButton(false)
            return
        }
        // Keeps the order of the store options and drops stores without a quote that has times.
        // With options A, B and C, and quotes for B with two times and for C with none, only B is
        // shown.
        val stores = storeOptions.data.mapNotNull { store ->
            quotesResult.data.firstOrNull { it.locationId == store.locationId && it.slots.isNotEmpty() }
                ?.let { PickupStore(store, it) }
        }
        // postValue may be called from any thread, but selectSlot sets its LiveData directly,
        // which must happen on the main thread, so this method must run there too.
        _pickupQuotesDataLD.postValue(
            if (stores.isEmpty()) PickupQuotesData.NoStores else PickupQuotesData.Stores(stores, searchType)
        )
        // first() cannot fail here: every kept store has at least one time.
        stores.firstOrNull()?.let { selectSlot(it.store, it.quote.slots.first()) }
        checkoutHost.enableCheckoutButton(stores.isNotEmpty())
    }

    /**
     * Chooses the pickup store and time, which makes checkout's modality the active one, and
     * offers the flash sale of the store's division for the items in the cart.
     */
    fun selectSlot(store: StoreOption, slot: TimeSlot) {
        clickListCheckout.store = store
        clickListCheckout.slot = slot
        lafSelectors.select(checkout.modalityType, lafSelectors.contentMarketName())
        // An empty cart, including one never fetched, removes the flash sale.
        val itemsInBasket = if (cartItems.isEmpty()) {
            FlashSaleItemsInBasket.NO_ITEMS_IN_BASKET
        } else {
            FlashSaleItemsInBasket.ITEMS_IN_BASKET
        }
        val state = when (itemsInBasket) {
            FlashSaleItemsInBasket.ITEMS_IN_BASKET ->
                FlashSaleState.Add(store.division, ArrayList(cartItems.map { it.upc }))
            FlashSaleItemsInBasket.NO_ITEMS_IN_BASKET -> FlashSaleState.Remove
        }
        // Setting only on a change keeps the fragment from redoing its child-fragment transaction
        // for an equal state.
        if (_flashSaleState.value != state) {
            _flashSaleState.value = state
        }
    }

    /**
     * Holds the chosen time; once held, scheduling moves to its second step.
     */
    suspend fun createPromise(): PromiseStatus {
        // Without a chosen store and time there is nothing to hold, and no service call is made.
        val store = clickListCheckout.store ?: return PromiseStatus.Unavailable
        val slot = clickListCheckout.slot ?: return PromiseStatus.Unavailable
        return when (val result = checkoutServiceManager.createPromise(PromiseRequest(store.locationId, slot.slotId))) {
            is CheckoutServiceResult.Success -> {
                // The promise id is kept in the shared ClickListCheckout, and the step advances
                // only on this branch.
                clickListCheckout.promiseId = result.data.promiseId
                schedulingStep = SchedulingStep.StepTwo
                PromiseStatus.Reserved(result.data.promiseId)
            }
            is CheckoutServiceResult.Failure -> PromiseStatus.Unavailable
            // A failed hold and a missing choice both give Unavailable; only a network error is
            // told apart.
            CheckoutServiceResult.NetworkError -> PromiseStatus.NetworkError
        }
    }

    fun fireContinueAnalytics() {
        // Nothing is recorded while no store is chosen.
        clickListCheckout.store?.let { schedulingAnalyticsManager.fireContinue(it.locationId) }
    }

    data class PickupStore(val store: StoreOption, val quote: PickupQuote)

    sealed class PickupQuotesData {
        object Loading : PickupQuotesData()
        data class Stores(val stores: List<PickupStore>, val searchType: SearchType) : PickupQuotesData()
        object NoStores : PickupQuotesData()
        object Error : PickupQuotesData()
    }

    enum class SearchType {
        ZIP
    }
}

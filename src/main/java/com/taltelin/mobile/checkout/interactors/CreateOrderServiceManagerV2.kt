/*
 * Builds one create-order request from the pickup store, time slot and promise held in
 * ClickListCheckout and from the cart plus the flash-sale basket, then sends it through
 * CheckoutServiceManager. On success it records the order and empties the basket. It must run only
 * after the scheduling step has filled ClickListCheckout.
 */
package com.taltelin.mobile.checkout.interactors

import android.content.Context
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.checkout.analytics.CreateOrderAnalyticsManager
import com.taltelin.mobile.checkout.domain.Checkout
import com.taltelin.mobile.checkout.domain.ClickListCheckout
import com.taltelin.mobile.checkout.utils.QuoteItemHelper
import com.taltelin.mobile.checkout_service.manager.CheckoutServiceManager
import com.taltelin.mobile.checkout_service.manager.CheckoutServiceResult
import com.taltelin.mobile.checkout_service.model.CreateOrderRequest
import com.taltelin.mobile.checkout_service.model.CreateOrderResponse
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.flashsales.domain.FlashSaleBasket
import javax.inject.Inject

/**
 * Places the order of the create-order step.
 */
class CreateOrderServiceManagerV2 @Inject constructor(
    context: Context,
    private val clickListCheckout: ClickListCheckout,
    private val checkoutServiceManager: CheckoutServiceManager,
    customerProfileRepository: CustomerProfileRepository,
    private val cartHelper: CartHelper,
    private val quoteItemHelper: QuoteItemHelper,
    private val createOrderAnalyticManager: CreateOrderAnalyticsManager,
    configurationComponent: ConfigurationComponent,
    private val checkout: Checkout,
    private val flashSaleBasket: FlashSaleBasket
) {

    /**
     * Orders the cart's items and the flash-sale items for pickup at the time held. Once the
     * order is placed it is recorded and the flash-sale basket is cleared.
     */
    suspend fun createOrder(): CheckoutServiceResult<CreateOrderResponse> {
        val modality = checkout.modalityType
        // A missing store, slot or promise throws IllegalStateException with the given message
        // before any request is sent.
        val store = checkNotNull(clickListCheckout.store) { "No pickup store chosen" }
        val slot = checkNotNull(clickListCheckout.slot) { "No pickup time chosen" }
        val promiseId = checkNotNull(clickListCheckout.promiseId) { "No pickup time held" }
        // Cart items come first, then the flash-sale items converted for the current modality. A
        // failed cart read gives an empty list here, so the order may then carry only flash-sale
        // items.
        val items = cartHelper.getCartItems() +
            flashSaleBasket.getFlashSaleItems(modality).map { it.toCartItem(modality) }
        val request = CreateOrderRequest(
            store.locationId,
            slot.slotId,
            promiseId,
            quoteItemHelper.toQuoteItems(items, modality)
        )
        // Only a Success records the order and clears the basket; on any other result the
        // flash-sale items stay, so a retry orders them again.
        return checkoutServiceManager.createOrder(request).also { result ->
            if (result is CheckoutServiceResult.Success) {
                createOrderAnalyticManager.fireOrderPlaced(result.data.orderNumber, result.data.itemCount)
                flashSaleBasket.clearBasket(modality)
            }
        }
    }
}

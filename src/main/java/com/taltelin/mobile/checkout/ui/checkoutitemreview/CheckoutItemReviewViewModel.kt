/*
 * Collects the order's items for the review shown before it is placed: the cart's items followed
 * by the flash-sale basket's items for the checkout's modality. They are published through
 * reviewItems, which CheckoutActivity renders.
 */
package com.taltelin.mobile.checkout.ui.checkoutitemreview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.checkout.domain.Checkout
import com.taltelin.mobile.checkout.domain.ClickListCheckout
import com.taltelin.mobile.checkout.utils.QuoteItemHelper
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.configuration.ConfigurationComponent
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.flashsales.domain.FlashSaleBasket
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The items of the order for review before it is placed: the cart's, then the flash-sale items
 * (as the flash sale offers them, at their promo price).
 */
class CheckoutItemReviewViewModel @Inject constructor(
    val clickListCheckout: ClickListCheckout,
    private val checkout: Checkout,
    quoteItemHelper: QuoteItemHelper,
    private val cartHelper: CartHelper,
    configurationComponent: ConfigurationComponent,
    banner: TaltelinBanner,
    private val flashSaleBasket: FlashSaleBasket
) : ViewModel() {

    /**
     * Holds no value until loadItems first completes, so observers get nothing before then.
     */
    private val _reviewItems = MutableLiveData<List<CartProduct>>()
    val reviewItems: LiveData<List<CartProduct>> = _reviewItems

    fun loadItems() {
        viewModelScope.launch {
            // The modality is read when the coroutine runs. Each call replaces the whole list, and
            // a failed cart read leaves only the flash-sale items.
            val modality = checkout.modalityType
            _reviewItems.value = cartHelper.getCartItems() + flashSaleBasket.getFlashSaleItems(modality)
        }
    }
}

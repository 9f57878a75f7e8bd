/*
 * Loads the cart each time a tab is chosen, publishes whether it has any items, and passes the
 * chosen tab's items to the shared CartLiveData that the tab lists observe.
 */
package com.taltelin.mobile.cart.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.cart.ui.tabs.CartLiveData
import com.taltelin.mobile.cart.ui.tabs.CartTabType
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Loads the cart and hands the chosen tab's items to the tabs through [CartLiveData]; [hasItems] while the cart has any. */
class CartActivityViewModel @Inject constructor(
    private val cartHelper: CartHelper,
    private val cartLiveData: CartLiveData
) : ViewModel() {

    private val _hasItems = MutableLiveData(false)
    val hasItems: LiveData<Boolean> = _hasItems

    /**
     * Each call reads the whole cart again. For example, two pickup items and one delivery item
     * with the Delivery tab chosen set hasItems to true and pass on the one delivery item.
     */
    fun showTab(tab: CartTabType): Job = viewModelScope.launch {
        val fulfillmentType = tab.modality.getCartFulfillmentType()
        val cartItems = cartHelper.getCartItems()
        _hasItems.value = cartItems.isNotEmpty()
        val items = cartItems.filter { it.fulfillmentType == fulfillmentType }
        cartLiveData.setCartItems(CartLiveData.CartListObject(tab, items, emptyList()))
    }
}

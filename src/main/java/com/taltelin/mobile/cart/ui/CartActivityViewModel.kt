package com.taltelin.mobile.cart.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taltelin.mobile.cart.repository.CartHelper
import com.taltelin.mobile.cart.ui.tabs.CartLiveData
import com.taltelin.mobile.cart.ui.tabs.CartTabType
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Loads the cart and hands the chosen tab's items to the tabs through [CartLiveData]. */
class CartActivityViewModel @Inject constructor(
    private val cartHelper: CartHelper,
    private val cartLiveData: CartLiveData
) : ViewModel() {

    fun showTab(tab: CartTabType): Job = viewModelScope.launch {
        val fulfillmentType = tab.modality.getCartFulfillmentType()
        val items = cartHelper.getCartItems().filter { it.fulfillmentType == fulfillmentType }
        cartLiveData.setCartItems(CartLiveData.CartListObject(tab, items, emptyList()))
    }
}

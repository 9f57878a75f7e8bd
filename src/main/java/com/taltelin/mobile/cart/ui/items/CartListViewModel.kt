package com.taltelin.mobile.cart.ui.items

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.taltelin.mobile.cart.ui.tabs.CartLiveData
import javax.inject.Inject

/** A cart tab's list: the items the cart screen hands the tabs. */
class CartListViewModel @Inject constructor(cartLiveData: CartLiveData) : ViewModel() {

    val cartInfo: LiveData<CartLiveData.CartListObject> = cartLiveData.getCartInfoLD()
}

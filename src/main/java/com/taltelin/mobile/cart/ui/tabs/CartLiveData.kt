/*
 * Holds the cart's item lists and its unresolved items as observable values shared across one
 * activity scope; callers write through the setters and observers read through the read-only
 * getters.
 */
package com.taltelin.mobile.cart.ui.tabs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.cart.domain.UnresolvedCartItem
import com.taltelin.mobile.dagger.ActivityScope
import javax.inject.Inject

@ActivityScope
class CartLiveData @Inject constructor() {

    data class CartListObject(
        val cartTabType: CartTabType,
        val cartItems: List<CartItem>,
        val seasonalItems: List<CartItem>,
        val flashSaleAvailable: Boolean = false
    )

    private val cartInfoLiveData: MutableLiveData<CartListObject> = MutableLiveData()
    private val unresolvedCartLiveDataObject: MutableLiveData<List<UnresolvedCartItem>> =
        MutableLiveData<List<UnresolvedCartItem>>()

    internal fun getCartInfoLD(): LiveData<CartListObject> = cartInfoLiveData
    internal fun getUnresolvedCartLiveData(): LiveData<List<UnresolvedCartItem>> = unresolvedCartLiveDataObject

    /**
     * postValue delivers the value on the main thread later, so if several posts arrive before
     * delivery, observers see only the last one.
     */
    fun setCartItems(cartListObject: CartListObject) {
        cartInfoLiveData.postValue(cartListObject)
    }

    fun setUnresolvedCartItems(unresolvedCartItems: List<UnresolvedCartItem>?) {
        when (unresolvedCartItems) {
            // A null list is published as an empty list, so observers never receive null from this
            // setter.
            null -> clearUnresolvedCartItems()
            else -> unresolvedCartLiveDataObject.postValue(unresolvedCartItems)
        }
    }

    private fun clearUnresolvedCartItems() {
        unresolvedCartLiveDataObject.postValue(ArrayList())
    }
}

/*
 * Reads the cart service on the IO dispatcher and turns each entry into a CartItem, answering with
 * an empty list on any failure.
 */
package com.taltelin.mobile.cart.repository

import com.taltelin.mobile.cart.domain.CartItem
import com.taltelin.mobile.dagger.IoDispatcher
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Reads the customer's cart.
 */
class CartHelper @Inject constructor(
    private val cartApi: CartApi,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {

    /**
     * The items in the cart; none when the cart can't be read.
     */
    suspend fun getCartItems(): List<CartItem> = withContext(ioDispatcher) {
        try {
            // execute() blocks, which is why the whole read runs inside withContext(ioDispatcher).
            val response = cartApi.getCartItems().execute()
            // An error status and a network failure both give an empty list, so callers cannot
            // tell a failed read from an empty cart.
            if (!response.isSuccessful) return@withContext emptyList()
            response.body().map { entry ->
                CartItem(entry.product, entry.modality.getCartFulfillmentType().toString()).apply {
                    // The quantity is stored under the entry's own modality, the same one that set
                    // the item's fulfilment type.
                    setCartQuantity(entry.quantity, entry.modality)
                }
            }
        } catch (e: IOException) {
            emptyList()
        }
    }
}

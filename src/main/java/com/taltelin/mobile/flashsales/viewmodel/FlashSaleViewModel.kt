/*
 * Loads the flash-sale list for a division, joins each offer with its enriched catalog product and
 * exposes the result as LiveData state. getFlashSales drives the flow: it posts Loading, calls the
 * flash-sale service, fetches catalog products by UPC, maps them to FlashSaleProducts and syncs
 * their cart quantities with the shared FlashSaleBasket before posting the final state. Quantity
 * edits from the UI go through flashSaleItemQuantityChange, which updates both the product and the
 * basket, so a later reload shows the same quantities.
 */
package com.taltelin.mobile.flashsales.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.taltelin.mobile.commons.EnrichedProductFetcher
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.flashsales.analytics.FlashSaleAnalyticsManager
import com.taltelin.mobile.flashsales.domain.FlashSaleBasket
import com.taltelin.mobile.flashsales.service.FlashSaleServiceManager
import com.taltelin.mobile.flashsales.service.FlashSaleServiceResult
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FlashSaleViewModel @Inject constructor(
    private val flashSaleServiceManager: FlashSaleServiceManager,
    private val productFetcher: EnrichedProductFetcher,
    private val banner: TaltelinBanner,
    val flashSaleBasket: FlashSaleBasket,
    private val flashSaleAnalyticsManager: FlashSaleAnalyticsManager
) : ViewModel() {

    private val _flashSaleUiState = MutableLiveData<FlashSaleState>(FlashSaleState.Loading)

    val flashSaleUiState: LiveData<FlashSaleState> = _flashSaleUiState

    /**
     * Runs on the IO dispatcher, so every state update uses postValue; the returned Job lets
     * callers wait for or cancel the load. gtin13sInCart is passed straight to the service.
     */
    fun getFlashSales(divisionId: String, gtin13sInCart:List<String> = emptyList()): Job = viewModelScope.launch(Dispatchers.IO) {
        // Resets to Loading on each call, so a reload after an error shows progress first.
        _flashSaleUiState.postValue(FlashSaleState.Loading)
        when (val flashSales = flashSaleServiceManager.getProducts(divisionId,gtin13sInCart)) {
            is FlashSaleServiceResult.Failure -> _flashSaleUiState.postValue(FlashSaleState.ApiError)
            FlashSaleServiceResult.NetworkError -> _flashSaleUiState.postValue(FlashSaleState.NetworkError)
            is FlashSaleServiceResult.Success -> {
                if (flashSales.response.flashSaleItems.isEmpty()) {
                    _flashSaleUiState.postValue(FlashSaleState.EmptyList)
                } else {
                    // The catalog lookup uses the current banner's key and sends all offer UPCs in
                    // one request.
                    val productsFromFlashSales =
                        productFetcher.getProductsForUpcs(
                            banner.getBannerKey(),
                            flashSales.response.flashSaleItems.map { it.upc }
                        )
                    val mappedFlashSales = mapToFlashSaleProducts(flashSales, productsFromFlashSales)
                    updateQuantitiesFromFlashSaleBasket(mappedFlashSales)
                    // Offers whose UPC matched no catalog product were dropped during mapping, so
                    // a non-empty service response can still end in EmptyList.
                    _flashSaleUiState.postValue(
                        if (mappedFlashSales.isEmpty()) FlashSaleState.EmptyList else FlashSaleState.ShowList(
                            mappedFlashSales
                        )
                    )
                }
            }
        }
    }

    private fun mapToFlashSaleProducts(
        productsResult: FlashSaleServiceResult.Success,
        enrichedProducts: List<EnrichedProduct>
    ): List<FlashSaleProduct> {
        // Each offer takes the first enriched product with the same UPC; an offer without one
        // yields null, and mapNotNull skips it.
        return productsResult.response.flashSaleItems.mapNotNull { flashItem ->
            enrichedProducts.firstOrNull {
                it.upc == flashItem.upc
            }?.let {
                FlashSaleProduct(
                    it, flashItem.offerId, flashItem.percentOff, flashItem.maxQuantity
                ).apply {
                    // Each mapped product starts with a list quantity of 1.
                    listQuantity = 1
                }
            }
        }
    }

    // Copies basket quantities onto the fetched products; basket items no longer on sale are removed
    private fun updateQuantitiesFromFlashSaleBasket(products: List<FlashSaleProduct>) {
        // Runs for every modality because the basket keeps items per modality; basket items with
        // zero quantity are filtered out and left untouched.
        ModalityType.values().forEach { mode ->
            flashSaleBasket.getFlashSaleItems(mode)
                .filter {it.getCartQuantity(mode) > 0}
                .forEach { prod ->
                    val foundProduct = products.firstOrNull { it.upc == prod.upc }
                    // Example: the basket holds UPC A with quantity 2 for one modality. If the new
                    // list lacks A, A is removed from that modality's basket; if A is listed, its
                    // product shows quantity 2.
                    foundProduct?.setCartQuantity(prod.getCartQuantity(mode), mode) ?: run {
                        flashSaleBasket.remove(prod, mode)
                    }
            }
        }
    }

    fun flashSaleItemQuantityChange(
        product: FlashSaleProduct,
        itemAction: ItemAction,
        qty: Int,
        modalityType: ModalityType,
        position: Int) {
        // The product's quantity is set before the basket call, so the basket receives the updated
        // value.
        product.setCartQuantity(qty, modalityType)
        // A zero quantity removes the item for that modality and fires no analytics; any other
        // value adds or replaces it and records an add-to-cart event with the list position.
        if (qty == 0) {
            flashSaleBasket.remove(product, modalityType)
        } else {
            flashSaleBasket.addOrReplace(product, modalityType)
            flashSaleAnalyticsManager.fireAddToCartAnalytics(modalityType, product, qty, position)
        }
    }

    /**
     * UI states posted by getFlashSales: ShowList carries the mapped products, and the other
     * states carry no data.
     */
    sealed class FlashSaleState {
        object Loading : FlashSaleState()
        object EmptyList : FlashSaleState()
        object NetworkError : FlashSaleState()
        data class ShowList(val products: List<FlashSaleProduct>) : FlashSaleState()
        object ApiError : FlashSaleState()
    }
}

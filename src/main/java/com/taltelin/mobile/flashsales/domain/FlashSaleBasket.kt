package com.taltelin.mobile.flashsales.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.taltelin.mobile.flashsales.viewmodel.FlashSaleProduct
import com.taltelin.mobile.modality.ModalityType

import java.math.BigDecimal

/**
 * Flash Sale basket class to hold all the products that belong to Flash Sale.
 */
class FlashSaleBasket constructor(private val orderItems: MutableList<FlashSaleProduct> = arrayListOf()) {

    private val _basketLiveData: MutableLiveData<List<FlashSaleProduct>> = MutableLiveData()

    val basketLiveData: LiveData<List<FlashSaleProduct>>
        get() = _basketLiveData

    /**
     * Return a list of items related to Flash Sale for a given MODALITY.
     *
     * @param modality  ModalityType for which we want to fetch the contents of flash sale basket
     * @return List<FlashSaleProduct> List of Flash Sale products with a cart quantity for the ModalityType passed
     */
    fun getFlashSaleItems(modality: ModalityType): List<FlashSaleProduct> {
        // Entries with a quantity of zero or less for this modality are hidden, not deleted;
        // remove and clearBasket rely on this.
        return orderItems.filterNot { it.getCartQuantity(modality) <= 0 }
    }

    fun addOrReplace(flashSaleProduct: FlashSaleProduct, modalityType: ModalityType) {
        val index =
            orderItems.indexOfFirst { (it.upc == flashSaleProduct.upc) }

        // Products are matched by UPC only; a match is replaced at the same index so order is
        // kept.
        index.takeUnless { it == -1 }?.run {
            orderItems.removeAt(this)
            orderItems.add(this, flashSaleProduct)
            _basketLiveData.postValue(getFlashSaleItems(modalityType))
        } ?: run {
            orderItems.add(flashSaleProduct)
            _basketLiveData.postValue(getFlashSaleItems(modalityType))
        }
    }

    fun remove(flashSaleProduct: FlashSaleProduct, modalityType: ModalityType) {
        // Zeroes the quantity for this modality only, leaving the entry in place; an unknown UPC
        // changes nothing but still posts.
        orderItems.firstOrNull { (it.upc == flashSaleProduct.upc) }?.setCartQuantity(0, modalityType)
        _basketLiveData.postValue(getFlashSaleItems(modalityType))
    }

    fun getTotalRegularPriceValue(modalityType: ModalityType): BigDecimal {
        // Sums regular price times quantity, e.g. 2.50 × 3 + 1.00 × 2 = 9.50.
        return getFlashSaleItems(modalityType).fold(BigDecimal.ZERO) { totalRegularPriceValue, cartProduct ->
            totalRegularPriceValue.add(
                cartProduct.getRegularPriceValue(modalityType).multiply(
                    BigDecimal(
                        cartProduct.getCartQuantity(
                            modalityType
                        )
                    )
                )
            )
        }
    }

    fun clearBasket(modalityType: ModalityType) {
        getFlashSaleItems(modalityType).forEach {
            it.setCartQuantity(0,modalityType)
        }
        _basketLiveData.postValue(getFlashSaleItems(modalityType))
    }
}

/*
 * Bundles a cart product with its stock and modality for one tile. Instances come only from the
 * Builder, which leaves the price model null unless withPriceModel is called before build.
 */
package com.taltelin.mobile.commons.viewmodel

import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.modality.ModalityType

/**
 * What a product tile shows for one modality. Without a [priceModel] the tile shows the regular
 * price.
 */
class ProductViewModel private constructor(
    val product: CartProduct,
    val inventoryQuantity: Int,
    val modalityType: ModalityType,
    val priceModel: PriceModel?
) {
    /**
     * Computed on each read, so it follows the price model. Without one it falls back to the
     * product's formatted regular price, so 3.5 shows as "$3.50".
     */
    val standardPrice: String
        get() = priceModel?.standardPrice ?: product.getRegularDisplayPrice(modalityType)

    class Builder(
        private val product: CartProduct,
        private val inventoryQuantity: Int,
        private val modalityType: ModalityType
    ) {
        private var priceModel: PriceModel? = null

        fun withPriceModel(priceModel: PriceModel): Builder = apply { this.priceModel = priceModel }

        fun build(): ProductViewModel = ProductViewModel(product, inventoryQuantity, modalityType, priceModel)
    }
}

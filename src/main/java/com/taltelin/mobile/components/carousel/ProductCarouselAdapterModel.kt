package com.taltelin.mobile.components.carousel

import com.taltelin.mobile.modality.ModalityType

/**
 * How a product carousel shows its products: for which modality, and whether the quantity is
 * capped at the product's maximum order quantity (a flash sale's limit) rather than the stock.
 */
data class ProductCarouselAdapterModel(
    val modalityType: ModalityType,
    val maxFlashSale: Boolean = false
)

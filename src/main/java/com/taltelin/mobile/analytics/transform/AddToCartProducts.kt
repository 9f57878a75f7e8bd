package com.taltelin.mobile.analytics.transform

import com.taltelin.analytics.definitions.AddToCartProduct
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductMegaEvent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductRecipe
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.ProductValueBuilder
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.modality.ModalityType

/*
 * The product of an add-to-cart event, in the behavioural and the legacy schema. [isFlashSale] tells an add from a
 * flash sale; neither schema has a field for it.
 */

@Suppress("UNUSED_PARAMETER")
fun EnrichedProduct.toAnalyticsAddToCartProduct(
    isFlashSale: Boolean,
    quantity: Int,
    activeModality: ModalityType,
    productModality: ModalityType
) = AddToCartProduct(upc, quantity.toLong(), activeModality.name, productModality.name)

@Suppress("UNUSED_PARAMETER")
fun EnrichedProduct.toLegacyAnalyticsAddToCartProduct(
    isFlashSale: Boolean,
    quantity: Int,
    activeModality: ModalityType,
    productModality: ModalityType,
    megaEvent: ProductMegaEvent,
    recipe: ProductRecipe
) = ProductValueBuilder.AddToCartProduct(upc, quantity, activeModality.name, productModality.name, megaEvent, recipe)

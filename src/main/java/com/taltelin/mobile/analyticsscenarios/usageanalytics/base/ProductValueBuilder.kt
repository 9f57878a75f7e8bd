/*
 * Turns cart and list products into key maps, which build() filters into a scenario's product
 * array.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

/**
 * The products of the legacy cart and list scenarios.
 */
object ProductValueBuilder {

    data class AddToCartProduct(
        val upc: String,
        val quantity: Int,
        val activeModality: String,
        val productModality: String,
        val megaEvent: ProductMegaEvent,
        val recipe: ProductRecipe
    ) : ValueBuilder {
        /**
         * Every value here is non-null, so build() keeps all six keys. megaEvent and recipe send
         * their Boolean, which is false for the only objects shown.
         */
        override val values: Map<String, Any?>
            get() = mapOf(
                "productUpc" to upc,
                "productQuantity" to quantity,
                "activeModality" to activeModality,
                "productModality" to productModality,
                "isFromMegaEvent" to megaEvent.value,
                "isRecipe" to recipe.value
            )
    }

    data class AddToListProduct(val upc: String, val quantity: Int) : ValueBuilder {
        /**
         * List entries send only the UPC and the quantity.
         */
        override val values: Map<String, Any?>
            get() = mapOf("productUpc" to upc, "productQuantity" to quantity)
    }
}

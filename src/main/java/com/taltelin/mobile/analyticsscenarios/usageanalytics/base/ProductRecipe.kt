package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

/**
 * Whether a product was added from a recipe; [value] is sent.
 */
sealed class ProductRecipe(val value: Boolean) {
    data object IsNotRecipe : ProductRecipe(false)
}

package com.taltelin.mobile.favorites.view.controller

import android.content.Context
import android.content.Intent

/**
 * Intents for the Start My Cart entries of the deep-link table: both open the favorites on Start
 * My Cart.
 */
@Suppress("UNUSED_PARAMETER")
object StartMyCartDeepLinks {

    fun buildIntentForDeepLink(
        context: Context,
        identifier: String,
        parameterValues: Map<String, String>,
        sourceIntent: Intent
    ): Intent = Intent(context, FavoritesActivity::class.java).putExtra(FavoritesActivity.EXTRA_START_MY_CART, true)

    fun buildIntentForWebDeepLink(
        context: Context,
        identifier: String,
        parameterValues: Map<String, String>,
        sourceIntent: Intent
    ): Intent = buildIntentForDeepLink(context, identifier, parameterValues, sourceIntent)
}

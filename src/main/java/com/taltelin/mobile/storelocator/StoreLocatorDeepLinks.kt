/*
 * Maps store locator deep links to intents. The two app deep-link builders ignore their arguments
 * and always open the store finder. The web builder opens store details, passing a store id only
 * when both the division and store parameters are present and building that intent succeeds. In
 * every other case it opens store details with no extras.
 */
package com.taltelin.mobile.storelocator

import android.content.Context
import android.content.Intent

import androidx.compose.runtime.internal.StabilityInferred

import com.taltelin.mobile.store.model.StoreId
import com.taltelin.mobile.storelocator.storedetails.StoreDetailsActivity
import com.taltelin.mobile.storelocator.v1.view.StoreFinderActivity

@StabilityInferred(parameters = 0)
object StoreLocatorDeepLinks {

    private const val DEEPLINK_ID: String = "storelocator"
    private const val STORES: String = "STORES"
    /**
     * Keys looked up in the web link's parameter map.
     */
    private const val DIVISION: String = "division"
    private const val STORE_NUMBER: String = "store"

    fun buildIntentForDeepLink(
        context: Context,
        identifier: String,
        parameterValues: Map<String, String>,
        sourceIntent: Intent
    ): Intent {
        return Intent(context, StoreFinderActivity::class.java)
    }

    fun buildIntentForDeepLink2(
        context: Context,
        identifier: String,
        parameterValues: Map<String, String>,
        sourceIntent: Intent
    ): Intent {
        return Intent(context, StoreFinderActivity::class.java)
    }

    fun buildIntentForWebDeepLink(
        context: Context,
        identifier: String,
        parameterValues: Map<String, String>,
        sourceIntent: Intent
    ): Intent {
        return buildStoreDetailsDeepLink(context, parameterValues)
    }

    private fun buildStoreDetailsDeepLink(
        context: Context,
        parameterValues: Map<String, String>
    ): Intent {
        val division = parameterValues[DIVISION]
        val storeNumber = parameterValues[STORE_NUMBER]
        // For example, a map with both "division" and "store" keys gives a store-details intent
        // for that id. A map missing either key falls through to the plain store-details intent.
        return if (division != null && storeNumber != null) {
            runCatching {
                // Any exception from building the StoreId or the intent is caught and replaced by
                // the plain store-details intent, so a malformed link still opens the screen.
                StoreDetailsActivity.buildIntent(context, StoreId(division, storeNumber), true)
            }.getOrElse { Intent(context, StoreDetailsActivity::class.java) }
        } else {
            Intent(context, StoreDetailsActivity::class.java)
        }
    }
}

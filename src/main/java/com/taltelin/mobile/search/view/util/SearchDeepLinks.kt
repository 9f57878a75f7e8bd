/*
 * Turns deep-link parameters into Intents for the search screens. Each public builder takes the
 * same four arguments, but most of them use only the context and the parameter map. The two
 * category builders go straight to the category list or to a blank search within one category. The
 * search and web-search builders share one private routine, which uses the "espotOnly" parameter
 * to choose between the espot search screen and the plain search screen.
 */
package com.taltelin.mobile.search.view.util

import android.content.Context
import android.content.Intent
import com.taltelin.mobile.search.analytics.model.SourceView
import com.taltelin.mobile.search.view.category.CategoryListActivity
import com.taltelin.mobile.search.view.espot.EspotSearchActivity
import com.taltelin.mobile.search.view.searchresult.BaseSearchActivity

/**
 * Support proxy classes that generate Intents for deeplinks into the search experience.
 */
object SearchDeepLinks {

    @Suppress(
        "UNUSED_PARAMETER"
    )
    /**
     * Ignores the identifier, the parameters and the source intent, so every category-list link
     * opens the same list with SourceView.NONE.
     */
    fun buildIntentForCategoryListDeepLink(
        context: Context,
        identifier: String,
        parameterValues: Map<String, String>,
        sourceIntent: Intent
    ): Intent {
        return CategoryListActivity.Args(SourceView.NONE).intent(context)
    }

    @Suppress(
        "UNUSED_PARAMETER"
    )
    fun buildIntentForCategoryDeepLink(
        context: Context,
        identifier: String,
        parameterValues: Map<String, String>,
        sourceIntent: Intent
    ): Intent {
        // A link without "categoryid" still opens a blank search, with an empty category id rather
        // than null.
        val id = parameterValues["categoryid"] ?: ""
        return BaseSearchActivity.Args(
            startBlankQuery = true,
            categoryId = id,
            clearCategoryOnBackPress = true
        ).intent(context)
    }

    @Suppress(
        "UNUSED_PARAMETER"
    )
    fun buildSearchDeepLinkIntent(
        context: Context,
        identifier: String,
        parameterValues: Map<String, String>,
        sourceIntent: Intent
    ): Intent {
        // Search and web-search links are handled the same way, so only the parameter map decides
        // which screen opens.
        return buildDeepLinkIntent(context, parameterValues)
    }

    @Suppress(
        "UNUSED_PARAMETER"
    )
    fun buildWebSearchDeepLinkIntent(
        context: Context,
        identifier: String,
        parameterValues: Map<String, String>,
        sourceIntent: Intent
    ): Intent {
        return buildDeepLinkIntent(context, parameterValues)
    }

    /**
     * Return an EspotSearchActivity or BaseSearchActivity Intent corresponding to a search deep link.
     */
    private fun buildDeepLinkIntent(context: Context, parameterValues: Map<String, String>): Intent {
        val query = parameterValues["query"]
        val fulfillment = parameterValues["fulfillment"]
        val espotOnlyParam = parameterValues["espotOnly"]
        // A missing flag means the espot screen. Otherwise String.toBoolean applies, so "TRUE"
        // still picks espot, while "false", "0" or "yes" all lead to the plain search screen.
        val espotOnly = espotOnlyParam == null || espotOnlyParam.toBoolean()
        return if (espotOnly) {
            val espotName = parameterValues["espotName"]
            val monetParam = parameterValues["monet"]
            val personalizationParam = parameterValues["personalization"]
            // Comma-separated brand names become pipe-separated, so "a,b" becomes "a|b".
            val brandParam = parameterValues["brandName"]?.replace(",", "|")
            EspotSearchActivity.Args(
                searchModality = parameterValues["modality"],
                openKeyboard = parameterValues["keyword"],
                query = query,
                fulfillment = fulfillment,
                espot = espotName,
                monetization = monetParam,
                preferPersonalization = personalizationParam,
                preferBrand = brandParam,
                clearExistingParams = true
            ).intent(context)
        } else {
            // This path keeps only the query and the fulfillment; espot, brand, modality and the
            // other parameters are dropped.
            BaseSearchActivity.Args(
                sourceScreen = SourceView.NONE,
                searchQuery = query,
                fulfillmentMethod = fulfillment
            ).intent(context)
        }
    }
}

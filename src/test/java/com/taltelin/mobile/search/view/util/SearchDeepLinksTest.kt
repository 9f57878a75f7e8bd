/*
 * Checks the intents SearchDeepLinks builds from a link's path and query parameters. Each is read
 * back as the Parcelable args stored under the target activity's EXTRA_ARGS and compared whole.
 */
package com.taltelin.mobile.search.view.util

import android.content.Intent
import android.os.Parcelable
import androidx.test.core.app.ApplicationProvider
import com.taltelin.mobile.TaltelinApplication
import com.taltelin.mobile.search.analytics.model.SourceView
import com.taltelin.mobile.search.view.category.CategoryListActivity
import com.taltelin.mobile.search.view.espot.EspotSearchActivity
import com.taltelin.mobile.search.view.searchresult.BaseSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchDeepLinksTest {

    private val app = ApplicationProvider.getApplicationContext<TaltelinApplication>()

    /**
     * Reads the typed Parcelable args, and !! fails the test when the extra is missing.
     */
    private inline fun <reified T : Parcelable> Intent.args(): T = getParcelableExtra(BaseSearchActivity.EXTRA_ARGS, T::class.java)!!

    @Test
    fun searchLinksOpenTheEspotSearchThePlainSearchOrTheCategories() {
        val espot = mapOf(
            "query" to "milk", "fulfillment" to "PICKUP", "espotName" to "spring", "monet" to "m1",
            "modality" to "pickup", "brandName" to "a,b"
        )
        // The comma-separated brandName "a,b" becomes "a|b" in the espot args, and the modality is
        // taken from the "modality" parameter.
        assertEquals(
            EspotSearchActivity.Args("pickup", null, "milk", "PICKUP", "spring", "m1", null, "a|b", true),
            SearchDeepLinks.buildSearchDeepLinkIntent(app, "search", espot, Intent()).args<EspotSearchActivity.Args>()
        )
        // With espotOnly set to "False", the web search builder gives plain search args that keep
        // only the query and the fulfillment.
        assertEquals(
            BaseSearchActivity.Args(SourceView.NONE, "milk", "PICKUP"),
            SearchDeepLinks.buildWebSearchDeepLinkIntent(app, "search", espot + ("espotOnly" to "False"), Intent())
                .args<BaseSearchActivity.Args>()
        )
        // A categoryid parameter opens a blank-query search on that category, and back clears the
        // category.
        assertEquals(
            BaseSearchActivity.Args(startBlankQuery = true, categoryId = "42", clearCategoryOnBackPress = true),
            SearchDeepLinks.buildIntentForCategoryDeepLink(app, "search", mapOf("categoryid" to "42"), Intent())
                .args<BaseSearchActivity.Args>()
        )
        // Even with no parameters, the category list gets args with SourceView.NONE.
        assertEquals(
            CategoryListActivity.Args(SourceView.NONE),
            SearchDeepLinks.buildIntentForCategoryListDeepLink(app, "search", emptyMap(), Intent())
                .getParcelableExtra(CategoryListActivity.EXTRA_ARGS, CategoryListActivity.Args::class.java)
        )
    }
}

package com.taltelin.mobile.search.view.searchresult

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import com.taltelin.mobile.search.analytics.model.SourceView
import kotlinx.parcelize.Parcelize

/**
 * The product search: a query's results, or a category's products. Its screen is not part of the
 * first commit; the activity stays as small as a startable one.
 */
open class BaseSearchActivity : AppCompatActivity() {

    /** What the search is opened with, carried as the intent's [EXTRA_ARGS]. */
    @Parcelize
    data class Args(
        val sourceScreen: SourceView = SourceView.NONE,
        val searchQuery: String? = null,
        val fulfillmentMethod: String? = null,
        val startBlankQuery: Boolean = false,
        val categoryId: String = "",
        val clearCategoryOnBackPress: Boolean = false
    ) : Parcelable {
        fun intent(context: Context): Intent =
            Intent(context, BaseSearchActivity::class.java).putExtra(EXTRA_ARGS, this)
    }

    companion object {
        const val EXTRA_ARGS = "args"
    }
}

package com.taltelin.mobile.search.view.category

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import com.taltelin.mobile.search.analytics.model.SourceView
import kotlinx.parcelize.Parcelize

/**
 * The list of the product categories to search. Its screen is not part of the first commit; the
 * activity stays as small as a startable one.
 */
class CategoryListActivity : AppCompatActivity() {

    /** What the list is opened with, carried as the intent's [EXTRA_ARGS]. */
    @Parcelize
    data class Args(val sourceView: SourceView) : Parcelable {
        fun intent(context: Context): Intent =
            Intent(context, CategoryListActivity::class.java).putExtra(EXTRA_ARGS, this)
    }

    companion object {
        const val EXTRA_ARGS = "args"
    }
}

package com.taltelin.mobile.search.view.component

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SearchView
import com.taltelin.mobile.R

/** The product search field of the search toolbars: a search view with the product hint. */
class ProductSearchBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SearchView(context, attrs) {

    init {
        queryHint = context.getString(R.string.search_hint)
    }
}

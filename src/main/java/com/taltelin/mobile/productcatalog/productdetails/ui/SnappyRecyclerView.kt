/*
 * Overrides fling so that, while snapping is on and the layout manager is a LinearLayoutManager, a
 * fling smooth-scrolls to a neighboring item instead of coasting; otherwise the normal fling runs.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal list that, while snapping is on, moves one item per fling.
 */
class SnappyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private var snapEnabled = false

    fun setSnapEnabled(enabled: Boolean) {
        snapEnabled = enabled
    }

    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        val manager = layoutManager as? LinearLayoutManager
        if (!snapEnabled || manager == null) return super.fling(velocityX, velocityY)
        val first = manager.findFirstVisibleItemPosition()
        // A positive x velocity goes to the item after the first visible one, capped at the last,
        // and any other velocity returns to the first visible; with the first visible at 2 of 5,
        // that gives 3 or 2. maxOf turns -1 (nothing visible) into 0.
        smoothScrollToPosition(if (velocityX > 0) minOf(first + 1, manager.itemCount - 1) else maxOf(first, 0))
        // True reports the fling as handled, so no default fling follows.
        return true
    }
}

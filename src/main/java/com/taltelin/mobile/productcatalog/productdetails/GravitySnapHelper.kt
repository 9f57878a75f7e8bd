package com.taltelin.mobile.productcatalog.productdetails

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snaps a horizontal list's items to its start edge ([Gravity.START]), or to its center otherwise.
 */
class GravitySnapHelper(private val gravity: Int) : LinearSnapHelper() {

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray =
        if (gravity == Gravity.START) {
            intArrayOf(layoutManager.getDecoratedLeft(targetView) - layoutManager.paddingLeft, 0)
        } else {
            super.calculateDistanceToFinalSnap(layoutManager, targetView) ?: intArrayOf(0, 0)
        }
}

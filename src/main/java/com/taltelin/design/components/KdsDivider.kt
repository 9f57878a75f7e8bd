/*
 * Draws a horizontal rule in the design system's default surface colour. It takes the width its
 * parent allows and a fixed height from a dimension resource.
 */
package com.taltelin.design.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.taltelin.design.R

/** A KDS divider: a one-line horizontal rule as wide as its layout gives it. */
class KdsDivider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.kds_surface_color_default_300))
    }

    /**
     * heightMeasureSpec is ignored, so layout_height has no effect and the height is always
     * kds_divider_height. For the width, an exact or at-most spec gives the spec's size, and an
     * unspecified spec gives the suggested minimum.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resources.getDimensionPixelSize(R.dimen.kds_divider_height)
        )
    }
}

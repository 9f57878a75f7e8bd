/*
 * Styles a text view as a tag: padded, in default ink, on the content-background colour. All of
 * this styling is applied once, at construction.
 */
package com.taltelin.design.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.taltelin.design.R

/** A KDS tag: a short status word on a card-coloured background. */
class KdsTags @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        val padding = resources.getDimensionPixelSize(R.dimen.kds_message_padding)
        // Vertical padding is half the horizontal, with integer division rounding down. For
        // example, a kds_message_padding of 15px gives 15px left and right and 7px top and bottom.
        setPadding(padding, padding / 2, padding, padding / 2)
        setBackgroundColor(ContextCompat.getColor(context, R.color.kds_surface_color_content_background))
        setTextColor(ContextCompat.getColor(context, R.color.kds_ink_color_default))
    }
}

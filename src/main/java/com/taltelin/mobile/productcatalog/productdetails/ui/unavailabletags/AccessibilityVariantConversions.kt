/*
 * Expands an abbreviated volume unit in a size label into its spelled-out form, reading both from
 * localized string resources.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui.unavailabletags

import android.content.Context
import com.taltelin.mobile.R

object AccessibilityVariantConversions {
    @Suppress("ReturnCount")
    fun accessibilityConversion(
        size: String,
        context: Context
    ): String {
        // Only the first matching branch runs, in the order pint, quart, gallon, so a label
        // holding two abbreviations gets only one expanded; a label with none returns an empty
        // string, not the input.
        return when {
            // The check and the replace both ignore case.
            size.contains(context.getString(R.string.pt), true) -> size.replace(
                context.getString(
                    R.string.pt
                ),
                context.getString(R.string.pint),
                true
            )
            size.contains(context.getString(R.string.qt), true) -> size.replace(
                context.getString(
                    R.string.qt
                ),
                context.getString(R.string.quart),
                true
            )
            size.contains(context.getString(R.string.gal), true) -> size.replace(
                context.getString(
                    R.string.gal
                ),
                context.getString(R.string.gallon),
                true
            )
            else -> ""
        }
    }
}

package com.taltelin.design.extensions

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

/** The colour that the context's theme gives the attribute [attr], such as `R.attr.inkAction`. */
@ColorInt
fun Context.resolveColorAttribute(@AttrRes attr: Int): Int {
    val value = TypedValue()
    check(theme.resolveAttribute(attr, value, true)) {
        "Theme sets no ${resources.getResourceEntryName(attr)}"
    }
    return if (value.resourceId != 0) ContextCompat.getColor(this, value.resourceId) else value.data
}

package com.taltelin.mobile.ui.extensions

import android.widget.TextView
import androidx.annotation.StringRes

/** Sets the text to the string [resId] formatted with [formatArgs]. */
fun TextView.setText(@StringRes resId: Int, vararg formatArgs: Any?) {
    text = context.getString(resId, *formatArgs)
}

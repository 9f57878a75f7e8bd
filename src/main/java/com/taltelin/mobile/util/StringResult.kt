package com.taltelin.mobile.util

import android.content.Context
import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/** A text to show, resolved against a [Context] only when it is shown. */
sealed class StringResult : Parcelable {
    abstract fun asString(context: Context): String

    @Parcelize
    data class Resource(@StringRes val id: Int) : StringResult() {
        override fun asString(context: Context): String = context.getString(id)
    }
}

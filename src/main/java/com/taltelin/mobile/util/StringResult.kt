/*
 * Keeps a text as a string resource, a literal, a formatted resource or a plural resource with a
 * count. It turns the text into a String through the Context it is given. Being Parcelable, it can
 * travel in a Bundle.
 */
package com.taltelin.mobile.util

import android.content.Context
import android.os.Parcelable
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/** A text to show, resolved against a [Context] only when it is shown. */
sealed class StringResult : Parcelable {
    abstract fun asString(context: Context): String

    @Parcelize
    data class Resource(@StringRes val id: Int) : StringResult() {
        override fun asString(context: Context): String = context.getString(id)
    }

    @Parcelize
    data class Literal(val value: String) : StringResult() {
        override fun asString(context: Context): String = value
    }

    /** Format arguments are kept in a list, so two equal texts are equal values. */
    @Parcelize
    data class Formatted(@StringRes val id: Int, val args: List<@RawValue Any>) : StringResult() {
        /**
         * Lets callers write Formatted(id, a, b), as they would call getString.
         */
        constructor(@StringRes id: Int, vararg args: Any) : this(id, args.toList())

        override fun asString(context: Context): String = context.getString(id, *args.toTypedArray())
    }

    @Parcelize
    data class Quantity(
        @PluralsRes val id: Int,
        val quantity: Int,
        val args: List<@RawValue Any>
    ) : StringResult() {
        constructor(@PluralsRes id: Int, quantity: Int, vararg args: Any) : this(id, quantity, args.toList())

        /**
         * The quantity only picks the plural form. For a text with %d, Quantity(id, 3) with no
         * args fails to format, while Quantity(id, 3, 3) gives the text with 3.
         */
        override fun asString(context: Context): String =
            context.resources.getQuantityString(id, quantity, *args.toTypedArray())
    }
}

@file:JvmName("ColorAttributes")

package com.taltelin.design.extensions

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/** [Context.resolveColorAttribute] for callers that pass the context as an argument. */
@ColorInt
fun resolveColorAttribute(context: Context, @AttrRes attr: Int): Int =
    context.resolveColorAttribute(attr)

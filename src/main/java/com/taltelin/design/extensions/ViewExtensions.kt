/*
 * Short helpers that set a view's enabled flag, or switch its visibility between visible and gone.
 */
package com.taltelin.design.extensions

import android.view.View

fun View.enable() {
    isEnabled = true
}

fun View.disable() {
    isEnabled = false
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

package com.taltelin.mobile.ui.util

import android.os.SystemClock
import android.view.View

/** Taps closer together than this after a handled tap are ignored. */
private const val SAFE_CLICK_INTERVAL_MS = 1000L

/** A click listener that ignores repeated taps within [SAFE_CLICK_INTERVAL_MS] of the last one it ran. */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime == 0L || now - lastClickTime >= SAFE_CLICK_INTERVAL_MS) {
            lastClickTime = now
            onSafeClick(view)
        }
    }
}
